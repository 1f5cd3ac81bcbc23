/*
 * One product parameter with an id, a name and a detail text, stored and returned unchanged and
 * printed by toString in declaration order.
 */
package com.prinevel.store.mvp.model.uploadphoto;

import java.io.Serializable;

/**产品参数
 * {"Id":"参数id","PDName":"详情描述","PName":"参数名称"}
 */

public class ArrListProParameter implements Serializable{

        /**
         * Id starts as an empty string rather than null, so getId returns null only after
         * setId(null); PName and PDName start null.
         */
        String Id="";
        String PName;
        String PDName;

    public String getId() {
        return Id;
    }

    public String getPDName() {
        return PDName;
    }

    public String getPName() {
        return PName;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setPDName(String PDName) {
        this.PDName = PDName;
    }

    public void setPName(String PName) {
        this.PName = PName;
    }

    @Override
    public String toString() {
        return "ArrListProParameter{" +
                "Id='" + Id + '\'' +
                ", PName='" + PName + '\'' +
                ", PDName='" + PDName + '\'' +
                '}';
    }
}
