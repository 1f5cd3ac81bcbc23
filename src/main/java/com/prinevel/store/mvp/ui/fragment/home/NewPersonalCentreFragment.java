/*
 * Shows the logged-in supply chain user's profile, a role switcher, an earnings summary and
 * account shortcuts, and handles taps on those rows. initData reads the stored user and fills the
 * header and role spinner. It then creates the presenter and asks it for role details, earnings
 * and the shop background. The presenter answers through showResult, which branches on a method
 * tag string, writes shared fields such as superior, userId and the four earnings strings, and
 * redraws. Choosing a role replaces roleId and inviteRole, reissues both role-dependent requests,
 * informs the host activity and re-applies the row layout of setEarningsUIVisibility. Logging out,
 * whether confirmed in the popup or forced by a 1020 response code, runs one local clearing
 * sequence and restarts at the login screen.
 */
package com.prinevel.store.mvp.ui.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.prinevel.areaMerChant.util.ValidateUtils;
import com.prinevel.lovespellgroup.base.fragment.BaseFragment;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.utils.saveutils.ACache;
import com.prinevel.order.AppContext;
import com.prinevel.order.R;
import com.prinevel.order.adapters.main.SpinnerAdapter;
import com.prinevel.order.entity.login.Login;
import com.prinevel.order.entity.login.SupplyChainUserBean;
import com.prinevel.order.entity.login.User;
import com.prinevel.order.ui.activity.LoginActivity;
import com.prinevel.order.ui.activity.MessageWebActivity;
import com.prinevel.order.utils.OverallLogin;
import com.prinevel.order.utils.PasswordHelp;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.UmShareUtil;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.store.mvp.model.GetOrderDistributionBean;
import com.prinevel.store.mvp.model.ShareCardBean;
import com.prinevel.store.mvp.model.StoreBgModel;
import com.prinevel.store.mvp.model.UserRoleCheckedBean;
import com.prinevel.store.mvp.model.enter.RoleChecked;
import com.prinevel.store.mvp.model.enter.ShareCard;
import com.prinevel.store.mvp.presenter.NewPersonalCentrePresenter;
import com.prinevel.store.mvp.ui.activity.AddressManagementActivity;
import com.prinevel.store.mvp.ui.activity.MySuperiorCoOrdinatorActivity;
import com.prinevel.store.mvp.ui.activity.NewStoreMainActivity;
import com.prinevel.store.mvp.ui.activity.StoreModifyPswActivity;
import com.prinevel.store.mvp.ui.activity.StoreSupplementaryInformationActivity;
import com.prinevel.supplychain.util.NewLoginUtil;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.widget.QuickPopup;

public class NewPersonalCentreFragment extends BaseFragment {

    @BindView(R.id.storeManagementIvStoreAvatar)
    ImageView storeManagementIvStoreAvatar;
    @BindView(R.id.storeManagementTvStoreName)
    TextView storeManagementTvStoreName;
    @BindView(R.id.storeManagementTvStoreAddress)
    TextView storeManagementTvStoreAddress;
    @BindView(R.id.storeManagementTvPhoneNumberTip)
    TextView storeManagementTvPhoneNumberTip;
    @BindView(R.id.storeManagementTvInviteCode)
    TextView storeManagementTvInviteCode;
    @BindView(R.id.lin_my_eddress)
    LinearLayout linMyEddress;
    @BindView(R.id.lin_chanse_pws)
    LinearLayout linChansePws;
    @BindView(R.id.tv_out_login)
    TextView tvOutLogin;
    @BindView(R.id.lin_my_bank_card)
    LinearLayout linMyBankCard;
    @BindView(R.id.lin_my_superior_co_ordinator)
    LinearLayout linMySuperiorCoOrdinator;
    @BindView(R.id.lin_number_development_staff)
    LinearLayout linNumberDevelopmentStaff;
    @BindView(R.id.lin_overall_management_headquarters_under_platform)
    LinearLayout linOverallManagementHeadquartersUnderPlatform;
    @BindView(R.id.lin_invite_head_office_coordinator)
    LinearLayout linInviteHeadOfficeCoordinator;
    @BindView(R.id.lin_invite_regional_wholesalers)
    LinearLayout linInviteRegionalWholesalers;
    @BindView(R.id.lin_invited_development_officer)
    LinearLayout linInvitedDevelopmentOfficer;
    @BindView(R.id.lin_earnings)
    LinearLayout linEarnings;
    @BindView(R.id.lin_shouyi)
    LinearLayout linShouyi;
    @BindView(R.id.lin_invited_fazhanguan)
    LinearLayout linInvitedFazhanguan;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.lin_supplementary_store_information)
    LinearLayout linSupplementaryStoreInformation;
    @BindView(R.id.tv_accumulated_earnings)
    TextView tvAccumulatedEarnings;
    @BindView(R.id.tv_today_earnings)
    TextView tvTodayEarnings;
    @BindView(R.id.tv_month_earnings)
    TextView tvMonthEarnings;
    @BindView(R.id.tv_have_withdrawal)
    TextView tvHaveWithdrawal;
    @BindView(R.id.tv_immediate_withdrawal)
    TextView tvImmediateWithdrawal;
    @BindView(R.id.img_shop_back)
    ImageView imgShopBack;
    @BindView(R.id.tv_frist_name)
    TextView tvFristName;
    @BindView(R.id.tv_sencnde_name)
    TextView tvSencndeName;
    @BindView(R.id.tv_three_name)
    TextView tvThreeName;
    @BindView(R.id.tv_earnings)
    TextView tvEarnings;
    @BindView(R.id.lin_application_record)
    LinearLayout linApplicationRecord;
    @BindView(R.id.personalCenterIvRightArrowAvatar)
    ImageView personalCenterIvRightArrowAvatar;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.rl_user)
    RelativeLayout rlUser;
    /**
     * Confirmation popup built once, at the end of initData, by initExitPop; the logout row only
     * shows it, so it must exist before that row can be tapped.
     */
    private QuickPopup exitPop;
    /**
     * Role chosen in the spinner, 0 until a role is known. It is sent with every role request and
     * share card, and it selects the branch taken in setEarningsUIVisibility.
     */
    private int roleId;
    private int invitationType1;//第一个邀请按钮的角色类型
    private int invitationType2;//第二个邀请按钮的角色类型

    /**
     * Stored login user read in initData; when it is null, name, phone, seq and roles all stay
     * unset.
     */
    SupplyChainUserBean.DataBean supplyChainUser= null;
    NewPersonalCentrePresenter presenter = null;
    /**
     * True only after a 200 findUserRoleChecked response reports a superior; it gates the superior
     * co-ordinator row.
     */
    boolean superior = false;
    /**
     * Comes from the findUserRoleChecked response, so it is 0 until that arrives; it is passed in
     * the extras of several screens.
     */
    private int userId;
    SpinnerAdapter roleAdapter =null;
    /**
     * Taken from the selected role and handed only to the host activity in setChanseUI.
     */
    private int inviteRole;

    /**
     * Earnings are held as display text; they start at "0.00" and return to it on any non-200
     * earnings response.
     */
    String totalAccount="0.00";
    String monthAccount="0.00";
    String dayAccount="0.00";
    String withdrawn="0.00";
    String phone = null;
    /**
     * User seq from the stored login, sent with the role, earnings and background requests and
     * with the password change screen.
     */
    private String seq;

    /**
     * Builds the two-button logout popup. The left button only closes it, and the right button
     * runs the local logout before leaving this screen.
     */
    private void initExitPop() {
        exitPop = QuickPopupBuilder.with(context)
                .contentView(R.layout.dialog_btn_two)
                .config(new QuickPopupConfig().gravity(Gravity.CENTER)
                        .withClick(R.id.btn_left, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                exitPop.dismiss();
                            }
                        })
                        .withClick(R.id.btn_right, new View.OnClickListener() {
                            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                            @Override
                            public void onClick(View v) {
                                exitPop.dismiss();
                                // Logout order: clear the cache, keep the saved username with an
                                // empty password, store an empty Login, drop the in-memory login,
                                // then open LoginActivity and finish the host. The 1020 branch of
                                // showResult repeats these steps.
                                ACache.get(context).clear();  //清理缓存
                                User user = PasswordHelp.readPassword(context);
                                if (user != null) {
                                    PasswordHelp.savePassword(context, user.getUsername(), "", true);//保存用户名到本地，密码置空
                                }
                                Login login = new Login();
                                SharedPreferencesHelper.save(context, login);//登录对象置空，保存在本地
                                OverallLogin.getInstance().setInstance(null);//总的登录对象置空
                                Intent intent = new Intent(context, LoginActivity.class);
                                // NEW_TASK together with CLEAR_TASK removes every activity of the
                                // current task, so back cannot return to a logged-in screen.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                AppContext.obtainApp(context).clearAppCache();
                                ((Activity) context).finish();
                            }
                        })
                ).build();
        // The title and button texts are written after build by finding the views inside the
        // popup's own content layout.
        TextView textView = exitPop.findViewById(R.id.tv_main_title);
        TextView btnLeft =exitPop.findViewById(R.id.btn_left);
        TextView btnRight =exitPop.findViewById(R.id.btn_right);
        textView.setText("是否确定退出登录");
        btnLeft.setText("取消");
        btnRight.setText("确定");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_personal_centre_layout;
    }

    @Override
    protected void initView() {
    }

    /**
     * Reissues both role-dependent requests for the current roleId and seq, and the results come
     * back through showResult. It runs at startup and on every spinner selection, so presenter
     * must already be assigned when it is called.
     */
    private void refreshData(){
        presenter.findUserRoleChecked(new RoleChecked(roleId,seq));
        presenter.getOrderDistribution(seq,roleId);
    }


    @Override
    protected void initData() {
        // With no stored user the header stays empty, seq stays null and roleId stays 0. The first
        // requests then go out for role 0, and setEarningsUIVisibility falls into its default
        // branch.
        supplyChainUser = NewLoginUtil.getSupplyChainUserBean(getContext());
        if(null!=supplyChainUser){
            if(null!=supplyChainUser){
                String name="" +  supplyChainUser.getNickname();
                String invitationCode="邀请码 " +  supplyChainUser.getInvitationCode();
                phone=supplyChainUser.getPhone();
                seq = supplyChainUser.getSeq();

                // The spinner is filled only when the user has at least one role; otherwise it has
                // no adapter and never reports a selection.
                if(supplyChainUser.getUserRoles()!=null&&supplyChainUser.getUserRoles().size()>0){
                    roleAdapter = new SpinnerAdapter(getContext());
                    roleAdapter.setDatas(supplyChainUser.getUserRoles());
                    spinner.setAdapter(roleAdapter);
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The listener assumes the adapter's item view is a TextView, and it
                            // restyles the item shown in the closed spinner as white and centered.
                            TextView textView=  (TextView)view;
                            textView.setTextColor(getResources().getColor(R.color.white));
                            textView.setGravity(Gravity.CENTER_HORIZONTAL);
                            // Example: picking an entry whose roleId is 4 sets roleId to 4,
                            // requests role 4 data, and shows the superior co-ordinator row with
                            // invitationType2 set to 5.
                            roleId =roleAdapter.getDatas().get(position).getRoleId();
                            inviteRole =roleAdapter.getDatas().get(position).getInviteRole();
                            refreshData();
                            setChanseUI();
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                    // Defaults to the first role so that the refreshData call in initData already
                    // targets a real role. When the spinner reports its initial selection,
                    // position 0 gives this same role and the requests run again.
                    roleId = supplyChainUser.getUserRoles().get(0).getRoleId();
                }
                storeManagementTvStoreName.setText(name);
                storeManagementTvPhoneNumberTip.setText(phone);
                storeManagementTvInviteCode.setText(invitationCode);
            }
        }
        // The host is cast to NewStoreMainActivity without a check, so this fragment works only
        // inside that activity. The spinner listener's refreshData relies on this assignment
        // having happened before the first selection callback.
        presenter = new NewPersonalCentrePresenter(this, (NewStoreMainActivity) getActivity());
        refreshData();
        // Shows the default "0.00" values until the earnings response arrives.
        steEarningsUI();
        initExitPop();
        presenter.getShopBgImage(seq);
    }
    @Override
    public void onResume() {
            // Re-applies the role layout each time the page is shown, using whichever roleId is
            // current.
            super.onResume();
            //此方法在页面显示时会被调用
            setEarningsUIVisibility();
    }
    /**
     * One handler serves every tappable row, and each case opens a screen, asks the presenter for
     * a share card, or shows a toast. Several cases open WebWholesaleBaseActivity, where the
     * "type" extra picks the page.
     */
    @OnClick({R.id.lin_my_eddress, R.id.lin_customer_service, R.id.lin_operation_manual, R.id.lin_chanse_pws, R.id.tv_out_login
            , R.id.lin_my_bank_card, R.id.lin_number_development_staff,R.id.lin_overall_management_headquarters_under_platform,R.id.lin_invite_head_office_coordinator
            ,R.id.lin_invite_regional_wholesalers,R.id.lin_invited_fazhanguan,R.id.lin_my_superior_co_ordinator,R.id.tv_immediate_withdrawal,R.id.lin_supplementary_store_information
    ,R.id.lin_application_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_application_record://申请记录
            startActivity(new Intent(context, WebWholesaleBaseActivity.class)
                    .putExtra("type","applylist")
                    .putExtra("phone",phone));
            break;
            case R.id.lin_supplementary_store_information://补充店铺资料
            // roleId and userId are copied at tap time, so userId is still 0 if the role details
            // response has not arrived.
            Intent intent=   new Intent(context, StoreSupplementaryInformationActivity.class);
                intent.putExtra("roleId",roleId);
                intent.putExtra("userId",userId);
                startActivity(intent);
            break;
            case R.id.tv_immediate_withdrawal://立即提现
                showToast("暂未开放，敬请期待....");
            break;
            case R.id.lin_my_superior_co_ordinator://我的上级统筹官
                // superior is false until a successful role details response says otherwise.
                if(superior){
                    Intent intent1=   new Intent(context, MySuperiorCoOrdinatorActivity.class);
                    intent1.putExtra("roleId",roleId);
                    intent1.putExtra("userId",userId);
                    startActivity(intent1);
                }else {
                    showToast("您暂无上级统筹官");
                }

                break;
            case R.id.lin_invited_fazhanguan://邀请发展商
                // The invitation types come from setEarningsUIVisibility. Example: roleId 2 sends
                // ShareCard(3, 2) here and ShareCard(5, 2) from the regional row. Role 5 and
                // unknown roles do not set invitationType2, so the regional row sends the value of
                // the previously shown role, or 0.
                presenter.shareCard(new ShareCard(invitationType1,roleId));
                break;
            case R.id.lin_invite_regional_wholesalers://邀请区域独家批发合伙人
                presenter.shareCard(new ShareCard(invitationType2,roleId));
                break;
            case R.id.lin_invite_head_office_coordinator://邀请总公司统筹官
                // The head office invitation always uses type 1. Its row is shown or hidden by the
                // isSpecial flag in the role details response.
                presenter.shareCard(new ShareCard(1,roleId));
                break;
            case R.id.lin_overall_management_headquarters_under_platform://总公司下平台整体管理
                startActivity(new Intent(context, WebWholesaleBaseActivity.class)
                        .putExtra("type","overallManagement")
                        .putExtra("roleId",roleId)
                        .putExtra("userSeq",seq)
                        .putExtra("userId",userId));
                break;
            case R.id.lin_number_development_staff://所属区域发展人员数量
                startActivity(new Intent(context, WebWholesaleBaseActivity.class)
                        .putExtra("type","userDevelopment")
                        .putExtra("roleId",roleId)
                        .putExtra("userSeq",seq)
                        .putExtra("userId",userId));
                break;
            case R.id.lin_my_bank_card://我的银行卡
                startActivity(new Intent(context, WebWholesaleBaseActivity.class)
                        .putExtra("type","blockBlank"));
                break;
            case R.id.tv_out_login://退出登录
                // The guard keeps repeated taps from opening the popup a second time while it is
                // already open.
                if (!exitPop.isShowing()) {
                    exitPop.showPopupWindow();
                }
                break;
            case R.id.lin_chanse_pws:
                // The password change screen receives the seq and phone from the stored user.
                StoreModifyPswActivity.start(context,seq,phone);
                break;
            case R.id.lin_operation_manual://观看教程
                startActivity(new Intent(context, WebWholesaleBaseActivity.class)
                        .putExtra("type","videoList"));
                break;
            case R.id.lin_customer_service://意见反馈
                startActivity(new Intent(context, MessageWebActivity.class));
                break;
            case R.id.lin_my_eddress://我的地址
                AddressManagementActivity.start(context);
                break;
        }
    }

    //切换角色
    private void setChanseUI(){
        // Only a NewStoreMainActivity host is told about the new role and asked to refresh its
        // button names; the row layout is re-applied in every case.
        if(getActivity() instanceof NewStoreMainActivity){
            ((NewStoreMainActivity)getActivity()).setNewRelo(roleId,inviteRole);
            ((NewStoreMainActivity)getActivity()).setButtunName();
        }
        setEarningsUIVisibility();
    }
    /**
     * Maps roleId to row visibility, the three labels and the invitation types. Cases 3, 4 and 7
     * set only invitationType2 and the second and third labels. Case 5 and default set neither
     * type nor any label and hide linInvitedFazhanguan. Anything a case does not set
     * keeps what the previously shown role left.
     */
    private void setEarningsUIVisibility(){
        // Example: roleId 1 shows both invitation rows and the earnings rows, and hides the
        // address, superior and supplementary information rows. It sets all three labels and
        // leaves invitationType1 at 7 and invitationType2 at 4.
        switch (roleId){
            case 1:
                linInvitedFazhanguan.setVisibility(View.VISIBLE);
                linInvitedDevelopmentOfficer.setVisibility(View.VISIBLE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(View.VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                linMyEddress.setVisibility(View.GONE);
                linSupplementaryStoreInformation.setVisibility(View.GONE);
                tvFristName.setText("统筹省统筹官");
                tvSencndeName.setText("统筹区域统筹官");
                tvThreeName.setText("旗下管理人");
                invitationType1=7;
                invitationType2=4;
                break;
            case 2:
                linInvitedFazhanguan.setVisibility(View.VISIBLE);
                linInvitedDevelopmentOfficer.setVisibility(View.VISIBLE);
                linEarnings.setVisibility(View.VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                linMyEddress.setVisibility(View.GONE);
                linSupplementaryStoreInformation.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                tvFristName.setText("邀请发展商");
                tvSencndeName.setText("邀请区域独家批发合伙人");
                tvThreeName.setText("旗下发展人数");
                invitationType1=3;
                invitationType2=5;
                break;
            case 3:
                linInvitedFazhanguan.setVisibility(View.GONE);
                linInvitedDevelopmentOfficer.setVisibility(View.VISIBLE);
                linMySuperiorCoOrdinator.setVisibility(View.GONE);
                linEarnings.setVisibility(View.VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                linMyEddress.setVisibility(View.GONE);
                linSupplementaryStoreInformation.setVisibility(View.GONE);
                tvSencndeName.setText("邀请区域独家批发合伙人");
                tvThreeName.setText("旗下发展人数");
                invitationType2=5;
                break;
            case 4:
                linInvitedFazhanguan.setVisibility(View.GONE);
                linInvitedDevelopmentOfficer.setVisibility(View.VISIBLE);
                linMySuperiorCoOrdinator.setVisibility(View.VISIBLE);
                linEarnings.setVisibility(View.VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                linSupplementaryStoreInformation.setVisibility(View.GONE);
                linMyEddress.setVisibility(View.GONE);
                tvSencndeName.setText("统筹区域独家批发合伙人");
                tvThreeName.setText("旗下管理人员");
                invitationType2=5;
                break;
            case 5:
                linInvitedFazhanguan.setVisibility(View.GONE);
                linMySuperiorCoOrdinator.setVisibility(View.VISIBLE);
                linInvitedDevelopmentOfficer.setVisibility(View.GONE);
                linEarnings.setVisibility(View.GONE);
                linMyEddress.setVisibility(View.VISIBLE);
                linShouyi.setVisibility(View.GONE);
                // Role 5 is the only role shown the supplementary store information row.
                linSupplementaryStoreInformation.setVisibility(View.VISIBLE);

                break;
            case 7:
                linInvitedFazhanguan.setVisibility(View.GONE);
                linInvitedDevelopmentOfficer.setVisibility(View.VISIBLE);
                linMySuperiorCoOrdinator.setVisibility(View.VISIBLE);
                linEarnings.setVisibility(View.VISIBLE);
                linShouyi.setVisibility(View.VISIBLE);
                linSupplementaryStoreInformation.setVisibility(View.GONE);
                linMyEddress.setVisibility(View.GONE);
                tvSencndeName.setText("统筹区域统筹官");
                tvThreeName.setText("旗下管理人员");
                invitationType2=4;
                break;
                // The default branch covers every id without its own case, including 0 before any
                // role is known, and 6.
                default:
                    linInvitedFazhanguan.setVisibility(View.GONE);
                    linMySuperiorCoOrdinator.setVisibility(View.GONE);
                    linInvitedDevelopmentOfficer.setVisibility(View.GONE);
                    linEarnings.setVisibility(View.GONE);
                    linMyEddress.setVisibility(View.VISIBLE);
                    linShouyi.setVisibility(View.GONE);
                    linSupplementaryStoreInformation.setVisibility(View.GONE);
                break;
        }
        // The application record row is hidden only for role 1; every other role, unknown ones
        // included, sees it.
        if(roleId==1){
            linApplicationRecord.setVisibility(View.GONE);
        }else {
            linApplicationRecord.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes the four held earnings strings into their views. Only tvEarnings gets the currency
     * sign prefix, so the total appears twice in two formats.
     */
    private void steEarningsUI(){
        tvEarnings.setText("￥"+totalAccount);
        tvAccumulatedEarnings.setText(totalAccount);
        tvTodayEarnings.setText(dayAccount);
        tvMonthEarnings.setText(monthAccount);
        tvHaveWithdrawal.setText(withdrawn);
    }

    @Override
    public void showResult(Object data, String methodTag) {
        // Dispatches presenter results by methodTag, and tags without a case are ignored.
        switch (methodTag){
            case "findUserRoleChecked":
                if(data instanceof UserRoleCheckedBean){
                    UserRoleCheckedBean model = (UserRoleCheckedBean) data;
                    // Code 200 updates superior, userId, the avatar, the address and the two head
                    // office rows. Code 1020 forces a logout, and any other code only shows the
                    // server message.
                    if(model.getCode() == 200) {
                        UserRoleCheckedBean.DataBean checkedBean = model.getData();
                        if(null!=checkedBean){
                           superior=checkedBean.isBoolSuperior();
                            userId = checkedBean.getUserId();
                             String url = checkedBean.getIcon();
                            Glide.with(context)
                                    .load(url)
                                    .apply(new GlideOptions().commonLoad())
                                    .into(storeManagementIvStoreAvatar);
                            // The address is taken from the first region's details, or replaced by
                            // the fallback text when ValidateUtils rejects it. With no regions,
                            // the previous address text stays.
                            if(null!=checkedBean.getUserCheckRegion()&&checkedBean.getUserCheckRegion().size()>0){
                                String address=checkedBean.getUserCheckRegion().get(0).getRegionDetails();
                                if(!ValidateUtils.isValidate(address)){
                                    address="暂无地址";
                                }
                                storeManagementTvStoreAddress.setText(address);
                            }
                            // isSpecial alone decides the head office invitation and overall
                            // management rows, independent of roleId.
                            if(checkedBean.isSpecial()){
                                linInviteHeadOfficeCoordinator.setVisibility(View.VISIBLE);
                                linOverallManagementHeadquartersUnderPlatform.setVisibility(View.VISIBLE);
                            }else {
                                linInviteHeadOfficeCoordinator.setVisibility(View.GONE);
                                linOverallManagementHeadquartersUnderPlatform.setVisibility(View.GONE);
                            }
                        }
                    }
                    else if(model.getCode() == 1020){
                        // This is the same logout sequence as the popup's confirm button, and here
                        // the toast is shown after the host has been asked to finish.
                        ACache.get(context).clear();  //清理缓存
                        User user = PasswordHelp.readPassword(context);
                        if (user != null) {
                            PasswordHelp.savePassword(context, user.getUsername(), "", true);//保存用户名到本地，密码置空
                        }
                        Login login = new Login();
                        SharedPreferencesHelper.save(context, login);//登录对象置空，保存在本地
                        OverallLogin.getInstance().setInstance(null);//总的登录对象置空
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        AppContext.obtainApp(context).clearAppCache();
                        ((Activity) context).finish();
                        showToast(model.getMessage());
                    }
                    else {
                        showToast(model.getMessage());
                    }
                }
        break;
            case "getOrderDistribution":
                if(data instanceof GetOrderDistributionBean){
                    GetOrderDistributionBean model = (GetOrderDistributionBean) data;
                    if(model.getCode() == 200) {
                        // Concatenating with "" turns each response value into text exactly as it
                        // is, with no number formatting applied.
                        totalAccount=""+model.getResultdata().getTotal_Account();
                        monthAccount=""+model.getResultdata().getMonth_Account();
                        dayAccount = ""+model.getResultdata().getDay_Account();
                        withdrawn =""+model.getResultdata().getWithdraw();
                    }else {
                        totalAccount="0.00";
                        monthAccount="0.00";
                        dayAccount = "0.00";
                        withdrawn ="0.00";
                    }
                }
                // This runs even when data is not a GetOrderDistributionBean, in which case it
                // redraws the values already held.
                steEarningsUI();
                break;
            case "shareCard":
                if(data instanceof ShareCardBean){
                    ShareCardBean cardBean = (ShareCardBean) data;
                    // Only a 200 response opens the share sheet with the card's url, title,
                    // content and logo; other codes are dropped without a message.
                    if(cardBean.getCode() == 200) {
                        UmShareUtil.startShare(getActivity(), cardBean.getData().getUrl(),
                                           cardBean.getData().getTitle(), cardBean.getData().getContent(),
                                           cardBean.getData().getSoftwareLogo());
                    }
                }

                break;

            case "get_bg":
                // Unlike the other branches, this one has no type check, so data must be a
                // StoreBgModel with its resultdata set.
                StoreBgModel storeBgModel = (StoreBgModel) data;
               final String url = storeBgModel.getResultdata().getUrl();
                Glide.with(context)
                        .load(url)
                        .apply(new GlideOptions().commonLoad())
                        .into(imgShopBack);
                break;
                default:
                    break;
        }
    }

    /**
     * The loading and error callbacks do nothing, so a failed request leaves the last shown values
     * and visibility untouched.
     */
    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showError(ApiException e, String methodTag) {

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.show(getContext(),msg);
    }
}
