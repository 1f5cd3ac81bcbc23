package com.prinevel.store.mvp.model.uploadphoto;

import java.io.Serializable;

/**
 * A spec value of a new product (自定义规格) and the row of its spec name.
 */
public class ArrListCustomizeStandards implements Serializable {
    private String Name;
    private String RowIndex;

    public void setName(String name) {
        Name = name;
    }

    public void setRowIndex(String rowIndex) {
        RowIndex = rowIndex;
    }
}
