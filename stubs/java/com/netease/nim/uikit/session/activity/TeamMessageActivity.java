// Stand-in for the UI kit's com.netease.nim.uikit.session.activity.TeamMessageActivity: a group
// (club) conversation screen (see BaseMessageActivity); NimUIKit.startTeamSession opens it.
package com.netease.nim.uikit.session.activity;

import com.chat.common.bean.ClubInfoBean;
import com.netease.nim.uikit.helper.RecentContactHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class TeamMessageActivity extends BaseMessageActivity {
    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }

    /** The user's club's name for the club's team, else the team id. */
    @Override
    protected String getSessionName() {
        ClubInfoBean club = RecentContactHelper.getInstance().getClubInfo();
        return club != null && sessionId != null && sessionId.equals(club.tid) ? club.name : sessionId;
    }
}
