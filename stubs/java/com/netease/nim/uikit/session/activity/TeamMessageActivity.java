// Stand-in for the UI kit's com.netease.nim.uikit.session.activity.TeamMessageActivity: a group
// (club) conversation screen (see BaseMessageActivity); NimUIKit.startTeamSession opens it. Its
// title offers the club's games and, for the user's club, the club; a tap on a member's head
// shows the member's club card, whose action addresses the member in the input.
package com.netease.nim.uikit.session.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chat.common.bean.ClubInfoBean;
import com.chat.common.bean.MsgUserAction;
import com.chat.common.helper.ChatServiceLocator;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.helper.RecentContactHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class TeamMessageActivity extends BaseMessageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View games = findViewById(R.id.nim_message_games);
        games.setVisibility(View.VISIBLE);
        games.setOnClickListener(v -> ChatServiceLocator.showGameList());
        ClubInfoBean club = club();
        if (club != null) {
            View entry = findViewById(R.id.nim_message_club);
            entry.setVisibility(View.VISIBLE);
            entry.setOnClickListener(v -> ChatServiceLocator.openClub(club.clubId));
        }
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }

    /** The user's club's name for the club's team, else the team id. */
    @Override
    protected String getSessionName() {
        ClubInfoBean club = club();
        return club != null ? club.name : sessionId;
    }

    /** The user's club when this is its team, else null. */
    private ClubInfoBean club() {
        ClubInfoBean club = RecentContactHelper.getInstance().getClubInfo();
        return club != null && sessionId != null && sessionId.equals(club.tid) ? club : null;
    }

    @Override
    public boolean onAvatarClicked(IMMessage message) {
        ChatServiceLocator.showMemberCard(this, sessionId, null, message.getFromAccount(), this::onMemberAction);
        return true;
    }

    private void onMemberAction(MsgUserAction action) {
        if (!TextUtils.isEmpty(action.accid)) {
            mention(action.accid);
        }
    }
}
