/*
 * An input dialog with an edit field, a company label, a group-name row, and cancel and confirm
 * buttons, inflated from dialog_edittext_tips. The constructor wires the buttons: cancel dismisses
 * the dialog, and confirm trims the input and passes it to the onClickDayListener only when it is
 * non-empty, without dismissing. setClickListener must be called before the user confirms
 * non-empty text, because the listener field starts null. setEditIntNumber and setEditFloatNumber
 * limit which characters can be typed, and the float variant also caps decimals at two.
 */
package com.prinevel.lovespellgroup.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinevel.order.R;

public class CustomEditTextDialog extends Dialog {
    private Context mContext;
    private TextView mCompany;
    private EditText mEditTextTxt;
    private TextView mCancleTxt;
    private TextView mConfirmTxt;
    /**
     * Null until setClickListener is called; the confirm handler calls it without a null check.
     */
    private onClickDayListener monclickday;
    private LinearLayout mLlGroupName;


    public CustomEditTextDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        mContext = context;
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_edittext_tips, null);
        setContentView(inflate);
        initView(inflate);
    }

    private void initView(View inflate) {
        mEditTextTxt = (EditText) inflate.findViewById(R.id.et_day_mun);
        mCompany = (TextView) inflate.findViewById(R.id.tv_company);
        mCancleTxt = (TextView) inflate.findViewById(R.id.dialog_search_delete_cancel);
        mConfirmTxt = (TextView) inflate.findViewById(R.id.dialog_search_delete_conform);
        mLlGroupName = (LinearLayout) inflate.findViewById(R.id.ll_no_group_name);
        mConfirmTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input trims to "" and fires nothing; " 7 " is passed on as "7".
                String day = mEditTextTxt.getText().toString().trim();
                if (!TextUtils.isEmpty(day)) {
                    monclickday.onClickDayListener(v, day);
                }
            }
        });
        mCancleTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomEditTextDialog.this.dismiss();
            }
        });
    }

    /**
     * 只允许输入整数
     */
    public void setEditIntNumber() {
        //Integer类型输入限制
        String digits = "0123456789";
        // Only these ten characters can be entered, so a minus sign cannot be typed.
        mEditTextTxt.setKeyListener(DigitsKeyListener.getInstance(digits));
    }

    /**
     * 只允许输入最多两位小数
     */
    public void setEditFloatNumber() {
        //Float类型输入限制
        String digits = ".0123456789";
        mEditTextTxt.setKeyListener(DigitsKeyListener.getInstance(digits));
        //输入时控制到二位小数
        mEditTextTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                String temp = edt.toString();
                int posDot = temp.indexOf(".");
                // Nothing is trimmed when there is no dot (index -1) or when the dot is the first
                // character (index 0).
                if (posDot <= 0) return;
                // The count of decimals is length - posDot - 1. For "12.345", the dot is at 2 and
                // the length is 6, giving 3 > 2, so index 5 is deleted to give "12.34". The delete
                // fires this watcher again, and each pass removes the third decimal digit until at
                // most two remain.
                if (temp.length() - posDot - 1 > 2) {
                    edt.delete(posDot + 3, posDot + 4);
                }
            }
        });

    }

    /**
     * 显示指定的团名，隐藏公司
     */
    public void setVisityGroupName() {
        // Switches the dialog to group-name mode by showing that row and hiding the company label.
        mLlGroupName.setVisibility(View.VISIBLE);
        mCompany.setVisibility(View.GONE);

    }

    /**
     * 设置显示的公司名称
     */
    public void setCompanyTxt(String text) {
        // String concatenation turns a null argument into the text "null".
        mCompany.setText("" + text);
    }

    /**
     * 设置输入框的内容
     */
    public void setEditTextTxt(String text) {
        // If setEditFloatNumber was called first, its watcher trims this text to two decimals.
        mEditTextTxt.setText(text);
    }

    /**
     * 设置输入框的颜色和字号
     */
    public void setContentTxtColorSize(int color, float size) {
        mEditTextTxt.setTextColor(color);
        // A size of 0 leaves the size unchanged and applies only the colour.
        if (size != 0) {
            mEditTextTxt.setTextSize(size);
        }
    }

    public void setCancleTxtColorSize(int color, float size) {
        mCancleTxt.setTextColor(color);
        // As with the input field, a size of 0 changes only the colour.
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
    public void setEditTextBack(int content) {
        mEditTextTxt.setBackgroundColor(content);
    }

    /**
     * 设置取消出现不出现
     */
    public void setCancleTxtVisible(int visible) {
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
    public void setClickListener(onClickDayListener onClickDayListener) {
        // Only one listener is held, and a later call replaces it; the confirm button uses it.
        monclickday = onClickDayListener;
    }


    public interface onClickDayListener {
        /**
         * Receives the clicked confirm view and the trimmed, non-empty input.
         */
        void onClickDayListener(View veiw, String txt);
    }


}
