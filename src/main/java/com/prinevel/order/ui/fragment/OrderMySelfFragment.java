/*
 * Shows the signed-in user's account page as one vertical RecyclerView: a header row with avatar,
 * masked phone number and user name, followed by menu rows built from string arrays and drawable
 * ids. initData loads the saved Login, asks the presenter for the avatar, and fills the adapter.
 * The presenter answers through showResult and showError, which switch on a method tag string. A
 * parsed "User_Icon" result is kept in usericon and the list is redrawn, so the header binding can
 * load the avatar URL. onResume reloads the Login and redraws the header, and row taps arrive in
 * onSelfClickListener as positions that open screens or show a toast.
 */
package com.prinevel.order.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.lovespellgroup.presenter.wholesaleui.WholesaleUserInfoPresenter;
import com.prinevel.order.R;
import com.prinevel.order.adapters.OrderSelfAdapter;
import com.prinevel.order.base.adapter.RecyclerViewHolder;
import com.prinevel.order.base.fragment.BaseFragment;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.login.User;
import com.prinevel.order.ui.MainActivity;
import com.prinevel.order.ui.activity.MessageWebActivity;
import com.prinevel.order.ui.activity.OfflineServiceCenterAllOrderActivity;
import com.prinevel.order.ui.activity.SelfAfterSalesActivity;
import com.prinevel.order.ui.activity.SelfAllOrderActivity;
import com.prinevel.order.ui.activity.SelfInfoActivity;
import com.prinevel.order.ui.activity.WebBaseActivity;
import com.prinevel.order.ui.activity.main.CollectionMainActivity;
import com.prinevel.order.ui.activity.main.HistoryProductActivity;
import com.prinevel.order.utils.Des;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.UIUtils;
import com.prinevel.order.utils.gilde.ImageLoader;
import com.prinevel.wholesaleui.mode.base.UserIconBase;
import com.prinevel.wholesaleui.witget.QrCodeDialogView;

/**
 * 我的Fragment
 */
public class OrderMySelfFragment extends BaseFragment implements OrderSelfAdapter.OnCreateViewHeaderHolderCallBuck, OrderSelfAdapter.OnSelfClickListener, IBaseView {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    private String[] mSelfText;
    private OrderSelfAdapter orderSelfAdapter;
    private RequestManager mRequestManager;
    private Login login;
    /**
     * The fragment is passed in as the IBaseView, so the presenter's results and errors come back
     * to showResult and showError below.
     */
    private WholesaleUserInfoPresenter mPresenter = new WholesaleUserInfoPresenter(this, (MainActivity) getActivity());
    private String username;
    private String password;
    private Dialog loadingDialog;
    private String iconUrl;
    /**
     * Stays null until a non-empty "User_Icon" result is parsed; until then the header binding
     * leaves the avatar view unchanged.
     */
    private UserIconBase usericon;

    /**
     * Keeps characters 0-2 and 7 onward and replaces indices 3-6 with '*'; for example
     * "13812345678" becomes "138****5678". Null, empty, or strings of six characters or fewer give
     * "", so the header then shows only the phone label.
     */
    private String isEmptyMobile(String mobile) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(mobile) && mobile.length() > 6) {
            for (int i = 0; i < mobile.length(); i++) {
                char c = mobile.charAt(i);
                if (i < 3 || i > 6) {
                    builder.append(c);
                } else {
                    builder.append('*');
                }
            }
        }
        return builder.toString();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ordermyself_list;
    }

    @Override
    protected void initView(View rootView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(layoutManager);
        orderSelfAdapter = new OrderSelfAdapter(context);
        // The fragment serves both as the row click listener and as the header creator and binder,
        // so the adapter calls back into this class for the header.
        orderSelfAdapter.setSelfOnClickListener(this);
        orderSelfAdapter.setOnCreateViewHeaderHolderCallBuck(this);
        mRecyclerview.setAdapter(orderSelfAdapter);
    }

    @Override
    protected void initData() {
        mRequestManager = Glide.with(getActivity());
        // The saved Login supplies the SEQ for the avatar request here and the mobile and user
        // name that the header shows later.
        login = SharedPreferencesHelper.load(context, Login.class);
        mPresenter.GetUserIcon(login.getSEQ());
        mSelfText = context.getResources().getStringArray(R.array.self_item_me);
        String[] stringArray = context.getResources().getStringArray(R.array.self_item_name);
        // parInt and cryInt hold four drawables each and are passed with the two string arrays,
        // which the adapter combines into the menu rows.
        int[] parInt = new int[]{R.drawable.self_below_line, R.drawable.self_starx, R.drawable.self_footmark, R.drawable.self_aftersale};
        int[] cryInt = new int[]{R.drawable.self_jobx, R.drawable.self_shop, R.drawable.self_custom, R.drawable.self_upload};
        orderSelfAdapter.addDate(mSelfText, stringArray, parInt, cryInt);
    }

    /**
     * This is an instance method, so a caller needs an existing fragment to obtain one; the new
     * fragment gets i stored under the "type" argument.
     */
    public OrderMySelfFragment newInstance(int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", i);
        OrderMySelfFragment orderMySelfFragment = new OrderMySelfFragment();
        orderMySelfFragment.setArguments(bundle);
        return orderMySelfFragment;
    }


    @Override
    public void onBindViewHolderHeaderHolderCallBuck(RecyclerViewHolder holder, int position) {
        // Every link from the response down to the first user is checked, so a partial or empty
        // response skips the avatar instead of throwing; only the first user's URL is used.
        if (usericon != null && usericon.getData() != null && usericon.getData().getUsers() != null && !usericon.getData().getUsers().isEmpty() && usericon.getData().getUsers().get(0) != null) {
            iconUrl = usericon.getData().getUsers().get(0).getUrl();
            ImageView selfHead = holder.getImageView(R.id.self_head);
            ImageLoader.loadImage(mRequestManager, selfHead, iconUrl, R.drawable.pf_logo);
        }
        // The phone is masked before display; see isEmptyMobile for which digits are hidden.
        String phone = isEmptyMobile(login.getMobile());
        holder.setTextView(R.id.self_phone, getString(R.string.phone) + phone);
        holder.setTextView(R.id.self_name, login.getUsername());
        //查看更多点击事件
        Button button = holder.getButton(R.id.self_bt_self_data);
        // The message icon in the header opens MessageWebActivity.
        ImageView viewById = holder.getImageView(R.id.ivbtn_massage);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, MessageWebActivity.class));
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.showSelfInfoActivity(context, SelfInfoActivity.class);
            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHeaderHolderCallBuck(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_orderself_header, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        login = SharedPreferencesHelper.load(context, Login.class);
        // Reloading the Login and redrawing position 0 makes the header show any name or mobile
        // change saved while the user was on another screen.
        orderSelfAdapter.notifyItemChanged(0);
    }

    @Override
    public void onSelfClickListener(int position) {
        Intent intent;
        switch (position) {
            case 1:
                UIUtils.showSelfOrderOROpActivity(context, SelfAllOrderActivity.class, 0);
                break;
            case 2:
                UIUtils.showSelfOrderOROpActivity(context, SelfAllOrderActivity.class, 0);
                break;
            case 3:
                UIUtils.showSelfOrderOROpActivity(context, SelfAllOrderActivity.class, 1);
                break;
            case 4:
                UIUtils.showSelfOrderOROpActivity(context, SelfAllOrderActivity.class, 2);
                break;
            case 5:
                intent = new Intent(context, OfflineServiceCenterAllOrderActivity.class);
                startActivity(intent);
                break;
            case 6:
                intent = new Intent(context, CollectionMainActivity.class);
                context.startActivity(intent);
                break;
            case 7:
                intent = new Intent(context, HistoryProductActivity.class);
                context.startActivity(intent);
                break;
            case 8:
                UIUtils.showSelfInfoActivity(context, SelfAfterSalesActivity.class);
                break;
            case 10:
                ToastUtils.makeText(context, context.getString(R.string.looking));
                break;
            case 11:
                ToastUtils.makeText(context, context.getString(R.string.looking));
                break;
            case 12:
                ToastUtils.makeText(context, context.getString(R.string.looking));
                break;
            case 13:
                ToastUtils.makeText(context, context.getString(R.string.looking));
                break;
            case 14:
                ToastUtils.makeText(context, context.getString(R.string.looking));
                break;
            case 15:
                ToastUtils.makeText(context, context.getString(R.string.looking));
                break;
            case 16:
                // The stored password is DES-encrypted with Des.encryptPwd. If encryption throws,
                // passWord stays null and the case ends without opening the web page.
                User readPassword = PasswordHelp.readPassword(context);
                String phoneNumber = login.getMobile();
                String passWord = null;
                try {
                    passWord = Des.encryptPwd(readPassword.getPassword());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (passWord == null) {
                    break;
                }
                // The wallet URL is the ELECTRONIC_PURSE string followed by mobile, encrypted pwd
                // and from=1 as query parameters, and it is passed to WebBaseActivity as the "url"
                // extra.
                String webUrl = getString(R.string.ELECTRONIC_PURSE) + "mobile=" + phoneNumber + "&pwd=" + passWord + "&from=1";
                startActivity(new Intent(context, WebBaseActivity.class).putExtra("url", webUrl));
                break;
            case 18:
                UIUtils.showSelfOrderOROpActivity(context, SelfAllOrderActivity.class, 3);
                break;
        }
    }

    /**
     * The presenter's loading and toast callbacks are left empty, so no loading indicator or
     * message is shown for them.
     */
    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {
        // Each known request tag gets its own failure toast; any other tag produces no output.
        switch (methodTag) {
            case "Qr_Code":
                ToastUtils.makeText(context, "获取二维码失败");
                break;
            case "User_Icon":
                ToastUtils.makeText(context, "获取头像失败");
                break;
            case "UserInfo":
                ToastUtils.makeText(context, "获取用户信息失败");
                break;
        }
    }

    @Override
    public void showResult(Object result, String methodTag) {
        switch (methodTag) {
            case "Qr_Code":
                // The QR dialog is handed the raw result and the current usericon, so it gets the
                // avatar only if "User_Icon" has already arrived.
                Dialog qrcodedialog = new QrCodeDialogView(getActivity(), result, getActivity(), usericon);
                Window window = qrcodedialog.getWindow();
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                window.getDecorView().setPadding(30, 0, 30, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                if (lp != null) {
                    // The dialog is 65% of the display height, full width and centred; on a
                    // display 1920 pixels high, lp.height is 1248. If the window has no
                    // attributes, the dialog keeps its default size.
                    lp.height = (int) (display.getHeight() * 0.65);
                    lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    lp.gravity = Gravity.CENTER;
                    window.setAttributes(lp);
                }
                qrcodedialog.show();
                break;
            case "User_Icon":
                // The result's string form is parsed as JSON into UserIconBase. An empty string
                // leaves the previous usericon in place, and notifyDataSetChanged rebinds the
                // header so the avatar can load.
                String userIcon = result.toString();
                if (!TextUtils.isEmpty(userIcon)) {
                    Gson gson = new Gson();
                    usericon = gson.fromJson(userIcon, UserIconBase.class);
                    orderSelfAdapter.notifyDataSetChanged();
                }
                break;
            case "UserInfo":
                break;
        }
    }
}
