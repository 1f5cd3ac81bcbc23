/*
 * Shows the group-buying goods screen with one tab per category. Once a saved login is found, it
 * sends the login's SEQ to GroupHomePresenter. A JSON reply handed to showResultStr under the tag
 * GROUPHOME becomes a list of GroupHomeCategoryModel. initData turns that list into three
 * index-aligned lists (titles, pages, icon URLs) that the inner pager adapter reads, wires the
 * TabLayout to the ViewPager and gives every tab a custom view. Selection styling works by
 * rebuilding all tab views in the plain look and then highlighting the chosen one.
 */
package com.prinevel.lovespellgroup.view.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.model.GroupHomeCategoryModel;
import com.prinevel.lovespellgroup.presenter.GroupHomePresenter;
import com.prinevel.lovespellgroup.view.activity.TabBottomGroupActivtity;
import com.prinevel.lovespellgroup.view.activity.home.ClassifyGoodsActivity;
import com.prinevel.lovespellgroup.view.activity.home.SpellGroupGoodsActivity;
import com.prinevel.lovespellgroup.view.fragment.home.GroupHomeGoodsFragment;
import com.prinevel.lovespellgroup.view.iface.CommunalResultView;
import com.prinevel.lovespellgroup.widget.RLoadingDialog;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.gilde.ImageLoader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupHomeFragment extends BaseFragment implements CommunalResultView {
    /**
     * Set in onCreateView and nulled in onDestroyView after unbinding, so unbind never runs twice;
     * the binding rejects a second call with IllegalStateException.
     */
    Unbinder unbinder;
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

    private GroupHomePresenter presenter = new GroupHomePresenter(this, (TabBottomGroupActivtity) getActivity());
    private RLoadingDialog rloadingDialog;

    /**
     * Login SEQ copied in initViews and sent as the only request parameter.
     */
    private String seq;
    /**
     * mTabName, mFragments and mListUrlImage are index-aligned, so entry i of each describes tab
     * i. They are created only when a saved login exists.
     */
    private List<String> mTabName;
    private List<GroupHomeGoodsFragment> mFragments;

    private List<String> mListUrlImage;
    /**
     * Glide request manager bound to this fragment, used for the category icons in getTabItemView.
     */
    private RequestManager mRequestManager;

    /**
     * Builds a one-entry map keyed "seq" with the login SEQ and passes it to the presenter.
     */
    private void getGroupHomeCategory() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("seq", seq);
        presenter.getGroupHomeCategory(map);
    }

    /**
     * Created on the first reply and reused on later calls of initData.
     */
    private MyFragmentPagerAdapter mPagerAdapter;

    /**
     * Rebuilds the tabs for each reply. The lists are cleared first so repeated replies don't
     * stack tabs. Example: a reply with two categories gives three tabs, with position 0 the fixed
     * first tab and positions 1 and 2 the categories in reply order.
     */
    private void initData(List<GroupHomeCategoryModel> mData) {
        mTabName.clear();
        mFragments.clear();
        mListUrlImage.clear();
        // The fixed first tab uses category id 0. Its URL entry only keeps the indexes aligned,
        // because getTabItemView shows a local drawable at position 0 and never reads it.
        mTabName.add("热卖");
        mFragments.add(GroupHomeGoodsFragment.newInstance(0));
        mListUrlImage.add("");
        for (GroupHomeCategoryModel item : mData) {
            mTabName.add(item.getName());

            mFragments.add(GroupHomeGoodsFragment.newInstance(item.getId()));
            mListUrlImage.add(item.getStrImg());
        }
        if (mPagerAdapter == null) {
            mPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager());
        }
        viewPager.setAdapter(mPagerAdapter);
        // setupWithViewPager recreates the tabs from getPageTitle, so the custom views have to be
        // attached after it, not before.
        layoutTab.setupWithViewPager(viewPager);
        layoutTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // After this call each tab has a custom view. The lookups below depend on it and would
        // throw NullPointerException without it.
        setUpTabBadge(mPagerAdapter);
        // Gives tab 0 the selected colour and bold text directly, because the views set by
        // setUpTabBadge all start in the unselected style.
        View v_line = layoutTab.getTabAt(0).getCustomView().findViewById(R.id.v_line);
        TextView tv_tab_name = layoutTab.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_name);
        tv_tab_name.getPaint().setFakeBoldText(true);
        tv_tab_name.setTextColor(ContextCompat.getColor(context, R.color.main_color2));
        v_line.setBackgroundColor(ContextCompat.getColor(context, R.color.main_color2));
    }

    /**
     * Gives every tab a freshly inflated view in the unselected style. It runs after initData and
     * on every selection, so selecting a tab first resets all tabs to plain and onTabSelected then
     * highlights only the new one. That is why onTabUnselected can stay empty.
     */
    private void setUpTabBadge(MyFragmentPagerAdapter mPagerAdapter) {

        for (int i = 0; i < mFragments.size(); i++) {

            TabLayout.Tab tab = layoutTab.getTabAt(i);

            // 先将旧的自定义视图从父布局中移除，再设置新的
            View view = tab.getCustomView();
            // Tabs with no custom view yet, as right after setupWithViewPager, skip the detach.
            if (view != null) {
                ViewParent parent = view.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(view);
                }
            }

            // getTabItemView inflates a new view on each call, so every rebuild costs one inflate
            // per tab and an ImageLoader call per category tab.
            tab.setCustomView(mPagerAdapter.getTabItemView(i));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_home;
    }

    @Override
    protected void initViews() {
        // Everything below depends on a saved Login. Without one, the lists stay null, no request
        // is sent and only a toast is shown.
        Login login = SharedPreferencesHelper.load(getActivity(), Login.class);
        mRequestManager = Glide.with(this);
        if (login != null) {
            this.seq = login.getSEQ();

            mTabName = new ArrayList<>();
            mFragments = new ArrayList<>();
            mListUrlImage = new ArrayList<>();
            rlTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.main_color2));
            tvTitle.setText("爱拼团");
            tvTitle.setTextSize(18);
            tvLeft.setText("发起拼团");
            // The loading dialog exists only on the logged-in path, which is why showLoading and
            // closeLoading check it for null.
            rloadingDialog = new RLoadingDialog(context, true);
            getGroupHomeCategory();
        } else {
            showToast("请登录后重试");
        }
    }

    @Override
    protected void addListeners() {
        // Because all tab views are rebuilt first, only the tab selected here ends up at size 16,
        // bold and in main_color2.
        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                setUpTabBadge(mPagerAdapter);
                // getCustomView here returns the view just set by setUpTabBadge, not the one the
                // tab had before selection.
                View tab_v_line = tab.getCustomView().findViewById(R.id.v_line);
                TextView tab_tv_tab_name = tab.getCustomView().findViewById(R.id.tv_tab_name);
                tab_tv_tab_name.setTextSize(16);
                tab_tv_tab_name.getPaint().setFakeBoldText(true);
                tab_tv_tab_name.setTextColor(ContextCompat.getColor(context, R.color.main_color2));
                tab_v_line.setBackgroundColor(ContextCompat.getColor(context, R.color.main_color2));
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound only when the base class returns a view; otherwise unbinder stays null,
        // which onDestroyView checks.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (view != null) {
            unbinder = ButterKnife.bind(this, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound view fields, so they stay null until the next onCreateView.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick({R.id.iv_return, R.id.tv_left, R.id.ll_search_class})
    public void onClick(View view) {
        // iv_return closes the host activity when one is attached. tv_left and ll_search_class
        // each start an activity with no extras.
        switch (view.getId()) {
            case R.id.iv_return:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.tv_left:
                startActivity(new Intent(getActivity(), SpellGroupGoodsActivity.class));
                break;
            case R.id.ll_search_class:
                startActivity(new Intent(getActivity(), ClassifyGoodsActivity.class));
                break;
        }
    }

    @Override
    public void showResult(Object data, String methodTag) {

    }

    @Override
    public void showResultStr(String methodTag, String data) {
        switch (methodTag) {
            case "GROUPHOME":

                // An empty reply is ignored and the current tabs stay as they are. Any other tag
                // falls through the switch unhandled.
                if (!TextUtils.isEmpty(data)) {
                    Type listType = new TypeToken<List<GroupHomeCategoryModel>>() {
                    }.getType();
                    // Gson reads the reply as a JSON array of GroupHomeCategoryModel and throws
                    // JsonSyntaxException on malformed JSON.
                    List<GroupHomeCategoryModel> list = new Gson().fromJson(data, listType);
                    initData(list);
                }
                break;
        }
    }

    @Override
    public void showLoading(String methodTag) {
        // The isShowing checks make repeated show and dismiss calls harmless, so at most one
        // dialog is shown.
        if (rloadingDialog != null && !rloadingDialog.isShowing()) {
            rloadingDialog.show();
        }
    }

    @Override
    public void closeLoading(String methodTag) {
        if (rloadingDialog != null && rloadingDialog.isShowing()) {
            rloadingDialog.dismiss();
        }
    }

    @Override
    public void errResult(String methodTag, ApiException error) {
        // Every error tag gets the same fixed network-error toast, and the ApiException content is
        // not shown.
        ToastUtils.makeText(context, "网络错误");
    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showToast(String msg) {
        // Uses the application context from AppContext instead of the fragment's context.
        ToastUtils.makeText(AppContext.obtainApp(context), msg);
    }

    //适配器
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {

        /**
         * The adapter holds no data of its own. Count, pages and titles are read live from the
         * outer lists, so those lists have to be filled before setAdapter.
         */
        private MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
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

        /**
         * Builds one tab's view in the unselected style. Position 0 gets a local drawable. Any
         * other position loads the icon URL at the same index through ImageLoader, with
         * R.drawable.logo passed as its drawable argument.
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public View getTabItemView(int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_group_tab_layout, null);
            TextView textView = view.findViewById(R.id.tv_tab_name);
            View lineView = view.findViewById(R.id.v_line);
            ImageView tab_iv_tab_icon = view.findViewById(R.id.iv_tab_icon);
            if (position == 0) {
                tab_iv_tab_icon.setImageResource(R.drawable.rm);

            } else {
                ImageLoader.loadImage(mRequestManager, tab_iv_tab_icon, mListUrlImage.get(position), R.drawable.logo);

            }
            // A white underline and grey text mark the tab as unselected. onTabSelected and
            // initData recolour these same two views.
            lineView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            textView.setTextColor(ContextCompat.getColor(context, R.color.color_666666));
            textView.setTextSize(15);
            textView.setText(mTabName.get(position));
            return view;
        }
    }

}
