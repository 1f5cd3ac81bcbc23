/*
 * Keeps one boolean flag under the key "EnterEject" in a private preferences file, and also hands
 * out the underlying preferences and editor. A null context leaves both of them null. In that case
 * every method does nothing, and IsEject reports true.
 */
package com.prinevel.lovespellgroup.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class SharedPreferenceUtil {
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private static final String fileName = "newfemxiao";
    private static SharedPreferenceUtil mInstance;

    public SharedPreferenceUtil(Context mContext) {
        if (mContext == null) {
            Log.d(fileName, "sharePreference ERRRRRRRRRRRRRRRRRRRRRRRR");
            return;
        }
            sp = mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            editor = sp.edit();
    }

    public boolean IsEject() {
        if (sp == null) return true;
        return sp.getBoolean("EnterEject", false);
    }

    public void setEject(boolean eject) {
        if (editor == null) return;
        editor.putBoolean("EnterEject", eject);
        // commit() writes synchronously and blocks until the file is saved.
        editor.commit();
    }

    public void clearEject() {
        if (editor == null) return;
        editor.remove("EnterEject");
        editor.commit();
    }


    public SharedPreferences.Editor getEditor() {
        return editor;
    }

    public SharedPreferences getSp() {
        return sp;
    }
}
