/*
 * Writes a product's price and specification text into three TextViews that the caller supplies.
 * The constructor stores the views and a context, and the two interface methods format strings
 * into them. Setting the price rewrites both price views on every call, while the specification
 * view changes only for non-empty text.
 */
package com.prinevel.provincialagent.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

public class SpecificationsImpl implements SpecificationsText {

    TextView priceView;
    TextView originalPriceView;
    TextView specificationsView;
    Context  context;

    public SpecificationsImpl(Context context,TextView specificationsView, TextView priceView, TextView originalPriceView) {
        this.context = context;
        this.specificationsView = specificationsView;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
    }


    /**
     * 设置价格
     *
     */
    @Override
    public void setPrice(String salePrice, String platformLinePrice, String productPackage, String
            unit2) {

        // Arguments are taken by position, so the first one always goes to the main price view and
        // the second to the original-price view. For example, "12.5" and "box" give "¥ 12.5（box）",
        // and a null argument prints as "null".
        priceView.setText("¥ " + salePrice + "（" + productPackage + "）");
        originalPriceView.setText("¥ " + platformLinePrice + "/" + unit2);

    }

    @Override
    public void setSpecifications(String specifications) {
        // Null or empty text leaves the earlier specification on screen instead of clearing it.
        if (!TextUtils.isEmpty(specifications)){
            specificationsView.setText(specifications);
        }
    }
}
