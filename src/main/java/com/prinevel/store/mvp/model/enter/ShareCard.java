/*
 * Pairs two integers, invitationType and type, which the only constructor sets together; setters
 * can later change either one, and neither value is checked against a range.
 */
package com.prinevel.store.mvp.model.enter;

public class ShareCard {
    private int invitationType;
    private int type ;
    //1代表 商户邀请       2代表 服务商邀请

    public ShareCard(int invitationType, int type) {
        this.invitationType = invitationType;
        this.type = type;
    }


    public int getInvitationType() {
        return invitationType;
    }

    public int getType() {
        return type;
    }

    public void setInvitationType(int invitationType) {
        this.invitationType = invitationType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
