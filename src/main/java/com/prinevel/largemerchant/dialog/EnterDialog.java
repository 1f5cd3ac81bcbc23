/*
 * Offers four choices, and each one dismisses the dialog. The two images and the settlement text
 * then open WebWholesaleBaseActivity, each with a different "type" extra string, while the
 * no-entry text only closes the dialog. The context given to the constructor is reused for
 * startActivity after dismissal.
 */
package com.prinevel.largemerchant.dialog;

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
    private Context mContext;
    @BindView(R.id.iv_personal)
    ImageView ivPersonal;
    @BindView(R.id.iv_enterprise)
    ImageView ivEnterprise;
    @BindView(R.id.tv_NoEntry)
    TextView tvNoEntry;
    @BindView(R.id.tv_Settlement)
    TextView tvSettlement;

    public EnterDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_enter);
        ButterKnife.bind(this);
    }

    /**
     * In each branch, dismiss runs before startActivity; the extra "type" value (personalMp4,
     * enterpriseMp4 or fundAccountInformation) is the only difference between the three launches.
     */
    @OnClick({R.id.iv_personal, R.id.iv_enterprise, R.id.tv_NoEntry, R.id.tv_Settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_personal:
                this.dismiss();
                mContext.startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "personalMp4"));
                break;
            case R.id.iv_enterprise:
                this.dismiss();
                mContext.startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "enterpriseMp4"));
                break;
            case R.id.tv_NoEntry:
                this.dismiss();
                break;
            case R.id.tv_Settlement:
                this.dismiss();
                mContext.startActivity(new Intent(mContext, WebWholesaleBaseActivity.class).putExtra("type", "fundAccountInformation"));
                break;
        }
    }
}
