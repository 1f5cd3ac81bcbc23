/*
 * Lists downstream products in category tabs, with one pager page per category plus a leading
 * "all" page. initData reads the user id and the launch type and creates the presenter and the
 * loading dialog. init then sets the heading from the type and requests the category list. When
 * showResult receives that list, addCategory rebuilds the tab names and fragments as two parallel
 * lists and binds them to the ViewPager and TabLayout. The two toggle buttons announce a selection
 * change over EventBus instead of calling the fragments directly.
 */
package com.prinevel.provincialagent.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.activity.BaseFragmentActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.viewutils.SetViewUtils;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.R;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.store.app.util.eventbus.EnumEventTag;
import com.prinevel.store.app.util.eventbus.MessageEvent;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.fragment.DownstreamProductListFragment;
import com.prinevel.supplychain.model.GetCateGoryListBase;
import com.prinevel.supplychain.presenter.MyGoodsManagementPresenter;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DownstreamProductListActivity extends BaseFragmentActivity {
    @BindView(R.id.tv_return)
    ImageView tvReturn;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.rl_title)
    LinearLayout rlTitle;
    @BindView(R.id.layoutTab)
    TabLayout layoutTab;
    @BindView(R.id.goodsMmTvWaitAdd)
    TextView goodsMmTvWaitAdd;
    @BindView(R.id.goodsMmTvAdded)
    TextView goodsMmTvAdded;
    @BindView(R.id.ll_shelves)
    LinearLayout llShelves;
    @BindView(R.id.goodsMmViewpager)
    ViewPager goodsMmViewpager;
    public static String tagName = "";
    /**
     * Tab titles. The title at index i belongs to the fragment at index i of mFragments, and the
     * adapter depends on that pairing.
     */
    private ArrayList<String> mTabName = new ArrayList<>();
    private ArrayList<DownstreamProductListFragment> mFragments = new ArrayList<>();
    private RLoadingDialog loadingDialog;  //  Loading 框
    /**
     * init calls this presenter, so initData must create it before init runs.
     */
    private MyGoodsManagementPresenter managePresenter = null;
    /**
     * Current user id, passed as both user arguments of the category request and to every
     * fragment.
     */
    private int userId = 0;
    /**
     * Launch mode read from the "type" extra, 0 when the extra is absent. It chooses the heading
     * in init and is forwarded to every fragment.
     */
    private int type;

    /**
     * 商品列表页
     *
     * @param context
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, DownstreamProductListActivity.class));
    }

    /**
     * 商品列表页
     *
     * @param context
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, DownstreamProductListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        userId = NewLoginUtil.getUserId(this);
        managePresenter = new MyGoodsManagementPresenter(this, this);
        loadingDialog = new RLoadingDialog(activityContext, false);
        type = getIntent().getIntExtra("type", 0);

    }

    @Override
    public void showLoading(String methdTag) {
        // Both guards make repeated show or close calls harmless when the dialog is already in the
        // requested state.
        if (null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String methdTag) {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public void showError(ApiException e, String methdTag) {
        // Only these tags produce a toast. Errors for other tags are ignored.
        switch (methdTag) {
            case "getCategoryList":
            case "list_Wholesale_Product_Class":
                ToastUtils.makeText(activityContext, "获取分类失败");
                break;
        }
    }

    @Override
    public void showResult(Object o, String methdTag) {

        // Only the category response is handled here, and any other tag is ignored.
        switch (methdTag) {
            case "getCategoryList":
                if (o instanceof GetCateGoryListBase) {
                    GetCateGoryListBase base = (GetCateGoryListBase) o;
                    // A code other than 200 or a null data block leaves the current tabs
                    // unchanged.
                    if (base.getCode() == 200) {
                        if (base.getData() != null) {
                            List<GetCateGoryListBase.DataBean.CategoryListBean> categoryListBeans = base.getData().getCategoryList();
                            addCategory(categoryListBeans);
                        }

                    }
                }
                break;
        }


    }

    @Override
    public void showToast(String methdTag) {
        ToastUtil.show(activityContext, methdTag);

    }

    /**
     * Clears both lists first, so a repeated response replaces the tabs instead of appending
     * duplicates. For example, categories A and B give the tab names [全部, A, B] and fragments for
     * category ids 0, A's id and B's id.
     */
    private void addCategory(List<GetCateGoryListBase.DataBean.CategoryListBean> categoryListBeans) {
        mTabName.clear();
        mFragments.clear();
        mTabName.add("全部");
        //每个Tablayout 下面是一个fragment
        DownstreamProductListFragment downstreamProductListFragment = DownstreamProductListFragment.newInstance(0, userId, type);
        mFragments.add(downstreamProductListFragment);
        for (GetCateGoryListBase.DataBean.CategoryListBean listBean : categoryListBeans) {
            mTabName.add(listBean.getCategoryName());
            DownstreamProductListFragment downstreamProductListFragment2 = DownstreamProductListFragment.newInstance(listBean.getCategoryId(), userId, type);
            mFragments.add(downstreamProductListFragment2);
        }
        //创建ViewPager的adapter
        DownstreamProductListActivity.MyFragmentPagerAdapter myFragmentPagerAdapter = new DownstreamProductListActivity.MyFragmentPagerAdapter(getSupportFragmentManager());
        // Passes the tab layout through the shared view helper before the pager fills it with
        // tabs.
        SetViewUtils.reflex(layoutTab);
        // Every rebuild marks the wait-add toggle as selected again.
        goodsMmTvWaitAdd.setSelected(true);
        layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // A fresh adapter is set on each rebuild, so the pager shows the lists that were just
        // filled.
        goodsMmViewpager.setAdapter(myFragmentPagerAdapter);
        //ViewPager与TabLayout绑定
        layoutTab.setupWithViewPager(goodsMmViewpager);
        //TabLayout添加选中事件监听
        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //当一个Tablayout选中时,repleace相应的Fragment
                goodsMmViewpager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void init() {
        // Every type other than 2, including the default 0, gets the special-price heading.
        if(type==2){
            tvText.setText("下游隐藏商品");
        }else {
            tvText.setText("下游特殊价格设置");
        }
        // showResult builds the tabs when a result tagged getCategoryList arrives.
        managePresenter.getCategoryList(1, 0, 2, userId, userId);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_downstream_product_list_layout;
    }

    /**
     * ViewPager的adapter
     **/
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count follows mFragments, so mTabName must have the same length for getPageTitle
            // to stay in range.
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabName.get(position);
        }
    }

    @OnClick({R.id.tv_return, R.id.goodsMmTvWaitAdd, R.id.goodsMmTvAdded})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.goodsMmTvAdded:
                // Tapping the toggle that is already selected returns early, so no duplicate event
                // is posted.
                if (goodsMmTvAdded.isSelected()) {
                    return;
                }
                goodsMmTvWaitAdd.setSelected(false);
                goodsMmTvAdded.setSelected(true);
                // The event id is the enum's ordinal with no payload, and subscribers must compare
                // it against the same ordinal.
                EventBus.getDefault().post(new MessageEvent( EnumEventTag.GOODS_ADDEDS.ordinal(),null));
                break;
            case R.id.goodsMmTvWaitAdd:
                if (goodsMmTvWaitAdd.isSelected()) {
                    return;
                }
                goodsMmTvWaitAdd.setSelected(true);
                goodsMmTvAdded.setSelected(false);
                EventBus.getDefault().post(new MessageEvent(EnumEventTag.GOODS_WAIT_ADDS.ordinal(),null));
                break;
        }
    }
}
