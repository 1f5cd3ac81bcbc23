/*
 * Bottom-sheet dialog where a buyer picks one value per product property, sees the matching SKU's
 * stock, price and image, and sets a quantity. From there the buyer adds the SKU to the cart or
 * goes straight to order confirmation. onCreate reads the product data, pre-selects the first
 * value of the first property and calls setChoice. Each later tap in the spec list toggles a value
 * and calls setChoice again, which resolves skuId by comparing the chosen values with each SKU and
 * passes prices to the SpecificationsImpl callback. A TextWatcher keeps the quantity field and
 * mQuantity in step, and cart results return through showResult.
 */
package com.prinevel.supplychain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chinaums.pppay.util.LogUtil;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.activity.NewSubmitOrderActivity;
import com.prinevel.supplychain.adapter.SpecificationsAdapter;
import com.prinevel.supplychain.impl.SpecificationsImpl;
import com.prinevel.supplychain.model.AddCartBean;
import com.prinevel.supplychain.model.GetBuyingDetailBase;
import com.prinevel.supplychain.model.GetOrderConfirmOrderBase;
import com.prinevel.supplychain.presenter.MySuppliersPresenter;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.ArrayList;
import java.util.List;

public class CommodityDetailsDialog extends Dialog implements IBaseView {

    @BindView(R.id.iv_reduce_buy)
    ImageView ivReduceBuy;
    @BindView(R.id.iv_add_buy)
    ImageView ivAddBuy;
    @BindView(R.id.et_add_buy_number)
    EditText etAddBuyNumber;
    @BindView(R.id.iv_bottom_dimiss)
    ImageView ivBottomDimiss;
    @BindView(R.id.selectSpecStockCount)
    TextView selectSpecStockCount;
    @BindView(R.id.tv_select_spec_price)
    TextView tvSelectSpecPrice;
    @BindView(R.id.iv_select_ImageUrl)
    ImageView ivSelectImageUrl;
    @BindView(R.id.tv_selected_spec)
    TextView tvSelectedSpec;
    @BindView(R.id.rvSelectSpec)
    RecyclerView rlView;
    @BindView(R.id.rlBtmBarProductDialog)
    RelativeLayout rlBtmBarProductDialog;
    @BindView(R.id.tvAddToShopCart)
    TextView tvAddToShopCart;
    @BindView(R.id.tvBuyImmediately)
    TextView tvBuyImmediately;
    @BindView(R.id.rlSelectSpecDialogNumber)
    RelativeLayout rlSelectSpecDialogNumber;
    @BindView(R.id.tv_totalOrderQuantity)
    TextView tvTotalOrderQuantity;
    /**
     * Properties shown in the spec list; the selected flag on each value, toggled by the
     * item-click handler, is what setChoice reads.
     */
    private List<GetBuyingDetailBase.DataBean.PropertyListBean> mPropertyList;
    private List<GetBuyingDetailBase.DataBean.SkuListBean> mSkuListBeanList;
    private int mTotalStock;
    private String mPropertyName;
    private String mAttrValue;
    /**
     * Holds one value per property in mPropertyList order. It is seeded in onCreate and
     * overwritten in setChoice, then compared element by element, in order, with each SKU's
     * property value names.
     */
    private List<String> mAttrValuelist = new ArrayList<>();
    private double mSalePrice;
    private String mPicture = "";
    private int mQuantity;
    /**
     * Zero means no SKU matched the full selection; the cart and buy actions refuse to proceed
     * while it is zero.
     */
    private int skuId = 0;
    /**
     * Product-wide minimum order quantity, checked only by Buy Immediately. mMinimumQuantity, by
     * contrast, comes from the matched SKU.
     */
    private int TotalOrderQuantity;
    private int mMinimumQuantity;
    private Context mContext;
    private String mRetailPrice;
    /**
     * Cart type sent with addCart. It starts at 1 and switches to 5 when the operation value is 5,
     * then stays 5 for the life of this dialog.
     */
    private Integer cartType = 1;
    private GetBuyingDetailBase mGetBuyingDetailBase;
    private int mRegionalId;
    private String mDisCountPrice;
    private SpecificationsImpl mSpecifications;
    private String mProductPackage;
    private String mUnit2;
    private String mUnit;
    private String mGoodsName;
    private double retailPrice;
    private double platformLinePrice;
    private double linePrice;
    private String mLinePrice;
    private SpecificationsAdapter specificationsAdpate;
    private MySuppliersPresenter presenter;
    private OnbuyerCartListener mOnbuyerCartListener;

    /**
     * The context must be a BaseActivity, because the presenter is built from it. disCountPrice
     * must parse as a double, because onCreate reads it as the starting sale price.
     */
    public CommodityDetailsDialog(@NonNull Context context, int themeResId, GetBuyingDetailBase data, int regionalId, String disCountPrice, String mlinePrice, SpecificationsImpl specifications, String productPackage, String unit) {
        super(context, themeResId);
        mContext = context;
        mGetBuyingDetailBase = data;
        mRegionalId = regionalId;
        mDisCountPrice = disCountPrice;
        mSpecifications = specifications;
        mProductPackage = productPackage;
        mUnit2 = unit;
        mLinePrice = mlinePrice;
        presenter = new MySuppliersPresenter(this, (BaseActivity) context);

    }

    /**
     * Recomputes the selection from the selected flags and refreshes the dialog. A property counts
     * as chosen when any of its values is selected, and a SKU is looked up only when every
     * property is chosen.
     */
    private void setChoice() {
        List<Boolean> booleanList;
        Boolean isChoice = false;
        int stock = mTotalStock;
        String sValue = "";
        booleanList = new ArrayList<>();
        // Reset so that a selection that is incomplete, or that matches no SKU, leaves skuId at
        // zero.
        skuId = 0;

        // With an empty property list isChoice stays false, so no SKU is looked up.
        if (mPropertyList.size() > 0) {
            for (int i = 0; i < mPropertyList.size(); i++) {
                List<Boolean> booleanList2 = new ArrayList<>();
                for (int j = 0; j < mPropertyList.get(i).getPropertyValueList().size(); j++) {
                    booleanList2.add(mPropertyList.get(i).getPropertyValueList().get(j).isSelected());
                }
                if (booleanList2.contains(true)) {
                    mPropertyList.get(i).setChoice(true);
                } else {
                    mPropertyList.get(i).setChoice(false);
                }
            }
            for (int i = 0; i < mPropertyList.size(); i++) {
                booleanList.add(mPropertyList.get(i).isChoice());
            }

            LogUtil.e("booleanList", "booleanList=" + booleanList.toString());
            // True only if no property is unchosen: [true, true] gives true, while [true, false]
            // gives false.
            isChoice = !booleanList.contains(false);
            LogUtil.e("什么鬼", "isChoice=" + isChoice);
            for (int i = 0; i < mPropertyList.size(); i++) {
                if (isChoice) {
                    for (int j = 0; j < mPropertyList.get(i).getPropertyValueList().size(); j++) {
                        if (mPropertyList.get(i).getPropertyValueList().get(j).isSelected()) {

                            sValue += mPropertyList.get(i).getPropertyValueList().get(j).getValue() + "  ";
                            mAttrValue = mPropertyList.get(i).getPropertyValueList().get(j).getValue();
                            // Each chosen value replaces the seed at the same index, so the list
                            // ends up as the full selection in property order.
                            mAttrValuelist.set(i, mAttrValue);
                        }

                    }
                } else {

                    // For an incomplete pick the label names the properties still missing: with
                    // Color chosen and Size not, it shows the prompt followed by Size.
                    if (!mPropertyList.get(i).isChoice()) {
                        sValue += mPropertyList.get(i).getPropertyName() + " ";
                    }

                }
            }
        }

        // 显示属性，当前选择的属性信息
        if (isChoice) {
            mPropertyName = "已选择" + "  " + sValue;
        } else {
            mPropertyName = "请选择" + "  " + sValue;
        }
        tvSelectedSpec.setText(mPropertyName);
        //查询库存
        List<String> Valuelist = new ArrayList<>();
        // Matching uses order-sensitive list equality, so a SKU whose names are [Red, L] matches
        // the selection [Red, L] but not [L, Red]. If several SKUs match, the last one wins. If
        // none matches, skuId stays zero and the price and image keep their earlier values.
        if (isChoice) {
            for (int i = 0; i < mSkuListBeanList.size(); i++) {
                Valuelist.clear();
                for (int j = 0; j < mSkuListBeanList.get(i).getSkuPropertyInfoList().size(); j++) {
                    Valuelist.add(mSkuListBeanList.get(i).getSkuPropertyInfoList().get(j).getPropertyValueName());
                }

                Log.e("mAttrValue", "Valuelist=" + Valuelist.toString() + ",mAttrValuelist=" + mAttrValuelist.toString());
                if (Valuelist.equals(mAttrValuelist)) {
                    stock = mSkuListBeanList.get(i).getStock();
                    mSalePrice = mSkuListBeanList.get(i).getSalePrice();
                    skuId = mSkuListBeanList.get(i).getSkuId();
                    mMinimumQuantity = mSkuListBeanList.get(i).getMinimumQuantity();
                    platformLinePrice = mSkuListBeanList.get(i).getPlatformLinePrice();
                    retailPrice = mSkuListBeanList.get(i).getRetailPrice();
                    mPicture = mSkuListBeanList.get(i).getSkuImg();

                }

            }


        }
        Log.e("mAttrValue", "mAttrValuelist=" + mAttrValuelist.toString());
        Log.e("mAttrValue", "stock=" + stock + ",mSalePrice=" + mSalePrice + "skuId=" + skuId);
        // Stock is the matched SKU's stock, or the product's total stock when no SKU was matched.
        String sStockStatus = (stock > 0) ? "有现货" : "暂无现货";
        int merchant = NewLoginUtil.getMerchant(mContext);
        // Merchant 0 shows the SKU retail price as the line price and merchant 1 the platform line
        // price; any other value leaves linePrice unchanged.
        switch (merchant) {
            case 0:
                linePrice = retailPrice;
                break;
            case 1:
                linePrice = platformLinePrice;
                break;
            default:
                break;
        }

        // Raises the quantity to the SKU minimum. Otherwise a non-empty typed value in the field is
        // taken.
        if (mQuantity < mMinimumQuantity) {
            mQuantity = mMinimumQuantity;
        } else if (!TextUtils.isEmpty(etAddBuyNumber.getText().toString().trim())) {
            mQuantity = Integer.parseInt(etAddBuyNumber.getText().toString().trim());
        }
//回调销售规格控件
        mSpecifications.setSpecifications(mPropertyName);
        // Only a complete pick reports SKU prices. Otherwise the discount and line prices given to
        // the constructor are reported.
        if (isChoice) {
            mSpecifications.setPrice("" + mSalePrice, "" + linePrice, mProductPackage, mUnit2);

        } else {
            mSpecifications.setPrice(mDisCountPrice, "" + mLinePrice, mProductPackage, mUnit2);
        }


        Glide.with(getContext()).load(mPicture).apply(new GlideOptions().commonLoad()).into(ivSelectImageUrl);
        selectSpecStockCount.setText("库存:" + sStockStatus);
        tvSelectSpecPrice.setText("¥ " + mSalePrice);
        // Setting the text fires the TextWatcher, which stores the same number back into
        // mQuantity.
        etAddBuyNumber.setText("" + mQuantity);

    }

    /**
     * Shows the dialog full width at the bottom of the screen, with the content behind it dimmed
     * by half.
     */
    private void setLayoutParams() {
        Window win = this.getWindow();

        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        lp.gravity = Gravity.BOTTOM;

        lp.dimAmount = 0.5f;

        win.setAttributes(lp);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gyldialog_product_detail_select_spec);
        ButterKnife.bind(this);
        // Each edit of the quantity field updates mQuantity directly. An empty field counts as
        // zero, which the buy action rejects.
        etAddBuyNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                if (!TextUtils.isEmpty(s.toString().trim())) {
                    mQuantity = Integer.parseInt(s.toString());

                } else {
                    mQuantity = 0;
                }
            }
        });

        mPropertyList = mGetBuyingDetailBase.getData().getPropertyList();
        mSkuListBeanList = mGetBuyingDetailBase.getData().getSkuList();
        // Product-level minimum, displayed only for role 5 but enforced by the buy action for
        // every role.
        TotalOrderQuantity = mGetBuyingDetailBase.getData().getMinimumQuantity();
        mUnit = mGetBuyingDetailBase.getData().getUnit();
        if (NewLoginUtil.getRoleId(mContext) == 5) {
            tvTotalOrderQuantity.setVisibility(View.VISIBLE);
            tvTotalOrderQuantity.setText("总起订量：" + TotalOrderQuantity);
        } else {
            tvTotalOrderQuantity.setVisibility(View.GONE);
        }
        // The first product image is the default picture until a matched SKU supplies its own.
        if (mGetBuyingDetailBase.getData().getImgList().size() > 0) {
            mPicture = mGetBuyingDetailBase.getData().getImgList().get(0);
        }
        mTotalStock = mGetBuyingDetailBase.getData().getTotalStock();

        Glide.with(getContext()).load(mPicture).apply(new GlideOptions().commonLoad()).into(ivSelectImageUrl);
        tvSelectSpecPrice.setText("¥ " + mDisCountPrice);
        // The starting sale price, replaced by the SKU price once setChoice finds a match.
        mSalePrice = Double.parseDouble(mDisCountPrice);


        // Until setChoice matches a SKU, mMinimumQuantity holds its default of zero.
        if (mQuantity == 0) {
            mQuantity = mMinimumQuantity;
        }
        etAddBuyNumber.setText("" + mQuantity);
        LinearLayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        rlView.setLayoutManager(layout);
        specificationsAdpate = new SpecificationsAdapter(mPropertyList, getContext());

        rlView.setAdapter(specificationsAdpate);

        // Seeds mAttrValuelist with each property's first value so that setChoice can overwrite
        // entries by index. A property with no values adds nothing.
        for (int i = 0; i < mPropertyList.size(); i++) {
            if (mPropertyList.get(i).getPropertyValueList().size() > 0) {
                mAttrValuelist.add(mPropertyList.get(i).getPropertyValueList().get(0).getValue());
            }
        }
        Log.e("mAttrValuelist", "mAttrValuelist=" + mAttrValuelist.toString());

        specificationsAdpate.setMyItemClickListener(new SpecificationsAdapter.OnMyItemClickListener() {
            @Override
            public void onItemClick(String propertyValueId, String value, int positionAttr, int position) {


                // Selection is single-choice per property. In the tapped row the tapped value is
                // toggled, so a second tap deselects it, and every other value in that row is
                // cleared; other rows are left untouched.
                for (int i = 0; i < mPropertyList.size(); i++) {
                    if (position == i) {
                        for (int k = 0; k < mPropertyList.get(position).getPropertyValueList().size(); k++) {
                            if (positionAttr == k) {

                                if (mPropertyList.get(position).getPropertyValueList().get(positionAttr).isSelected()) {
                                    mPropertyList.get(position).getPropertyValueList().get(positionAttr).setSelected(false);
                                } else {
                                    mPropertyList.get(position).getPropertyValueList().get(positionAttr).setSelected(true);
                                }
                            } else {
                                mPropertyList.get(position).getPropertyValueList().get(k).setSelected(false);
                            }
                        }
                    }
                }

                // Recomputing before refreshing the adapter makes the list show the new selected
                // flags together with the updated price and stock.
                setChoice();
                specificationsAdpate.setData(mPropertyList);
            }
        });


        setLayoutParams();
        // Requires at least one property with at least one value. Pre-selecting that first value
        // completes the pick when the product has a single property.
        mPropertyList.get(0).getPropertyValueList().get(0).setSelected(true);
        setChoice();
        specificationsAdpate.setData(mPropertyList);
    }

    @OnClick({R.id.iv_reduce_buy, R.id.iv_add_buy, R.id.tvBuyImmediately, R.id.tvAddToShopCart, R.id.iv_bottom_dimiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_reduce_buy:
                // The minus button stops at the SKU minimum. The plus button has no upper limit,
                // not even the stock.
                if (mQuantity <= mMinimumQuantity) {
                    ToastUtil.show(getContext(), "起订量最低" + mMinimumQuantity + mUnit);
                } else {
                    mQuantity--;
                    etAddBuyNumber.setText("" + mQuantity);

                }
                break;
            case R.id.iv_add_buy:

                mQuantity++;
                etAddBuyNumber.setText("" + mQuantity);
                break;

            case R.id.tvAddToShopCart:
                //如果没有选择规格默认商品不存在
                if (skuId == 0) {

                    // A zero skuId means the pick is incomplete or matches no SKU, so nothing is
                    // sent.
                    ToastUtil.show(getContext(), "请选择商品规格");


                } else {
                    // A quantity below the SKU minimum is raised to that minimum before sending
                    // instead of being rejected.
                    if (mQuantity < mMinimumQuantity) {
                        mQuantity = mMinimumQuantity;
                    }

                    if (NewLoginUtil.getOperation(mContext) == 5) {
                        cartType = 5;
                    }

                    // The request is asynchronous; the dialog stays open until showResult receives
                    // the addCart outcome.
                    presenter.addCart(mGetBuyingDetailBase.getData().getProductId(), mQuantity, mRegionalId, skuId, 1, NewLoginUtil.getRoleId(mContext), cartType);
                }
                break;
            case R.id.tvBuyImmediately:
                if (skuId == 0) {
                    ToastUtil.show(getContext(), "请选择商品规格");
                } else {
                    if (mQuantity > 0) {
                        // The product-wide minimum is checked before the SKU minimum. With a
                        // product minimum of 10, a SKU minimum of 5 and a quantity of 7, the
                        // product-minimum message is shown.
                        if (mQuantity < TotalOrderQuantity) {
                            ToastUtil.show(mContext, "该商品最低起订量" + TotalOrderQuantity + "件,可以选择多种规格购物车下单");

                        } else if (mQuantity < mMinimumQuantity) {
                            ToastUtil.show(mContext, "起订量最低" + mMinimumQuantity + mUnit);
                        } else {
                            GetOrderConfirmOrderBase.ProductAndSkuQueryListBean productAndSkuQueryListBean = new GetOrderConfirmOrderBase.ProductAndSkuQueryListBean();
                            productAndSkuQueryListBean.setGoodsNum(mQuantity);
                            productAndSkuQueryListBean.setProductId(mGetBuyingDetailBase.getData().getProductId());
                            productAndSkuQueryListBean.setSkuId(skuId);
                            productAndSkuQueryListBean.setWholesalerId(mRegionalId);

                            List<GetOrderConfirmOrderBase.ProductAndSkuQueryListBean> list = new ArrayList<>();
                            list.add(productAndSkuQueryListBean);

                            // Order confirmation receives a one-item list holding this SKU, its
                            // quantity and the regional id as the wholesaler.
                            NewSubmitOrderActivity.start(mContext, list, false);
                            dismiss();
                        }
                    } else {
                        ToastUtil.show(getContext(), "购买数量不能为0");
                    }
                }

                break;

            case R.id.iv_bottom_dimiss:
                // Closing reports the current selection to the listener, even when skuId is zero,
                // and then dismisses.
                if (mOnbuyerCartListener != null) {
                    mOnbuyerCartListener.onItemClick(skuId, mQuantity, mPropertyName, platformLinePrice, retailPrice, mSalePrice);
                }
                dismiss();
                break;
        }

    }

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
    public void showResult(Object result, String methodTag) {
        // Only the addCart tag is handled. A code of 200 counts as success: it refreshes the cart
        // count through the listener and closes the dialog. Any other result shows a failure
        // message and keeps the dialog open.
        switch (methodTag) {
            case "addCart":
                com.prinevel.supplychain.model.AddCartBean addCartBeanbaseResult = (AddCartBean) result;
                if (addCartBeanbaseResult != null && addCartBeanbaseResult.getCode() == 200) {
                    ToastUtil.show(mContext, "添加成功");
                    if (mOnbuyerCartListener != null) {
                        mOnbuyerCartListener.updateCartNumber();
                    }
                    dismiss();

                } else {
                    ToastUtil.show(mContext, "添加失败");


                }
                break;
        }

    }

    /**
     * This callback does nothing, so errors delivered here produce no message and leave the dialog
     * open.
     */
    @Override
    public void showError(ApiException e, String methodTag) {


    }
    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setMyItemClickListener(OnbuyerCartListener listener){
        this.mOnbuyerCartListener = listener;


    }

    /**
     * Callbacks to the host. onItemClick receives the selection when the close icon is tapped, and
     * updateCartNumber is called after a successful add.
     */
    public interface OnbuyerCartListener {
        public void onItemClick(int skuId, int mQuantity, String mPropertyName, double platformLinePrice, double retailPrice, double mSalePrice);
        public void updateCartNumber();
    }
}
