/*
 * One seat in a PK team panel. It shows the occupant's avatar, name and gift value, or an
 * empty-seat placeholder, coloured by team. Team and seat come from the XML attributes isBlueTeam
 * (default true) and seat and stay fixed for the view's life. reset restores the empty look and
 * clears userId, and setUser fills the seat from a team-user bean. The click listener reads userId
 * and the RoomManager creator flags to request the seat, pass an id to the listener, or call
 * clickUserInput.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.ViewRoomPkUserBinding;

import app.callback.Callback;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.auth.RoomManager;

import app.chat.SessionManager;

public class RoomPkUserView extends ConstraintLayout {

    private final ViewRoomPkUserBinding vb;
    /**
     * Read once from attributes; it picks the seat colours and the team code sent when requesting
     * a seat.
     */
    private final boolean isBlueTeam;
    private final String seat;

    private Callback<String> listener;
    /**
     * An empty string means the seat is free. Only reset clears it and only setUser sets it.
     */
    private String userId;

    public RoomPkUserView(@NonNull Context context) {
        this(context, null);
    }

    public RoomPkUserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomPkUserView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        vb = ViewRoomPkUserBinding.bind(ChatRoomUiHelper.inflateViewInGroup(context, com.chat.voice.R.layout.view_room_pk_user, this));
        vb.tvGift.setBackground(GradientDrawables.hexSolid("#80000000", 50));

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoomPkUserView, 0, 0);

        try {
            isBlueTeam = array.getBoolean(R.styleable.RoomPkUserView_isBlueTeam, true);
            seat = array.getString(R.styleable.RoomPkUserView_seat);

            // Runs here, after both final fields are read, because it uses them to choose the
            // badge and the head background.
            reset();
        } finally {
            array.recycle();
        }

        // An empty seat requests it for this team. If another user holds the seat and the caller
        // is creator of this side, the listener gets that user's id. In every other case the
        // listener gets "" and the id goes to clickUserInput.
        setOnClickListener(v -> {
            if (TextUtils.isEmpty(userId)) {
                // Team code 1 is blue and 2 is red; the empty first argument goes with the request
                // for this seat.
                RoomManager.getInstance().sendPkTeam("", isBlueTeam ? 1 : 2, seat);
            } else if (!TextUtils.equals(userId, String.valueOf(SessionManager.getInstance().getUserInfo().userid))
                    && (isBlueTeam && RoomManager.getInstance().isBlueCreator() || !isBlueTeam && RoomManager.getInstance().isRedCreator())) {
                if (listener != null) {
                    listener.onCallBack(userId);
                }
            } else {
                if (listener != null) {
                    listener.onCallBack("");
                }

                RoomManager.getInstance().clickUserInput(userId);
            }
        });
    }

    public String getSeat() {
        return seat;
    }

    public void reset() {
        userId = "";

        // Seat "1" gets a badge image instead of a number; every other seat shows its number on a
        // coloured oval.
        if (TextUtils.equals(seat, "1")) {
            if (isBlueTeam) {
                vb.tvPos.setBackgroundResource(R.drawable.icon_pk_new_lead_red);
            } else {
                vb.tvPos.setBackgroundResource(R.drawable.icon_pk_new_lead_blue);
            }
        } else {
            vb.tvPos.setText(String.valueOf(seat));

            if (isBlueTeam) {
                vb.tvPos.setBackground(GradientDrawables.solidOval(Color.parseColor("#FF216B")));
            } else {
                vb.tvPos.setBackground(GradientDrawables.solidOval(Color.parseColor("#21AEFF")));
            }
        }

        if (isBlueTeam) {
            vb.ivHead.setBackgroundResource(R.drawable.icon_pk_new_ing_seat_blue);
        } else {
            vb.ivHead.setBackgroundResource(R.drawable.icon_pk_new_ing_seat_red);
        }

        // Resource id 0 clears the avatar image so only the placeholder background shows.
        vb.ivHead.setImageResource(0);
        vb.tvName.setText("--");
        vb.tvGift.setText("0");
        vb.tvGift.setVisibility(INVISIBLE);
    }

    public void setListener(Callback<String> listener) {
        this.listener = listener;
    }

    /**
     * A null bean is ignored. userId changes only when userInfo is present, so a bean without
     * userInfo keeps the previous id and click behaviour.
     */
    public void setUser(PkPanelBean.PkUserBean.PkTeamUserBean pkTeamUserBean) {
        if (pkTeamUserBean != null) {
            // Compares the bean's numeric seat, not this view's seat attribute.
            if (pkTeamUserBean.seat == 1) {
                vb.tvPos.setText("");

                if (isBlueTeam) {
                    vb.tvPos.setBackgroundResource(R.drawable.icon_pk_new_lead_red);
                } else {
                    vb.tvPos.setBackgroundResource(R.drawable.icon_pk_new_lead_blue);
                }
            }

            if (pkTeamUserBean.userInfo != null) {
                userId = pkTeamUserBean.userInfo.userid;

                vb.tvName.setText(pkTeamUserBean.userInfo.nickname);
                ILFactory.getLoader().loadCircle(pkTeamUserBean.userInfo.avatar, vb.ivHead);
            }

            // An occupied seat swaps the placeholder drawable for a 2dp ring in the team colour
            // around the avatar.
            if (isBlueTeam) {
                vb.ivHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.parseColor("#DAF8FF"), AppUtils.dipToPixel(2)));
            } else {
                vb.ivHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.parseColor("#FEDFFF"), AppUtils.dipToPixel(2)));
            }

            vb.tvGift.setVisibility(VISIBLE);
            // The gift value is formatted with AppUtils.formatFileSize and the label is made
            // visible again after reset hid it.
            vb.tvGift.setText(AppUtils.formatFileSize(pkTeamUserBean.value));
        }
    }
}
