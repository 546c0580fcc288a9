package com.chat.common.bean;

import android.text.TextUtils;

import app.chat.SessionManager;

import java.util.List;

public class SendGiftBean {
    public static final int GIFT_BLIND = 2;
    public static final int GIFT_LUCKY = 3;

    public RoomBroadcast broadcast;
    public CpHouseUpBean cpHouse;
    public UserInfoBean fromUserInfo;
    public GiftBean gift;
    public AnimBean intimacySvga;
    public boolean isLuckyLottery;
    public boolean isLuckyTime;
    public Link link;
    public String loverLv;
    public UserOnlineBean online;
    public RoomInfoBean roomInfo;
    public long time;
    public String tips;
    public UserInfoBean toUserInfo;
    public String txt;

    public long getFrom() {
        return fromUserInfo == null ? 0 : fromUserInfo.userid;
    }

    public long getTo() {
        return toUserInfo == null ? 0 : toUserInfo.userid;
    }

    public String getFromName() {
        return fromUserInfo == null ? "" : fromUserInfo.nickname;
    }

    public String getToName() {
        return toUserInfo == null ? "" : toUserInfo.nickname;
    }

    public String getFromAvatar() {
        return fromUserInfo == null ? null : fromUserInfo.avatar;
    }

    public String getToAvatar() {
        return toUserInfo == null ? null : toUserInfo.avatar;
    }

    public boolean hasGift() {
        return gift != null;
    }

    public int getGid() {
        return gift == null ? 0 : gift.gid;
    }

    public String getImg() {
        return gift == null ? null : gift.img;
    }

    public int getNum() {
        return gift == null ? 0 : gift.num;
    }

    /**
     * The coins a lucky gift gave back.
     */
    public String getCoins() {
        return gift == null ? "" : gift.coins;
    }

    /**
     * The multiple a lucky gift hit.
     */
    public String getTimes() {
        return gift == null ? "" : gift.times;
    }

    public boolean isBlindGift() {
        return gift != null && gift.type == GIFT_BLIND;
    }

    public boolean isLuckyGift() {
        return gift != null && gift.type == GIFT_LUCKY;
    }

    /**
     * A gift with a full-screen animation.
     */
    public boolean showBigGift() {
        return gift != null && gift.animate != null && !TextUtils.isEmpty(gift.animate.svgaDir);
    }

    /**
     * A VIP sender's gifts get their own banner.
     */
    public boolean hasVipSendGiftBg() {
        return fromUserInfo != null && fromUserInfo.svip > 0;
    }

    /**
     * How long the banner stays, in milliseconds: time seconds, or 5 seconds.
     */
    public long getShowTime() {
        return time > 0 ? time * 1000L : 5000L;
    }

    public String getRoomId() {
        if (roomInfo != null) {
            return roomInfo.roomid;
        }
        if (broadcast != null && broadcast.data != null && broadcast.data.roomInfo != null) {
            return broadcast.data.roomInfo.roomid;
        }
        return null;
    }

    public Link getLink() {
        if (link != null) {
            return link;
        }
        return broadcast == null || broadcast.data == null ? null : broadcast.data.link;
    }

    public boolean hasLink() {
        Link l = getLink();
        return l != null && l.hasLink();
    }

    /**
     * The user sent or got the gift.
     */
    public boolean isAboutMe() {
        SessionManager session = SessionManager.getInstance();
        return (fromUserInfo != null && session.isCurrentUser(getFrom())) || (toUserInfo != null && session.isCurrentUser(getTo()));
    }

    /**
     * The same gift from the same sender to the same receiver.
     */
    public boolean isTheSameGiftMsg(SendGiftBean other) {
        return other != null && gift != null && other.gift != null && getGid() == other.getGid()
                && getFrom() == other.getFrom() && getTo() == other.getTo();
    }

    public boolean isOnline() {
        return online != null && online.isOnline;
    }

    public boolean isCpHouseUp() {
        return cpHouse != null;
    }

    private boolean isBroadcast(int type) {
        return broadcast != null && broadcast.type == type;
    }

    public boolean isRedPackage() {
        return isBroadcast(RoomBroadcast.TYPE_RED_PACKAGE);
    }

    public boolean isRoomBox() {
        return isBroadcast(RoomBroadcast.TYPE_BOX);
    }

    public boolean isRoomRocket() {
        return isBroadcast(RoomBroadcast.TYPE_ROCKET);
    }

    public boolean isRoomAirDrop() {
        return isBroadcast(RoomBroadcast.TYPE_AIR_DROP);
    }

    public boolean isRoomCrystal() {
        return isBroadcast(RoomBroadcast.TYPE_CRYSTAL);
    }

    public boolean isRoomGameWin() {
        return isBroadcast(RoomBroadcast.TYPE_GAME_WIN);
    }

    public boolean isRoomSweetDraw() {
        return isBroadcast(RoomBroadcast.TYPE_SWEET_DRAW);
    }

    public boolean isPkWin() {
        return isBroadcast(RoomBroadcast.TYPE_PK_WIN);
    }

    public static class GiftBean {
        public AnimBean animate;
        public List<FunAnimBean> func;
        public long time;
        public int tone;
        public int gid;
        public String img;
        public int num;

        /**
         * 1 a normal gift, SendGiftBean.GIFT_BLIND, SendGiftBean.GIFT_LUCKY.
         */
        public int type;
        public String coins;
        public String times;

        /**
         * A gift with fun animations on the seats.
         */
        public boolean isFunGift() {
            return func != null && !func.isEmpty();
        }
    }
}
