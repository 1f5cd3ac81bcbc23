/*
 * Shows an about screen with a fixed title, a back arrow that closes it, and the installed app's
 * version name read from the package manager. The presenter callbacks for toast, result, loading
 * and error are left empty, so this screen reacts to none of them.
 */
package com.prinevel.supplychain.activity;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.order.R;

/**
 * 关于我们: 应用名与当前版本号
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView2() {
        ImageView ivReturn = findViewById(R.id.tv_return);
        TextView tvText = findViewById(R.id.tv_text);
        TextView tvVersion = findViewById(R.id.tv_version);
        tvText.setText("关于我们");
        ivReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the package lookup fails, the exception is only printed and this stays empty, so the
        // label shows just the "当前版本 " prefix.
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A null versionName also falls back to the bare prefix.
        tvVersion.setText("当前版本 " + (versionName == null ? "" : versionName));
    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    public void showResult(Object result, String method) {
    }

    @Override
    public void showLoading(String method) {
    }

    @Override
    public void closeLoading(String method) {
    }

    @Override
    public void showError(ApiException e, String method) {
    }
}
