/*
 * Connects the screen's annotated view fields and its click handler to views in its layout, and
 * undoes that in unbind. The constructor looks up each view by id, casting it to the field's type,
 * and gives five clickable views a DebouncingOnClickListener that forwards to onViewClicked. Those
 * five views are kept in fields so that unbind can detach their listeners. unbind may run once: it
 * clears the target reference first, so a second call throws.
 */
package com.prinevel.store.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinevel.order.R;

public class StoreSupplementaryInformationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    private StoreSupplementaryInformationActivity target;

    /**
     * The views that got click listeners, held only so that unbind can remove those listeners.
     */
    private View view2131298972;
    private View view2131299635;
    private View view2131297267;
    private View view2131297612;
    private View view2131297614;

    /**
     * Binds against the window's decor view, so each id is looked up in the whole activity layout.
     */
    @UiThread
    public StoreSupplementaryInformationActivity_ViewBinding(StoreSupplementaryInformationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreSupplementaryInformationActivity_ViewBinding(final StoreSupplementaryInformationActivity target, View source) {
        this.target = target;

        // Each findRequired call throws if the id is missing or of the wrong type; the text
        // argument names the field or method in that error.
        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // tvRight is both a field and a click source, so it is fetched once as a View, cast into
        // the field and then given the listener.
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        view2131298972 = view;
        // DebouncingOnClickListener ignores a click that comes before the main thread has
        // re-enabled clicks after the last one, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtLegalPersonName = Utils.findRequiredViewAsType(source, R.id.edt_legal_person_name, "field 'edtLegalPersonName'", EditText.class);
        target.edtCellPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_cell_phone_number, "field 'edtCellPhoneNumber'", EditText.class);
        target.edtIdNumber = Utils.findRequiredViewAsType(source, R.id.edt_id_number, "field 'edtIdNumber'", EditText.class);
        target.edtBusinessLicenseNumber = Utils.findRequiredViewAsType(source, R.id.edt_business_license_number, "field 'edtBusinessLicenseNumber'", EditText.class);
        target.edtShopeName = Utils.findRequiredViewAsType(source, R.id.edt_shope_name, "field 'edtShopeName'", EditText.class);
        target.edtCityName = Utils.findRequiredViewAsType(source, R.id.edt_city_name, "field 'edtCityName'", EditText.class);
        target.edtDetailedAddress = Utils.findRequiredViewAsType(source, R.id.edt_detailed_address, "field 'edtDetailedAddress'", EditText.class);
        target.edtIndustry = Utils.findRequiredViewAsType(source, R.id.edt_industry, "field 'edtIndustry'", EditText.class);
        target.edtAuditStatus = Utils.findRequiredViewAsType(source, R.id.edt_audit_status, "field 'edtAuditStatus'", EditText.class);
        target.tvPhotoBusinessLicense = Utils.findRequiredViewAsType(source, R.id.tv_photo_business_license, "field 'tvPhotoBusinessLicense'", TextView.class);
        target.tvShopHeadPhoto = Utils.findRequiredViewAsType(source, R.id.tv_shop_head_photo, "field 'tvShopHeadPhoto'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save_supplementary_information, "field 'tvSaveSupplementaryInformation' and method 'onViewClicked'");
        target.tvSaveSupplementaryInformation = Utils.castView(view, R.id.tv_save_supplementary_information, "field 'tvSaveSupplementaryInformation'", TextView.class);
        view2131299635 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivReturn and the two photo rows have no field; only their click handler is bound.
        view = Utils.findRequiredView(source, R.id.ivReturn, "method 'onViewClicked'");
        view2131297267 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_photo_business_license, "method 'onViewClicked'");
        view2131297612 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_shop_head_photo, "method 'onViewClicked'");
        view2131297614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls every view field on the target and removes every listener, so neither the activity nor
     * its views stay referenced from here afterwards.
     */
    @Override
    @CallSuper
    public void unbind() {
        StoreSupplementaryInformationActivity target = this.target;
        // Guards repeat calls: target is nulled on the next line, so a second unbind stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.edtLegalPersonName = null;
        target.edtCellPhoneNumber = null;
        target.edtIdNumber = null;
        target.edtBusinessLicenseNumber = null;
        target.edtShopeName = null;
        target.edtCityName = null;
        target.edtDetailedAddress = null;
        target.edtIndustry = null;
        target.edtAuditStatus = null;
        target.tvPhotoBusinessLicense = null;
        target.tvShopHeadPhoto = null;
        target.tvSaveSupplementaryInformation = null;

        view2131298972.setOnClickListener(null);
        view2131298972 = null;
        view2131299635.setOnClickListener(null);
        view2131299635 = null;
        view2131297267.setOnClickListener(null);
        view2131297267 = null;
        view2131297612.setOnClickListener(null);
        view2131297612 = null;
        view2131297614.setOnClickListener(null);
        view2131297614 = null;
    }
}
