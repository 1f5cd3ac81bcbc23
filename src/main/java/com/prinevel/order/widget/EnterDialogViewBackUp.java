/*
 * A dialog offering three option rows and a close icon; onCreate inflates its layout and then lets
 * ButterKnife bind the views and click handlers. Taps on option rows go to a caller-supplied
 * OnSelectListener along with the dialog and the tapped view, while the close icon dismisses the
 * dialog directly.
 */
package com.prinevel.order.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.order.R;

public class EnterDialogViewBackUp extends Dialog implements View.OnClickListener {
    @BindView(R.id.ivDismiss) ImageView ivDismiss;
    @BindView(R.id.llPfs) RelativeLayout llPfs;
    @BindView(R.id.llDls) RelativeLayout llDls;
    private Context mContext;
    private OnSelectListener mOnSelectListener;

    /**
     * Only this constructor stores a listener; with either other constructor mOnSelectListener
     * stays null, so option taps do nothing.
     */
    public EnterDialogViewBackUp(@NonNull Context context, OnSelectListener OnSelectListener) {
        super(context);
        this.mContext = context;
        this.mOnSelectListener = OnSelectListener;
    }


    public EnterDialogViewBackUp(@NonNull Context context,int themeResId) {
        super(context,themeResId);
    }

    protected EnterDialogViewBackUp(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    @OnClick({R.id.ivDismiss,R.id.llPfs,R.id.llDls,R.id.llPps})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llPfs:
                if (mOnSelectListener != null) mOnSelectListener.onClick(this, view);
                break;
            case R.id.llDls:
                if (mOnSelectListener != null) mOnSelectListener.onClick(this, view);
                break;
            case R.id.ivDismiss://退出弹框
                this.dismiss();
                break;
            case R.id.llPps:
                if (mOnSelectListener != null) mOnSelectListener.onClick(this, view);
                break;
        }
    }

    /**
     * The handler receives the dialog itself, so closing it after a choice is left to the caller.
     */
    public interface OnSelectListener {
        void onClick(Dialog mDialog, View view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife searches the window's decor
        // view for each id and throws if a required one is absent.
        setContentView(R.layout.dialog_select_enter_back_up);
        ButterKnife.bind(this);
    }
}
