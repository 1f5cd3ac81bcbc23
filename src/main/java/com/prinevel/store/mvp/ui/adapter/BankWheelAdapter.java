/*
 * Feeds a list of banks to a wheel picker: the item count is the list's size, and each row shows
 * the name of the bank at that index in the same list.
 */
package com.prinevel.store.mvp.ui.adapter;

import com.contrarywind.adapter.WheelAdapter;
import com.prinevel.store.mvp.model.BankModel;

import java.util.ArrayList;

public class BankWheelAdapter implements WheelAdapter {
    // 银行列表
    private ArrayList<BankModel> list;
    // 默认长度
    public static final int DEFAULT_LENGTH = -1;
    // 长度
    private int length;

    /**
     * Constructor
     * @param list the list of banks
     */
    public BankWheelAdapter(ArrayList<BankModel> list, int length) {
        this.list = list;
        this.length = length;
    }

    @Override
    public int getItemsCount() {
        // The list must not be null, since its size is read here without a check.
        return list.size();
    }

    @Override
    public int indexOf(Object o) {
        return length;
    }

    @Override
    public String getItem(int index) {
        // An index below zero or at or past the list's size gives null rather than throwing.
        if (index >= 0 && index < list.size()) {
            return list.get(index).getName();
        }
        return null;
    }
}
