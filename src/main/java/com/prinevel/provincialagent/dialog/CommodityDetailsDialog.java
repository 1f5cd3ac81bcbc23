/*
 * Shows a dialog anchored to the bottom of the screen where the buyer picks one value per product
 * property, sets a quantity, and then either adds the matching SKU to the cart or goes straight to
 * order submission. onCreate reads the product detail passed to the constructor, seeds the
 * per-property value list and wires up the spec adapter. Each tap on a value changes the selection
 * flags in the shared property list and calls setChoice. setChoice resolves the SKU, refreshes
 * stock, price, image and quantity, and pushes the label and prices to the SpecificationsImpl
 * callback. Cart additions go through MySuppliersPresenter and come back asynchronously in
 * showResult.
 */
package com.prinevel.provincialagent.dialog;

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
import com.prinevel.provincialagent.activity.NewSubmitOrderActivity;
import com.prinevel.provincialagent.adapter.SpecificationsAdapter;
import com.prinevel.provincialagent.impl.SpecificationsImpl;
import com.prinevel.provincialagent.model.AddCartBean;
import com.prinevel.provincialagent.model.GetBuyingDetailBase;
import com.prinevel.provincialagent.model.GetOrderConfirmOrderBase;
import com.prinevel.provincialagent.presenter.MySuppliersPresenter;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IBaseView so that the presenter created in the constructor can report the add-to-cart
 * response back to this dialog.
 */
public class CommodityDetailsDialog extends Dialog implements IBaseView {
    @BindView(R.id.rvSelectSpec)
    RecyclerView rlView;
    @BindView(R.id.tv_selected_spec)
    TextView tvSelectedSpec;
    @BindView(R.id.selectSpecStockCount)
    TextView selectSpecStockCount;
    @BindView(R.id.tv_select_spec_price)
    TextView tvSelectSpecPrice;
    @BindView(R.id.et_add_buy_number)
    EditText etAddBuyNumber;
    @BindView(R.id.iv_reduce_buy)
    ImageView ivReduceBuy;
    @BindView(R.id.iv_add_buy)
    ImageView ivAddBuy;
    @BindView(R.id.rlSelectSpecDialogNumber)
    RelativeLayout rlSelectSpecDialogNumber;
    @BindView(R.id.iv_bottom_dimiss)
    ImageView ivBottomDimiss;
    @BindView(R.id.tv_totalOrderQuantity)
    TextView tvTotalOrderQuantity;
    @BindView(R.id.rlBtmBarProductDialog)
    RelativeLayout rlBtmBarProductDialog;
    @BindView(R.id.tvAddToShopCart)
    TextView tvAddToShopCart;
    @BindView(R.id.tvBuyImmediately)
    TextView tvBuyImmediately;
    @BindView(R.id.iv_select_ImageUrl)
    ImageView ivSelectImageUrl;
    private Context mContext;
    private List<GetBuyingDetailBase.DataBean.PropertyListBean> mPropertyList;
    private List<GetBuyingDetailBase.DataBean.SkuListBean> mSkuListBeanList;
    private String mPropertyName;
    private int mTotalStock;
    private double mSalePrice;
    private String mAttrValue;
    /**
     * Holds one slot per property with its selected value, in property order. setChoice compares
     * it element by element with each SKU's value names, so the order of entries matters.
     */
    private List<String> mAttrValuelist = new ArrayList<>();
    private SpecificationsAdapter specificationsAdpate;
    private String mPicture = "";
    /**
     * SKU-level minimum order quantity. Only setChoice sets it, and only when the selection
     * matches a SKU.
     */
    private int mMinimumQuantity;
    /**
     * Reference price reported with a complete selection. It is filled from retailPrice or
     * platformLinePrice depending on the merchant code.
     */
    private double linePrice;
    private double retailPrice;
    private double platformLinePrice;
    private String mGoodsName;
    private OnbuyerCartListener mOnbuyerCartListener;
    /**
     * Current purchase quantity, shared by the plus and minus buttons, the TextWatcher and
     * setChoice.
     */
    private int mQuantity;
    /**
     * Id of the SKU that matches the full selection. A value of 0 means the selection is
     * incomplete or matches nothing, and both add-to-cart and buy-now refuse to proceed.
     */
    private int skuId = 0;
    private GetBuyingDetailBase mGetBuyingDetailBase;
    private int mRegionalId;
    private String mRetailPrice;
    private String mDisCountPrice;
    private SpecificationsImpl mSpecifications;
    private String mProductPackage;
    private String mUnit2, mUnit;
    private String mLinePrice;
    /**
     * Product-level minimum order quantity. Buy-now checks it in addition to the SKU minimum.
     */
    private int TotalOrderQuantity;
    private MySuppliersPresenter presenter;


    /**
     * Only stores the arguments; views are bound and the data is read later, in onCreate. The
     * context is cast to BaseActivity for the presenter, so any other kind of context throws
     * ClassCastException here.
     */
    public CommodityDetailsDialog(@NonNull Context context, int themeResId, GetBuyingDetailBase getBuyingDetailBase, int regionalId, String disCountPrice, String mlinePrice, SpecificationsImpl specifications, String productPackage, String unit2) {
        super(context, themeResId);
        mContext = context;
        this.mGetBuyingDetailBase = getBuyingDetailBase;
        mRegionalId = regionalId;
        this.mDisCountPrice = disCountPrice;
        this.mSpecifications = specifications;
        this.mProductPackage = productPackage;
        this.mUnit2 = unit2;
        this.mLinePrice = mlinePrice;
        presenter = new MySuppliersPresenter(this, (BaseActivity) context);

    }

    /**
     * Recomputes everything that depends on the current value selection. First it marks each
     * property as chosen if any of its values is selected. The selection counts as complete only
     * when every property is chosen, and it stays incomplete when the property list is empty.
     */
    private void setChoice() {
        Boolean isChoice = false;
        String mAttrValue = "";
        int stock = mTotalStock;
        List<Boolean> booleanList = new ArrayList<>();
        // Reset here so that an incomplete or unmatched selection cannot keep a SKU id from an
        // earlier pick.
        skuId = 0;
        if (mPropertyList.size() > 0) {
            for (int i = 0; i < mPropertyList.size(); i++) {
                List<Boolean> booleansSelected = new ArrayList<>();
                for (int j = 0; j < mPropertyList.get(i).getPropertyValueList().size(); j++) {
                    boolean isSelect = mPropertyList.get(i).getPropertyValueList().get(j).isSelected();
                    booleansSelected.add(isSelect);
                }
                if (booleansSelected.contains(true)) {
                    mPropertyList.get(i).setChoice(true);
                } else {
                    mPropertyList.get(i).setChoice(false);
                }
            }
            for (int k = 0; k < mPropertyList.size(); k++) {
                boolean choice = mPropertyList.get(k).isChoice();
                booleanList.add(choice);
            }
            LogUtil.e("booleanList", "booleanList=" + booleanList.toString());
            // The selection is complete only if no property is still unchosen.
            isChoice = booleanList.contains(false) ? false : true;
            LogUtil.e("什么鬼", "isChoice=" + isChoice);
            // For a complete selection, the label lists the chosen values and overwrites their
            // slots in mAttrValuelist. Otherwise the label lists the names of the properties still
            // missing a value, so with Color set and Size unset it names Size.
            for (int h = 0; h < mPropertyList.size(); h++) {
                if(isChoice){
                    for (int g = 0; g < mPropertyList.get(h).getPropertyValueList().size(); g++) {
                        if (mPropertyList.get(h).getPropertyValueList().get(g).isSelected()) {
                            mAttrValue += mPropertyList.get(h).getPropertyValueList().get(g).getValue() + "  ";
                            String value = this.mAttrValue = mPropertyList.get(h).getPropertyValueList().get(g).getValue();
                            mAttrValuelist.set(h, value);
                        }
                    }
                }else{
                    if (!mPropertyList.get(h).isChoice()) {
                        mAttrValue += mPropertyList.get(h).getPropertyName() + " ";
                    }
                }
            }
        }
        // The label prefix differs between a complete and an incomplete selection.
        if(isChoice){
            mPropertyName = "已选择  " + mAttrValue;
        }else{
            mPropertyName = "请选择  " + mAttrValue;
        }
        tvSelectedSpec.setText(mPropertyName);
        List<String> Valuelist = new ArrayList<>();
        // A SKU matches when its value names equal mAttrValuelist in the same order: a selection
        // of [Red, L] matches SKU values [Red, L] but not [L, Red]. On a match, that SKU's stock,
        // sale price, id, minimum quantity, prices and image replace the current ones. If several
        // SKUs match, the last one wins.
        if (isChoice) {
            for (int l = 0; l < mSkuListBeanList.size(); l++) {
                Valuelist.clear();
                for (int c = 0; c < mSkuListBeanList.get(l).getSkuPropertyInfoList().size(); c++) {
                    String value = mSkuListBeanList.get(l).getSkuPropertyInfoList().get(c).getPropertyValueName();
                    Valuelist.add(value);
                }
                Log.e("mAttrValue", "Valuelist=" + Valuelist.toString() + ",mAttrValuelist=" + mAttrValuelist.toString());
                if (Valuelist.equals(mAttrValuelist)) {
                    stock = mSkuListBeanList.get(l).getStock();
                    mSalePrice = mSkuListBeanList.get(l).getSalePrice();
                    skuId = mSkuListBeanList.get(l).getSkuId();
                    mMinimumQuantity = mSkuListBeanList.get(l).getMinimumQuantity();
                    platformLinePrice = mSkuListBeanList.get(l).getPlatformLinePrice();
                    retailPrice = mSkuListBeanList.get(l).getRetailPrice();
                    mPicture = mSkuListBeanList.get(l).getSkuImg();
                }
            }
        }
        Log.e("mAttrValue", "mAttrValuelist=" + mAttrValuelist.toString());
        Log.e("mAttrValue", "stock=" + stock + ",mSalePrice=" + mSalePrice + "skuId=" + skuId);
        // Without a match, stock falls back to the product's total stock.
        String stockStatus = stock > 0 ? "有现货" : "暂无现货";
        // Merchant code 0 uses the retail price as the line price and code 1 uses the platform
        // line price. Any other code keeps the previous line price.
        final int roleCode = NewLoginUtil.getMerchant(mContext);
        switch (roleCode) {
            case 0:
                linePrice = retailPrice;
                break;
            case 1:
                linePrice = platformLinePrice;
                break;
            default:
                break;
        }
        // The quantity is never left below the current SKU minimum. Otherwise a non-empty input
        // box is re-read, which the TextWatcher keeps in step with mQuantity.
        if (mQuantity < mMinimumQuantity) {
            mQuantity = mMinimumQuantity;
        } else if (!TextUtils.isEmpty(etAddBuyNumber.getText().toString().trim())) {
            mQuantity = Integer.parseInt(etAddBuyNumber.getText().toString().trim());
        }
        mSpecifications.setSpecifications(mPropertyName);
        // A complete selection reports the SKU's prices. Otherwise the discount price and line
        // price given to the constructor are reported.
        if (isChoice) {
            mSpecifications.setPrice("" + mSalePrice, "" + linePrice, mProductPackage, mUnit2);

        } else {
            mSpecifications.setPrice(mDisCountPrice, "" + mLinePrice, mProductPackage, mUnit2);

        }
        Glide.with(getContext())
                .load(mPicture)
                .apply(new GlideOptions().commonLoad())
                .into(ivSelectImageUrl);
        selectSpecStockCount.setText("库存:" + stockStatus);
        tvSelectSpecPrice.setText("¥ " + mSalePrice);
        // Setting the text fires the TextWatcher, which parses the text back into mQuantity.
        etAddBuyNumber.setText("" + mQuantity);
    }


    /**
     * Anchors the dialog at the bottom of the screen, full width and content height, with the
     * background dimmed by half.
     */
    private void setLayoutParams() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0.5f;//调节透明度
        dialogWindow.setAttributes(lp);
    }

    /**
     * The order of steps matters: views must be bound before the watcher and texts are set, and
     * mAttrValuelist must be seeded before the first setChoice call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gyldialog_product_detail_select_spec);
        ButterKnife.bind(this);
        etAddBuyNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps mQuantity equal to the typed number; an empty box counts as 0.
                String tempStr = s.toString().trim();
                if (!TextUtils.isEmpty(tempStr)) {
                    mQuantity = Integer.parseInt(s.toString());

                } else {
                    mQuantity = 0;
                }
            }
        });
        mPropertyList = mGetBuyingDetailBase.getData().getPropertyList();
        mSkuListBeanList = mGetBuyingDetailBase.getData().getSkuList();
        TotalOrderQuantity = mGetBuyingDetailBase.getData().getMinimumQuantity();
        mUnit = mGetBuyingDetailBase.getData().getUnit();
        // Role id 5 is the only role shown the product-level total minimum.
        final int roleCode = NewLoginUtil.getRoleId(mContext);
        switch (roleCode) {
            case 5:
                tvTotalOrderQuantity.setVisibility(View.VISIBLE);
                tvTotalOrderQuantity.setText("总起订量：" + TotalOrderQuantity);
                break;
            default:
                tvTotalOrderQuantity.setVisibility(View.GONE);
                break;
        }

        // The first product image serves as the picture until a matched SKU supplies its own.
        if (mGetBuyingDetailBase.getData().getImgList().size() > 0) {
            mPicture = mGetBuyingDetailBase.getData().getImgList().get(0);
        }


        mTotalStock = mGetBuyingDetailBase.getData().getTotalStock();
        Glide.with(getContext())
                .load(mPicture)
                .apply(new GlideOptions().commonLoad())
                .into(ivSelectImageUrl);
        tvSelectSpecPrice.setText("¥ " + mDisCountPrice);

        // mDisCountPrice must be a numeric string; a null or non-numeric value makes
        // Double.parseDouble throw here.
        mSalePrice = Double.parseDouble(mDisCountPrice);
        // Only setChoice sets mMinimumQuantity, so here the fallback uses whatever value it
        // currently holds. The setChoice call below raises the quantity again once a SKU supplies
        // its minimum.
        if (mQuantity == 0) {
            mQuantity = mMinimumQuantity;
        }
        etAddBuyNumber.setText("" + mQuantity);


        LinearLayoutManager manager = new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL,
                false);
        rlView.setLayoutManager(manager);
        specificationsAdpate = new SpecificationsAdapter(mPropertyList, getContext());
        rlView.setAdapter(specificationsAdpate);
        // Seeds one slot per property with that property's first value, so that setChoice can
        // overwrite slot h by index. A property with no values gets no slot.
        for (int i = 0; i < mPropertyList.size(); i++) {
            if (mPropertyList.get(i).getPropertyValueList().size() > 0) {
                String value = mPropertyList.get(i).getPropertyValueList().get(0).getValue();
                mAttrValuelist.add(value);
            }
        }
        Log.e("mAttrValuelist", "mAttrValuelist=" + mAttrValuelist.toString());
        // A tap toggles the tapped value and clears every other value of the same property, so
        // each property has at most one selected value. Tapping a value that is already selected
        // deselects it.
        specificationsAdpate.setMyItemClickListener(new SpecificationsAdapter.OnMyItemClickListener() {
            @Override
            public void onItemClick(String name, String value, int position, int parentPosition) {
                for (int i = 0; i < mPropertyList.size(); i++) {
                    if (parentPosition == i) {
                        for (int j = 0; j < mPropertyList.get(parentPosition).getPropertyValueList().size(); j++) {
                            if (position == j) {
                                if (mPropertyList.get(parentPosition).getPropertyValueList().get(position).isSelected()) {
                                    mPropertyList.get(parentPosition).getPropertyValueList().get(position).setSelected(false);
                                } else {
                                    mPropertyList.get(parentPosition).getPropertyValueList().get(position).setSelected(true);
                                }
                            } else {
                                mPropertyList.get(parentPosition).getPropertyValueList().get(j).setSelected(false);
                            }
                        }
                    }
                }


                // Recomputes before refreshing the adapter so that the list is redrawn with the
                // updated choice flags.
                setChoice();
                specificationsAdpate.setData(mPropertyList);
            }
        });

        setLayoutParams();
        // The first pass fills in the label, stock, price and quantity for whatever values are
        // preselected.
        setChoice();

    }


    @OnClick({R.id.iv_add_buy, R.id.tvBuyImmediately, R.id.iv_reduce_buy, R.id.iv_bottom_dimiss, R.id.tvAddToShopCart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_reduce_buy:
                // Decrementing never goes below the SKU minimum. At the minimum, a toast shows the
                // minimum and its unit instead.
                if (mQuantity > mMinimumQuantity) {
                    mQuantity = mQuantity - 1;
                    etAddBuyNumber.setText("" + mQuantity);
                } else {
                    ToastUtil.show(getContext(), "起订量最低" + mMinimumQuantity+mUnit);
                }
                break;
            case R.id.iv_add_buy:
                mQuantity++;
                etAddBuyNumber.setText("" + mQuantity);
                break;
            case R.id.iv_bottom_dimiss:
                // Closing reports the current selection to the listener before dismissing, even
                // when the selection is incomplete and skuId is 0.
                if (mOnbuyerCartListener != null) {
                    mOnbuyerCartListener.onItemClick(skuId, mQuantity, mPropertyName, platformLinePrice, retailPrice, mSalePrice);

                }
                dismiss();

                break;
            case R.id.tvAddToShopCart:
                // Add-to-cart needs a matched SKU and first raises the quantity to the SKU
                // minimum. The request is asynchronous, and its result arrives in showResult under
                // the addCart tag.
                if (skuId != 0) {
                    if (mQuantity < mMinimumQuantity) {
                        mQuantity = mMinimumQuantity;
                    }
                    presenter.addCart(mGetBuyingDetailBase.getData().getProductId(), mQuantity, mRegionalId, skuId, 1);
                } else {
                    ToastUtil.show(getContext(), "请选择商品规格");
                }
                break;
            case R.id.tvBuyImmediately:
                if (skuId != 0) {
                    if (mQuantity > 0) {
                        // Both minimums must be met. With a product minimum of 10 and a SKU
                        // minimum of 5, a quantity of 6 passes the SKU check but is rejected by
                        // this product-level check.
                        if (mQuantity < TotalOrderQuantity) {
                            ToastUtil.show(mContext,"该商品最低起订量"+TotalOrderQuantity+"件,可以选择多种规格购物车下单");
                            return;
                        }
                        if (mQuantity < mMinimumQuantity) {
                            ToastUtil.show(mContext,"起订量最低"+mMinimumQuantity+mUnit);
                            return;
                        }
                        // Buy-now bypasses the cart: a one-item list for this product, SKU and
                        // wholesaler region goes straight to the order submission screen.
                        GetOrderConfirmOrderBase.ProductAndSkuQueryListBean bean = new GetOrderConfirmOrderBase.ProductAndSkuQueryListBean();
                        bean.setGoodsNum(mQuantity);
                        bean.setProductId(mGetBuyingDetailBase.getData().getProductId());
                        bean.setSkuId(skuId);
                        bean.setWholesalerId(mRegionalId);
                        List<GetOrderConfirmOrderBase.ProductAndSkuQueryListBean> list = new ArrayList<>();
                        list.add(bean);
                        NewSubmitOrderActivity.start(mContext, list, false);
                        dismiss();
                    } else {
                        ToastUtil.show(getContext(), "购买数量不能为0");
                    }


                } else {
                    ToastUtil.show(getContext(), "请选择商品规格");
                }
                break;
        }
    }

    /**
     * Callbacks to the host. onItemClick carries the selection when the dialog is closed, and
     * updateCartNumber follows a successful cart addition.
     */
    public interface OnbuyerCartListener {
        void onItemClick(int skuId, int quantity, String propertyName, double platformLinePrice, double retailPrice, double salePrice);

        void updateCartNumber();

    }

    /**
     * Registers the host callback. Without one, closing the dialog and a successful cart addition
     * notify nobody.
     */
    public void setMyItemClickListener(OnbuyerCartListener listener) {
        this.mOnbuyerCartListener = listener;
    }

    /**
     * Only the addCart tag is handled. The object is cast to AddCartBean, and a response code of
     * 200 counts as success, which notifies the host and closes the dialog.
     */
    @Override
    public void showResult(Object object, String methodTag) {
        switch (methodTag) {
            case "addCart":
                AddCartBean bean = (AddCartBean) object;
                if (bean != null && bean.getCode() == 200) {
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
     * The dialog ignores the presenter's loading, error and toast callbacks, so it shows no
     * progress indicator and no message for an ApiException.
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

    }
}
