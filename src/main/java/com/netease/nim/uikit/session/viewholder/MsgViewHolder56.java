/*
 * Renders an Attachment56 message as a white rounded card with a cover image, a description, an ID
 * line and an action text. Tapping anywhere on the card opens the attachment's link. All of the
 * work happens in inflateContentView, and bindContentView is empty.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.helper.ChatServiceLocator;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.attchment.Attachment56;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class MsgViewHolder56 extends MsgViewHolderBase{
    public MsgViewHolder56(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_56;
    }

    @Override
    protected void inflateContentView() {
        View ll_call_fans = findViewById(R.id.ll_call_fans);
        ImageView iv_cover = findViewById(R.id.iv_cover);
        TextView tv_desc = findViewById(R.id.tv_desc);
        TextView tv_id = findViewById(R.id.tv_id);
        TextView tv_go = findViewById(R.id.tv_go);
        // The white 10 dp rounded background is set before the attachment type check, so the card
        // keeps this shape whatever the attachment is.
        ll_call_fans.setBackground(GradientDrawables.solidRoundRect(Color.WHITE,AppUtils.dipToPixel(10)));
        MsgAttachment msgAttachment = message.getAttachment();
        if (msgAttachment instanceof Attachment56){
            Attachment56 attachment = (Attachment56) msgAttachment;
            // With a null bean the image and texts are not filled, but the click listener below is
            // still attached.
            if (attachment.bean!=null){
                ILFactory.getLoader().loadCorner(attachment.bean.cover,iv_cover,AppUtils.dipToPixel(8));
                tv_desc.setText(attachment.bean.content);
                // roomid follows a fixed "ID: " prefix, so a roomid of 1234 shows as "ID: 1234".
                tv_id.setText("ID: "+attachment.bean.roomid);
                tv_go.setText(attachment.bean.txt);
            }
            ll_call_fans.setOnClickListener(v -> {
                ChatServiceLocator.openLink(context, attachment.link);
            });
        }
    }

    @Override
    protected void bindContentView() {
    }
}
