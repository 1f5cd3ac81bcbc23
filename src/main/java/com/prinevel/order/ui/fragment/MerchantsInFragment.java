/*
 * Lets a logged-in user pick an industry category and then a merchant category belonging to it,
 * each from a popup list anchored under its row, and submits both choices to the server. Category
 * lists come from the login data held by OverallLogin, loaded by setDate or initView. Choosing an
 * industry rebuilds showMerchants, the filtered list that the merchant popup's adapter shows, and
 * clears any merchant choice. The complete button sends request 0, and onExecuteSSuccess opens
 * MainActivity when the reply is "1". The back button overwrites the saved login and returns
 * LoginActivity to fragment 0 after one second.
 */
package com.prinevel.order.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.adapters.IndustryAdapter;
import com.prinevel.order.adapters.MerchantsAdapter;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.entity.login.ClassifyId;
import com.prinevel.order.entity.login.ClassifyMerchants;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.login.NewLogin;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.OverallLogin;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.dialog.LoadingDialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MerchantsInFragment extends BaseFragment {
    @BindView(R.id.iv_industry_classify)
    ImageView ivIndustryClassify;
    @BindView(R.id.tv_industry_classify)
    TextView tvIndustryClassify;
    @BindView(R.id.ll_industry_classify)
    LinearLayout llIndustryClassify;
    @BindView(R.id.iv_merchants_classify)
    ImageView ivMerchantsClassify;
    @BindView(R.id.tv_merchants_classify)
    TextView tvMerchantsClassify;
    @BindView(R.id.ll_merchants_classify)
    LinearLayout llMerchantsClassify;
    private Dialog loadingDialog;
    private final String TAG = "MerchantsInFragment";
    private ListView listView;
    private IndustryAdapter industryAdapter;
    private MerchantsAdapter merchantsAdapter;
    /**
     * Industry choices, filled once from the login data and then reused; setChecked marks the
     * single selected item.
     */
    private List<ClassifyId> strings;
    /**
     * All merchant categories from the login data, unfiltered.
     */
    private List<ClassifyMerchants> merchants;
    /**
     * Merchants whose getDealerId equals the chosen industry's id. The same list object is handed
     * to merchantsAdapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<ClassifyMerchants> showMerchants = new ArrayList<>();
    private LayoutInflater mInflater;
    private PopupWindow mIndustryWindow;
    private PopupWindow mMerchantsWindow;
    private ListView listView2;
    /**
     * Request body map for doGetPostRequest, holding only key=post.
     */
    private Map map;
    private NewLogin newLogin;
    private String username;
    private String password;
    /**
     * Id of the chosen industry as text; empty means none is chosen, which btn_complete rejects.
     */
    private String DealerGroupId = "";
    /**
     * Id of the chosen merchant as text; it is reset to empty whenever the industry changes.
     */
    private String DealerId = "";
    /**
     * Posts the one-second delayed switch back to the login fragment after logout.
     */
    private Handler handler = new Handler();


    @Override
    protected void initView(View view) {
        // Reads the login data from the OverallLogin singleton. The lists are taken only while
        // still null, so lists set earlier by setDate, along with their checked states, are kept.
        newLogin = OverallLogin.getInstance().getNewlogin();
        username = OverallLogin.getInstance().getUsername();
        password = OverallLogin.getInstance().getPassword();
        if (strings == null) {
            strings = newLogin.getListDealerVM();
        }
        if (merchants == null) {
            merchants = newLogin.getListDealerGroupVM();
        }
        super.initView(view);
        map = new HashMap();
        map.put("key", "post");

        // The inflater is kept so both popups can be built on demand.
        mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LogUtils.i("showIndustryWindow", "showIndustryWindow=========");
    }

    /**
     * Sets the list height to the item height times the item count, capped at four items, plus
     * 3dp. With an item height of 100px, six items give 400px plus 3dp and two items give 200px
     * plus 3dp; an empty list gets only the 3dp.
     */
    private void setListViewHeight(ListView h, int size) {
        //获取listview的布局参数
        ViewGroup.LayoutParams params = h.getLayoutParams();
        //item布局的高度,px值
        int height = (int) getResources().getDimension(R.dimen.login_image);
        LogUtils.e(TAG, "height == " + height);
        //设置当前控件布局的高度,最多显示4项
        if (size > 4) {
            params.height = height * 4 + AppContext.dip2px(context, 3);
        } else {
            params.height = height * size + AppContext.dip2px(context, 3);
        }

        //将设置好的布局参数应用到控件中
        h.setLayoutParams(params);
    }

    /**
     * 弹出自定义的ListView
     */
    private void showIndustryWindow() {
        // Builds the industry popup; onViewClicked calls this only while industryAdapter is null,
        // so later taps reuse this window.
        final View view = mInflater.inflate(R.layout.popupwindow_for_login, null);
        //利用布局文件添加到弹出窗体
        RelativeLayout linearLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout);
        listView = (ListView) view.findViewById(R.id.listView);
        //去除分割线
        listView.setDividerHeight(0);

        industryAdapter = new IndustryAdapter(getActivity(), strings);
        listView.setAdapter(industryAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //设置所有集合为no
                for (int i = 0; i < strings.size(); i++) {
                    strings.get(i).setChecked(false);
                }
                //设置点击的item为yes
                strings.get(position).setChecked(true);
                industryAdapter.notifyDataSetChanged();
                tvIndustryClassify.setText(strings.get(position).getName());
                // Changing industry discards the merchant choice and refills showMerchants with
                // the matching merchants, all unchecked. For example, picking an industry with id
                // 7 keeps only the merchants whose getDealerId is 7.
                DealerGroupId = strings.get(position).getId() + "";
                // 清空数据与重新加载
                DealerId = "";
                showMerchants.clear();
                for (int i = 0; i < merchants.size(); i++) {
                    if (strings.get(position).getId() == merchants.get(i).getDealerId()) {
                        merchants.get(i).setChecked(false);
                        showMerchants.add(merchants.get(i));
                    }
                }
                // The merchant adapter exists only after its popup has been opened once; if it
                // exists, its list and label are refreshed to match the cleared choice.
                if (merchantsAdapter != null) {
                    merchantsAdapter.notifyDataSetChanged();
                    tvMerchantsClassify.setText("");
                }
                mIndustryWindow.dismiss();
            }
        });
        // The popup is as wide as the industry row, which must already be measured, and it has a
        // background so outside touches can dismiss it.
        mIndustryWindow = new PopupWindow(linearLayout,
                llIndustryClassify.getMeasuredWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mIndustryWindow.setOutsideTouchable(true);
        mIndustryWindow.setFocusable(true);
        mIndustryWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置菜单显示的位置
        mIndustryWindow.showAsDropDown(llIndustryClassify, 0, 5);
        // The height is applied after the popup is shown, from the full industry count.
        setListViewHeight(listView, strings.size());
    }

    /**
     * 弹出自定义的ListView
     */
    private void showMerchantsWindow() {
        // Builds the merchant popup over showMerchants; reopening it later goes through
        // onViewClicked, which resizes the list because the count may have changed.
        final View view = mInflater.inflate(R.layout.popupwindow_for_login, null);
        //利用布局文件添加到弹出窗体
        RelativeLayout linearLayout = (RelativeLayout) view.findViewById(R.id.relativeLayout);
        listView2 = (ListView) view.findViewById(R.id.listView);
        //去除分割线
        listView2.setDividerHeight(0);

        merchantsAdapter = new MerchantsAdapter(getActivity(), showMerchants);
        listView2.setAdapter(merchantsAdapter);

        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //设置所有集合为no
                for (int i = 0; i < showMerchants.size(); i++) {
                    showMerchants.get(i).setChecked(false);
                }
                //设置点击的item为yes
                showMerchants.get(position).setChecked(true);
                merchantsAdapter.notifyDataSetChanged();
                tvMerchantsClassify.setText(showMerchants.get(position).getDealerName());
                mMerchantsWindow.dismiss();
                // Stores the merchant id that btn_complete requires.
                DealerId = showMerchants.get(position).getId() + "";
            }
        });
        mMerchantsWindow = new PopupWindow(linearLayout,
                llMerchantsClassify.getMeasuredWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mMerchantsWindow.setOutsideTouchable(true);
        mMerchantsWindow.setFocusable(true);
        mMerchantsWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置菜单显示的位置
        mMerchantsWindow.showAsDropDown(llMerchantsClassify, 0, 5);
        setListViewHeight(listView2, showMerchants.size());
    }

    /**
     * @Description 方法描述 网络请求失败回调
     */
    @Override
    public void onExecuteFail(int requestId, String result) {
        try {
            LoadingDialogUtils.closeDialog(loadingDialog);
            // Request 0 is the category submission sent by btn_complete; for other ids only the
            // dialog is closed.
            switch (requestId) {
                case 0:
                    ToastUtils.makeText(context, "账号异常，请重试！！！");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @Description 方法描述 网络请求成功回调
     */
    @Override
    public void onExecuteSSuccess(int requestId, String result) {
        try {
            LogUtils.e(TAG, "requestId == " + requestId + ", result == " + result);
            LoadingDialogUtils.closeDialog(loadingDialog);
            switch (requestId) {

                case 0:
                    // Only a reply of exactly "1" counts as success. The flag set on OverallLogin
                    // records that a category was chosen, and the host activity is finished so
                    // that going back does not return here.
                    if ("1".equals(result)) {
                        OverallLogin.getInstance().setClassifyId(true);
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.putExtra("classifyId", DealerGroupId);
                        intent.putExtra("username", username);
                        intent.putExtra("password", password);
                        LogUtils.e(TAG, "DealerGroupId == " + DealerGroupId);
                        startActivity(intent);
                        getActivity().finish();
                    } else {
                        ToastUtils.makeText(context, "选择分类失败，请重新登录");
                    }
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @Description 方法描述 没有连接网络回调
     */
    @Override
    public void onOkhttpFail() {
        try {
            LoadingDialogUtils.closeDialog(loadingDialog);
            ToastUtils.makeText(context, "网络连接失败，请重试！！！");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_industry_classify, R.id.iv_merchants_classify, R.id.btn_complete, R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_industry_classify:
                // The first tap creates and shows the popup; later taps toggle the same window.
                if (industryAdapter == null) {
                    showIndustryWindow();
                } else {
                    if (industryAdapter != null && mIndustryWindow.isShowing()) {
                        mIndustryWindow.dismiss();
                    } else if (industryAdapter != null && !mIndustryWindow.isShowing()) {
                        mIndustryWindow.showAsDropDown(llIndustryClassify, 0, 5);
                    }
                }
                break;

            case R.id.iv_merchants_classify:
                // The industry label is set only by picking an industry, so an empty label means
                // no industry has been chosen yet.
                if ("".equals(tvIndustryClassify.getText().toString())) {
                    Toast.makeText(getActivity(), "请先选择行业分类", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (merchantsAdapter == null) {
                    showMerchantsWindow();
                } else {
                    if (merchantsAdapter != null && mMerchantsWindow.isShowing()) {
                        mMerchantsWindow.dismiss();
                    } else if (merchantsAdapter != null && !mMerchantsWindow.isShowing()) {
                        // Resized before it is shown again because a new industry may have changed
                        // the size of showMerchants.
                        setListViewHeight(listView2, showMerchants.size());
                        mMerchantsWindow.showAsDropDown(llMerchantsClassify, 0, 5);
                    }
                }
                break;
            case R.id.btn_complete:
                // Both ids must be non-empty; because a new industry clears DealerId, the merchant
                // must be picked again after the industry changes.
                if ("".equals(DealerGroupId)) {
                    ToastUtils.makeText(context, "请选择行业分类");
                    return;
                } else if ("".equals(DealerId)) {
                    ToastUtils.makeText(context, "请选择商家分类");
                    return;
                }
                loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), "加载中...");
                String SEQ = newLogin.getPUserInfo().getSEQ();
                // The completion URL is the string resource followed by SEQ from the login user
                // info and the two selected ids. The reply arrives in onExecuteSSuccess or
                // onExecuteFail with request id 0.
                String loginUrl = context.getString(R.string.login_completeClassify)
                        + "SEQ=" + SEQ + "&DealerGroupId=" + DealerId
                        + "&DealerId=" + DealerGroupId;
                LogUtils.e(TAG, "loginUrl == " + loginUrl);
                doGetPostRequest(0, loginUrl, map);
                break;
            case R.id.btn_back:
                Login l = new Login();
                // Saving a fresh Login object overwrites the stored login before leaving.
                SharedPreferencesHelper.save(context, l);
                loadingDialog = LoadingDialogUtils.createLoadingDialog(context, "正在退出...");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtils.closeDialog(loadingDialog);
                        // The fragment may have been detached during the one-second delay; the
                        // cast assumes the host is LoginActivity.
                        if (getActivity() == null) {
                            return;
                        }
                        ((LoginActivity) getActivity()).changeFragment(0);
                    }
                }, 1000);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_merchants_in;
    }

    /**
     * Takes the three fields from the OverallLogin singleton, not from the arguments. Only the two
     * lists come from the passed newLogin, and only while they are still null.
     */
    public void setDate(NewLogin newLogin, String username, String password) {
        this.newLogin = OverallLogin.getInstance().getNewlogin();
        this.username = OverallLogin.getInstance().getUsername();
        this.password = OverallLogin.getInstance().getPassword();
        if (strings == null) {
            strings = newLogin.getListDealerVM();
        }
        if (merchants == null) {
            merchants = newLogin.getListDealerGroupVM();
        }
    }
}
