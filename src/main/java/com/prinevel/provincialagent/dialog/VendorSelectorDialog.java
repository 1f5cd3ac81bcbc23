/*
 * A bottom-anchored dialog that loads a supplier list through the presenter and lets the user pick
 * one supplier before confirming. onCreate binds the views, starts the presenter's getSupplierList
 * request and sets up the adapter. The result comes back through showResult, which stores the list
 * in mData and hands it to the adapter. Tapping a row calls selected, which records the supplier
 * name and id, marks only that row as chosen and refreshes the adapter. Confirm passes the
 * recorded name and id to the listener set with setMyItemClickListener, or shows a toast if
 * nothing has been chosen.
 */
package com.prinevel.provincialagent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chinaums.pppay.util.LogUtil;
import com.prinevel.lovespellgroup.base.activity.BaseActivity;
import com.prinevel.lovespellgroup.base.http.exception.ApiException;
import com.prinevel.lovespellgroup.base.iface.IBaseView;
import com.prinevel.order.R;
import com.prinevel.store.app.util.toast.ToastUtil;
import com.prinevel.supplychain.adapter.VendorSelectorAdapter;
import com.prinevel.supplychain.model.SupplierListBean;
import com.prinevel.supplychain.presenter.GylUploadProductPresenter;

import java.util.List;

/**
 * Serves both as the view for the presenter (IBaseView) and as the row-selection listener of its
 * own adapter.
 */
public class VendorSelectorDialog extends Dialog implements IBaseView, VendorSelectorAdapter.SelectedListener {
    private GylUploadProductPresenter gylUploadProductPresenter;
    private VendorSelectorAdapter mVendorSelectorAdapter;
    private Context mContext;
    /**
     * Name and id of the last row picked; an empty name means nothing is picked, which blocks
     * confirm.
     */
    private String mSupplier;
    private int mSupplierId;
    /**
     * Supplier list from the last getSupplierList result; it is shared with the adapter and its
     * choose flags are rewritten on each selection.
     */
    private List<SupplierListBean.DataBean> mData;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;
    @BindView(R.id.tv_selected_adress)
    TextView tvSelectedAdress;
    @BindView(R.id.tv_selected_adress_city)
    TextView tvSelectedAdressCity;
    @BindView(R.id.tv_choose)
    TextView tvChoose;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.lay_container)
    LinearLayout layContainer;
    @BindView(R.id.recyclerView_supplier)
    RecyclerView recyclerViewSupplier;
    private OnbuyerCartListener mOnbuyerCartListener;

    /**
     * Receives the confirmed supplier's name and id when the confirm button is tapped.
     */
    public interface OnbuyerCartListener {
        void onItemClick(String supplier, int supplierId);
    }


    public VendorSelectorDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        gylUploadProductPresenter = new GylUploadProductPresenter(this, (BaseActivity) mContext);
        mContext = context;
    }

    /**
     * 修改弹框的宽高及位置等
     */
    private void setLayoutParams() {
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog spans the full width, fits its content in height, sits at the bottom and dims
        // what is behind it to half.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.dimAmount = 0.5f;//窗口背景
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_vendor_selector);// 指定Dialog布局
        // Binding must follow setContentView, because the generated binding searches the window's
        // decor view for each id.
        ButterKnife.bind(this);
        // Only starts the request; the list reaches this dialog later through showResult under the
        // tag getSupplierList.
        gylUploadProductPresenter.getSupplierList();

        mVendorSelectorAdapter = new VendorSelectorAdapter(mContext, 0);
        mVendorSelectorAdapter.setListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerViewSupplier.setLayoutManager(layoutManager);
        recyclerViewSupplier.setAdapter(mVendorSelectorAdapter);
        setLayoutParams();
    }

    @OnClick({R.id.cancel_tv, R.id.confirm_tv, R.id.lay_container})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.confirm_tv:
                // With no supplier picked the dialog toasts and stays open; otherwise it notifies
                // the listener (if one is set) and closes.
                if (TextUtils.isEmpty(mSupplier)) {
                    ToastUtil.show(mContext, "请先选择供应商");
                    return;
                } else {
                    if (mOnbuyerCartListener != null) {
                        mOnbuyerCartListener.onItemClick(mSupplier, mSupplierId);
                    }
                }
                dismiss();
                break;
            // Tapping the outer container closes the dialog without a choice, like cancel.
            case R.id.lay_container:
                dismiss();
                break;
        }
    }


    /**
     * Called by the adapter when a row is tapped; pos must be a valid index into mData.
     */
    @Override
    public void selected(String supplier, int supplierId, int pos) {
        LogUtil.e("supplier=" + supplier, "supplierId=" + supplierId);
        mSupplier = supplier;
        mSupplierId = supplierId;
        // An empty name still overwrites mSupplier, so confirm is then refused, but the label
        // keeps its previous text.
        if (!TextUtils.isEmpty(supplier)) {
            tvSelectedAdress.setText(supplier);
        }
        // Exactly one entry ends up chosen: pos 2 in a list of 4 gives false, false, true, false.
        // The whole list is then passed back to the adapter so it redraws.
        for (int i = 0; i < mData.size(); i++) {
            if (i == pos) {
                mData.get(i).setChoose(true);
            } else {
                mData.get(i).setChoose(false);
            }
        }
        mVendorSelectorAdapter.addAlls(mData);
    }

    public void setMyItemClickListener(OnbuyerCartListener onbuyerCartListener) {
        this.mOnbuyerCartListener = onbuyerCartListener;
    }


    /**
     * Loading, toast and error callbacks are empty, so a failed request shows nothing in this
     * dialog.
     */
    @Override
    public void showLoading(String methodTag) {

    }

    @Override
    public void closeLoading(String methodTag) {

    }

    @Override
    public void showResult(Object result, String methodTag) {
        // Results are told apart by method tag; any tag other than getSupplierList is ignored.
        switch (methodTag) {
            case "getSupplierList":
                SupplierListBean bean = (SupplierListBean) result;
                mData = bean.getData();
                mVendorSelectorAdapter.addAlls(mData);
                break;

        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showError(ApiException e, String method) {

    }

}
