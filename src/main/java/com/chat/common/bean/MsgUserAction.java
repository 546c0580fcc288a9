package com.chat.common.bean;

public class MsgUserAction {
    /**
     * What the user asked from a card: 1 send a gift, 2 talk (interact), 3 a gift was chosen for
     * uid.
     */
    public int type;
    public long uid;
    public String accid;

    public MsgUserAction(int type, long uid, String accid) {
        this.type = type;
        this.uid = uid;
        this.accid = accid;
    }

    public MsgUserAction(int type, String accid) {
        this.type = type;
        this.accid = accid;
    }

    public MsgUserAction(int type, Long uid) {
        this.type = type;
        this.uid = uid == null ? 0 : uid;
    }
}
