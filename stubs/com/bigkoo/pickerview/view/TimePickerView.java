/*
 * Stand-in for the Android-PickerView library's TimePickerView: wheels for those of year, month,
 * day, hour, minute and second that setType() asks for, starting at setDate() (or now) within
 * setRangDate() (or 1900-2100). The day wheel follows the month's length. Confirm reports the date
 * (fields without a wheel keep the starting date's values), kept within the range.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels = new WheelView[6];
    private final Calendar initial;
    private final int startYear;

    public TimePickerView(PickerOptions options) {
        super(options);
        initial = Calendar.getInstance();
        if (options.date != null) {
            initial.setTimeInMillis(options.date.getTimeInMillis());
        }
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        clampToRange(initial);

        int[] first = {startYear, 1, 1, 0, 0, 0};
        // Months always run 1 to 12, and days run to the month's length, even in the range's first
        // and last years. The library's TimePickerView narrows these wheels to the start and end
        // dates. This stub does not, so the wheels can show a date outside the range.
        int[] last = {endYear, 12, initial.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (i >= options.type.length || !options.type[i]) {
                continue;
            }
            WheelView wheel = addWheel();
            wheel.setAdapter(new ArrayWheelAdapter<>(range(first[i], last[i])));
            if (options.labels != null && options.labels[i] != null && !options.labels[i].isEmpty()) {
                wheel.setLabel(options.labels[i], options.centerLabel);
            }
            wheels[i] = wheel;
        }
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                // Calendar months count from 0, so the month's value is already its row.
                int value = initial.get(FIELDS[i]);
                wheels[i].setCurrentItem(i == 1 ? value : value - first[i]);
            }
        }
        WheelView.OnItemSelectedListener monthChanged = new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays();
            }
        };
        if (wheels[0] != null) {
            wheels[0].setOnItemSelectedListener(monthChanged);
        }
        if (wheels[1] != null) {
            wheels[1].setOnItemSelectedListener(monthChanged);
        }
    }

    private static List<Integer> range(int first, int last) {
        List<Integer> values = new ArrayList<>();
        for (int v = first; v <= last; v++) {
            values.add(v);
        }
        return values;
    }

    /** The date that the wheels show now. */
    private Calendar selected() {
        Calendar c = (Calendar) initial.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) {
            c.set(Calendar.YEAR, startYear + wheels[0].getCurrentItem());
        }
        if (wheels[1] != null) {
            c.set(Calendar.MONTH, wheels[1].getCurrentItem());
        }
        int day = wheels[2] != null ? wheels[2].getCurrentItem() + 1 : initial.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) {
            if (wheels[i] != null) {
                c.set(FIELDS[i], wheels[i].getCurrentItem());
            }
        }
        return c;
    }

    private void updateDays() {
        if (wheels[2] == null) {
            return;
        }
        int day = wheels[2].getCurrentItem();
        int days = selected().getActualMaximum(Calendar.DAY_OF_MONTH);
        wheels[2].setAdapter(new ArrayWheelAdapter<>(range(1, days)));
        wheels[2].setCurrentItem(Math.min(day, days - 1));
    }

    private void clampToRange(Calendar c) {
        if (options.startDate != null && c.before(options.startDate)) {
            c.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && c.after(options.endDate)) {
            c.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    @Override
    protected void onSubmit(View v) {
        Calendar c = selected();
        // The range is applied only here, on confirm. A date shown outside the range is reported
        // as the nearer end, for example the start date when the wheels show a month before it in
        // the start year.
        clampToRange(c);
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(c.getTime(), v);
        }
    }
}
