package com.chat.common.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoomPlayBean {
    public Map<String, Integer> banned;
    public List<Long> blacklist;
    public BoardBean board;
    public RoomBoxBean boxs;
    public CpTally cpTally;
    public RoomCpTaskBean cpTask;
    public CrystalInfoBean crystal;
    public Link gameLink;
    public Integer guessing;
    public RedPackageInfoBean hongbao;
    public RoomStarBean level;
    public Integer lucky;
    public RocketItem luckyRocket;
    public LuckyPeriodBean luckyTime;
    public int nu;
    public Map<String, Integer> offmic;
    public PkPanelBean pkPanel;
    public MovieBean playVideo;
    public RoomTallyBean roomTally;
    public SetupBean setup;
    public String st;
    public int talentTime;
    public TallyRenewBean tallyRenew;
    public List<UserInfoSimpleBean> topUser;
    public List<RoomVoiceIdBean> vd;

    /**
     * 1 while the room may play music.
     */
    public int music;

    public boolean isPlayMusic() {
        return music == 1;
    }

    /**
     * lucky and guessing are 1 while the room's lucky wheel or guessing game is open; an update
     * without them leaves them null.
     */
    public boolean isOpenLucky() {
        return lucky != null && lucky == 1;
    }

    public boolean isOpenGuessing() {
        return guessing != null && guessing == 1;
    }

    public boolean hasRoomTally() {
        return roomTally != null;
    }

    public void addBlack(long userId) {
        if (blacklist == null) {
            blacklist = new ArrayList<>();
        }
        if (!blacklist.contains(userId)) {
            blacklist.add(userId);
        }
    }

    public void removeBlack(long userId) {
        if (blacklist != null) {
            blacklist.remove(userId);
        }
    }

    /**
     * Folds a partial update in: every part the update carries replaces this one's.
     */
    public void updateBean(RoomPlayBean play) {
        if (play == null) {
            return;
        }
        if (play.banned != null) banned = play.banned;
        if (play.blacklist != null) blacklist = play.blacklist;
        if (play.board != null) board = play.board;
        if (play.boxs != null) boxs = play.boxs;
        if (play.cpTally != null) cpTally = play.cpTally;
        if (play.cpTask != null) cpTask = play.cpTask;
        if (play.crystal != null) crystal = play.crystal;
        if (play.gameLink != null) gameLink = play.gameLink;
        if (play.guessing != null) guessing = play.guessing;
        if (play.hongbao != null) hongbao = play.hongbao;
        if (play.level != null) level = play.level;
        if (play.lucky != null) lucky = play.lucky;
        if (play.luckyRocket != null) luckyRocket = play.luckyRocket;
        if (play.luckyTime != null) luckyTime = play.luckyTime;
        if (play.nu > 0) nu = play.nu;
        if (play.offmic != null) offmic = play.offmic;
        if (play.pkPanel != null) pkPanel = play.pkPanel;
        if (play.playVideo != null) playVideo = play.playVideo;
        if (play.roomTally != null) roomTally = play.roomTally;
        if (play.setup != null) setup = play.setup;
        if (play.st != null) st = play.st;
        if (play.talentTime > 0) talentTime = play.talentTime;
        if (play.tallyRenew != null) tallyRenew = play.tallyRenew;
        if (play.topUser != null) topUser = play.topUser;
        if (play.vd != null) vd = play.vd;
        if (play.music != 0) music = play.music;
    }

    public static class BoardBean {
        public String valueStr;

        /**
         * The room's place on the hour board, 0 outside it.
         */
        public int rank;

        public String getHourRank() {
            return rank > 0 ? "NO." + rank : "--";
        }
    }

    public static class RoomTallyBean {
        public long myCurrent;
        public long need;
        public int otime;
        public String tid;
        public int type;

        /**
         * 1 when seated users show the tally's star.
         */
        public int seatStar;

        /**
         * Whether the user's tally is still below what the seat needs.
         */
        public boolean isBelowNeed() {
            return myCurrent < need;
        }

        public boolean showSeatStar() {
            return seatStar == 1;
        }
    }

    public static class SetupBean {
        public String price;
    }

    public static class TallyRenewBean {
        public Map<Long, Integer> level;
        public long top;
        public Map<Long, Long> value;
    }
}
