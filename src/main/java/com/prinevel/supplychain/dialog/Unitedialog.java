/*
 * Builds one row per unit in the list when the dialog is created. Tapping a row closes the dialog
 * and reports that row's index in the list, while cancel only closes it. With a null or empty
 * list, only the cancel button appears.
 */
package com.prinevel.supplychain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinevel.order.R;
import com.prinevel.supplychain.model.OrderDetailDataBean;

import java.util.List;

/**
 * 选择单位: 列出商品可选的单位, 点一个交给 MyItemClickListener(它的下标)并关闭
 */
public class Unitedialog extends Dialog {
    /**
     * Held by reference and read only in onCreate, so changes made to the list later are not
     * reflected in rows already built.
     */
    private final List<OrderDetailDataBean.DataBean.GoodsUnitScopeList> units;
    private MyItemClickListener mListener;

    public Unitedialog(@NonNull Context context, List<OrderDetailDataBean.DataBean.GoodsUnitScopeList> units) {
        super(context, R.style.ActionSheetDialogStyle);
        this.units = units;
    }

    public void setListener(MyItemClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unite);
        LinearLayout llUnits = findViewById(R.id.ll_units);
        if (units != null) {
            for (int i = 0; i < units.size(); i++) {
                // Copied on each pass because the listener needs a fixed value; tapping the third
                // unit reports 2.
                final int position = i;
                // Inflated against llUnits for its layout params but not attached, since addView
                // below adds it. The item layout's root must be a TextView for the cast to
                // succeed.
                TextView tvUnit = (TextView) getLayoutInflater().inflate(R.layout.item_unite, llUnits, false);
                tvUnit.setText(units.get(i).getUnit());
                tvUnit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        if (mListener != null) {
                            mListener.onClick(v, position);
                        }
                    }
                });
                llUnits.addView(tvUnit);
            }
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface MyItemClickListener {
        void onClick(View view, int position);
    }
}
