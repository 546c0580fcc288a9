/*
 * Renders a family or live-family invitation card and lets the receiver answer it.
 * inflateContentView resets both buttons and takes the bean from an Attachment54 or an
 * Attachment63. It fills the cover, name and id from familyInfo or unionInfo, and records inviteId
 * and inviteType in fields. An answer saved earlier in the message's local extension is shown as a
 * fixed label; otherwise the join and refuse buttons call answerInvite with 1 or 2. answerInvite
 * sends the choice through ChatServiceLocator.processInvite and, on success, stores it under the
 * key from getStatusKey and saves the message, so that later binds can read it back.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.Attachment54Bean;
import com.chat.common.helper.ChatServiceLocator;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.attchment.Attachment54;
import com.netease.nim.uikit.session.attchment.Attachment63;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import app.util.GradientDrawables;
import app.util.AppUtils;

public class MsgViewHolder54 extends MsgViewHolderBase {
  /**
   * These are fields because answerInvite() and getStatusKey() read them after binding.
   */
  private TextView tv_join, tv_refuse;
  private String inviteId;
  private int inviteType;//1:公会 3:直播公会

  public MsgViewHolder54(BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> adapter) {
    super(adapter);
  }

  @Override
  protected int getContentResId() {
    return R.layout.nim_message_item_54;
  }

  @Override
  protected void inflateContentView() {
    View room = findViewById(R.id.fl_room);
    tv_join = findViewById(R.id.tv_join);
    tv_refuse = findViewById(R.id.tv_refuse);
    tv_join.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"),AppUtils.dipToPixel(15)));
    tv_refuse.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(15), Color.parseColor("#CCCCCC"), 1));
    // Both buttons get their defaults back and the old click listeners are dropped. The holder is
    // reused, and later branches hide or relabel these views.
    tv_join.setVisibility(View.VISIBLE);
    tv_refuse.setVisibility(View.VISIBLE);
    tv_join.setText(context.getString(com.chat.common.R.string.HU_APP_KEY_309));
    tv_refuse.setText(context.getString(com.chat.common.R.string.HU_APP_KEY_18));
    tv_join.setOnClickListener(null);
    tv_refuse.setOnClickListener(null);
    room.setOnClickListener(null);
    View room_info = room.findViewById(R.id.ll_room_info);
    ImageView cover = room.findViewById(R.id.iv_room_cover);
    TextView name = room.findViewById(R.id.tv_room_name);
    TextView id = room.findViewById(R.id.tv_room_id);
    MsgAttachment attachment = message.getAttachment();
    Attachment54Bean bean = null;
    if (attachment instanceof Attachment54) {
      Attachment54 attachment54 = (Attachment54) attachment;
      // Only Attachment54 makes the card open a link. An Attachment63 card has no room click,
      // since the listener was cleared above.
      room.setOnClickListener(
          view -> ChatServiceLocator.openLink(context, attachment54.link));
      bean = attachment54.bean;
    } else if (attachment instanceof Attachment63) {
      Attachment63 attachment63 = (Attachment63) attachment;
      bean = attachment63.bean;
    }
    // inviteType and inviteId are cleared first. inviteType is set only for a family (1) or
    // live-family (3) bean, so no earlier value selects the status key or the request.
    inviteId = null;
    inviteType = 0;
    if (bean != null) {
      inviteId = bean.inviteId;
      // A bean that is neither kind sets none of these views and keeps inviteType at 0.
      if (bean.isFamily()) {
        ILFactory.getLoader().loadCorner(bean.familyInfo.img, cover, AppUtils.dipToPixel(8));
        name.setText(bean.familyInfo.name);
        id.setText(context.getString(com.chat.common.R.string.ids) + bean.familyInfo.familyId);
        inviteType = Attachment54Bean.TYPE_FAMILY;
      } else if (bean.isLiveFamily()) {
        ILFactory.getLoader().loadCorner(bean.unionInfo.img, cover, AppUtils.dipToPixel(8));
        name.setText(bean.unionInfo.name);
        id.setText(context.getString(com.chat.common.R.string.ids) + bean.unionInfo.unionId);
        inviteType = Attachment54Bean.TYPE_LIVE_FAMILY;
      }
    }
    Map<String, Object> localMap = message.getLocalExtension();
    // A message with no local extension gets an empty map, so no answer is found and the buttons
    // are wired.
    if (localMap == null) localMap = new HashMap<>();
    String key = getStatusKey();
    // The answer is stored on the message itself, so each invitation message keeps its own state.
    // The key also depends on the invite type.
    boolean exist = localMap.containsKey(key);
    if (exist) {
      Object status = localMap.get(key);
      // A key that is present with a null value changes no label and wires no listener, so both
      // buttons keep their default text but do nothing.
      if (status != null){
        // answerInvite() stores the int status, so the value is unboxed here. 1 shows the joined
        // label, and any other value shows the refused label.
        if((int)status==1){
          tv_refuse.setVisibility(View.GONE);
          tv_join.setText(context.getString(com.chat.common.R.string.HU_APP_KEY_424));
        }else{
          tv_join.setVisibility(View.GONE);
          tv_refuse.setText(context.getString(com.chat.common.R.string.HU_APP_KEY_425));
        }
      }
    }else{
      // Here inviteId is the field, read when the button is tapped. It matches this message
      // because each bind sets it again.
      tv_join.setOnClickListener((view)->answerInvite(inviteId, 1));
      tv_refuse.setOnClickListener((view)->answerInvite(inviteId, 2));
    }
    FrameLayout.LayoutParams info_params =
        (FrameLayout.LayoutParams) cover.getLayoutParams();
    FrameLayout.LayoutParams txt_params =
        (FrameLayout.LayoutParams) room_info.getLayoutParams();
    if (isReceivedMessage()) {
      info_params.gravity = Gravity.START;
      txt_params.gravity = Gravity.END;
      name.setTextColor(Color.parseColor("#333333"));
      id.setTextColor(Color.parseColor("#a6a6a6"));
      room.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(10)));
    } else {
      // Sent invitations override everything above, even when an answer was stored: join is
      // hidden, and refuse becomes a plain label with new text and no listener.
      tv_join.setVisibility(View.GONE);//自己发送的消息
      info_params.gravity = Gravity.END;
      txt_params.gravity = Gravity.START;
      name.setTextColor(Color.WHITE);
      id.setTextColor(Color.WHITE);
      tv_refuse.setVisibility(View.VISIBLE);
      tv_refuse.setOnClickListener(null);
      tv_refuse.setText(context.getString(com.chat.common.R.string.HU_APP_KEY_396));
      tv_refuse.setTextColor(Color.WHITE);
      room.setBackground(
          GradientDrawables.horizontalGradient(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dipToPixel(10)));
    }
    cover.setLayoutParams(info_params);
    room_info.setLayoutParams(txt_params);
  }

  @Override
  protected void bindContentView() {
  }

  private void answerInvite(String inviteId, int status) {
    // The message and key are captured before the asynchronous call. By the time the callback
    // runs, the reused holder may be bound to another message with another inviteType.
    IMMessage msg = message;
    String key = getStatusKey();
    ChatServiceLocator.processInvite(inviteType,inviteId, status,(b)->{
      if (b) {
        // The views are updated only while the holder still shows the same message object. The
        // answer is written to the captured message either way.
        if (msg == message) {
          if(status==1){
            tv_refuse.setVisibility(View.GONE);
            tv_join.setText(context.getString(com.chat.common.R.string.HU_APP_KEY_424));
          }else{
            tv_join.setVisibility(View.GONE);
            tv_refuse.setText(context.getString(com.chat.common.R.string.HU_APP_KEY_425));
          }
        }
        Map<String, Object> localMap = msg.getLocalExtension();
        if (localMap == null) localMap = new HashMap<>();
        localMap.put(key, status);
        msg.setLocalExtension(localMap);
        // Saving the extension through MsgService.updateIMMessage lets a later bind find the
        // answer and show the label instead of the buttons.
        NIMClient.getService(MsgService.class).updateIMMessage(msg);
      }
    });
  }

  /**
   * Maps the current inviteType to the local-extension key: TYPE_FAMILY gives JOIN_FAMILY and
   * TYPE_LIVE_FAMILY gives JOIN_LIVE_FAMILY. Any other type keeps the initial value, so this has
   * to be called after inflateContentView has set inviteType.
   */
  private String getStatusKey() {
    String key = "";
    switch (inviteType) {
      case Attachment54Bean.TYPE_FAMILY://公会
        key = "JOIN_FAMILY";
        break;
      case Attachment54Bean.TYPE_LIVE_FAMILY://直播公会
        key = "JOIN_LIVE_FAMILY";
        break;
    }
    return key;
  }
}
