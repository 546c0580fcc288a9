/*
 * Renders a room card and does all of its binding in inflateContentView, while bindContentView
 * stays empty. It fills the cover, the name, an "ID: "-prefixed room id and a text line from the
 * Attachment52 bean, and makes the whole card open the attachment's link. It then mirrors the
 * layout by direction. Received cards put the cover at the start on a white rounded background,
 * and sent cards put it at the end on a solid purple gradient.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.Attachment52Bean;
import com.chat.common.helper.ChatServiceLocator;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.attchment.Attachment52;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util.GradientDrawables;
import app.util.AppUtils;

public class MsgViewHolder52 extends MsgViewHolderBase {
  public MsgViewHolder52(BaseMultiItemFetchLoadAdapter adapter) {
    super(adapter);
  }

  @Override
  protected int getContentResId() {
    return R.layout.nim_message_item_52;
  }

  @Override
  protected void inflateContentView() {
    View room = findViewById(R.id.fl_room);
    View room_info = room.findViewById(R.id.ll_room_info);
    ImageView cover = room.findViewById(R.id.iv_room_cover);
    cover.setBackground(
        GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(10), Color.WHITE, 1));
    TextView name = room.findViewById(R.id.tv_room_name);
    TextView id = room.findViewById(R.id.tv_room_id);
    TextView txt = room.findViewById(R.id.tv_go);
    MsgAttachment attachment = message.getAttachment();
    if (attachment instanceof Attachment52) {
      Attachment52 attachment52 = (Attachment52) attachment;
      if (attachment52 != null) {
        Attachment52Bean bean = attachment52.bean;
        if (bean != null) {
          ILFactory.getLoader().loadCorner(bean.cover, cover, AppUtils.dipToPixel(10));
          name.setText(bean.name);
          id.setText("ID: " + bean.roomid);
          txt.setText(bean.txt);
        }
        // The click is wired even when the bean is null, because the link is read from the
        // attachment itself rather than from the bean.
        room.setOnClickListener(
            view -> ChatServiceLocator.openLink(context, attachment52.link));
      }
    }

    // Despite the names, info_params belongs to the cover and txt_params to the info block. The
    // casts need both views to sit in a FrameLayout, or a ClassCastException is thrown.
    FrameLayout.LayoutParams info_params =
        (FrameLayout.LayoutParams) cover.getLayoutParams();
    FrameLayout.LayoutParams txt_params =
        (FrameLayout.LayoutParams) room_info.getLayoutParams();
    if (isReceivedMessage()) {
      info_params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
      txt_params.gravity = Gravity.END;
      name.setTextColor(Color.parseColor("#333333"));
      id.setTextColor(Color.parseColor("#a6a6a6"));
      txt.setTextColor(Color.parseColor("#7592F6"));
      room.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(10)));
    } else {
      info_params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
      txt_params.gravity = Gravity.START;
      name.setTextColor(Color.WHITE);
      txt.setTextColor(Color.parseColor("#F6CE83"));
      id.setTextColor(Color.WHITE);
      room.setBackground(
          GradientDrawables.horizontalGradient(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dipToPixel(10)));
    }
    // Setting the changed params back makes the views lay out again with the new gravity.
    cover.setLayoutParams(info_params);
    room_info.setLayoutParams(txt_params);
  }

  @Override
  protected void bindContentView() {
  }
}
