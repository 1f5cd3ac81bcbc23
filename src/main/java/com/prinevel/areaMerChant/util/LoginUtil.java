/*
 * Caches the logged-in H5Login bean in a static field and exposes values derived from it, along
 * with role and wholesaler flags kept in SharedPreferences. The bean is loaded lazily from
 * SharedPreferencesHelper when getLoginBean(Context), getSeq or getRegionalWholesaler finds the
 * field null. setLoginBean replaces it, and cleanDataBean clears it so that the next such call
 * reloads from storage. The flag readers ignore the cache and read preferences on every call.
 */
package com.prinevel.areaMerChant.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.prinevel.order.entity.login.H5Login;
import com.prinevel.order.ui.fragment.LoginFragment;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.supplychain.model.UserRolesBean;

public class LoginUtil {
    private static H5Login loginBean;
    private static String isRegionalWholesaler = "";
    private static String newPf = "";
    public static void setLoginBean(H5Login loginBean) {
        LoginUtil.loginBean = loginBean;
    }

    /**
     * A stored bean that loads as null is replaced by an empty H5Login, so later calls see a
     * non-null bean without a shopper; if loading throws, the exception is printed and loginBean
     * keeps its previous value.
     */
    private static void initDataBean(Context context) {
        try {
            loginBean = SharedPreferencesHelper.load(context,
                    H5Login.class);
            if (loginBean == null) {
                loginBean = new H5Login();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static H5Login getLoginBean(Context context) {
        if (loginBean == null) {
            initDataBean(context);
        }
        return loginBean;
    }

    /**
     * Returns the cache as it is and never loads, so it stays null until setLoginBean or one of
     * the context-taking getters has run.
     */
    public static H5Login getLoginBean() {
            return loginBean;
    }
    public static int getSeq(Context context) {
        // When a bean is already cached but has no shopper, this returns 0 without reloading from
        // storage.
        if (ValidateUtils.isValidate(loginBean)) {
            if (ValidateUtils.isValidate(loginBean.getShopper())) {
                return loginBean.getShopper().getSEQ();
            }
        } else {
            initDataBean(context);
            // 加载后再取一次，避免首次调用返回0
            if (ValidateUtils.isValidate(loginBean) && ValidateUtils.isValidate(loginBean.getShopper())) {
                return loginBean.getShopper().getSEQ();
            }
        }
        return 0;
    }
    /**
     * 判断是否登录了
     * @param context
     * @return
     */
    public static boolean isLogin(Context context) {
        // Reads storage directly instead of the cache, so cleanDataBean alone does not change its
        // answer.
        return SharedPreferencesHelper.load(context, H5Login.class) !=null;
    }

    /**
     * 清理数据
     */
    public static void cleanDataBean() {
        loginBean = null;
    }
    /**
     * 保存角色ID
     * @param context
     */
    public static void setRoleid(Context context,String roleId) {
        SharedPreferences config = SharedPreferencesHelper.getSharedPreferences(context, UserRolesBean.class);
        SharedPreferences.Editor edit = config.edit();
        edit.putString("roleid", roleId);
        // commit writes synchronously and returns only once the role is stored.
        edit.commit();
    }
    public static boolean isVisiblit(Context context) {
        SharedPreferences config = SharedPreferencesHelper.getSharedPreferences(context, UserRolesBean.class);
        String roleid = config.getString("roleid", "");
        // A missing role reads as "" and so returns false; only the stored string "0" returns
        // true.
        return ("0".equals(roleid)) ;
    }

    public static int getRegionalWholesaler(Context context){
        try {
            if (loginBean == null) {
                initDataBean(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Returns 1 if loading threw and left loginBean null, or if the bean has no shopper.
            // Otherwise the type is read from the shopper.
            return loginBean != null && loginBean.getShopper() != null ? loginBean.getShopper().getWholesalerType() : 1;
        }
    }

    /**
     * 获取渠道商类型，保存的值为"2"时返回2，否则返回1
     * @param context
     * @return
     */
    public static int getWholesalerType(Context context){
        SharedPreferences config = SharedPreferencesHelper.getSharedPreferences(context, LoginFragment.class);
        isRegionalWholesaler = config.getString("isRegionalWholesaler", "");
        // Example: a stored "2" gives 2, while "1", any other value or a missing key gives 1.
        return  "2".equals(isRegionalWholesaler) ? 2 : 1;
    }

    /**
     * 获取地区总代是否展示 newPf 微商 2=展示  1=不展示
     * @param context
     * @return
     */
    public static int getNewPf(Context context){
        SharedPreferences config = SharedPreferencesHelper.getSharedPreferences(context, LoginFragment.class);
        // The default is "2", so a device that never stored newPf gets 2.
        newPf = config.getString("newPf", "2");
        return "2".equals(newPf) ? 2 : 1;
    }

    /**
     * 设置是否是地区总代和渠道商
     * @param context
     */
    public static void setWholesalerType(Context context){
        SharedPreferences config = SharedPreferencesHelper.getSharedPreferences(context, LoginFragment.class);
        // Only refreshes the static isRegionalWholesaler field from preferences; nothing is
        // written back.
        isRegionalWholesaler = config.getString("isRegionalWholesaler", "");
    }
}
