/*
 * Offers four choices in a dialog. Two images and a settlement button each dismiss the dialog and
 * open WebWholesaleBaseActivity with a different "type" extra. The no-entry button only dismisses.
 * Views are bound in onCreate after the layout is set.
 */
package com.prinevel.provincialagent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.order.R;
import com.prinevel.wholesaleui.activity.WebWholesaleBaseActivity;

public class EnterDialog extends Dialog {

    @BindView(R.id.iv_personal)
    ImageView ivPersonal;
    @BindView(R.id.iv_enterprise)
    ImageView ivEnterprise;
    @BindView(R.id.tv_NoEntry)
    TextView tvNoEntry;
    @BindView(R.id.tv_Settlement)
    TextView tvSettlement;
    /**
     * Used to start activities, so it must be able to start one without FLAG_ACTIVITY_NEW_TASK, as
     * an Activity can.
     */
    private Context mContext;

    public EnterDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.dialog_enter);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.iv_personal, R.id.iv_enterprise, R.id.tv_NoEntry, R.id.tv_Settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_personal:
                // In each branch, dismiss is requested before the activity is started.
                dismiss();
               // The "type" extra is the only thing that tells WebWholesaleBaseActivity which
               // content to open: "personalMp4", "enterpriseMp4" or "fundAccountInformation".
               mContext.startActivity(new Intent(mContext,WebWholesaleBaseActivity.class).putExtra("type","personalMp4"));
                break;
            case R.id.iv_enterprise:
                dismiss();
               mContext.startActivity(new Intent(mContext,WebWholesaleBaseActivity.class).putExtra("type","enterpriseMp4"));

                break;
            case R.id.tv_NoEntry:
                dismiss();
                break;
            case R.id.tv_Settlement:
                dismiss();
               mContext.startActivity(new Intent(mContext,WebWholesaleBaseActivity.class).putExtra("type","fundAccountInformation"));
                break;
        }
    }
}
