/*
 * Hosts a search box above a ViewPager that holds a single WholeFragment, and forwards a non-empty
 * keyword to that fragment when either search control is tapped. onCreate sets the layout and then
 * calls initView and initData itself. The order matters because initData attaches the pager
 * adapter and listeners to the views found in initView. The fragments list is shared by the pager
 * adapter and the search listeners, which cast its first entry to WholeFragment.
 */
package com.prinevel.order.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinevel.order.R;
import com.prinevel.order.base.activity.BaseActivity;
import com.prinevel.order.ui.fragment.WholeFragment;
import com.prinevel.order.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchClassificationActivity extends BaseActivity {

    private ViewPager viewPager;
    private TextView tv_search;
    private EditText et_keyWord;
    private ImageView iv_back, iv_search, iv_cancel;
    /**
     * Pages for the ViewPager; index 0 must stay a WholeFragment because both search listeners
     * cast it.
     */
    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_classification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_classification);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        try {
            iv_search = (ImageView) findViewById(R.id.iv_search);
            iv_back = (ImageView) findViewById(R.id.iv_back);
            tv_search = (TextView) findViewById(R.id.tv_search);
            iv_cancel = (ImageView) findViewById(R.id.iv_cancel);
            et_keyWord = (EditText) findViewById(R.id.et_keyWord);
            viewPager = (ViewPager) findViewById(R.id.viewPager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setViewPgerAdapter(){
        // The list is created before the adapter because getCount and getItem read it.
        fragments = new ArrayList<Fragment>();
        fragments.add(new WholeFragment());
        MainPagerAdapter viewPagerAdapter=new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewPagerAdapter);
    }
    @Override
    protected void initData() {
        setViewPgerAdapter();
        addListener();
    }

    private void addListener() {
        // Only an exactly empty string is rejected, and the text is not trimmed, so spaces alone
        // are passed on. The keyword goes to the fragment already in the pager, not to a new one.
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String keyWord = et_keyWord.getText().toString();
                    if ("".equals(keyWord)) {
                        ToastUtils.makeText(SearchClassificationActivity.this, "内容不能为空!!!");
                    } else {
                        ((WholeFragment) fragments.get(0)).setEdittText(keyWord);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Clearing the text also hides this icon through the watcher below.
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_keyWord.setText("");
            }
        });

        et_keyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is shown only while the box holds text.
                if (editable.length() > 0) {
                    iv_cancel.setVisibility(View.VISIBLE);
                } else {
                    iv_cancel.setVisibility(View.GONE);
                }
            }
        });
        // Same back sequence as RegionGoodsActivity: handleBack(null) and then finish.
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBack(null);
                finish();
            }
        });

        // Same check and forwarding as the text search button, so both controls behave the same
        // way.
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String keyWord = et_keyWord.getText().toString();
                    if ("".equals(keyWord)) {
                        ToastUtils.makeText(SearchClassificationActivity.this, "内容不能为空!!!");
                    } else {
                        ((WholeFragment) fragments.get(0)).setEdittText(keyWord);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Serves the fragments list. FragmentPagerAdapter keeps the fragments it creates in the
     * FragmentManager, and getCount follows the list size, which is 1 here.
     */
    class MainPagerAdapter extends FragmentPagerAdapter {
        MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
