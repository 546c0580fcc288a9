/*
 * Renders an Attachment60 club invitation as a card showing the club's level badge, cover, name,
 * member count and ID, with join and refuse buttons. The user's answer is kept in the message's
 * local extension under the key from getStatusKey. When that key is present, the card shows the
 * stored outcome instead of live buttons. answerInvite sends the choice through
 * ChatServiceLocator.processInvite. On success it updates the buttons and saves the status with
 * MsgService.updateIMMessage. Messages sent by the current user show a single refuse-styled label
 * with no click action, in a mirrored layout.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.Attachment54Bean;
import com.chat.common.helper.ChatServiceLocator;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.attchment.Attachment60;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class MsgViewHolder60 extends MsgViewHolderBase{

    /**
     * Id of the invite currently shown. It is reset on every inflate and read by the button
     * lambdas at tap time.
     */
    private String inviteId;
    /**
     * Held as fields so that answerInvite's callback can update the buttons after processInvite
     * reports back.
     */
    private TextView tv_join,tv_refuse;

    public MsgViewHolder60(BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_60;
    }

    @Override
    protected void inflateContentView() {
        ConstraintLayout flRoom = findViewById(R.id.flRoom);
        flRoom.setBackground(GradientDrawables.solidRoundRect(Color.WHITE,AppUtils.dipToPixel(12)));
        tv_join = findViewById(R.id.tvJoin);
        tv_refuse = findViewById(R.id.tvRefuse);

        // Full reset of both buttons: backgrounds, visibility, default texts and listeners are
        // reapplied on every run. This way a hidden button, answered label or listener from an
        // earlier run does not remain.
        tv_join.setBackground(GradientDrawables.hexHorizontalGradient("#FFA635","#FF6A09",50));
        tv_refuse.setBackground(GradientDrawables.hexSolid("#D9D9D9",50.0F));
        tv_join.setVisibility(View.VISIBLE);
        tv_refuse.setVisibility(View.VISIBLE);
        tv_join.setText(context.getString(com.chat.common.R.string.HU_APP_KEY_309));
        tv_refuse.setText(context.getString(com.chat.common.R.string.HU_APP_KEY_18));
        tv_join.setOnClickListener(null);
        tv_refuse.setOnClickListener(null);

        ImageView ivCover = flRoom.findViewById(R.id.ivCover);
        ivCover.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(8),Color.parseColor("#FFF7DE"),AppUtils.dipToPixel(1)));

        ImageView iv_club_level = flRoom.findViewById(R.id.ivClubLevel);
        TextView tvClubName = flRoom.findViewById(R.id.tvClubName);
        TextView tv_club_id = flRoom.findViewById(R.id.tvClubId);
        TextView tv_club_member = flRoom.findViewById(R.id.tvClubMember);
        // Stays null unless the attachment is an Attachment60. While it is null, all of the club
        // fields below are skipped.
        Attachment54Bean bean = null;

        MsgAttachment msgAttachment = message.getAttachment();
        if (msgAttachment instanceof Attachment60) {
            Attachment60 attachment = (Attachment60) msgAttachment;
            bean = attachment.bean;
            flRoom.setOnClickListener(v -> {
                ChatServiceLocator.openLink(context,attachment.link);
            });
        }

        // Reset before the club check. A missing or non-club bean therefore leaves inviteId null,
        // and answerInvite passes it on unchanged.
        inviteId = null;
        if (bean!=null && bean.isClub()){
            inviteId = bean.inviteId;

            if (bean.isClub()){
                // Only levels 1 to 4 set a badge image. Any other level leaves the ImageView with
                // whatever image it already holds.
                switch (bean.clubInfo.level) {
                    case 1:
                        iv_club_level.setImageResource(com.chat.common.R.drawable.icon_club_invite_level_1);
                        break;
                    case 2:
                        iv_club_level.setImageResource(com.chat.common.R.drawable.icon_club_invite_level_2);
                        break;
                    case 3:
                        iv_club_level.setImageResource(com.chat.common.R.drawable.icon_club_invite_level_3);
                        break;
                    case 4:
                        iv_club_level.setImageResource(com.chat.common.R.drawable.icon_club_invite_level_4);
                        break;
                }

                ILFactory.getLoader().loadCorner(bean.clubInfo.img,ivCover,AppUtils.dipToPixel(8));
                tvClubName.setText(bean.clubInfo.getMsgShowName());
                tv_club_member.setText(bean.clubInfo.memberCount);
                // The club id fills the placeholder in a localized template through
                // AppUtils.replacePlaceholder.
                tv_club_id.setText(AppUtils.replacePlaceholder(context.getString(com.chat.common.R.string.HU_APP_KEY_1096),bean.clubInfo.clubId));
            }
        }

        // A missing local extension is treated as an empty map. That leads to the else branch,
        // which makes both buttons clickable.
        Map<String, Object> map = message.getLocalExtension();
        if (map==null){
            map=new HashMap<>();
        }
        String statusKey = getStatusKey();
        // If the key is present, the invite was already answered. The stored value decides which
        // result label stays visible, and no click listeners are attached.
        if (map.containsKey(statusKey)){
            Object status = map.get(statusKey);
            if (status != null) {
                // answerInvite stores the status as an Integer, which this cast unboxes. Status 1
                // shows joined; any other value shows refused.
                if ((int)status==1){
                    tv_refuse.setVisibility(View.GONE);
                    tv_join.setText(context.getString(com.chat.common.R.string.HU_APP_KEY_424));
                }else{
                    tv_join.setVisibility(View.GONE);
                    tv_refuse.setText(context.getString(com.chat.common.R.string.HU_APP_KEY_425));
                }
            }
        }else{
            // Status 1 is join and status 2 is refuse. These are the values answerInvite stores
            // and the branch above reads back.
            tv_join.setOnClickListener(v -> answerInvite(inviteId,1));
            tv_refuse.setOnClickListener(v -> answerInvite(inviteId,2));
        }

        // Rotation and layout direction are reset before the sender check, so a mirrored state
        // from an earlier run does not stick.
        iv_club_level.setRotationY(0);
        flRoom.setLayoutDirection(View.LAYOUT_DIRECTION_INHERIT);
        // For received messages, the only change is flipping the level badge under an Arabic
        // locale. The card keeps inheriting its layout direction.
        if (isReceivedMessage()) {
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                iv_club_level.setRotationY(180);
            }
        } else {
            // Outgoing invites replace both buttons with one non-clickable refuse-styled label.
            // This overrides anything the status branch set above.
            tv_join.setVisibility(View.GONE);
            tv_refuse.setVisibility(View.VISIBLE);
            tv_refuse.setOnClickListener(null);
            tv_refuse.setText(context.getString(com.chat.common.R.string.HU_APP_KEY_396));
            // Outgoing cards are forced to the direction opposite to the locale: LTR under Arabic,
            // and RTL otherwise. In the non-Arabic case the badge is also flipped.
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                flRoom.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            } else {
                iv_club_level.setRotationY(180);
                flRoom.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
        }

    }

    @Override
    protected void bindContentView() {
    }

    private String getStatusKey(){
        // One fixed key, both read in inflateContentView and written in answerInvite. Changing it
        // would make already-answered invites show live buttons again.
        return "JOIN_CLUB";
    }

    private void answerInvite(String inviteId,int status){
        // Captures the message at tap time. The views are updated only if the holder still shows
        // that same message, but the status is always saved on the captured message.
        IMMessage msg = message;
        ChatServiceLocator.processInvite(Attachment54Bean.TYPE_CLUB,inviteId,status, res -> {
            // On failure nothing changes, so both buttons stay active for another try.
            if (res){
                if (message == msg) {
                    if (status==1){
                        tv_refuse.setVisibility(View.GONE);
                        tv_join.setText(context.getString(com.chat.common.R.string.HU_APP_KEY_424));
                    }else{
                        tv_join.setVisibility(View.GONE);
                        tv_refuse.setText(context.getString(com.chat.common.R.string.HU_APP_KEY_425));
                    }
                }

                // A missing map is replaced with an empty one, as when reading. The status is put
                // into it, and the message is updated through MsgService so the answer is stored
                // with the message.
                Map<String, Object> map = msg.getLocalExtension();
                if (map==null){
                    map=new HashMap<>();
                }
                map.put(getStatusKey(),status);
                msg.setLocalExtension(map);
                NIMClient.getService(MsgService.class).updateIMMessage(msg);
            }
        });
    }
}
