/*
 * Dialog with four options. Each option dismisses the dialog. Three of them then open
 * WebWholesaleBaseActivity, and each passes a different "type" extra string. The fourth,
 * tv_NoEntry, only closes the dialog.
 */
package com.prinevel.supplychain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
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
     * Context from the constructor. The click branches use it to start activities.
     */
    private Context mContext;

    public EnterDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_enter);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_personal, R.id.iv_enterprise, R.id.tv_NoEntry, R.id.tv_Settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_personal:
                //个人入驻
                dismiss();
                mContext.startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "personalMp4"));
                break;
            case R.id.iv_enterprise:
                //企业入驻
                dismiss();
                mContext.startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "enterpriseMp4"));
                break;
            // The only option that closes the dialog without opening another screen.
            case R.id.tv_NoEntry:
                dismiss();
                break;
            case R.id.tv_Settlement:
                dismiss();
                mContext.startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "fundAccountInformation"));
                break;
        }
    }
}
