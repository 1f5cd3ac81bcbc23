/*
 * Stand-in for the Android-PickerView library's OptionsPickerView: up to three linked wheels; the
 * second shows the list that belongs to the first wheel's row, the third the list that belongs to
 * the first two. Confirm reports the three row indexes.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillSecond(index);
            }
        });
        wheel2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fillThird(wheel1.getCurrentItem(), index);
            }
        });
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options2 = options2Items;
        this.options3 = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items == null ? new ArrayList<T>() : options1Items));
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        fillSecond(0);
    }

    private void fillSecond(int first) {
        if (options2 != null) {
            wheel2.setAdapter(new ArrayWheelAdapter<>(first < options2.size() ? options2.get(first) : new ArrayList<T>()));
        }
        // After the first wheel changes, the third wheel is filled from the first list of the
        // second level (row 0), and the second wheel's row is not set. The library's
        // OptionsPickerView by default keeps the second wheel's row, limited to the new list's
        // length.
        fillThird(first, 0);
    }

    private void fillThird(int first, int second) {
        if (options3 != null) {
            List<List<T>> lists = first < options3.size() ? options3.get(first) : null;
            wheel3.setAdapter(new ArrayWheelAdapter<>(lists != null && second < lists.size() ? lists.get(second) : new ArrayList<T>()));
        }
    }

    @Override
    protected void onSubmit(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(),
                    options2 == null ? 0 : wheel2.getCurrentItem(),
                    options3 == null ? 0 : wheel3.getCurrentItem(), v);
        }
    }
}
