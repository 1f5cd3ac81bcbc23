/*
 * Shows one second-level product category: its name as a title, a grid of its third-level
 * categories, and an "all" entry. The name, twoId and ProductThreeClassBean list arrive as
 * fragment arguments and are read in initView, which also finds the owning
 * OrderNewClassifyFragment and sets up the listeners. The grid adapter is created in a Handler
 * task 100 ms after initData, and scrolling stops the parent's swipe refresh. Tapping "all" opens
 * ProductListActivity for this twoId.
 */
package com.prinevel.order.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.prinevel.order.R;
import com.prinevel.order.adapters.ClassifyOrderAdapter;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.entity.OrderClassifyBack.ProductThreeClassBean;
import com.prinevel.order.ui.activity.ProductListActivity;
import com.prinevel.order.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * The ValidFragment lint warning is suppressed because the class also declares a constructor that
 * takes its parent.
 */
@SuppressLint("ValidFragment")
public class OrderNewClassificationFragment extends BaseFragment {
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.toptype)
    TextView textView;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    private ClassifyOrderAdapter classifyAdapter;
    private Handler mHandler = new Handler();
    private String twoId;
    /**
     * This is the owning page whose swipeRefreshLayout is stopped on scroll. It comes from the
     * one-argument constructor or from getParentFragment.
     */
    private OrderNewClassifyFragment fragment;
    /**
     * initView swaps this list for the serialized "productThree" argument, which is null when the
     * key is missing.
     */
    private List<ProductThreeClassBean> productThree = new ArrayList<>();


    public OrderNewClassificationFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classify;
    }


    @Override
    protected void initView(View rootView) {
        // A missing arguments Bundle throws inside the try block. The error is printed, twoId
        // stays null, the title text is not set, and listeners are still registered afterwards.
        try {
            Bundle arguments = getArguments();
            String name = arguments.getString("name");
            twoId = arguments.getString("twoId");
            productThree = (List<ProductThreeClassBean>) arguments.getSerializable("productThree");
            textView.setText(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The parent is looked up only when none was passed in and the actual parent is an
        // OrderNewClassifyFragment.
        if (fragment == null && getParentFragment() instanceof OrderNewClassifyFragment) {
            fragment = (OrderNewClassifyFragment) getParentFragment();
        }
        setListeners();
    }

    @Override
    protected void initData() {
        try {
            // The grid adapter is created 100 ms later on the Handler from the values read in
            // initView; errors are printed and the grid stays empty.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        classifyAdapter = new ClassifyOrderAdapter(getActivity(), productThree, twoId);
                        gridView.setAdapter(classifyAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, 100);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setListeners() {
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滚动时结束外层页面的下拉刷新
                try {
                    // Scrolling ends the outer refresh; a null parent causes an exception that is
                    // caught and printed.
                    fragment.swipeRefreshLayout.setRefreshing(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                try {
                    // The extras sent to ProductListActivity are type "2", twoId, threeId "0" and
                    // an empty keyWord.
                    intent = new Intent(getActivity(), ProductListActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("twoId", twoId);
                    intent.putExtra("threeId", "0");
                    intent.putExtra("keyWord", "");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * This supplies the parent up front, so the getParentFragment lookup in initView is skipped.
     */
    public OrderNewClassificationFragment(OrderNewClassifyFragment fragment) {
        this.fragment = fragment;
    }

}
