/*
 * Shows a selection dialog whose layout is inflated and bound with ButterKnife in onCreate. Taps
 * on the option rows are passed to a caller-supplied listener, and the dismiss icon closes the
 * dialog. Bound fields are usable only after onCreate.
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.order.R;

public class EnterDialogView extends Dialog implements View.OnClickListener {

    private Context mContext;
    @BindView(R.id.ll_pfs)
    LinearLayout llPfs;
    @BindView(R.id.ll_dls)
    LinearLayout llDls;
    @BindView(R.id.iv_dimiss)
    ImageView ivDimiss;

    private OnSelectListener mOnSelectListener;

    public EnterDialogView(@NonNull Context context, OnSelectListener onSelectListener) {
        super(context);
        mContext = context;
        mOnSelectListener = onSelectListener;
    }

    /**
     * Serves both as the View.OnClickListener implementation and as the ButterKnife click target.
     * Three row ids make the same listener call, and the listener distinguishes them by view id.
     * Only iv_dimiss closes the dialog here.
     */
    @Override
    @OnClick({R.id.ll_pfs, R.id.ll_dls, R.id.ll_pps, R.id.iv_dimiss})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_pfs:
                if (mOnSelectListener != null) mOnSelectListener.onClick(this, v);
                break;
            case R.id.ll_pps:
                if (mOnSelectListener != null) mOnSelectListener.onClick(this, v);
                break;
            case R.id.ll_dls:
                if (mOnSelectListener != null) mOnSelectListener.onClick(this, v);
                break;
            case R.id.iv_dimiss:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_select_enter);
        // Must come after setContentView, because the ids are looked up in the inflated layout.
        ButterKnife.bind(this);

    }

    /**
     * Sets mContext but no listener, so row taps through this constructor reach no callback.
     */
    public EnterDialogView(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected EnterDialogView(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The dialog is passed in so the listener can dismiss it after handling the chosen row.
     */
    public interface OnSelectListener {
        void onClick(Dialog dialog, View view);
    }
}
