/*
 * Renders a prop or gift card from an Attachment53 in inflateContentView, leaving bindContentView
 * empty. The title comes from toTle on received messages and from fromTle on sent ones. Both
 * directions share the two description lines, the network image and a white background with a
 * purple stroke. Tapping the card opens the attachment's link.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.helper.ChatServiceLocator;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.attchment.Attachment53;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util.GradientDrawables;
import app.util.AppUtils;

public class MsgViewHolder53 extends MsgViewHolderBase {
  public MsgViewHolder53(BaseMultiItemFetchLoadAdapter adapter) {
    super(adapter);
  }

  @Override
  protected int getContentResId() {
    return R.layout.nim_message_item_53;
  }

  @Override
  protected void inflateContentView() {
    View ll_send_bg = findViewById(R.id.ll_send_bg);
    TextView tv_gift_title = findViewById(R.id.tv_gift_title);
    TextView tv_prop_desc = findViewById(R.id.tv_prop_desc);
    TextView tv_prop_bag = findViewById(R.id.tv_prop_bag);
    ImageView iv_prop = findViewById(R.id.iv_prop);
    MsgAttachment attachment = message.getAttachment();
    if (attachment instanceof Attachment53) {
      Attachment53 attachment53 = (Attachment53) attachment;
      if (attachment53.bean != null) {
        // Both sizes are converted from dp so that the corners scale with screen density.
        int radius = AppUtils.dipToPixel(8);
        int side = AppUtils.dipToPixel(1);
        if (isReceivedMessage()) {
          tv_gift_title.setText(attachment53.bean.toTle);
          // The eight radii are four x/y corner pairs. Received cards make the first pair 1dp so
          // that corner is nearly square, while the sent branch below squares the second pair
          // instead, mirroring the bubble.
          ll_send_bg.setBackground(GradientDrawables.solidStrokedRadii(Color.WHITE,
              Color.parseColor("#7177F6"),  1, new float[] {side,side, radius, radius, radius, radius, radius, radius}));
        } else {
          ll_send_bg.setBackground(GradientDrawables.solidStrokedRadii(Color.WHITE,
              Color.parseColor("#7177F6"),  1, new float[] {radius,radius, side, side, radius, radius, radius, radius}));
          tv_gift_title.setText(attachment53.bean.fromTle);
        }
        tv_prop_desc.setText(attachment53.bean.desc1);
        tv_prop_bag.setText(attachment53.bean.desc2);
        ILFactory.getLoader().loadNet(iv_prop, attachment53.bean.img,
            ILoader.Options.defaultCenterOptions());
      }
      // Wired even when the bean is null, because the link is read from the attachment.
      ll_send_bg.setOnClickListener(
          view -> ChatServiceLocator.openLink(context, attachment53.link));
    }
  }

  @Override
  protected void bindContentView() {
  }
}
