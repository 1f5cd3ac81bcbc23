/*
 * Shows group-buy goods as tabs, one page per category. init sets up the title bar and asks the
 * presenter for the category list. The answer comes back through showResultStr under the key
 * "classify_category", and Gson parses it into category models. initData then fills two parallel
 * lists, tab titles and fragments, which the inner pager adapter reads directly. The presenter's
 * showLoading and closeLoading callbacks toggle a shared loading dialog, and the click handler
 * either closes the screen or opens ClassifyGoodsActivity.
 */
package com.prinevel.lovespellgroup.view.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.manager.ActivityStackManager;
import com.prinevel.lovespellgroup.model.GroupHomeCategoryModel;
import com.prinevel.lovespellgroup.presenter.home.SpellGoodsPresenter;
import com.prinevel.lovespellgroup.view.fragment.home.SpellGroupGoodsFragment;
import com.prinevel.lovespellgroup.view.iface.CommunalResultView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SpellGroupGoodsActivity extends BaseFragmentActivity implements CommunalResultView {
    @BindView(R.id.iv_return)
    ImageView ivReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.layoutTab)
    TabLayout layoutTab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ll_search_class)
    LinearLayout llSearchClass;

    /**
     * mFragments and mTabName are parallel lists: index i in each describes the same tab, and the
     * adapter assumes both have the same length.
     */
    private List<SpellGroupGoodsFragment> mFragments;
    private List<String> mTabName;
    private MyFragmentPagerAdapter mPagerAdapter;
    /**
     * Built during field initialization, before onCreate runs, with the activity passed in both
     * argument positions.
     */
    private SpellGoodsPresenter presenter = new SpellGoodsPresenter(this, this);
    private RLoadingDialog rloadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_spell_group_goods;
    }

    @Override
    protected void init() {
        // Styles the shared title bar for this screen and hides its left text.
        rlTitle.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.main_color2));
        tvTitle.setTextSize(18);
        tvTitle.setText("拼团商品");
        tvLeft.setVisibility(View.GONE);

        rloadingDialog = new RLoadingDialog(activityContext, true);

        // Both lists must exist before the category response arrives, because initData clears them
        // and then appends to them.
        mTabName = new ArrayList<>();
        mFragments = new ArrayList<>();
        // No tabs exist until this request's response reaches showResultStr and initData runs.
        presenter.ClassifyCategoryList();
    }

    private void initData(List<GroupHomeCategoryModel> list) {
        // Clearing first means a repeated response replaces the tabs instead of adding a second
        // set after the first.
        mTabName.clear();
        mFragments.clear();
        mTabName.add("全部商品");
        // A fixed first tab with category id 0 always comes before the categories from the
        // response. For example, three categories give four tabs, with positions 1 to 3 in
        // response order.
        mFragments.add(SpellGroupGoodsFragment.newInstance(0));
        for(GroupHomeCategoryModel model : list){
            mTabName.add(model.getName());
            mFragments.add(SpellGroupGoodsFragment.newInstance(model.getId()));
        }
        // The adapter is created once and reused. Passing it to setAdapter again makes the pager
        // reread the refilled lists.
        if (mPagerAdapter == null) {
            mPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
        }
        viewPager.setAdapter(mPagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's getPageTitle values, and
        // scrollable mode lets many categories fit in the row.
        layoutTab.setupWithViewPager(viewPager);
        layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @OnClick({R.id.iv_return, R.id.ll_search_class})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.ll_search_class:
                startActivity(new Intent(activityContext,ClassifyGoodsActivity.class));
                break;
        }
    }
    @Override
    protected void pushActivityToStack() {
        ActivityStackManager.getManager().push(this);
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // Binding happens after super.onCreate, once the base activity has had its chance to set
        // up the layout.
        ButterKnife.bind(this);
    }

    @Override
    public void showResult(Object obj, String info) {

    }
    @Override
    public void showLoading(String info) {
        // Checking isShowing keeps repeated loading callbacks from showing the dialog twice, and
        // the close path below does the same for dismissing it.
        if (!rloadingDialog.isShowing()) {
            rloadingDialog.show();
        }
    }
    @Override
    public void closeLoading(String info) {
        if (rloadingDialog.isShowing()) {
            rloadingDialog.dismiss();
        }
    }
    @Override
    public void errResult(String info, ApiException e) {
        // The info key and the exception are ignored; every failure shows the same fixed message.
        ToastUtils.makeText(activityContext,"网络错误");
    }
    @Override
    public void showError(ApiException ex, String info) {
    }
    @Override
    public void showResultStr(String info, String results) {
        switch(info){
            case "classify_category":
                // An empty response skips initData, so the tabs stay unbuilt.
                if(!TextUtils.isEmpty(results)){
                    // An anonymous TypeToken subclass keeps the generic List element type, which
                    // Gson needs to build GroupHomeCategoryModel objects instead of generic maps.
                    Type type = new TypeToken<List<GroupHomeCategoryModel>>(){}.getType();
                    List<GroupHomeCategoryModel> list = new Gson().fromJson(results,type);
                    initData(list);
                }
                break;
        }
    }
    @Override
    public void
    showToast(String messag) {
        ToastUtils.makeText(AppContext.obtainApp(activityContext), messag);
    }

    /**
     * An inner class, so it reads the activity's current lists directly and has no copy of its
     * own.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows mFragments, so mTabName must hold a title for every position.
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            //Generate title based on item position
            return mTabName.get(position);
        }
    }
}
