/*
 * Shows one product list from an OrderFristBean passed in the launching intent under the key
 * "value". The bean's flag selects the title in initView and the matching list in setAdapter,
 * which passes the bean and that list to a MustOrUsuallyOrGoodRecyclerAdapter in a vertical
 * RecyclerView. initData posts getData onto the refresh layout, and getData uses the adapter,
 * views and bean that initView creates, so initView has to run first. The scroll listener shows a
 * back-to-top button and toasts at the end of the list.
 */
package com.prinevel.order.ui.activity;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.prinevel.order.R;
import com.prinevel.order.adapters.MustOrUsuallyOrGoodRecyclerAdapter;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.entity.OrderFristBean;
import com.prinevel.order.entity.frist.BusinessIndexProductList1Bean;
import com.prinevel.order.entity.frist.BusinessIndexProductList2Bean;
import com.prinevel.order.entity.frist.BusinessIndexProductList3Bean;
import com.prinevel.order.entity.frist.BusinessIndexProductList4Bean;
import com.prinevel.order.entity.frist.BusinessIndexProductList5Bean;
import com.prinevel.order.entity.frist.BusinessIndexProductList6Bean;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.widget.VpSwipeRefreshLayout;

import java.util.List;

public class HomePagerCurrencyActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private  List<BusinessIndexProductList6Bean> indexProductList6;
    private FloatingActionButton btn_top;
    /**
     * Category code copied from the bean's flag. Only 0 to 5 and 8 select a title and a list; any
     * other value leaves the title unchanged and adds no items.
     */
    private int flat;
    private List<BusinessIndexProductList1Bean> indexProductList1;
    private List<BusinessIndexProductList4Bean> indexProductList4;
    private List<BusinessIndexProductList3Bean> indexProductList3;
    private List<BusinessIndexProductList2Bean> indexProductList2;
    private List<OrderFristBean.BusinessIndexProductList8Bean> indexProductList8;
    private List<BusinessIndexProductList5Bean> indexProductList5;
    private MustOrUsuallyOrGoodRecyclerAdapter adapter;
    protected RecyclerView recyclerView;
    protected VpSwipeRefreshLayout refreshLayout;
    private ImageView iv_back;
    private OrderFristBean orderfristbean;
    /**
     * tvTitle and iv_message are filled by annotation binding, while every other view here is
     * found with findViewById in initView.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_message)
    ImageView iv_message;


    /**
     * Stops the refresh spinner, then fills the adapter for the current flat and notifies it so
     * the list is redrawn.
     */
    private void getData() {
        refreshLayout.setRefreshing(false);
        setAdapter();
        adapter.notifyDataSetChanged();
    }

    private void setAdapter() {
        // An exception here, such as a null orderfristbean when the intent carried no extras, is
        // printed and leaves the list without items.
        try {
            recyclerView.setAdapter(adapter);
            adapter.setBean(orderfristbean);
            // Example: flat 3 reads getBusinessIndexProductList4, because codes 0 to 5 map to
            // lists 1 to 6 and code 8 maps to list 8. Codes 6 and 7 match no branch.
            if (flat == 0) {
                indexProductList1 = orderfristbean.getBusinessIndexProductList1();
                adapter.addAll(indexProductList1);
            } else if (1 == flat) {
                indexProductList2 = orderfristbean.getBusinessIndexProductList2();
                adapter.addAll(indexProductList2);
            } else if (2 == flat) {
                indexProductList3 = orderfristbean.getBusinessIndexProductList3();
                adapter.addAll(indexProductList3);
            } else if (3 == flat) {
                indexProductList4 = orderfristbean.getBusinessIndexProductList4();
                adapter.addAll(indexProductList4);
            } else if (4 == flat) {
                indexProductList5 = orderfristbean.getBusinessIndexProductList5();
                adapter.addAll(indexProductList5);
            } else if (5 == flat) {
                indexProductList6 = orderfristbean.getBusinessIndexProductList6();
                adapter.addAll(indexProductList6);
            } else if (8 == flat) {
                indexProductList8 = orderfristbean.getBusinessIndexProductList8();
                adapter.addAll(indexProductList8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setListener() {


        iv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.makeText(mContext, getString(R.string.looking));
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBack(null);
                finish();
            }
        });
        btn_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.smoothScrollToPosition(0);

            }
        });
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Holds the direction of the last scroll callback. A positive dx or dy counts as
            // right; anything else counts as not right.
            boolean scrollRight = false;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Either axis counts. With the vertical LinearLayoutManager set in initView, a
                // downward scroll (positive dy) sets the flag and an upward scroll clears it.
                if (dx > 0 || dy > 0) {
                    //向右滚动
                    scrollRight = true;

                } else {
                    //向左滚动
                    scrollRight = false;

                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                try {

                    // The cast relies on the LinearLayoutManager set in initView. The catch below
                    // also absorbs a null manager.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                    // Positions are zero-based, so the button appears once index 9 (the tenth row)
                    // is the last visible item, and hides again when the list scrolls back above
                    // it.
                    if (lastVisibleItemPosition < 9) {
                        btn_top.hide();

                    } else {
                        btn_top.show();
                    }

                    // The end-of-list toast needs both the last item visible and a rightward or
                    // downward last move.
                    if (lastVisibleItemPosition == layoutManager.getItemCount() - 1 && scrollRight == true) {
                        // Example: with 12 items, the toast shows when the scroll state changes
                        // while index 11 is visible and the last move was downward. It can appear
                        // on more than one state change while the list stays at the bottom.
                        Toast.makeText(HomePagerCurrencyActivity.this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.must_good_usually;
    }


    @Override
    protected void initData() {
        // Queues getData on the main thread to run after the current pass, once the refresh layout
        // and RecyclerView looked up in initView exist.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        });

    }

    @Override
    protected void initView() {
        try {
            // The adapter is created before the extras are read, so it exists even when no bean
            // arrives.
            adapter = new MustOrUsuallyOrGoodRecyclerAdapter(mContext);
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // If the extras exist but have no "value" entry, orderfristbean is null and
                // getFlag throws. The catch then skips every remaining statement in this block.
                orderfristbean = (OrderFristBean) extras.getSerializable("value");
                flat = orderfristbean.getFlag();
                LogUtils.e("=======flat====", flat + "");
                if (flat == 0) {
                    tvTitle.setText("常购商品");
                } else if (1 == flat) {
                    tvTitle.setText("精品团购");
                } else if (2 == flat) {
                    tvTitle.setText("特价专区");
                } else if (3 == flat) {
                    tvTitle.setText("必备商品");
                } else if (4 == flat) {
                    tvTitle.setText("热销商品");
                } else if (5 == flat) {
                    tvTitle.setText("推荐商品");
                } else if (8 == flat) {
                    tvTitle.setText("分类采购");
                }
            }
            iv_back = (ImageView) findViewById(R.id.iv_back);
            refreshLayout = (VpSwipeRefreshLayout) findViewById(R.id.VpSwipeRefreshLayout);
            recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            // Supplies the vertical layout manager that the scroll listener casts to and queries
            // for positions.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            refreshLayout.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark, R.color.colorPrimaryDark);
            refreshLayout.setOnRefreshListener(this);
            btn_top = (FloatingActionButton) findViewById(R.id.btn_top);
            btn_top.hide();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // setListener uses iv_message, bound through @BindView, plus iv_back, btn_top and
        // recyclerView found above, so it has to follow those lookups.
        setListener();
    }

    /**
     * 刷新监听。
     */
    @Override
    public void onRefresh() {
        // No reload happens. The indicator is cleared at once.
        refreshLayout.setRefreshing(false);
    }
}
