/*
 * A bottom-anchored dialog where the user picks one value per product property, sets a quantity,
 * and then adds the matching SKU to the cart, buys it at once, or closes and reports the choice.
 * onCreate reads the property and SKU lists from the detail model, seeds one default value per
 * property and binds the spec adapter. Each value tap toggles selection inside its group and calls
 * setChoice. setChoice rebuilds the label, matches the selected values against every SKU to set
 * skuId, price, stock, image and minimum, and pushes label and price to SpecificationsImpl. Cart
 * additions go through MySuppliersPresenter, whose reply comes back to showResult under the
 * "addCart" tag.
 */
package com.prinevel.largemerchant.dialog;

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
import com.prinevel.largemerchant.activity.NewSubmitOrderActivity;
import com.prinevel.largemerchant.adapter.SpecificationsAdapter;
import com.prinevel.largemerchant.impl.SpecificationsImpl;
import com.prinevel.largemerchant.model.AddCartBean;
import com.prinevel.largemerchant.model.GetBuyingDetailBase;
import com.prinevel.largemerchant.model.GetOrderConfirmOrderBase;
import com.prinevel.largemerchant.presenter.MySuppliersPresenter;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.order.R;
import com.prinevel.order.utils.gilde.GlideOptions;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.util.NewLoginUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页 选择商品规格
 */
public class CommodityDetailsDialog extends Dialog implements IBaseView {
    @BindView(R.id.rvSelectSpec)
    RecyclerView rlView;
    /**
     * One value per property that has values, seeded in onCreate with each first value. setChoice
     * overwrites slot j with the selected value, and the list is then compared by order-sensitive
     * equality with each SKU's value names.
     */
    private List<String> mAttrValuelist = new ArrayList<>();
    @BindView(R.id.tvAddToShopCart)
    TextView tvAddToShopCart;
    @BindView(R.id.tvBuyImmediately)
    TextView tvBuyImmediately;
    @BindView(R.id.rlBtmBarProductDialog)
    RelativeLayout rlBtmBarProductDialog;
    @BindView(R.id.iv_select_ImageUrl)
    ImageView ivSelectImageUrl;
    @BindView(R.id.tv_select_spec_price)
    TextView tvSelectSpecPrice;
    @BindView(R.id.tv_selected_spec)
    TextView tvSelectedSpec;
    @BindView(R.id.selectSpecStockCount)
    TextView selectSpecStockCount;
    @BindView(R.id.rlSelectSpecDialogNumber)
    RelativeLayout rlSelectSpecDialogNumber;
    @BindView(R.id.iv_reduce_buy)
    ImageView ivReduceBuy;
    @BindView(R.id.et_add_buy_number)
    EditText etAddBuyNumber;
    @BindView(R.id.iv_add_buy)
    ImageView ivAddBuy;
    @BindView(R.id.iv_bottom_dimiss)
    ImageView ivBottomDimiss;
    @BindView(R.id.tv_totalOrderQuantity)
    TextView tvTotalOrderQuantity;
    private GetBuyingDetailBase mGetBuyingDetailBase;
    //默认商品 商品ID  url 图片  库存  默认价  商品属性 购物数量
    private List<GetBuyingDetailBase.DataBean.PropertyListBean> mPropertyList;
    /**
     * Each SKU carries its property value names, which setChoice compares with mAttrValuelist to
     * find the chosen SKU's stock, prices, image and minimum.
     */
    private List<GetBuyingDetailBase.DataBean.SkuListBean> mSkuListBeanList;
    private String mPicture = "";
    /**
     * Product-wide stock, used for the stock label whenever no SKU has been matched.
     */
    private int mTotalStock;
    /**
     * Starts as the parsed discount price and becomes the matched SKU's sale price. It is not
     * reset when a selection becomes incomplete, so it keeps the last matched value.
     */
    private double mSalePrice;
    //自定义监听
    private OnbuyerCartListener mOnbuyerCartListener;
    /**
     * Mirrors the quantity field through the TextWatcher, so every setText on that field also
     * rewrites this value.
     */
    private int mQuantity;
    private String mAttrValue;
    /**
     * Zero means no SKU matches the current selection, and both the cart and buy-now buttons
     * refuse to act on zero.
     */
    private int skuId = 0;
    private String mPropertyName;
    private MySuppliersPresenter presenter;
    private Context mContext;
    private int mRegionalId;
    /**
     * Per-SKU minimum order, zero until setChoice matches a SKU.
     */
    private int mMinimumQuantity;
    /**
     * Shown as the price until a full selection is made, and parsed with Double.parseDouble in
     * onCreate, so it must hold a decimal number.
     */
    private String mDisCountPrice;
    private double mIncludTaxPrice;
    private SpecificationsImpl mSpecifications;
    private String mProductPackage;
    private String mUnit2;
    private double retailPrice;
    private double platformLinePrice;
    private String mLinePrice;
    /**
     * Strike-through price chosen in setChoice from retailPrice or platformLinePrice depending on
     * merchant type.
     */
    private double linePrice;
    private String mGoodsName;
    /**
     * Product-level minimum across all specs, checked only by buy-now and shown only to role 5.
     */
    private int TotalOrderQuantity;
    private String mUnit;

    /**
     * The context is cast to BaseActivity for the presenter, so any other Context fails with
     * ClassCastException. The presenter gets this dialog as its view, so request results arrive in
     * showResult.
     */
    public CommodityDetailsDialog(@NonNull Context context, int themeResId, GetBuyingDetailBase getBuyingDetailBase, int regionalId, String disCountPrice, String mlinePrice, SpecificationsImpl mSpecifications, String productPackage, String mUnit2, double mIncludTaxPrice) {
        super(context, themeResId);
        this.mContext = context;
        this.mGetBuyingDetailBase = getBuyingDetailBase;
        this.mRegionalId = regionalId;
        this.mDisCountPrice = disCountPrice;
        this.mSpecifications = mSpecifications;
        this.mProductPackage = productPackage;
        this.mUnit2 = mUnit2;
        this.mLinePrice = mlinePrice;
        this.mIncludTaxPrice = mIncludTaxPrice;
        presenter = new MySuppliersPresenter(this, (BaseActivity) context);
    }

    /**
     * Recomputes the selection state after every value tap and once at startup, then refreshes the
     * label, price, stock text, image and quantity shown.
     */
    private void setChoice() {
        Boolean isChoice = false;
        int stock = mTotalStock;
        // 商品选择判断
        List<Boolean> booleanList = new ArrayList<>();//用户选择规格判断
        // Cleared first so a SKU matched by an earlier combination does not survive when the new
        // combination matches nothing.
        skuId = 0;
        String speciId = "";
        //选择商品规格
        if (mPropertyList.size() > 0) {
            // A property counts as chosen when any of its values is selected.
            for (int n = 0; n < mPropertyList.size(); n++) {
                List<Boolean> booleanList2 = new ArrayList<>();
                for (int k = 0; k < mPropertyList.get(n).getPropertyValueList().size(); k++) {
                    booleanList2.add(mPropertyList.get(n).getPropertyValueList().get(k).isSelected());
                }
                if (booleanList2.contains(true)) {
                    mPropertyList.get(n).setChoice(true);
                } else {
                    mPropertyList.get(n).setChoice(false);
                }

            }
            for (int m = 0; m < mPropertyList.size(); m++) {
                booleanList.add(mPropertyList.get(m).isChoice());
            }
            LogUtil.e("booleanList", "booleanList=" + booleanList.toString());
            // isChoice is true only when every property is chosen. With an empty property list
            // this block is skipped and isChoice stays false.
            if (booleanList.contains(false)) {
                isChoice = false;
            } else {
                isChoice = true;
            }
            LogUtil.e("什么鬼", "isChoice=" + isChoice);
            // An incomplete selection lists the names of unchosen properties, each followed by one
            // space, so with Color picked and Size not the label becomes "请选择  Size ". A complete
            // selection lists the chosen values with two spaces each and records them in
            // mAttrValuelist.
            for (int j = 0; j < mPropertyList.size(); j++) {
                if (isChoice == false) {
                    if (mPropertyList.get(j).isChoice() == false) {
                        speciId = speciId + mPropertyList.get(j).getPropertyName() + " ";
                    }
                } else {
                    for (int k = 0; k < mPropertyList.get(j).getPropertyValueList().size(); k++) {
                        if (mPropertyList.get(j).getPropertyValueList().get(k).isSelected()) {
                            speciId = speciId + mPropertyList.get(j).getPropertyValueList().get(k).getValue() + "  ";
                            mAttrValue = mPropertyList.get(j).getPropertyValueList().get(k).getValue();
                            mAttrValuelist.set(j, mAttrValue);
                        }
                    }
                }
            }
        }
        if (isChoice == true) {
            mPropertyName = "已选择  " + speciId;
        } else {
            mPropertyName = "请选择  " + speciId;
        }
        tvSelectedSpec.setText(mPropertyName);
        //通过选中的规格判断库存
        List<String> valueName2 = new ArrayList<>();
        if (isChoice == true) {
            // Only a complete selection is matched. valueName2 is rebuilt per SKU and compared in
            // order, so [Red, L] matches a SKU listing Red then L but not one listing L then Red;
            // if several SKUs match, the last one wins.
            for (int i = 0; i < mSkuListBeanList.size(); i++) {
                valueName2.clear();
                for (int j = 0; j < mSkuListBeanList.get(i).getSkuPropertyInfoList().size(); j++) {
                    valueName2.add(mSkuListBeanList.get(i).getSkuPropertyInfoList().get(j).getPropertyValueName());
                }
                Log.e("mAttrValue", "Valuelist=" + valueName2.toString() + ",mAttrValuelist=" + mAttrValuelist.toString());
                if (valueName2.equals(mAttrValuelist)) {
                    stock = mSkuListBeanList.get(i).getStock();
                    mSalePrice = mSkuListBeanList.get(i).getSalePrice();
                    skuId = mSkuListBeanList.get(i).getSkuId();
                    mMinimumQuantity = mSkuListBeanList.get(i).getMinimumQuantity();
                    platformLinePrice = mSkuListBeanList.get(i).getPlatformLinePrice();
                    retailPrice = mSkuListBeanList.get(i).getRetailPrice();
                    mPicture = mSkuListBeanList.get(i).getSkuImg();
                    mIncludTaxPrice = mSkuListBeanList.get(i).getIncludTaxPrice();
                }
            }
        }
        Log.e("mAttrValue", "mAttrValuelist=" + mAttrValuelist.toString());
        Log.e("mAttrValue", "stock=" + stock + ",mSalePrice=" + mSalePrice + "skuId=" + skuId);
        // Stock only decides the text: any positive count shows in stock, and zero or less shows
        // out of stock.
        String STOCK = "有现货";
        if (stock > 0) {
            STOCK = "有现货";
        } else {
            STOCK = "暂无现货";
        }
        // 按商户类型选择划线价
        int roleId = NewLoginUtil.getMerchant(mContext);
        // Merchant type 0 uses the retail price and type 1 the platform line price. Any other
        // value leaves linePrice as it was, which starts at 0.0.
        switch (roleId) {
            case 0:
                linePrice = retailPrice;//线
                break;
            case 1:
                linePrice = platformLinePrice;//线
                break;
        }
        // The quantity is raised to the SKU's minimum order. Otherwise a non-empty field is
        // reread, which the TextWatcher already mirrors.
        if (mQuantity < mMinimumQuantity) {//起订量限制
            mQuantity = mMinimumQuantity;
        } else if (!TextUtils.isEmpty(etAddBuyNumber.getText().toString().trim())) {
            mQuantity = Integer.parseInt(etAddBuyNumber.getText().toString().trim());
        }
        mSpecifications.setSpecifications(mPropertyName);//更新规格名称
        // A complete selection sends the SKU sale and line prices as strings. Otherwise the
        // original discount and line price strings are sent, with the tax-inclusive price from the
        // last match or from the constructor.
        if (isChoice == true) {
            mSpecifications.setPrice(mSalePrice + "", linePrice + "", mProductPackage, mUnit2, mIncludTaxPrice);//更新价格
        } else {
            mSpecifications.setPrice(mDisCountPrice, mLinePrice + "", mProductPackage, mUnit2, mIncludTaxPrice);//更新价格
        }
        //显示商品图片 并赋值
        Glide.with(getContext()).load(mPicture).apply(new GlideOptions().commonLoad()).into(ivSelectImageUrl);
        selectSpecStockCount.setText("库存:" + STOCK);
        tvSelectSpecPrice.setText("¥ " + mSalePrice);
        // This setText fires the TextWatcher, which parses the same number back into mQuantity.
        etAddBuyNumber.setText(mQuantity + "");
    }

    /**
     * 设置布局参数
     */
    private void setLayoutParams() {
        // Full-width, content-height window pinned to the screen bottom with the background dimmed
        // by half.
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置高度
        wl.gravity = Gravity.BOTTOM; // 设置重力
        wl.dimAmount = 0.5f;//透明度
        window.setAttributes(wl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gyldialog_product_detail_select_spec);
        // Binding must come before any @BindView field is used, including the watcher registration
        // below.
        ButterKnife.bind(this);
        etAddBuyNumber.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // An empty or blank field maps to 0; otherwise the text is parsed as an int.
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    mQuantity = (Integer.parseInt(s.toString()));
                } else {
                    mQuantity = (0);
                }
            }
        });
        mPropertyList = mGetBuyingDetailBase.getData().getPropertyList();
        mSkuListBeanList = mGetBuyingDetailBase.getData().getSkuList();
        TotalOrderQuantity = mGetBuyingDetailBase.getData().getMinimumQuantity();
        mUnit = mGetBuyingDetailBase.getData().getUnit();
        // Only role 5 sees the product-level minimum.
        if (NewLoginUtil.getRoleId(mContext) == 5) {
            tvTotalOrderQuantity.setVisibility(View.VISIBLE);
            tvTotalOrderQuantity.setText("总起订量：" + TotalOrderQuantity);
        } else {
            tvTotalOrderQuantity.setVisibility(View.GONE);
        }
        //默认取第一张商品图片
        if (mGetBuyingDetailBase.getData().getImgList().size() > 0) {
            mPicture = mGetBuyingDetailBase.getData().getImgList().get(0);
        }
        mTotalStock = mGetBuyingDetailBase.getData().getTotalStock();
        //显示商品图片 并赋值
        Glide.with(getContext()).load(mPicture).apply(new GlideOptions().commonLoad()).into(ivSelectImageUrl);
        tvSelectSpecPrice.setText("¥ " + mDisCountPrice);
        mSalePrice = Double.parseDouble(mDisCountPrice);
        // Nothing has set a SKU minimum at this point, so both values are 0 and the field starts
        // at 0 until setChoice matches a SKU.
        if (mQuantity == 0) {
            mQuantity = mMinimumQuantity;
        }
        etAddBuyNumber.setText(mQuantity + "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rlView.setLayoutManager(linearLayoutManager);

        // 处理绑定RecyclerView相关操作
        specificationsAdpate = new SpecificationsAdapter(mPropertyList, getContext());
        rlView.setAdapter(specificationsAdpate);
        //为商品添加默认规格
        for (int i = 0; i < mPropertyList.size(); i++) {
            if (mPropertyList.get(i).getPropertyValueList().size() > 0) {//判断选择商品是否有规格
                mAttrValuelist.add(mPropertyList.get(i).getPropertyValueList().get(0).getValue());
            }
        }
        Log.e("mAttrValuelist", "mAttrValuelist=" + mAttrValuelist.toString());
        // 添加子项点击事件
        specificationsAdpate.setMyItemClickListener(new SpecificationsAdapter.OnMyItemClickListener() {
            @Override
            public void onItemClick(String valueId, String valueName, int item, int parentPosition) {
                for (int n = 0; n < mPropertyList.size(); n++) {
                    if (parentPosition == n) {
                        for (int k = 0; k < mPropertyList.get(parentPosition).getPropertyValueList().size(); k++) {
                            if (item == k) {
                                if (mPropertyList.get(parentPosition).getPropertyValueList().get(item).isSelected()) {
                                    mPropertyList.get(parentPosition).getPropertyValueList().get(item).setSelected(false);
                                } else {
                                    mPropertyList.get(parentPosition).getPropertyValueList().get(item).setSelected(true);
                                }
                            } else {
                                mPropertyList.get(parentPosition).getPropertyValueList().get(k).setSelected(false);
                            }

                        }
                    }
                }
                //根据用户选择规格判断所选商品是否一致
                setChoice();
                // The adapter is refreshed after setChoice so it redraws with the updated flags.
                specificationsAdpate.setData(mPropertyList);
            }
        });
        setLayoutParams();
        // The first call builds the label from any selection flags already present in the model
        // and sets the initial price, stock and quantity.
        setChoice();
        // Role 21 loses the cart and buy-now bar.
        if (NewLoginUtil.getRoleId(mContext) == 21) {
            rlBtmBarProductDialog.setVisibility(View.GONE);
        }
    }

    private SpecificationsAdapter specificationsAdpate;
    //自定义 Dialog 监听器
    public interface OnbuyerCartListener {
        /**
         * Called as onItemClick(skuId, quantity, spec label, platform line price, retail price,
         * sale price).
         */
        void onItemClick(int skuId, int quantity, String propertyName, double platformLinePrice, double retailPrice, double salePrice);
        /**
         * Called only after the cart request returns code 200.
         */
        void updateCartNumber();
    }

    @OnClick({R.id.iv_add_buy,R.id.iv_reduce_buy, R.id.tvAddToShopCart, R.id.tvBuyImmediately, R.id.iv_bottom_dimiss})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Increments without checking stock, and the TextWatcher re-syncs mQuantity from the
            // new text.
            case R.id.iv_add_buy:
                mQuantity++;
                etAddBuyNumber.setText(mQuantity + "");
                break;
            case R.id.iv_reduce_buy:
                // The quantity cannot drop below the SKU minimum. With a minimum of 5 and a
                // quantity of 5, a toast reports the minimum followed by the product unit.
                if (mQuantity <= mMinimumQuantity) {
                    ToastUtil.show(getContext(), "起订量最低" + mMinimumQuantity + mUnit);
                } else {
                    mQuantity--;
                    etAddBuyNumber.setText(mQuantity + "");
                }
                break;
            case R.id.tvAddToShopCart:
                if (skuId == 0) {
                    ToastUtil.show(getContext(), "请选择商品规格");
                } else {
                    // The quantity is raised to the SKU minimum before the request, so the cart
                    // never receives less than that.
                    if (mQuantity < mMinimumQuantity) {//起订量限制
                        mQuantity = mMinimumQuantity;
                    }
                    // The reply is delivered to showResult with the "addCart" tag.
                    presenter.addCart(mGetBuyingDetailBase.getData().getProductId(), mQuantity, mRegionalId, skuId, 1);
                }
                break;
            case R.id.tvBuyImmediately:
                if (skuId == 0) {
                    ToastUtil.show(getContext(), "请选择商品规格");
                } else {
                    // Buy-now needs a quantity above 0, at least the product-level total minimum
                    // and at least the SKU minimum. It sends a single-item list to order
                    // submission and then closes the dialog.
                    if (mQuantity > 0) {
                        if (mQuantity < TotalOrderQuantity) {
                            ToastUtil.show(mContext, "该商品最低起订量" + TotalOrderQuantity + "件,可以选择多种规格购物车下单");
                            return;
                        }
                        if (mQuantity < mMinimumQuantity) {
                            ToastUtil.show(mContext, "起订量最低" + mMinimumQuantity + mUnit);
                            return;
                        }
                        // Builds the single order entry, with the regional id passed as the
                        // wholesaler id.
                        GetOrderConfirmOrderBase.ProductAndSkuQueryListBean productAndSkuQueryListBean = new GetOrderConfirmOrderBase.ProductAndSkuQueryListBean();
                        productAndSkuQueryListBean.setGoodsNum(mQuantity);
                        productAndSkuQueryListBean.setProductId(mGetBuyingDetailBase.getData().getProductId());
                        productAndSkuQueryListBean.setSkuId(skuId);
                        productAndSkuQueryListBean.setWholesalerId(mRegionalId);
                        List<GetOrderConfirmOrderBase.ProductAndSkuQueryListBean> productAndSkuQueryList = new ArrayList<>();
                        productAndSkuQueryList.add(productAndSkuQueryListBean);
                        NewSubmitOrderActivity.start(mContext, productAndSkuQueryList, false);
                        dismiss();
                    } else {
                        ToastUtil.show(getContext(), "购买数量不能为0");
                    }
                }
                break;
            case R.id.iv_bottom_dimiss:
                // Closing reports the current selection even when skuId is still 0, so the
                // listener must handle an unmatched state.
                if (mOnbuyerCartListener != null) {
                    mOnbuyerCartListener.onItemClick(skuId, mQuantity, mPropertyName, platformLinePrice, retailPrice, mSalePrice);
                }
                dismiss();
                break;
        }
    }

    public void setMyItemClickListener(OnbuyerCartListener mOnbuyerCartListener) {
        this.mOnbuyerCartListener = mOnbuyerCartListener;
    }

    /**
     * The presenter's loading, toast and error callbacks do nothing here, so a failed request
     * shows no message from this dialog.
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
    public void showError(ApiException mApiException, String methodTag) {
    }

    /**
     * Only the "addCart" tag is handled. Code 200 shows success, notifies the listener to refresh
     * its cart count and closes the dialog; any other reply shows failure and leaves the dialog
     * open.
     */
    @Override
    public void showResult(Object mObject, String methodTag) {
        switch (methodTag) {
            case "addCart":
                AddCartBean addCartBean=(AddCartBean)mObject;
                if (addCartBean!=null&&addCartBean.getCode() == 200) {
                    ToastUtil.show(mContext, "添加成功");
                    if(mOnbuyerCartListener!=null){
                        mOnbuyerCartListener.updateCartNumber();
                    }
                    dismiss();
                } else {
                    ToastUtil.show(mContext, "添加失败");
                }
                break;

        }
    }
}
