/*
 * Writes product price and specification text into four TextViews, behind the SpecificationsText
 * interface. The constructor receives the views and the caller keeps them; setPrice fills three of
 * them in one call and setSpecifications fills the fourth.
 */
package com.prinevel.largemerchant.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

public class SpecificationsImpl implements SpecificationsText {

    Context context;
    TextView specificationsView;
    TextView priceView;
    TextView originalPriceView;
    TextView taxPriceView;

    public SpecificationsImpl(Context context, TextView tv, TextView tvGoodsPrice, TextView tvGoodsOriginalPrice, TextView tvGoodsPriceHs) {
        this.context = context;
        this.specificationsView = tv;
        this.priceView = tvGoodsPrice;
        this.originalPriceView = tvGoodsOriginalPrice;
        this.taxPriceView = tvGoodsPriceHs;
    }

    @Override
    public void setPrice(String tvprice, String tvOldPrice, String tvContent, String tvUnit, double hsprice) {
        // With tvprice "12.5" and tvContent "500g" this shows "¥ 12.5（不含税）（500g）". The strings are
        // inserted as given, so a null argument shows as "null".
        priceView.setText("¥ " + tvprice + "（不含税）（" + tvContent + "）");
        originalPriceView.setText("¥ " + tvOldPrice + "/" + tvUnit);
        // hsprice is a double, so Java's default conversion is used and 12 shows as "¥ 12.0（含税）".
        taxPriceView.setText("¥ " + hsprice + "（含税）");
    }

    @Override
    public void setSpecifications(String str) {
        // A null or empty string leaves the view's previous text in place.
        if (!TextUtils.isEmpty(str))
            specificationsView.setText(str);
    }
}
