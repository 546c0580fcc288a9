/*
 * Shows one contributor in a PK team panel: avatar, name, contributed value, and for ranks one to
 * three a rank badge and a team-coloured head frame. setData stores the user id in a field. The
 * avatar tap handler, wired once in the constructor, reads that field at click time and passes it
 * to RoomManager only when it is non-empty. showRank is independent of setData and may be called
 * in either order.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.PkPanelBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.ViewPkDevoteUserBinding;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.auth.RoomManager;

public class PkDevoteUserView extends ConstraintLayout {

    private final ViewPkDevoteUserBinding vb;

    public PkDevoteUserView(@NonNull Context context) {
        this(context, null);
    }

    public PkDevoteUserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PkDevoteUserView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = ChatRoomUiHelper.inflateViewInGroup(
                context, com.chat.voice.R.layout.view_pk_devote_user, this);
        vb = ViewPkDevoteUserBinding.bind(view);
        // Translucent black pill behind the contribution value.
        vb.tvGift.setBackground(GradientDrawables.hexSolid("#80000000", 50.0F));
        // The handler reads userId when tapped, so it always follows the most recent setData.
        vb.ivHead.setOnClickListener((v) -> {
            if (!TextUtils.isEmpty(userId)) {
                RoomManager.getInstance().clickUserInput(userId);
            }
        });
    }

    private String userId;
    public void setData(PkPanelBean.PkUserBean.PkTeamUserBean data) {
        if(data != null){
            if(data.userInfo != null){
                // If userInfo is null, userId is cleared so taps do nothing.
                this.userId = data.userInfo.userid;
                ILFactory.getLoader().loadCircle(data.userInfo.avatar, vb.ivHead);
                vb.tvName.setText(data.userInfo.nickname);
            }else {
                this.userId = "";
            }

            // The contribution value is formatted with AppUtils.formatFileSize.
            vb.tvGift.setText(AppUtils.formatFileSize(data.value));
        }else {
            // With null data only userId is cleared; avatar, name and value keep their earlier
            // contents.
            this.userId = "";
        }
    }

    public void showRank(int rank, boolean isTeamA){
        // Ranks outside 1 to 3 change nothing, so a recycled view keeps its previous badge and
        // frame. isTeamA selects the blue frame, otherwise the red one.
        switch (rank){
            default:
                break;
            case 1:
                vb.ivRank.setImageResource(R.drawable.icon_pk_new_ing_rank1);
                if(isTeamA){
                    vb.ivHeadBg.setBackgroundResource(R.drawable.icon_pk_new_blue_head1);
                }else {
                    vb.ivHeadBg.setBackgroundResource(R.drawable.icon_pk_new_red_head1);
                }
                break;
            case 2:
                vb.ivRank.setImageResource(R.drawable.icon_pk_new_ing_rank2);
                if(isTeamA){
                    vb.ivHeadBg.setBackgroundResource(R.drawable.icon_pk_new_blue_head2);
                }else {
                    vb.ivHeadBg.setBackgroundResource(R.drawable.icon_pk_new_red_head2);
                }
                break;
            case 3:
                vb.ivRank.setImageResource(R.drawable.icon_pk_new_ing_rank3);
                if(isTeamA){
                    vb.ivHeadBg.setBackgroundResource(R.drawable.icon_pk_new_blue_head3);
                }else {
                    vb.ivHeadBg.setBackgroundResource(R.drawable.icon_pk_new_red_head3);
                }
                break;
        }
    }
}
