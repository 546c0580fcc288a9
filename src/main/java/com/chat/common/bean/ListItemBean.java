package com.chat.common.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ListItemBean {
    public AnimBean animate;
    public ArrayList<PropBean> cars;
    public ClubInfoBean clubInfo;
    public String created_at;
    public String ctypeName;
    public GameLevelResult gameLevel;
    public ArrayList<ReceiveGiftBean> gifts;
    public List<RoomMenuBean> hotGame;
    public int imageTagsTotal;
    public String index;
    public List<IntimacyItemBean> intimacy;
    public boolean isSelect;
    public LoverProfileBean loverProfile;
    public UserInfoBean loverUserInfo;
    public int medalTotal;
    public List<String> medalsHave;
    public String nickname;
    public int num;
    public PersonalBean personal;
    public RealtimeBean realtime;
    public RelationBean relation;
    public int ringNum;
    public RoleInfoBean roleInfo;
    public RoomInfoBean room;
    public RoomInfoBean roomInfo;
    public String[] seatAvatar;
    public SupporterBean supporter;
    public UserInfoBean userInfo;
    public WealthRankBean wealthRank;

    /**
     * The picture of the user's verification badge.
     */
    public String authImg;

    /**
     * The number of the user's relations.
     */
    public int relationCount;

    /**
     * 1 for points received, 2 for points spent.
     */
    public int type;

    /**
     * 1 while the member is in the room.
     */
    public int online;

    /**
     * A header row the list adds itself (the user's own room above the followed rooms).
     */
    public boolean isHeader;

    public String getAuthImg() {
        return authImg;
    }

    public String getRelationCount() {
        return String.valueOf(relationCount);
    }

    public String getRoomId() {
        if (roomInfo != null) {
            return roomInfo.roomid;
        }
        return room == null ? null : room.roomid;
    }

    public boolean isIncrease() {
        return type == 1;
    }

    public boolean isOnline() {
        return online == 1;
    }

    public ListItemBean() {
    }

    public ListItemBean(boolean isHeader) {
        this.isHeader = isHeader;
    }

    public static class LoverProfileBean {
        public int loverDays;
        public String profileBg;
    }

    public static class PersonalBean {
        public String fans;
        public String follow;
        public String visitor;

        public boolean hasRelation() {
            return !TextUtils.isEmpty(fans) || !TextUtils.isEmpty(follow) || !TextUtils.isEmpty(visitor);
        }
    }

    public static class RealtimeBean {
        /**
         * The number of the user's posts.
         */
        public int count;

        public boolean hasDynamicList() {
            return count > 0;
        }
    }

    public static class RelationBean {
        public int follow;
        public int friend;
        public int black;

        /**
         * Whether the user already follows (applied to) the other.
         */
        public boolean isApply() {
            return follow == 1;
        }

        public boolean isFriend() {
            return friend == 1;
        }

        public boolean isBlackList() {
            return black == 1;
        }
    }

    public static class SupporterBean {
        public String num;
        public List<UserInfoSimpleBean> topList;
    }

    public static class WealthRankBean {
        public Link link;
        public String rank;
    }
}
