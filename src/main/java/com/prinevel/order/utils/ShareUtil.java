/*
 * Decides whether a product may be promoted and, if so, hands its details to another installed
 * app. share checks the audit status, the app property "content" and the stored login's account
 * type. It then either shows a toast explaining the refusal or calls shapePro, which launches a
 * fixed activity in that app with the product code, name, price and image URL as extras.
 */
package com.prinevel.order.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.prinevel.order.AppContext;
import com.prinevel.order.entity.login.Login;

public class ShareUtil {

    /**
     * 调用外部APP执行分享操作
     * @param activity
     * @param code
     * @param productName
     * @param retailPrice
     * @param url
     */
    private static void shapePro(final Activity activity, String code, String productName, String retailPrice, String url) {
        PackageManager packageManager1 = activity.getPackageManager();
        // A null launch intent means the target package is not installed, so the user is asked to
        // install it instead.
        Intent intent1 = packageManager1.getLaunchIntentForPackage("com.hanfujia.shq");
        if (null != intent1) {
            if (code == null || productName == null || retailPrice == null) {
                ToastUtils.makeText(activity, "数据为空不能推广!!!");
                return;

            }
            // The launch intent is pointed at one specific activity of that package instead of its
            // launcher entry.
            intent1.setComponent(new ComponentName("com.hanfujia.shq", "com.hanfujia.shq.urse.AAAa"));
            intent1.putExtra("code", code);
            intent1.putExtra("name", productName);
            intent1.putExtra("price", retailPrice);
            // The selling period is always sent as the string 30.
            intent1.putExtra("sellingdays", "30");
            intent1.putExtra("imgUrl", url);
            activity.startActivity(intent1);
        } else {
            ToastUtils.makeText(activity, "请下载520生活圈用户版再分享!!!");
        }
    }

    /**
     * 分享时，判断是否能够分销
     * @param auditStatu
     * @param mContext
     * @param classify
     * @param code
     * @param productName
     * @param retailPrice
     * @param url
     */
    public static void share(int auditStatu, Activity mContext, String classify, String code, String productName, String retailPrice, String url) {
        AppContext application = AppContext.obtainApp(mContext);
        String content = application.getProperty("content");
        // Statuses 0 and 2 both block promotion, and any other value counts as listed. For
        // example, status 1, content "false", account type 3 and classify "7" reach shapePro
        // through the classify check, while classify "5" shows the refusal toast.
        if (auditStatu != 0 && auditStatu != 2) {
            // 商品已上架，可分销分享
            if ("false".equals(content)) {
                // 判断帐号类型
                Login login = SharedPreferencesHelper.load(mContext, Login.class);
                // login is used without a null check, so a Login must already be stored whenever
                // content is "false".
                int accountType = login.getAccountType();
                if (accountType == 2) {
                    shapePro(mContext, code, productName, retailPrice, url);
                } else {
                    if ("7".equals(classify)) {
                        shapePro(mContext, code, productName, retailPrice, url);
                    } else {
                        ToastUtils.makeText(mContext, "商品不能推广!!!");
                    }
                }

            } else {
                shapePro(mContext, code, productName, retailPrice, url);
            }
        } else {
            ToastUtils.makeText(mContext, "商品已下架不能推广!!!");
        }
    }

}
