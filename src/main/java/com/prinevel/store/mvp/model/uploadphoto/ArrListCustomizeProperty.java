package com.prinevel.store.mvp.model.uploadphoto;

import java.io.Serializable;

/**
 * A spec name of a new product (自定义属性) and its row.
 */
public class ArrListCustomizeProperty implements Serializable {
    private String Name;
    private String RowIndex;

    public void setName(String name) {
        Name = name;
    }

    public void setRowIndex(String rowIndex) {
        RowIndex = rowIndex;
    }
}
