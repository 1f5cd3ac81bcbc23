/*
 * Holds process-wide app state in static fields and starts shared helpers when the process starts.
 * onCreate stores the instance and initializes the HTTP client, the local image helper and the
 * city list. It then hooks each Activity's create and destroy into AppManager, so its stack
 * follows the live activities. The login token is kept in SharedPreferences, chosen through
 * SharedPreferencesHelper for SupplyChainLogin. Login flags, cart-reload flags, location and push
 * targets are plain static fields, so they reset when the process dies. Static helpers cover unit
 * conversion, background threads, cache clearing and input checks with regular expressions.
 */
package com.prinevel.order;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.prinevel.order.base.BaseApplication;
import com.prinevel.order.entity.login.SupplyChainLogin;
import com.prinevel.order.media.util.LocalImageHelper;
import com.prinevel.order.utils.MethodsCompat;
import com.prinevel.order.utils.SharedPreferencesHelper;
import com.prinevel.order.utils.http.OkhttpClientHelper;

import java.io.File;
import java.util.regex.Pattern;

/**
 * 全局应用程序类：登录令牌、运行期标志、应用配置属性和一些通用的校验方法。
 */
public class AppContext extends BaseApplication {

    /**
     * 登录时令牌写在 SupplyChainLogin 的文件里的这一项，getToken 从这里读。
     */
    private static final String KEY_TOKEN = "Authorization";

    /**
     * Set in onCreate, and obtainApp can also fill it from any Context. While it is null, getToken
     * returns an empty string and setToken does nothing.
     */
    private static AppContext instance;

    /**
     * Kept only in memory: nothing here persists these flags, so they read false again after a
     * process restart.
     */
    private static boolean isLoging;
    private static boolean isAgents;
    private static boolean isplatform;
    private static boolean upDateShoppingCartBiaoZhun;
    private static boolean upDateShoppingCartBiaoPei;
    /**
     * Last known position; both stay 0.0 until a setter is called.
     */
    private static double mLongitude;
    private static double mLatitude;

    // 推送消息在未登录时带来的跳转目标，登录后的首页读取它们。
    private static int businessType;
    /**
     * Null until set; productId and categoryId default to 0, and businessType also starts at 0.
     */
    private static String url;
    private static int productId;
    private static int categoryId;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first so that static methods such as getToken and px2sp work from this point on.
        instance = this;
        OkhttpClientHelper.init(this);
        LocalImageHelper.init(this);
        CityListLoader.getInstance().loadProData(this);
        // Only create and destroy are tracked: each new Activity is pushed onto AppManager's stack
        // and dropped after it is destroyed. A finished Activity therefore stays on the stack
        // until its onDestroy runs.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }

    /**
     * 获得应用实例
     */
    public static AppContext obtainApp(Context context) {
        // Fills the instance from the given context if onCreate has not run yet. The cast throws
        // ClassCastException if the application object is not an AppContext. With a null context
        // and no instance the result is null.
        if (instance == null && context != null) {
            instance = (AppContext) context.getApplicationContext();
        }
        return instance;
    }

    /************************* 登录令牌与状态 *************************/

    /**
     * 登录令牌（"tokenHead token"），未登录或已退出时为空字符串。
     */
    public static String getToken() {
        // Before onCreate there is no Context to open preferences with, so an empty token is
        // returned instead of failing.
        if (instance == null) {
            return "";
        }
        return tokenPreferences().getString(KEY_TOKEN, "");
    }

    public static void setToken(String token) {
        if (instance != null) {
            // Null is stored as an empty string, so getToken returns "" rather than null
            // afterwards. commit writes synchronously, so the token is saved before the call
            // returns.
            tokenPreferences().edit().putString(KEY_TOKEN, token == null ? "" : token).commit();
        }
    }

    private static SharedPreferences tokenPreferences() {
        // The token shares the preferences file that SharedPreferencesHelper picks for
        // SupplyChainLogin, so clearing that file also removes the token.
        return SharedPreferencesHelper.getSharedPreferences(instance, SupplyChainLogin.class);
    }

    public static boolean isIsLoging() {
        return isLoging;
    }

    public static void setIsLoging(boolean isLoging) {
        AppContext.isLoging = isLoging;
    }

    public static boolean isIsAgents() {
        return isAgents;
    }

    public static void setIsAgents(boolean isAgents) {
        AppContext.isAgents = isAgents;
    }

    public static boolean isIsplatform() {
        return isplatform;
    }

    public static void setIsplatform(boolean isplatform) {
        AppContext.isplatform = isplatform;
    }

    /**
     * 标准购物车是否需要重新加载（别处改动了购物车）
     */
    public static boolean isUpDateShoppingCartBiaoZhun() {
        return upDateShoppingCartBiaoZhun;
    }

    public static void setUpDateShoppingCartBiaoZhun(boolean upDate) {
        upDateShoppingCartBiaoZhun = upDate;
    }

    /**
     * 标配购物车是否需要重新加载
     */
    public static boolean isUpDateShoppingCartBiaoPei() {
        return upDateShoppingCartBiaoPei;
    }

    public static void setUpDateShoppingCartBiaoPei(boolean upDate) {
        upDateShoppingCartBiaoPei = upDate;
    }

    /************************* 定位 *************************/

    public static double getmLongitude() {
        return mLongitude;
    }

    public static void setmLongitude(double longitude) {
        mLongitude = longitude;
    }

    public static double getmLatitude() {
        return mLatitude;
    }

    public static void setmLatitude(double latitude) {
        mLatitude = latitude;
    }

    /************************* 推送跳转目标 *************************/

    public static int getBusinessType() {
        return businessType;
    }

    public static void setBusinessType(int businessType) {
        AppContext.businessType = businessType;
    }

    public static String getUrl() {
        return url;
    }

    public static void setUrl(String url) {
        AppContext.url = url;
    }

    public static int getProductId() {
        return productId;
    }

    public static void setProductId(int productId) {
        AppContext.productId = productId;
    }

    public static int getCategoryId() {
        return categoryId;
    }

    public static void setCategoryId(int categoryId) {
        AppContext.categoryId = categoryId;
    }

    /************************* 配置属性 *************************/

    public String getProperty(String key) {
        // Both accessors go through AppConfig for this application, which decides how the values
        // are stored.
        return AppConfig.getAppConfig(this).get(key);
    }

    public void setProperty(String key, String value) {
        AppConfig.getAppConfig(this).set(key, value);
    }

    /**
     * 清除应用缓存：内部文件目录下的缓存文件、缓存目录和外部缓存目录里的文件。设置（shared_prefs、
     * 配置属性）不在这些目录里，不受影响。
     */
    public void clearAppCache() {
        // Only the plain files at the top of the files directory are cached data (CacheManager
        // writes them there). Its subfolders hold other state, such as the key PasswordHelp needs
        // to read the saved password, and are kept.
        File[] files = getFilesDir().listFiles();
        // listFiles returns null when the directory cannot be read, hence the check.
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
        // The internal cache directory is emptied completely, subfolders included; the directory
        // itself stays.
        deleteDirContents(getCacheDir());
        // External directories are cleared only on FROYO or later. getExternalFilesDir can return
        // null when storage is unavailable, and deleteDirContents ignores null.
        if (isMethodsCompat(Build.VERSION_CODES.FROYO)) {
            deleteDirContents(MethodsCompat.getExternalCacheDir(this));
            // The subfolder is AppConfig.getFilePath() followed by DEFAULT_SAVE_CACHE_PATH, under
            // the app's external files directory.
            deleteDirContents(getExternalFilesDir(AppConfig.getFilePath() + AppConfig.DEFAULT_SAVE_CACHE_PATH));
        }
    }

    /**
     * Deletes everything under dir and leaves dir itself. Null, a non-directory or an unreadable
     * directory returns at once. File.delete results are ignored, so a file that cannot be removed
     * just stays.
     */
    private static void deleteDirContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // Subfolders are emptied first because File.delete fails on a non-empty directory.
                deleteDirContents(file);
            }
            file.delete();
        }
    }

    /************************* 通用方法 *************************/

    /**
     * 在后台线程中执行
     */
    public static void runOnThread(Runnable runnable) {
        // Each call starts a new thread with no pool. Exceptions in the runnable are not caught
        // here, and it must not touch views.
        new Thread(runnable).start();
    }

    /**
     * 当前系统版本是否不低于 versionCode
     */
    public static boolean isMethodsCompat(int versionCode) {
        return Build.VERSION.SDK_INT >= versionCode;
    }

    /**
     * dp 转为 px
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive values to the nearest whole number: 10dp at density 1.5 gives
        // 15 + 0.5 = 15.5, which becomes 15, and 11dp gives 16.5 + 0.5 = 17.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * px 转为 sp
     */
    public static int px2sp(float pxValue) {
        // Needs onCreate to have run, since instance is dereferenced. scaledDensity includes the
        // user's font size setting: 36px at 3.0 gives 12 + 0.5 = 12.5, which becomes 12.
        float fontScale = instance.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 姓名只能是中文或英文字母
     */
    public static boolean checkName(String name) {
        return name != null && Pattern.matches("^[\\u4e00-\\u9fa5A-Za-z]+$", name);
    }

    /**
     * 手机号码：1 开头的 11 位数字
     */
    public static boolean checkPhoneNumber(String phone) {
        // The second digit must be 3 to 9, followed by nine more digits: 13912345678 passes, while
        // 12912345678 and the ten-digit 1391234567 fail.
        return phone != null && Pattern.matches("^1[3-9]\\d{9}$", phone);
    }

    /**
     * 固定电话：可带 3 到 4 位区号（以 0 开头，可用 - 隔开）和分机号
     */
    public static boolean checkTellPhone(String tellPhone) {
        // 010-12345678, 07551234567 and 12345678-123 all pass. 010 12345678 fails, because only a
        // hyphen may follow the area code.
        return tellPhone != null && Pattern.matches("^(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?$", tellPhone);
    }

    /**
     * 邮箱地址
     */
    public static boolean checkEmail(String email) {
        // The part after @ needs at least one dot and must end in a label of two or more letters.
        // A host with no dot, or one ending in a one-letter label, fails, and % and + are allowed
        // only before the @.
        return email != null
                && Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$", email);
    }

    /**
     * 身份证号码：15 位数字，或 17 位数字加一位校验码（数字或 X），18 位的还要核对出生日期和校验码。
     */
    public static boolean isLegalId(String id) {
        if (id == null) {
            return false;
        }
        // 15-digit numbers are accepted on format alone, with no date or check-character test.
        if (Pattern.matches("^\\d{15}$", id)) {
            return true;
        }
        if (!Pattern.matches("^\\d{17}[\\dXx]$", id)) {
            return false;
        }
        // The regex has already made these positions digits, so parseInt cannot fail. Only the
        // ranges are checked, so month 02 with day 31 passes.
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        if (month < 1 || month > 12 || day < 1 || day > 31) {
            return false;
        }
        // Each of the first 17 digits is multiplied by the weight at its index and the products
        // are summed. sum % 11 then picks the expected last character. For example, a sum of 200
        // gives 200 % 11 = 2, so the last character must be X, or x, which is upper-cased before
        // the comparison.
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        char[] checkCodes = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Subtracting '0' turns each digit character into its numeric value.
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return Character.toUpperCase(id.charAt(17)) == checkCodes[sum % 11];
    }
}
