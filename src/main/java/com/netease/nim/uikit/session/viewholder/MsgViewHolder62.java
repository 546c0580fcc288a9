/*
 * Renders an Attachment62 message as a centered notice built from a localized template with the
 * bean's nickname filled in. The notice is drawn on a rounded background, and both the background
 * color and the text color come from the bean. A malformed color string is caught and logged.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.attchment.Attachment62;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class MsgViewHolder62 extends MsgViewHolderBase{
    public MsgViewHolder62(BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_62;
    }

    @Override
    protected void inflateContentView() {
        TextView tv_text_hint = findViewById(R.id.tvTextHint);
        MsgAttachment msgAttachment = message.getAttachment();
        if (msgAttachment instanceof Attachment62) {
            Attachment62 attachment = (Attachment62) msgAttachment;
            // A null bean returns before any text or styling is set.
            if (attachment.bean == null) {
                return;
            }
            // The three steps run in order inside one try block. If bg fails to parse, the text
            // has already been set, but the background and the text color are not applied.
            try {
                tv_text_hint.setText(AppUtils.replacePlaceholder(context.getString(com.chat.common.R.string.HU_APP_KEY_941),attachment.bean.nickname));
                tv_text_hint.setBackground(GradientDrawables.solidRoundRect(Color.parseColor(attachment.bean.bg),AppUtils.dipToPixel(10)));
                tv_text_hint.setTextColor(Color.parseColor(attachment.bean.clr));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected void bindContentView() {
    }
}
