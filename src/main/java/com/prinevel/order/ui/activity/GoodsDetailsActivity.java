package com.prinevel.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.order.R;
import com.prinevel.order.adapters.FragmentAdapter;
import com.prinevel.order.ui.fragment.DetailsFragment;
import com.prinevel.order.ui.fragment.ProductInfoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情：两页——"商品"（ProductInfoFragment）和"详情"（DetailsFragment）。两页都从本页的 Intent
 * 读取附加值（code、type、isClassify …）。
 */
public class GoodsDetailsActivity extends AppCompatActivity {
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_cursor)
    ImageView ivCursor;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_details);
        ButterKnife.bind(this);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ProductInfoFragment());
        fragments.add(new DetailsFragment());
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(0);
    }

    private void selectTab(int position) {
        tvGoods.setSelected(position == 0);
        tvDetails.setSelected(position == 1);
        // The cursor is half the title bar wide and sits under the selected tab.
        ivCursor.setTranslationX(position * ivCursor.getWidth());
    }

    @OnClick({R.id.iv_back, R.id.rl_goods, R.id.iv_message, R.id.rl_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_goods:
                viewPager.setCurrentItem(0);
                break;
            case R.id.rl_details:
                viewPager.setCurrentItem(1);
                break;
            case R.id.iv_message:
                startActivity(new Intent(this, MessageWebActivity.class));
                break;
        }
    }
}
