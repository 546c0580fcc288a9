package com.chat.common.bean;

import app.chat.SessionManager;

import java.util.List;

public class PkPanelBean {
    public static final int TEAM_BLUE = 1;
    public static final int TEAM_RED = 2;

    public PkUserBean fromUser;
    public int gid;
    public String gifts;
    public Link link;
    public int otime;
    public String pkid;
    public int status;
    public int value;

    /**
     * The two teams (rooms) of the PK, told apart by team.
     */
    public List<PkUserBean> teams;

    /**
     * For a result: 1 the user's side won, 2 it lost, 0 a draw.
     */
    public int result;

    public PkUserBean getTeamRed() {
        return getTeam(TEAM_RED);
    }

    public PkUserBean getTeamBlue() {
        return getTeam(TEAM_BLUE);
    }

    private PkUserBean getTeam(int team) {
        if (teams != null) {
            for (PkUserBean bean : teams) {
                if (bean.team == team) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * 0 waiting for the teams, 1 the PK runs, 2 it has ended.
     */
    public boolean isPkInit() {
        return status == 0;
    }

    public boolean isPkStart() {
        return status == 1;
    }

    public boolean isPkFinish() {
        return status == 2;
    }

    public boolean isWin() {
        return result == 1;
    }

    public boolean isLose() {
        return result == 2;
    }

    /**
     * The blue team's share of both teams' values; half each while both are 0.
     */
    public float getBlueProgress() {
        PkUserBean red = getTeamRed();
        PkUserBean blue = getTeamBlue();
        long redValue = red == null ? 0 : red.value;
        long blueValue = blue == null ? 0 : blue.value;
        if (redValue + blueValue <= 0) {
            return 0.5f;
        }
        return blueValue / (float) (redValue + blueValue);
    }

    public String getRedWeaponUpName() {
        PkUserBean red = getTeamRed();
        return red == null ? null : red.getWeaponUpName();
    }

    public String getBlueWeaponUpName() {
        PkUserBean blue = getTeamBlue();
        return blue == null ? null : blue.getWeaponUpName();
    }

    public boolean isMeRedCreator() {
        PkUserBean red = getTeamRed();
        return red != null && SessionManager.getInstance().isCurrentUser(red.creator);
    }

    public boolean isMeBlueCreator() {
        PkUserBean blue = getTeamBlue();
        return blue != null && SessionManager.getInstance().isCurrentUser(blue.creator);
    }

    /**
     * The user's team (TEAM_BLUE or TEAM_RED) in a running PK, else 0.
     */
    public int isPKing(long userId) {
        if (isPkStart() && teams != null) {
            for (PkUserBean team : teams) {
                if (team.creator == userId) {
                    return team.team;
                }
                if (team.list != null) {
                    for (PkUserBean.PkTeamUserBean user : team.list) {
                        if (user.userInfo != null && String.valueOf(userId).equals(user.userInfo.userid)) {
                            return team.team;
                        }
                    }
                }
            }
        }
        return 0;
    }

    public static class PkUserBean {
        public List<PkUserBean.PkTeamUserBean> devote;
        public int level;
        public List<PkUserBean.PkTeamUserBean> list;
        public String roomid;
        public int team;
        public PkUserBean.TeamInfoBean userInfo;
        public long value;

        /**
         * The user who opened the team's side.
         */
        public long creator;

        /**
         * The picture of the team's weapon, which grows with level.
         */
        public String getWeapon() {
            return "pk_weapon_" + level + ".png";
        }

        /**
         * The animation played when the weapon reaches level.
         */
        public String getWeaponUpName() {
            return "pk_weapon_up_" + level + ".svga";
        }

        public static class PkTeamUserBean {
            public int seat;
            public UserInfoSimpleBean userInfo;
            public long value;
        }

        public static class TeamInfoBean {
            public String avatar;
            public String countryImg;
            public RoomStarBean level;
            public String nickname;
            public String userid;

            /**
             * The name the result animation writes.
             */
            public String getAnimString() {
                return nickname;
            }
        }
    }
}
