/*
 * Caches the logged-in supply-chain user in a static field, parsed lazily with Gson from the JSON
 * string stored in SharedPreferences under the key "SupplyChainUserBean". Each getter loads that
 * cache on first use and returns a default of 0, "" or false when nothing usable is stored. The
 * setters change only the cached object and never write back to preferences.
 * saveSupplyChainUserBean stores new JSON, calls WholeSaleUtilsApi.setCleer and empties the cache,
 * so the next getter re-parses the stored JSON and values set in memory before that are gone.
 */
package com.prinevel.supplychain.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.prinevel.order.entity.login.SupplyChainUserBean;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.store.app.api.WholeSaleUtilsApi;

public class NewLoginUtil {

    /**
     * Shared by every method here; null means either not loaded yet or nothing usable stored, and
     * in the latter case every call reads and parses preferences again.
     */
    private static SupplyChainUserBean.DataBean userBean;

    /**
     * 返回申请状态
     *
     * @param mContext
     * @return
     */
    public static int getInviteRole(Context mContext) {
        if (userBean == null) {
            userBean = getSupplyChainUserBean(mContext);
        }
        // With no stored user this returns 0, which callers cannot tell apart from a stored role
        // of 0.
        return userBean != null ? userBean.getInviteRole() : 0;
    }


    public static boolean getIsDetails(Context context) {
        if (userBean == null) {
            userBean = getSupplyChainUserBean(context);
        }
        // Returns false both when no user is stored and when the stored flag is false.
        return userBean != null ? userBean.isDetails() : false;
    }


    /**
     * 是否是商户
     *
     * @param context
     * @return
     */
    public static int getMerchant(Context context) {
        if (userBean == null) {
            userBean = getSupplyChainUserBean(context);
        }
        return userBean != null ? userBean.getIsMerchant() : 0;
    }

    public static int getOperation(Context context) {
        if (userBean == null) {
            userBean = getSupplyChainUserBean(context);
        }
        return userBean != null ? userBean.getOperation() : 0;
    }

    public static String getPhone(Context context) {
        if (userBean == null) {
            userBean = getSupplyChainUserBean(context);
        }
        // The string getters fall back to "" rather than null when no user is stored.
        return userBean != null ? userBean.getPhone() : "";
    }

    /**
     * 返回角色:1经营者，2采购者
     *
     * @param context
     * @return
     */
    public static int getRoleId(Context context) {
        if (userBean == null) {
            userBean = getSupplyChainUserBean(context);
        }
        return userBean != null ? userBean.getRoleId() : 0;
    }


    public static String getSeq(Context context) {
        if (userBean == null) {
            userBean = getSupplyChainUserBean(context);
        }
        return userBean != null ? userBean.getSeq() : "";
    }


    /**
     * Always reads preferences and never touches the cache, so it reflects the latest saved JSON
     * even while the cached copy holds in-memory edits.
     */
    public static SupplyChainUserBean.DataBean getSupplyChainUserBean(Context context) {
        SharedPreferences preferences = SharedPreferencesHelper.getSharedPreferences(context, SupplyChainUserBean.class);
        // A missing key yields "", the same as an explicitly stored empty string.
        String UserInfo = preferences.getString("SupplyChainUserBean", "");
        // Gson throws JsonSyntaxException on malformed JSON, so a bad stored string fails here and
        // in every getter that loads the cache.
        SupplyChainUserBean bean = new Gson().fromJson(UserInfo, SupplyChainUserBean.class);
        // Returns null when Gson produces no object or the object has no data section, which is
        // how the callers' default branches are reached.
        if (bean != null && bean.getData() != null) {
            return bean.getData();
        } else {
            return null;
        }
    }


    /**
     * 返回token
     *
     * @param context
     * @return
     */
    public static String getToken(Context context) {
        if (userBean == null) {
            userBean = getSupplyChainUserBean(context);
        }
        return userBean != null ? userBean.getToken() : "";
    }

    public static int getUserId(Context context) {
        if (userBean == null) {
            userBean = getSupplyChainUserBean(context);
        }
        return userBean != null ? userBean.getUserId() : 0;
    }

    public static String getUsername(Context context) {
        if (userBean == null) {
            userBean = getSupplyChainUserBean(context);
        }
        return userBean != null ? userBean.getUsername() : "";
    }

    public static boolean getisHasWholesalerRole(Context context) {
        if (userBean == null) {
            userBean = getSupplyChainUserBean(context);
        }
        return userBean != null ? userBean.isHasWholesalerRole() : false;
    }

    public static boolean isVisiblit(Context mContext) {
        if (userBean == null) {
            userBean = getSupplyChainUserBean(mContext);
        }
        // True only when the role list exists, has at least one entry, and its first entry has
        // inviteRole 0; only element 0 is checked.
        return (userBean != null && userBean.getUserRoles() != null && userBean.getUserRoles().size() > 0
                && userBean.getUserRoles().get(0).getInviteRole() == 0);
    }


    public static void saveSupplyChainUserBean(Context context, String userBeans) {
        // The cache is cleared before writing so the next getter parses the new JSON instead of
        // returning the previous user.
        userBean = null;
        WholeSaleUtilsApi.setCleer();
        SharedPreferences sharedPreferences = SharedPreferencesHelper.getSharedPreferences(context, SupplyChainUserBean.class);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("SupplyChainUserBean", userBeans);
        // commit writes synchronously and returns only after the value is stored, so a getter
        // called right after sees the new data.
        edit.commit();
    }

    /**
     * 操作申请码以及采购者角色
     *
     * @param inviteRole
     */
    public static void setInviteRole(Context context, int inviteRole) {
        // If nothing is stored the call does nothing; otherwise only the cached object changes and
        // survives until the next save clears it.
        if (userBean == null) {
            userBean = getSupplyChainUserBean(context);
        }
        if (userBean != null) {
            userBean.setInviteRole(inviteRole);
        }
    }

    /**
     * Despite its name, the roleId parameter is the details flag.
     */
    public static void setIsDetails(Context context, boolean roleId) {
        if (userBean == null) {
            userBean = getSupplyChainUserBean(context);
        }
        if (userBean != null) {
            userBean.setDetails(roleId);
        }
    }

    public static void setIsMerchant(Context context, int isMerchant) {
        if (userBean == null) {
            userBean = getSupplyChainUserBean(context);
        }
        if (userBean != null) {
            userBean.setIsMerchant(isMerchant);
        }
    }

    public static void setOperation(Context context, int operation) {
        if (userBean == null) {
            userBean = getSupplyChainUserBean(context);
        }
        if (userBean != null) {
            userBean.setOperation(operation);
        }
    }

    /**
     * 操作角色  1经营者  2采购者
     *
     * @param roleId
     */
    public static void setRoleId(Context context, int roleId) {
        if (userBean == null) {
            userBean = getSupplyChainUserBean(context);
        }
        if (userBean != null) {
            userBean.setRoleId(roleId);
        }
    }

    /**
     * 设置token
     *
     * @param context
     * @param token
     */
    public static void setToken(Context context, String token) {
        if (userBean == null) {
            userBean = getSupplyChainUserBean(context);
        }
        if (userBean != null) {
            userBean.setToken(token);
        }
    }

    /**
     * 操作申请码以及采购者角色
     *
     * @param HasWholesalerRole
     */
    public static void setisHasWholesalerRole(Context context, boolean HasWholesalerRole) {
        if (userBean == null) {
            userBean = getSupplyChainUserBean(context);
        }
        if (userBean != null) {
            userBean.setHasWholesalerRole(HasWholesalerRole);
        }
    }
}
