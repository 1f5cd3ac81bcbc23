/*
 * Shows a dialog with a caller-chosen theme whose close image is its only handled control. The
 * close tap goes to the registered DismissDialogLin if one is set; otherwise the dialog dismisses
 * itself.
 */
package com.prinevel.provincialagent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prinevel.order.R;

/**
 * 启动时的风险提示. 只能点关闭图标, 关闭交给 DismissDialogLin.monitor() 处理(由它 dismiss).
 */
public class WarningDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private DismissDialogLin dismissDialogLin;

    public WarningDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public void setDismissDialogLin(DismissDialogLin dismissDialogLin) {
        this.dismissDialogLin = dismissDialogLin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_warning);
        // Binding both fills ivClose and attaches the @OnClick handler, so it must follow
        // setContentView.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        // When a listener is registered, the dialog does not dismiss itself here; it stays open
        // unless monitor() closes it.
        if (dismissDialogLin != null) {
            dismissDialogLin.monitor();
        } else {
            dismiss();
        }
    }

    public interface DismissDialogLin {
        void monitor();
    }
}
