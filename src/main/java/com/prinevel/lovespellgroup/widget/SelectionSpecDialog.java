/*
 * Shows a dialog where the user picks one product specification and sets a group start quantity
 * and stop quantity, then passes the choice to a listener. onCreate loads the layout, binds the
 * views, registers on the default EventBus and fills the fields from the first standard. Tapping a
 * spec in SkuAdapters calls onItemClickListener, which records the position, style text and sku
 * and resets both quantities to that standard's minimum order quantity. The plus and minus buttons
 * do not edit the fields: they post EventBusMessage codes that onMainEventBus applies on the main
 * thread. Confirming runs the checks in styleMakeSure before calling SelectionedDataListener, and
 * setunregister ends the EventBus registration.
 */
package com.prinevel.lovespellgroup.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.prinevel.lovespellgroup.adapter.home.productdetail.SkuAdapters;
import com.prinevel.lovespellgroup.model.EventBusMessage;
import com.prinevel.lovespellgroup.model.base.home.SpellGroupInfoBase;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.order.utils.ToastUtils;
import com.prinevel.order.utils.gilde.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint({"NonConstantResourceId", "SetTextI18n"}) public class SelectionSpecDialog extends Dialog implements SkuAdapters.OnClickListener {
    @BindView(R.id.iv_select_ImageUrl)
    ImageView ivSelectImageUrl;
    @BindView(R.id.tv_select_spec_price)
    TextView tvSelectSpecPrice;
    @BindView(R.id.tv_selected_spec)
    TextView tvSelectedSpec;
    @BindView(R.id.tv_rise_spell)
    TextView tvRiseSpell;
    @BindView(R.id.iv_bottom_dimiss)
    ImageView ivBottomDimiss;
    @BindView(R.id.cl_selected_spec)
    CustomFlowLayout clSelectedSpec;
    @BindView(R.id.iv_add_batch_goods)
    ImageView ivAddBatchGoods;
    @BindView(R.id.et_add_number)
    EditText etAddNumber;
    @BindView(R.id.iv_reduce_batch)
    ImageView ivReduceBatch;
    @BindView(R.id.iv_add_spell)
    ImageView ivAddSpell;
    @BindView(R.id.et_add_spell_number)
    EditText etAddSpellNumber;
    @BindView(R.id.iv_reduce_spell)
    ImageView ivReduceSpell;
    @BindView(R.id.tv_make_sure)
    TextView tvMakeSure;

    // Requires mInfoBase to be set, which only the (Context, SpellGroupInfoBase) constructor does,
    // because this runs from onCreate. If the standards list is empty, the quantity, price and
    // start texts keep their layout values, but the image and adapter are still set up. The
    // pre-filled first standard is not recorded as a selection: selectedStyle stays empty and sku
    // null until a spec is tapped, so confirming still asks for a spec.
    private void showData() {
        if (mInfoBase.getProStandards().size() > 0) {
            etAddNumber.setText(mInfoBase.getProStandards().get(0).getMoq() + "");
            etAddSpellNumber.setText(mInfoBase.getProStandards().get(0).getMoq() + "");
            setCursorToEnd();
            tvSelectSpecPrice.setText("¥ " + mInfoBase.getProStandards().get(0).getPlatformPrice());
            tvRiseSpell.setText("起拼量:≥" + mInfoBase.getProStandards().get(0).getMoq());
        }

        ImageLoader.loadImage(mRequestManager, ivSelectImageUrl, mContext.getResources().getString(R.string.imageUrl) + mInfoBase.getProduct().getPriductImg(), R.drawable.icon_notphoto);
        // The adapter is held only in a local variable. Making this dialog its listener is how
        // spec taps reach onItemClickListener.
        SkuAdapters adapters = new SkuAdapters(mContext, mInfoBase, clSelectedSpec);
        adapters.setOnClickListener(this);
    }


    // The checks run in a fixed order: both fields non-empty before parsing, then a chosen spec,
    // then the moq of the standard at mPosition, then stop ≥ start. With moq 10, start 8 is
    // rejected, start 10 with stop 9 is rejected, and start 10 with stop 15 calls the listener
    // with (style, sku, 10, 15, position). A non-numeric field throws NumberFormatException from
    // Integer.valueOf, and OnClickView catches it. An unset listener throws NullPointerException,
    // which OnClickView catches as the generic failure. The dialog stays open afterwards.
    private void styleMakeSure() throws Exception {
        String addSpellNumber = etAddSpellNumber.getText().toString().trim();
        String startNumber = etAddNumber.getText().toString().trim();
        if (TextUtils.isEmpty(addSpellNumber)) {
            ToastUtils.makeText(mContext, "止拼量不能为空");
            return;
        }
        if (TextUtils.isEmpty(startNumber)) {
            ToastUtils.makeText(mContext, "起拼量不能为空");
            return;
        }
        // Both values are stored before the spec check, so they keep the last parsed numbers even
        // when a later check rejects them.
        MinNum = Integer.valueOf(startNumber);
        GroupNum = Integer.valueOf(addSpellNumber);
        if (TextUtils.isEmpty(selectedStyle)) {
            ToastUtils.makeText(mContext, "请选择规格");
            return;
        }
        if (MinNum < mInfoBase.getProStandards().get(mPosition).getMoq()) {
            ToastUtils.makeText(mContext, "设置的拼团起订量不能小于商品的起订量");
            return;
        }
        if (GroupNum < MinNum) {
            ToastUtils.makeText(mContext, "止拼量不能小于起拼量");
            return;
        }
        mListener.SelectionedData(selectedStyle, sku, MinNum, GroupNum, mPosition);
        LogUtils.i("selectedStyle", "selectedStyle===" + selectedStyle);

    }

    // One handler serves all six clickable views and dispatches on the view id. Exceptions from
    // confirming become toasts and do not propagate out of the click.
    @OnClick({R.id.iv_bottom_dimiss, R.id.iv_add_batch_goods, R.id.iv_reduce_batch, R.id.iv_add_spell, R.id.iv_reduce_spell, R.id.tv_make_sure})
    public void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_bottom_dimiss:
                dismiss();
                break;
            case R.id.iv_add_batch_goods:
                // The change is applied by onMainEventBus, because this dialog is the subscriber.
                // Nothing happens while it is unregistered.
                EventBus.getDefault().post(new EventBusMessage(ADDSTARTNUMBER));
                break;
            case R.id.iv_reduce_batch:
                EventBus.getDefault().post(new EventBusMessage(REDUCESTARTNUMBER));
                break;
            case R.id.iv_add_spell:
                EventBus.getDefault().post(new EventBusMessage(ADDSPELLNUMBER));
                break;
            case R.id.iv_reduce_spell:
                EventBus.getDefault().post(new EventBusMessage(REDUCESPELLNUMBER));
                break;
            case R.id.tv_make_sure:
                try {
                    styleMakeSure();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.makeText(mContext, "请输入有效的数量");
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.makeText(mContext, "操作失败");
                }
                break;
        }
    }

    // Places the cursor after the trimmed text in both fields, so typing continues at the end
    // after each setText.
    void setCursorToEnd() {
        etAddSpellNumber.setSelection(etAddSpellNumber.getText().toString().trim().length());
        etAddNumber.setSelection(etAddNumber.getText().toString().trim().length());
    }

    public interface SelectionedDataListener {
        void SelectionedData(String selectedStyle, String sku, int MinNum, int GroupNum, int mPosition);
    }

    private SelectionedDataListener mListener;
    // Stays empty until a spec is tapped. styleMakeSure refuses to confirm while it is empty.
    private String selectedStyle = "";
    private RequestManager mRequestManager;
    private int MinNum;
    private int GroupNum;
    private Context mContext;
    private SpellGroupInfoBase mInfoBase;
    // Index into getProStandards() of the tapped spec. It stays 0 before any tap.
    private int mPosition;
    // Event codes posted by the +/- buttons and handled in onMainEventBus
    private final int ADDSPELLNUMBER = 0x0001;
    private final int ADDSTARTNUMBER = 0x0002;

    // These values only need to differ from each other and from the add codes, so the switch in
    // onMainEventBus can tell the four apart.
    private final int REDUCESPELLNUMBER = 10;
    private final int REDUCESTARTNUMBER = 20;

    private int spellnumber;
    private int startnumber;
    private String sku;

    protected SelectionSpecDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        mRequestManager = Glide.with(context);
    }

    public SelectionSpecDialog(@NonNull Context context) {
        super(context, R.style.App_Theme_Updata_Dialog_Alert);
        mContext = context;
        mRequestManager = Glide.with(context);
    }

    // The only constructor that sets mInfoBase, which showData needs during onCreate.
    public SelectionSpecDialog(@NonNull Context context, SpellGroupInfoBase data) {
        super(context, R.style.App_Theme_Updata_Dialog_Alert);
        mInfoBase = data;
        mContext = context;
        mRequestManager = Glide.with(context);
    }

    public SelectionSpecDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        mRequestManager = Glide.with(context);
    }

    // The order matters. The layout must exist before ButterKnife.bind looks views up in the
    // window, and binding must happen before registering and showData, because both read the bound
    // fields.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_spell_group_info_select_spec);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        showData();
    }

    // Called by SkuAdapters when a spec is tapped. Any quantities already typed are overwritten
    // with the new standard's moq, so switching specs resets both fields.
    @Override
    public void onItemClickListener(int position, String selectedStyle) {
        mPosition = position;
        this.selectedStyle = selectedStyle;
        tvSelectedSpec.setText("已选择:" + this.selectedStyle);
        etAddNumber.setText(mInfoBase.getProStandards().get(position).getMoq() + "");
        etAddSpellNumber.setText(mInfoBase.getProStandards().get(position).getMoq() + "");
        tvSelectSpecPrice.setText("¥ " + mInfoBase.getProStandards().get(position).getPlatformPrice());
        tvRiseSpell.setText("起拼量:≥" + mInfoBase.getProStandards().get(position).getMoq());
        sku = mInfoBase.getProStandards().get(position).getSku();
    }

    // Receives every EventBusMessage on the default bus while registered, and unknown codes fall
    // to default. Nothing changes if either field is empty. Minus stops at zero, so 1 becomes 0
    // and 0 stays 0. Plus has no upper limit here.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusMessage eventBusMessage) {
        if (TextUtils.isEmpty(etAddNumber.getText().toString().trim()) || TextUtils.isEmpty(etAddSpellNumber.getText().toString().trim())) {
            return;
        }
        spellnumber = Integer.valueOf(etAddSpellNumber.getText().toString().trim());
        startnumber = Integer.valueOf(etAddNumber.getText().toString().trim());
        switch (eventBusMessage.getmInt()) {
            case ADDSPELLNUMBER:
                spellnumber += 1;
                etAddSpellNumber.setText(spellnumber + "");
                setCursorToEnd();
                break;
            case ADDSTARTNUMBER:
                startnumber += 1;
                etAddNumber.setText(startnumber + "");
                setCursorToEnd();
                break;
            case REDUCESPELLNUMBER:
                if (spellnumber > 0) {
                    spellnumber -= 1;
                    etAddSpellNumber.setText(spellnumber + "");
                }
                setCursorToEnd();
                break;
            case REDUCESTARTNUMBER:
                if (startnumber > 0) {
                    startnumber -= 1;
                    etAddNumber.setText(startnumber + "");
                }
                setCursorToEnd();
                break;
            default:
                //do nothing
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    // Must be set before the user confirms, because styleMakeSure calls it without a null check.
    public void setSelectionedDataListener(SelectionedDataListener listener) {
        mListener = listener;
    }

    // Ends the registration made in onCreate. Nothing in this class calls it, so the owner must
    // call it once the dialog is done, or the default EventBus keeps the dialog reachable.
    public void setunregister() {
        EventBus.getDefault().unregister(this);
    }
}
