package com.chat.common.bean;

import android.text.TextUtils;

import java.util.List;

public class RoomChatBodyBean {
    public AnimBean animate;
    public String car;
    public String cnt;
    public EmoteBean emote;
    public EmoBean emoticon;
    public int faceType;
    public String famousInAnimate;
    public int famousLevel;
    public String famousRank;
    public ReceiveGiftBean gift;
    public RedPackageInfoBean hongbao;
    public String icon;
    public String img;
    public boolean isSayHello;
    public int level;
    public Link link;
    public String medal;
    public int num;
    public String pkid;
    public String price;
    public String reward;
    public int stage;
    public List<ClickTextBean> style;
    public String txt;
    public UserInfoBean userInfo;

    /**
     * A guessing message's outcome: 1 the guess started, 2 someone won, 3 a draw.
     */
    public int guess;

    /**
     * A red packet that can still be grabbed.
     */
    public boolean canFetch() {
        return hongbao != null && hongbao.status == 0;
    }

    public boolean hasRedPackage() {
        return hongbao != null;
    }

    public String getRedPackageId() {
        return hongbao == null ? null : hongbao.hongbaoid;
    }

    /**
     * The amount a grabbed red packet gave.
     */
    public String getRedPackageReward() {
        return hongbao == null ? reward : hongbao.amount;
    }

    /**
     * The colour of the sender's chat text, from the sender's level.
     */
    public String getChatTextColor() {
        if (userInfo != null && userInfo.levelInfo != null && !TextUtils.isEmpty(userInfo.levelInfo.textColor)) {
            return userInfo.levelInfo.textColor;
        }
        return "#FFFFFF";
    }

    /**
     * The URL of a user-made emoji.
     */
    public String getDiyEmoUrl() {
        return emoticon == null ? null : emoticon.url;
    }

    public boolean hasExtensiveEmo() {
        return emote != null && !TextUtils.isEmpty(emote.file);
    }

    /**
     * A chat bubble of the sender's.
     */
    public boolean hasBubble() {
        return userInfo != null && userInfo.blister != null && !TextUtils.isEmpty(userInfo.blister.icon);
    }

    /**
     * An entrance bar of the sender's.
     */
    public boolean hasBar() {
        return userInfo != null && !TextUtils.isEmpty(userInfo.bar);
    }

    public boolean isSvgBar() {
        return hasBar() && userInfo.bar.endsWith(".svga");
    }

    public boolean hasCarAnim() {
        return !TextUtils.isEmpty(car);
    }

    /**
     * An entering car that shows the rider's head.
     */
    public boolean isNeedHeadCarAnim() {
        return hasCarAnim() && animate != null;
    }

    /**
     * A fame entrance animation.
     */
    public boolean isFameAnim() {
        return !TextUtils.isEmpty(famousInAnimate);
    }

    public boolean isGuessStart() {
        return guess == 1;
    }

    public boolean isGuessWin() {
        return guess == 2;
    }

    public boolean isGuessTie() {
        return guess == 3;
    }

    public static class ClickTextBean {
        public String clo;
        public Link link;
        public String str;
    }
}
