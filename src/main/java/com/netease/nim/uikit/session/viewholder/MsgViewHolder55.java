/*
 * Renders an Attachment55 message as a centered text notice that opens the attachment's link when
 * tapped. The text, background color and text color all come from the attachment's bean. All of
 * the work happens in inflateContentView, and bindContentView is empty.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chat.common.helper.ChatServiceLocator;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.attchment.Attachment55;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class MsgViewHolder55 extends MsgViewHolderBase{
    public MsgViewHolder55(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_55;
    }

    @Override
    protected boolean isMiddleItem() {
        // Returning true flags this message to MsgViewHolderBase as a middle item.
        return true;
    }

    @Override
    protected void inflateContentView() {
        TextView tv_text_hint = findViewById(R.id.tv_text_hint);
        MsgAttachment msgAttachment = message.getAttachment();
        if (msgAttachment instanceof Attachment55) {
            Attachment55 attachment = (Attachment55) msgAttachment;
            // A null bean returns before any text, listener or styling is applied.
            if (attachment.bean == null) {
                return;
            }
            // 10 dp converted to pixels. It is used as the corner radius and as the padding on all
            // four sides when a background color is given.
            int radius = AppUtils.dipToPixel(10);
            tv_text_hint.setOnClickListener(v -> {
                ChatServiceLocator.openLink(context, attachment.link);
            });
            // An empty txt2 always shows txt. Otherwise txt is shown only when isCurrentUser is
            // true for the sender, and txt2 for everyone else.
            if (TextUtils.isEmpty(attachment.bean.txt2)) {
                tv_text_hint.setText(attachment.bean.txt);
            } else {
                if (ChatServiceLocator.isCurrentUser(attachment.bean.fromuserid)){
                    tv_text_hint.setText(attachment.bean.txt);
                }else{
                    tv_text_hint.setText(attachment.bean.txt2);
                }
            }
            // A malformed bg or clr makes Color.parseColor throw, and the catch only logs it. The
            // steps after the failing one are skipped, so a bad bg also leaves the text color
            // unset.
            try {
                if (TextUtils.isEmpty(attachment.bean.bg)){
                    // An empty bg clears both the background and the padding, so the text sits
                    // flush with no rounded box.
                    tv_text_hint.setBackgroundColor(0);
                    tv_text_hint.setPadding(0,0,0,0);
                }else{
                    tv_text_hint.setBackground(GradientDrawables.solidRoundRect(Color.parseColor(attachment.bean.bg), radius));
                    tv_text_hint.setPadding(radius, radius, radius, radius);
                }
                tv_text_hint.setTextColor(Color.parseColor(attachment.bean.clr));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void bindContentView() {
    }
}
