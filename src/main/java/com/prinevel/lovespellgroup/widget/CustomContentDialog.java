/*
 * A dialog with a content line and cancel and confirm buttons, inflated from
 * dialog_setaddress_tips in the Dialog style. The constructor sets the content view before looking
 * up the three TextViews, so every setter works right after construction. The setters only change
 * text, colour, size, background or visibility. setClickListener gives both buttons one shared
 * listener, so the caller tells them apart by the clicked view; nothing here dismisses the dialog.
 */
package com.prinevel.lovespellgroup.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prinevel.order.R;

public class CustomContentDialog extends Dialog {
    private Context mContext;
    private TextView mContentTxt;
    private TextView mCancleTxt;
    private TextView mConfirmTxt;


    public CustomContentDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        mContext = context;
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_setaddress_tips, null);
        setContentView(inflate);
        initView(inflate);
    }

    private void initView(View inflate) {
        // findViewById on the Dialog only finds views after setContentView, which is why initView
        // runs after it in the constructor.
        mContentTxt = (TextView) findViewById(R.id.dialog_content);
        mCancleTxt = (TextView) findViewById(R.id.dialog_search_delete_cancel);
        mConfirmTxt = (TextView) findViewById(R.id.dialog_search_delete_conform);
    }

    /**
     * 设置内容
     */
    public void setContentTxt(String text) {
        mContentTxt.setText(text);
    }

    /**
     * 设置内容的颜色和字号
     */
    public void setContentTxtColorSize(int color, float size) {
        // The colour is always applied, but a size of 0 keeps the current size;
        // setContentTxtColorSize(color, 0) changes only the colour. Non-zero sizes are in sp.
        mContentTxt.setTextColor(color);
        if (size != 0) {
            mContentTxt.setTextSize(size);
        }
    }

    public void setCancleTxtColorSize(int color, float size) {
        // Same rule as the content text: a size of 0 changes only the colour.
        mCancleTxt.setTextColor(color);
        if (size != 0) {
            mCancleTxt.setTextSize(size);
        }
    }

    public void setConfitmTxtColorSize(int color, float size) {
        mConfirmTxt.setTextColor(color);
        if (size != 0) {
            mConfirmTxt.setTextSize(size);
        }
    }


    /**
     * 设置取消的背景颜色
     */
    public void setCancleTxtBack(int cancleTxt) {
        mCancleTxt.setBackgroundColor(cancleTxt);
    }

    /**
     * 设置取消的背景
     */
    public void setmCancleTxtDrawaleBack(Drawable cancleTxt) {
        mCancleTxt.setBackground(cancleTxt);
    }

    /**
     * 设置确定的背景颜色
     */
    public void setConfirmTxtBack(int confirmTxt) {
        mConfirmTxt.setBackgroundColor(confirmTxt);
    }

    /**
     * 设置确定的背景
     */
    public void setConfirmTxtDrawaleBack(Drawable confirmTxt) {
        mConfirmTxt.setBackground(confirmTxt);
    }

    /**
     * 设置内容的背景颜色
     */
    public void setContentTxtBack(int content) {
        mContentTxt.setBackgroundColor(content);
    }

    /**
     * 设置取消出现不出现
     */
    public void setCancleTxtVisible(int visible) {
        // Expects View.VISIBLE, View.INVISIBLE or View.GONE.
        mCancleTxt.setVisibility(visible);
    }

    /**
     * 设置取消的文字
     */
    public void setCancleTxt(String txtCancel) {
        mCancleTxt.setText(txtCancel);
    }

    /**
     * 设置确定的文字
     */
    public void setConfirmTxt(String txtConfirm) {
        mConfirmTxt.setText(txtConfirm);
    }

    /**
     * 设置按钮的监听事件
     */
    public void setClickListener(View.OnClickListener onClickListener) {
        // The same listener instance handles both buttons, and a later call replaces it on both.
        mConfirmTxt.setOnClickListener(onClickListener);
        mCancleTxt.setOnClickListener(onClickListener);
    }
}
