package com.prinevel.order.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.prinevel.order.R;
import com.prinevel.order.entity.login.NewLogin;
import com.prinevel.order.ui.fragment.LoginFragment;
import com.prinevel.order.ui.fragment.MerchantsInFragment;
import com.prinevel.order.utils.OverallLogin;

/**
 * 登录页（启动页）：承载 LoginFragment；首次登录还未选行业/商家分类时换成 MerchantsInFragment。
 * 启动时的 int 附加值 "LoginActivity" 为 1 时直接打开分类选择页。
 */
public class LoginActivity extends AppCompatActivity {
    /** 0：登录页，1：行业/商家分类选择页 */
    private int index = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.fl_login_content);
        if (savedInstanceState == null || current == null) {
            changeFragment(getIntent().getIntExtra("LoginActivity", 0));
        } else {
            index = current instanceof MerchantsInFragment ? 1 : 0;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        changeFragment(intent.getIntExtra("LoginActivity", 0));
    }

    /**
     * 登录成功但账号还没有分类时调用：把登录结果交给分类选择页，再切到该页。
     */
    public void changeFragment(NewLogin newLogin, String username, String password) {
        OverallLogin.getInstance().setNewlogin(newLogin);
        OverallLogin.getInstance().setUsername(username);
        OverallLogin.getInstance().setPassword(password);
        changeFragment(1);
    }

    public void changeFragment(int index) {
        if (this.index == index) {
            return;
        }
        this.index = index;
        Fragment fragment = index == 1 ? new MerchantsInFragment() : new LoginFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_login_content, fragment);
        transaction.commitAllowingStateLoss();
    }
}
