/*
 * Fills three TextViews on a product screen through the SpecificationsText contract: a sale price
 * line, an original price line and a specification label. The views are handed in once through the
 * constructor and rewritten on every call, so each call replaces the text shown before it.
 */
package com.prinevel.supplychain.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

public class SpecificationsImpl implements SpecificationsText {

    Context context;
    TextView specificationsView;
    TextView originalPriceView;
    TextView salePriceView;

    /**
     * The argument order differs from the field order: the third argument, tvGoodsPrice, becomes
     * salePriceView and the fourth, tvGoodsOriginalPrice, becomes originalPriceView.
     */
    public SpecificationsImpl(Context context, TextView tvProductSpecifications, TextView tvGoodsPrice, TextView tvGoodsOriginalPrice) {
        this.context = context;
        this.specificationsView = tvProductSpecifications;
        this.salePriceView = tvGoodsPrice;
        this.originalPriceView = tvGoodsOriginalPrice;
    }

    /**
     * Example: with salePrice "8.5", platformLinePrice "10", productPackage "box" and unit "kg",
     * the views show "¥ 8.5（box）" and "¥ 10/kg". A null argument is printed as the text "null".
     */
    @Override
    public void setPrice(String salePrice, String platformLinePrice, String productPackage, String unit) {
        salePriceView.setText("¥ " + salePrice + "（" + productPackage + "）");
        originalPriceView.setText("¥ " + platformLinePrice + "/" + unit);
    }

    /**
     * Skips null or empty names, so the label keeps whatever text it already had.
     */
    @Override
    public void setSpecifications(String productPackageName) {
        if (!TextUtils.isEmpty(productPackageName)) {
            specificationsView.setText(productPackageName);
        }
    }
}
