/*
 * Shows a non-cancelable first-run consent dialog whose body text embeds two tappable titles, and
 * reports the user's choice through a DailogListener. The listener constructor inflates the
 * layout, binds the views through the generated binding, then builds the spannable body. Taps on
 * the spans, on the agree and disagree buttons, and on the two separate link views all route into
 * the listener. Agreeing is gated on the checkbox, while disagreeing notifies the listener and
 * closes the dialog.
 */
package com.prinevel.order.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.order.R;
import com.prinevel.order.utils.ToastUtils;

public class PolicyFirstDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_agree)
    TextView tv_close;
    @BindView(R.id.tv_disagree)
    TextView tv_enter;
    @BindView(R.id.cb_choose) CheckBox cbChoose;
    @BindView(R.id.tv_yonghu)
    TextView tvYonghu;
    @BindView(R.id.tv_yingshi)
    TextView tvYingshi;

    private int type = 0;
    private View view;
    private Context mContext;
    private DailogListener mListener;

    /**
     * setCancelable(false) and setCanceledOnTouchOutside(false) stop back presses and outside taps
     * from closing the dialog, so the disagree path is the only place this class dismisses it.
     * ButterKnife.bind must run before tv_content is used below, because the field is null until
     * then.
     */
    public PolicyFirstDialog(@NonNull Context context,DailogListener listen) {
        super(context, R.style.MyDialog);
        mContext = context ;
        mListener = listen;
        view = LayoutInflater.from(context).inflate(R.layout.dialog_policy_first, null, false);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, view);

        // The span ranges below are fixed, end-exclusive character offsets into this text, with
        // the four leading tabs at positions 0 to 3. For example, 38 to 45 covers seven
        // characters, the first bracketed title. Any edit to the wording before or inside the
        // titles means recomputing both ranges.
        SpannableStringBuilder sp = new SpannableStringBuilder();
        sp.append("\t\t\t\t亲，感谢您对批发网一直以来的信任!我们依据最新的监管要求更新了批发网《隐私权政策》和《用户协议》，特向您说明如下:\n" +
                "1.为向您提供交易相关基本功能，我们会收集、使用必要的信息;\n" +
                "2.基于您的授权我们可能会获取您的位置等信息，您有权拒绝或取消授权;\n" +
                "3.我们会采取业界先进的安全措施保护您的信息安全;\n" +
                "4.未经您同意，我们不会从第三方处获取、共享或向其提供您的信息;\n" +
                "5.您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。");
        // 《隐私权政策》
        sp.setSpan(new ClickableSpan() {
            // Leads to the same listener call as tapping the tv_yingshi view in onClick.
            @Override
            public void onClick(View view) {
                mListener.toPolicy();
            }

            // The superclass applies the default link colour and underline; only the underline is
            // then turned off.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // 去掉下划线
            }

        }, 38, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 《用户协议》
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                mListener.toUserPolicy();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // 去掉下划线
            }

        }, 46, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // LinkMovementMethod is what lets the TextView pass touches to the ClickableSpans; without
        // it, taps on the titles do nothing.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(sp);

    }
    /**
     * Wired by the generated binding, which attaches a debouncing listener to each of these four
     * ids and forwards the clicks here.
     */
    @OnClick({R.id.tv_agree, R.id.tv_disagree,R.id.tv_yonghu,R.id.tv_yingshi})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agree:
                // An unchecked box blocks agreement with a toast and an early return. When the box
                // is checked, the listener is told, but the dialog is not dismissed here.
                if (!cbChoose.isChecked()){
                    ToastUtils.makeText(mContext,"请选择同意用户协议");
                    return;
                }
                mListener.agree();

                break;
            // Disagree notifies the listener, if one is set, and then dismisses the dialog.
            case R.id.tv_disagree:
                if (null != mListener) {
                    mListener.disagree();
                }
                dismiss();
                break;
            // These two views duplicate the span taps: tv_yonghu opens the user agreement and
            // tv_yingshi the privacy policy.
            case R.id.tv_yonghu:
                if (null != mListener) {
                    mListener.toUserPolicy();
                }
                break;
            case R.id.tv_yingshi:
                if (null != mListener){
                    mListener.toPolicy();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Callbacks to the dialog's host: agree and disagree carry the consent result, while toPolicy
     * and toUserPolicy ask the host to show the matching document.
     */
    public interface DailogListener {
        void agree();

        void disagree();
        void toPolicy();
        void toUserPolicy();
    }


    /**
     * Inflates and binds the same layout but does not set it as content, build the body text or
     * take a listener.
     */
    public PolicyFirstDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_policy_first, null, false);
        ButterKnife.bind(this, view);
    }

    /**
     * This constructor and the next only call Dialog's constructors and bind nothing, so the bound
     * fields stay null.
     */
    public PolicyFirstDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public PolicyFirstDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
