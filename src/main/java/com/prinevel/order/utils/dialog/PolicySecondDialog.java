/*
 * Shows a non-cancelable follow-up dialog with two actions. Leaving tells the listener the user
 * disagreed and closes the dialog. Viewing the privacy policy leaves the dialog open. The listener
 * constructor inflates, sets and binds the layout before storing the listener, and clicks reach
 * onClick through the generated binding.
 */
package com.prinevel.order.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.order.R;

public class PolicySecondDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_system_out)
    TextView mSystemOutTv;
    @BindView(R.id.tv_to_policy)
    TextView mToPolicyTv;

    private int type = 0;
    private View view;
    private DailogSecondListener mListener;

    /**
     * Cancel and outside-touch are both disabled, so tv_system_out is the only way this dialog
     * closes itself.
     */
    public PolicySecondDialog(@NonNull Context context, DailogSecondListener listen) {
        super(context, R.style.MyDialog);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_policy_second, null, false);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, view);
        mListener = listen;

    }

    @OnClick({R.id.tv_system_out, R.id.tv_to_policy})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_system_out:
                mListener.disagree();
                dismiss();
                break;
            // This case has no break and falls through into default, which only breaks, so the
            // dialog stays shown.
            case R.id.tv_to_policy:
                if (null != mListener) {
                    mListener.toPolicy();
                }
            default:
                break;
        }
    }

    public interface DailogSecondListener {
        void disagree();
        void toPolicy();
    }


    /**
     * Inflates and binds without setting the content or a listener; the other two constructors
     * bind nothing at all.
     */
    public PolicySecondDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_policy_second, null, false);
        ButterKnife.bind(this, view);
    }

    public PolicySecondDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PolicySecondDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
