/*
 * Binds one order line into a row of the after-sales product picker: the product's picture, name,
 * spec and ordered count, a selection checkbox, and a plus/minus stepper holding how many units to
 * return. Checkbox taps and every new count are reported by position to the inherited
 * setItemListener when it is an ApplyAfterSalesProductAdapter.ItemProductOnClick, and rows already
 * under review are reported as not selectable. The nested InputDialog offers typed entry of the
 * count, checks its range, and reports through the same listener. The count lives in producNum,
 * which the stepper closures read and write after binding.
 */
package com.prinevel.supplychain.adapter.viewholder;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.lovespellgroup.base.adapter.viewholder.RecyclerViewHolder;
import com.prinevel.order.R;
import com.prinevel.order.utils.LogUtils;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.activity.OrderCustomeApplyAfterSalesActivity;
import com.prinevel.supplychain.adapter.ApplyAfterSalesProductAdapter;
import com.prinevel.supplychain.adapter.SpinnerApplyAdapter;
import com.prinevel.supplychain.model.OrderDetailDataBean;
import com.prinevel.supplychain.model.SpinnerApplyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择退款商品
 */
public class ApplyAfterSalesProductViewHolder extends RecyclerViewHolder {

    @BindView(R.id.chbChild)
    CheckBox chbChild;
    @BindView(R.id.img_no_select)
    ImageView imgNoSelect;
    @BindView(R.id.ivImgUrl)
    ImageView ivImgUrl;
    @BindView(R.id.tv_product_status)
    TextView tvProductStatus;
    @BindView(R.id.tvGoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_sep)
    TextView tvGoodsSep;
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.imgSubtract)
    ImageButton imgSubtract;
    @BindView(R.id.tvGoodNum)
    EditText tvGoodNum;
    @BindView(R.id.imgPlus)
    ImageButton imgPlus;
    @BindView(R.id.ll_goods_item)
    LinearLayout llGoodsItem;
    @BindView(R.id.tv_CarpoolingFee)
    TextView tvCarpoolingFee;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.ll_CarpoolingFee)
    LinearLayout llCarpoolingFee;
    @BindView(R.id.ll_quantity)
    LinearLayout llQuantity;
    @BindView(R.id.tv_CarpoolingFeePrice)
    TextView tvCarpoolingFeePrice;
    /**
     * When set through setChangPrice before binding, the checkbox shows checked and ignores taps.
     */
    boolean changePrice = false;
    private Handler handler = new Handler();

    private Runnable delayRunnable = null;
    /**
     * Count shown in tvGoodNum. Each bind resets it from the bean, and the stepper keeps it
     * between 1 and the ordered count.
     */
    private int producNum = 1;

    private InputDialog inputDialog;

    public ApplyAfterSalesProductViewHolder(View view) {
        super(view);
    }

    public ApplyAfterSalesProductViewHolder(View itemView, View mView, Context context) {
        super(itemView, mView, context);
    }

    public ApplyAfterSalesProductViewHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void onBindViewHolder(Object object) {

    }

    @Override
    public void onBindViewHolder(Context context, Object object) {

    }

    List<SpinnerApplyBean> spinnerApplyBeans = new ArrayList<>();
    SpinnerApplyAdapter spinnerAdapter = null;

    /**
     * Overload that also takes the row position, which every listener call needs. Objects of any
     * other type are ignored.
     */
    public void onBindViewHolder(final Object object, final int position) {
        if (object instanceof OrderDetailDataBean.DataBean.OrderDetailsBean) {
            final OrderDetailDataBean.DataBean.OrderDetailsBean bean = (OrderDetailDataBean.DataBean.OrderDetailsBean) object;
            setImgLoad(bean.getPicUrl(), ivImgUrl);
            tvGoodsName.setText(bean.getGoodsName());
            tvGoodsSep.setText(bean.getSpec());
            tvGoodsNumber.setText("x " + bean.getGoodsNum());
            if (changePrice) {
                chbChild.setChecked(changePrice);
                chbChild.setClickable(false);
            } else {
                chbChild.setChecked(bean.isSelect());
                chbChild.setClickable(true);
            }
            chbChild.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (setItemListener instanceof ApplyAfterSalesProductAdapter.ItemProductOnClick)
                        ((ApplyAfterSalesProductAdapter.ItemProductOnClick) setItemListener).setItemProductOnListener(position);
                }
            });
            // A stored return count of zero means none has been chosen yet, so the full ordered
            // count is the default. With 5 ordered, a stored 0 gives 5 and a stored 2 gives 2.
            producNum = bean.getAfterGoodsNum() == 0 ? bean.getGoodsNum() : bean.getAfterGoodsNum();
            tvGoodNum.setFocusable(false);
            // Shows the count and reports it to the listener right away, so the adapter learns the
            // default count even if the user changes nothing.
            setGoodsNum(position);
            // Puts the cursor after the last digit, for example at position 2 for a count of 12.
            tvGoodNum.setSelection(("" + producNum).length());

            LogUtils.e("如果是拼车费", "isAllowedApplyRefundCarpoolFee=" + bean.isAllowedApplyRefundCarpoolFee());
            // When the activity's static tyepId is 4, the stepper and checkbox are hidden and the
            // status label and blocked icon are left as they were.
            if (OrderCustomeApplyAfterSalesActivity.tyepId == 4) {
                llQuantity.setVisibility(View.GONE);
                chbChild.setVisibility(View.GONE);
            } else {
                llQuantity.setVisibility(View.VISIBLE);
                // A null or non-positive review status leaves the row editable, and a positive one
                // disables the stepper below. Status 1, 2 or 3 shows the first label and 4 shows
                // the second. Any other positive value, such as 5, keeps the checkbox visible with
                // no label.
                if (bean.getReviewStatus() != null && bean.getReviewStatus() > 0) {
                    if (bean.getReviewStatus() == 1 || bean.getReviewStatus() == 2 || bean.getReviewStatus() == 3) {
                        // Each branch sets all three of label, checkbox and blocked icon, because
                        // a row bound earlier to another item would otherwise keep that item's
                        // visibility.
                        tvProductStatus.setVisibility(View.VISIBLE);
                        tvProductStatus.setText("退款中");
                        chbChild.setVisibility(View.GONE);
                        imgNoSelect.setVisibility(View.VISIBLE);
                        if (setItemListener instanceof ApplyAfterSalesProductAdapter.ItemProductOnClick)
                            ((ApplyAfterSalesProductAdapter.ItemProductOnClick) setItemListener).setIsSelectNo(position);
                    } else if (bean.getReviewStatus() == 4) {
                        tvProductStatus.setVisibility(View.VISIBLE);
                        tvProductStatus.setText("已退款");
                        chbChild.setVisibility(View.GONE);
                        imgNoSelect.setVisibility(View.VISIBLE);
                        if (setItemListener instanceof ApplyAfterSalesProductAdapter.ItemProductOnClick)
                            ((ApplyAfterSalesProductAdapter.ItemProductOnClick) setItemListener).setIsSelectNo(position);
                    } else {
                        tvProductStatus.setVisibility(View.GONE);
                        chbChild.setVisibility(View.VISIBLE);
                        imgNoSelect.setVisibility(View.GONE);
                    }
                    tvGoodNum.setFocusable(false);
                    // Clearing the listeners matters because this holder may have set them while
                    // showing an editable item.
                    imgSubtract.setOnClickListener(null);
                    imgPlus.setOnClickListener(null);
                } else {
                    tvGoodNum.setFocusable(false);
                    imgSubtract.setOnClickListener(new View.OnClickListener() {//减
                        @Override
                        public void onClick(View v) {
                            // The count never drops below 1: at 1 the test 0 > 0 fails and the tap
                            // is ignored.
                            if (producNum - 1 > 0) {
                                producNum -= 1;
                                setGoodsNum(position);
                            }
                        }
                    });

                    imgPlus.setOnClickListener(new View.OnClickListener() {//加
                        @Override
                        public void onClick(View v) {
                            // The upper bound is the ordered count: with 5 ordered and producNum
                            // at 5, the test 6 <= 5 fails and nothing changes.
                            if (producNum + 1 <= bean.getGoodsNum()) {
                                producNum = producNum + 1;
                                setGoodsNum(position);
                            }
                        }
                    });
                    imgNoSelect.setVisibility(View.GONE);
                    chbChild.setVisibility(View.VISIBLE);
                    tvProductStatus.setVisibility(View.GONE);
                }
            }
            // Writes the count shown at bind time into the bean. Later stepper taps reach the
            // adapter only through setGoodsNum.
            bean.setAfterGoodsNum(producNum);
        }
    }

    private void setGoodsNum(int position) {
        // A zero count leaves the previous text in place, but zero is still reported to the
        // listener below.
        if (producNum != 0) {
            tvGoodNum.setText("" + producNum);
        }
        if (setItemListener instanceof ApplyAfterSalesProductAdapter.ItemProductOnClick)
            ((ApplyAfterSalesProductAdapter.ItemProductOnClick) setItemListener).setGoodsNum(position, producNum);
    }

    public void setChangPrice(boolean changPrice) {
        this.changePrice = changPrice;
    }

    /**
     * Declared as an inner class rather than a static one, so it can reach the holder's
     * setItemListener when the count is confirmed.
     */
    public class InputDialog extends Dialog {
        private Context mContext;

        @BindView(R.id.et_text)
        EditText etText;
        @BindView(R.id.tv_close)
        TextView tvClose;
        @BindView(R.id.tv_determine)
        TextView tvDetermine;
        int refundNum;
        int goodsNum;
        int position;

        public InputDialog(@NonNull Context context, int themeResId, int position, int GoodsNum) {
            super(context, themeResId);
            this.mContext = context;
            this.position = position;
            this.goodsNum = GoodsNum;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_input);
            // Binding runs after setContentView because the views are looked up in the dialog
            // window's content.
            ButterKnife.bind(this);
        }

        @OnClick({R.id.tv_close, R.id.tv_determine})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.tv_close:
                    dismiss();
                    break;
                case R.id.tv_determine:

                    // Checks run in order: blank input, then non-numeric input, then range. Each
                    // failure shows a toast and keeps the dialog open. With goodsNum 3, an empty
                    // field, 'abc' and '4' each fail, while '2' is reported for the position and
                    // the dialog closes.
                    if (TextUtils.isEmpty(etText.getText().toString().trim())) {
                        ToastUtil.show(this.mContext, "请先输入退货数量");
                        return;
                    } else
                        try {
                            // Values beyond int range also throw here and get the range message.
                            refundNum = Integer.parseInt(etText.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            ToastUtil.show(this.mContext, "请输入1~" + goodsNum + "之间的数量");
                            return;
                        }
                    if (refundNum <= 0 || refundNum > goodsNum) {
                        ToastUtil.show(this.mContext, "请输入1~" + goodsNum + "之间的数量");
                        return;
                    }
                    if (setItemListener instanceof ApplyAfterSalesProductAdapter.ItemProductOnClick)
                        ((ApplyAfterSalesProductAdapter.ItemProductOnClick) setItemListener).setGoodsNum(position, refundNum);
                    dismiss();
                    break;
            }
        }
    }
}
