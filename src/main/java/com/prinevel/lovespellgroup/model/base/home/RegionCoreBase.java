package com.prinevel.lovespellgroup.model.base.home;

import java.io.Serializable;

/**
 * One service centre of an area (api/ShoppingRegimentApp/GetOtherUserList): Id, Name and the
 * user SEQ that a group buy targets. select is the list's tick state, not part of the JSON.
 */
public class RegionCoreBase implements Serializable {

    private String Id;
    private String Name;
    private int Seq;
    private boolean select;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getSeq() {
        return Seq;
    }

    public void setSeq(int Seq) {
        this.Seq = Seq;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
