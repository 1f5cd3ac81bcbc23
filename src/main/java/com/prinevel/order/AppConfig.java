/*
 * Keeps key/value settings in a Properties file named config, inside the app-private directory
 * that getDir("config") returns, and also holds shared constants. Callers get the single instance
 * through getAppConfig, which stores the Context in a static field. Every instance method reads
 * that Context, so getAppConfig must run before any of them. Reads go through get(). Each write
 * loads the file with readForUpdate, changes the Properties in memory, then rewrites the whole
 * file through setProps.
 */
package com.prinevel.order;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * 保存应用配置属性，存放在 app_config 目录下的 config 文件中
 */
public class AppConfig
{

    /**
     * The same name is used for the directory passed to getDir and for the file inside it.
     */
    private final static String APP_CONFIG = "config";//保存的属性文件名称

    public final static String INTENT_ACTION_BROADCAST_NOTICE = "com.prinevel.order.ui.fragment.OrderCartFragment";

    public final static String INTENT_ACTION_SHOPPING_CART = "com.prinevel.order.shopping-cart";

    public final static String INTENT_ACTION_PRODUCTINFOFRAGMENT = "com.prinevel.order.widget.ProductInfoFragment";

    public final static int MARKET = 5;
    public final static int SHOP_G_M = 1;
    public final static int MARKET_MUST = 3;
    public final static int SHOP_G_M_MUST = 19;
    public final static int SIDE_MUST = 65;

    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes.
     */
    public final static int APP_NET_SIZE = 5 * 1024 * 1024;

    public final static String CLICK_EXIT = "CLICK_EXIT";//点击退出广播指令

    //登出广播
    public final static String INTENT_ACTION_LOGOUT = "com.prinevel.order.logout";

    //图片保存目录
    public final static String DEFAULT_SAVE_IMAGE_PATH = "order_img" + File.separator;
    //缓存文件
    public final static String DEFAULT_SAVE_CACHE_PATH = "order_cache" + File.separator;
    //文件下载根目录
    public final static String DEFAULT_SAVE_FILE_PATH = "download" + File.separator;

    /**
     * Replaced on every getAppConfig call, even after the instance exists, so the most recent
     * caller's Context is the one used.
     */
    private static Context mContext;

    private static AppConfig appConfig;

    /**
     * The instance is created lazily on the first call; later calls return the same object and
     * only swap in the new Context.
     */
    public static AppConfig getAppConfig(Context context){
        if (appConfig == null){
            appConfig = new AppConfig();
        }
        mContext = context;
        return appConfig;
    }

    /**
     * Returns the external storage root plus "520SHQ" with a trailing separator; it does not
     * create the directory.
     */
    public static String getFilePath(){
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "520SHQ" + File.separator;
    }

    /**
     * Returns null when the key is absent or the file could not be read, because get() then yields
     * an empty Properties.
     */
    public String get(String key)
    {
        Properties props = get();
        return (props != null) ? props.getProperty(key) : null;
    }

    /**
     * Nothing is written when an existing file cannot be read. An empty argument list still
     * rewrites the file with unchanged content.
     */
    public void remove(String... key)
    {
        Properties props = readForUpdate();
        if (props == null)
            return;
        for (String k : key)
            props.remove(k);
        setProps(props);
    }

    /**
     * putAll overwrites existing keys with the values from ps and keeps all other keys.
     */
    public void set(Properties ps)
    {
        Properties props = readForUpdate();
        if (props == null)
            return;
        props.putAll(ps);
        setProps(props);
    }

    /**
     * Every failure is swallowed, so a missing or unreadable file gives an empty or partly loaded
     * Properties, never null.
     */
    public Properties get()
    {
        FileInputStream fis = null;
        Properties props = new Properties();
        try
        {
            //读取app_config目录下的config
            File dirConf = mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE);
            fis = new FileInputStream(dirConf.getPath() + File.separator + APP_CONFIG);

            props.load(fis);
        } catch (Exception e)
        {}
        finally
        {
            try
            {
                // If opening failed, fis is null; the resulting exception is caught by the empty
                // handler.
                fis.close();
            } catch (Exception e)
            {}
        }
        return props;
    }

    /**
     * Like get(), but returns null when the file exists and cannot be read, so it is not overwritten.
     */
    private Properties readForUpdate()
    {
        // A missing file gives an empty set, so the first write creates the file. A read failure
        // gives null, so callers stop instead of replacing the file with an empty set.
        File conf = new File(mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE), APP_CONFIG);
        Properties props = new Properties();
        if (!conf.exists())
            return props;
        FileInputStream fis = null;
        try
        {
            fis = new FileInputStream(conf);
            props.load(fis);
            return props;
        } catch (Exception e)
        {
            return null;
        }
        finally
        {
            try
            {
                if (fis != null)
                    fis.close();
            } catch (Exception e)
            {}
        }
    }

    /**
     * Truncates and rewrites the whole file with p. Errors are only printed, so callers cannot
     * tell that a write failed.
     */
    private void setProps(Properties p)
    {
        FileOutputStream fos = null;
        try
        {
            //把config建在（自定义）app_config的目录下
            File dirConf = mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE);
            File conf = new File(dirConf, APP_CONFIG);
            fos = new FileOutputStream(conf);

            p.store(fos, null);
            fos.flush();
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
            try
            {
                fos.close();
            } catch (Exception e)
            {}
        }
    }

    /**
     * 设置配置文件
     *
     * @param key
     * @param value
     */
    public void set(String key, String value)
    {
        // A null value is stored as an empty string, since Properties, a Hashtable, rejects null
        // values; get(key) afterwards returns "".
        Properties props = readForUpdate();
        if (props == null)
            return;
        if(value!=null) {
            props.setProperty(key, value);
        }else {
            props.setProperty(key, "");
        }
        setProps(props);
    }
}
