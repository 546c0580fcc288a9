// Part of the stand-in for the UI kit (com.netease.nim.uikit.session.viewholder): draws a text
// message in a bubble, a local tip as a centred grey line, and any message whose attachment no
// holder is registered for by its text.
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public class MsgViewHolderText extends MsgViewHolderBase {
    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected boolean isMiddleItem() {
        return message.getMsgType() == MsgTypeEnum.tip;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        TextView body = findViewById(R.id.nim_message_item_text_body);
        body.setText(message.getContent());
        if (isMiddleItem()) {
            body.setBackground(null);
            body.setTextColor(Color.GRAY);
        } else if (isReceivedMessage()) {
            body.setBackgroundResource(R.drawable.nim_bubble_in);
            body.setTextColor(Color.BLACK);
        } else {
            body.setBackgroundResource(R.drawable.nim_bubble_out);
            body.setTextColor(Color.WHITE);
        }
    }
}
