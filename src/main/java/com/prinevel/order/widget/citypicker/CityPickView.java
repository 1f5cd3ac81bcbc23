/*
 * Loads region data from an asset once in init, then builds a bottom dialog with three
 * NumberPicker wheels for province, city and district on each call to showCityPicker. CityParse is
 * driven in steps: getCityList(province) is called before getCity, and getDistrctList(city) before
 * getDistrct. So the wheels are refilled top-down by onProvinceChanged and onCityChanged. The
 * optional CityConfig picks the first values shown and whether only the province wheel appears. On
 * confirm, the chosen names are wrapped in beans, stored back into CityParse and passed to the
 * listener.
 */
package com.prinevel.order.widget.citypicker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.prinevel.order.R;
import com.prinevel.order.ui.dialog.BottomSlideDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * 省市区选择器：从 assets/city.json 读出省市区（CityParse），在底部弹出的三列滚轮中选择，
 * 点“确定”后把选中的省、市、区回调给 OnCityItemClickListener。
 * CityConfig 给出初始选中的省市区，WheelType.PRO 时只选省。
 */
public class CityPickView {

    private static final String CITY_ASSET = "city.json";

    /**
     * Set only by init; showCityPicker does nothing while it is null.
     */
    private Context mContext;
    private final CityParse mParse = new CityParse();
    private CityConfig mConfig;
    private OnCityItemClickListener mListener;

    private NumberPicker mProvincePicker;
    private NumberPicker mCityPicker;
    private NumberPicker mDistrictPicker;

    public void init(Context context) {
        mContext = context;
        // readAsset returns "[]" instead of throwing, so a missing or unreadable asset reaches
        // initData as an empty JSON array.
        mParse.initData(readAsset(context, CITY_ASSET));
    }

    private static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies the asset in 4 KB chunks and decodes it as UTF-8 only at the end, so
            // multi-byte characters split across chunks stay intact.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "[]";
        }
    }

    public void setConfig(CityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        String[] provinces = mParse.getProvince();
        // No dialog is shown before init, or when there are no provinces.
        if (mContext == null || provinces == null || provinces.length == 0) {
            return;
        }
        final BottomSlideDialog dialog = new BottomSlideDialog(mContext, R.style.ActionSheetDialogStyle);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(mContext);
        TextView cancel = barButton("取消");
        View space = new View(mContext);
        TextView confirm = barButton("确定");
        bar.addView(cancel);
        // The zero-width spacer with weight 1 pushes the cancel label to the left edge and the
        // confirm label to the right.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(mContext);
        mProvincePicker = addPicker(wheels);
        mCityPicker = addPicker(wheels);
        mDistrictPicker = addPicker(wheels);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Only WheelType.PRO hides the lower wheels; with no config, all three wheels show. The
        // flag is final so that the confirm click can read it.
        final boolean provinceOnly = mConfig != null && mConfig.getWheelType() == CityConfig.WheelType.PRO;
        if (provinceOnly) {
            mCityPicker.setVisibility(View.GONE);
            mDistrictPicker.setVisibility(View.GONE);
        }

        // Fills the wheels top-down with the configured defaults, and a name not found in its list
        // falls back to index 0. Later user changes pass null defaults, so the lower wheels reset
        // to their first entry.
        setValues(mProvincePicker, provinces, indexOf(provinces, mConfig == null ? null : mConfig.getDefaultProvinceName()));
        onProvinceChanged(mProvincePicker.getValue(),
                mConfig == null ? null : mConfig.getDefaultCityName(),
                mConfig == null ? null : mConfig.getDefaultDistrict());

        // The province wheel refills the city wheel, and the city wheel refills the district
        // wheel; the district wheel needs no listener.
        mProvincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                onProvinceChanged(newVal, null, null);
            }
        });
        mCityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                onCityChanged(newVal, null);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ProvinceBean province = new ProvinceBean();
                // Names are read from CityParse's current lists, which match the wheels because
                // every wheel change refilled them.
                province.setName(selected(mProvincePicker, mParse.getProvince()));
                com.lljjcoder.bean.CityBean city = new com.lljjcoder.bean.CityBean();
                DistrictBean district = new DistrictBean();
                // In province-only mode, the city and district beans are still created and passed
                // on, but without names.
                if (!provinceOnly) {
                    city.setName(selected(mCityPicker, mParse.getCity()));
                    district.setName(selected(mDistrictPicker, mParse.getDistrct()));
                }
                mParse.setProvinceBean(province);
                mParse.setCityBean(city);
                mParse.setDistrictBean(district);
                if (mListener != null) {
                    mListener.onSelected(province, city, district);
                }
            }
        });
        dialog.setContentView(root);
        dialog.show();
    }

    private TextView barButton(String text) {
        TextView tv = new TextView(mContext);
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#585858"));
        return tv;
    }

    private NumberPicker addPicker(LinearLayout parent) {
        NumberPicker picker = new NumberPicker(mContext);
        // Blocks focus on the picker's inner text field, so values can only be chosen by
        // scrolling.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // No wrapping: scrolling stops at the first and last entries.
        picker.setWrapSelectorWheel(false);
        // Zero width with weight 1 gives each visible wheel an equal share of the row.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        lp.gravity = Gravity.CENTER;
        parent.addView(picker, lp);
        return picker;
    }

    private void onProvinceChanged(int province, String defaultCity, String defaultDistrict) {
        mParse.getCityList(province);
        String[] cities = mParse.getCity();
        setValues(mCityPicker, cities, indexOf(cities, defaultCity));
        onCityChanged(mCityPicker.getValue(), defaultDistrict);
    }

    private void onCityChanged(int city, String defaultDistrict) {
        String[] districts;
        // With no cities there is nothing to look up districts for, so the district wheel gets the
        // single blank entry.
        if (mParse.getCity() == null || mParse.getCity().length == 0) {
            districts = new String[0];
        } else {
            mParse.getDistrctList(city);
            districts = mParse.getDistrct();
        }
        setValues(mDistrictPicker, districts, indexOf(districts, defaultDistrict));
    }

    private static void setValues(NumberPicker picker, String[] values, int index) {
        // A NumberPicker needs at least one value, so a null or empty list becomes one blank
        // entry.
        String[] shown = values == null || values.length == 0 ? new String[]{""} : values;
        // Clearing the old displayed values first keeps them from being used with the new range,
        // which may be longer than the old array.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(shown.length - 1);
        picker.setDisplayedValues(shown);
        picker.setValue(index);
    }

    /**
     * Returns 0 when the name is null or not in the list, so the first entry is selected.
     */
    private static int indexOf(String[] values, String name) {
        if (values != null && name != null) {
            for (int i = 0; i < values.length; i++) {
                if (name.equals(values[i])) {
                    return i;
                }
            }
        }
        return 0;
    }

    private static String selected(NumberPicker picker, String[] values) {
        int index = picker.getValue();
        // Gives "" when the list is null or shorter than the index, as with the blank entry shown
        // for an empty list.
        return values != null && index < values.length ? values[index] : "";
    }
}
