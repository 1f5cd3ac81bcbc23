/*
 * Groups the parts of a login result: a success flag, one Login record, one ClassifyId value, a
 * list of ClassifyId and a list of ClassifyMerchants. Each part is stored and returned by
 * reference with no null checks, so each stays null until its setter runs, and bsucceed starts
 * false.
 */
package com.prinevel.order.entity.login;

import java.io.Serializable;
import java.util.List;

/**
 * 登陆返回Model类
 */
public class NewLogin implements Serializable {
    private boolean bsucceed;
    private List<ClassifyMerchants> listDealerGroupVM;
    private List<ClassifyId> listDealerVM;
    private ClassifyId pDealerVM;
    private Login pUserInfo;

    public List<ClassifyMerchants> getListDealerGroupVM() {
        return this.listDealerGroupVM;
    }

    public List<ClassifyId> getListDealerVM() {
        return this.listDealerVM;
    }

    /**
     * The accessor names use a capital P, so the derived bean property is PDealerVM rather than
     * the field name pDealerVM. The same holds for PUserInfo.
     */
    public ClassifyId getPDealerVM() {
        return this.pDealerVM;
    }

    public Login getPUserInfo() {
        return this.pUserInfo;
    }

    public boolean isBsucceed() {
        return this.bsucceed;
    }

    public void setBsucceed(boolean bsucceed) {
        this.bsucceed = bsucceed;
    }

    public void setListDealerGroupVM(List<ClassifyMerchants> listDealerGroupVM) {
        this.listDealerGroupVM = listDealerGroupVM;
    }

    public void setListDealerVM(List<ClassifyId> listDealerVM) {
        this.listDealerVM = listDealerVM;
    }

    public void setPDealerVM(ClassifyId pDealerVM) {
        this.pDealerVM = pDealerVM;
    }

    public void setPUserInfo(Login pUserInfo) {
        this.pUserInfo = pUserInfo;
    }

    /**
     * Nested values print through their own toString, so pUserInfo expands into the full Login
     * text and each list prints its elements in order.
     */
    public String toString() {
        return "NewLogin{bsucceed=" + this.bsucceed + ", pUserInfo=" + this.pUserInfo + ", pDealerVM=" + this.pDealerVM + ", listDealerVM=" + this.listDealerVM + ", listDealerGroupVM=" + this.listDealerGroupVM + '}';
    }
}
