/*
 * Stand-in for the Umeng share SDK's WXCallbackActivity: the Activity base of the app's
 * WXEntryActivity, which WeChat opens with its answers. The app's subclass handles them itself.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
