/*
 * Uses the app property "content" to decide how prices are shown and whether buying is allowed,
 * with the value "false" switching both to their restricted form.
 */
package com.prinevel.order.utils;

import android.content.Context;

import com.prinevel.order.AppContext;
import com.prinevel.order.entity.login.Login;

/**
 * 显示时 价格处理类
 * @Description: 判断是否可以显示价格
 */
public class ShowPriceConfigUtil {

    /**
     * 显示处理后的价格
     *
     * @param context
     * @param price
     * @return String
     */
    public static String ShowPrice(Context context, String price) {
        try {

            AppContext application = AppContext.obtainApp(context);
            String content = application.getProperty("content");
            if ("false".equals(content)) {
                // Only the exact string "false" sends the price through StringUtils.toWenhao,
                // while null or any other value returns the price unchanged.
                return StringUtils.toWenhao(price);

            } else {
                return price;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // If reading the property throws, "0.0" is shown in place of the price.
        return "0.0";
    }

    /**
     * 获取是否可以购买
     *
     * @param context
     * @return boolean
     */
    public static boolean isCanBuy(Context context) {

        AppContext application = AppContext.obtainApp(context);
        String content = application.getProperty("content");

        Login login = SharedPreferencesHelper.load(context, Login.class);
        login.getAccountType();

        // Buying is refused only when content is exactly "false".
        if ("false".equals(content)) {
            return false;
        } else {
            return true;
        }

    }

}
