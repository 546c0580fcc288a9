/*
 * Renders a centered card for messages whose attachment is an Attachment65. The card shows five
 * values from the attachment's bean: user id, institution id, administrator id, refund amount and
 * a description. All drawing and filling happens in inflateContentView, and bindContentView does
 * nothing.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.attchment.Attachment65;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class MsgViewHolder65 extends MsgViewHolderBase {

    public MsgViewHolder65(BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_65;
    }

    @Override
    protected void inflateContentView() {
        // The outer card is white with 10dp corners and the inner panel is light grey with 8dp
        // corners; dipToPixel turns both radii into pixels.
        findViewById(R.id.llBg).setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(10)));
        findViewById(R.id.viewCenterBg).setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F7F8FB"), AppUtils.dipToPixel(8)));
        TextView tvUserId = findViewById(R.id.tvUserIdValue);
        TextView tvInstitutionId = findViewById(R.id.tvInstitutionIdValue);
        TextView tvRefundAmount = findViewById(R.id.tvRefundAmountValue);
        TextView tvDesc = findViewById(R.id.tvDesc);
        TextView tvAdministratorId = findViewById(R.id.tvInstitutionAdministratorIdValue);
        MsgAttachment attachment = message.getAttachment();
        // Any other attachment type, or a bean that is null, leaves the five text views untouched.
        if (attachment instanceof Attachment65) {
            Attachment65 attachment65 = ((Attachment65) attachment);
            if (attachment65.bean != null) {
                // String.valueOf converts each bean field to text, whatever its declared type.
                tvUserId.setText(String.valueOf(attachment65.bean.userid));
                tvInstitutionId.setText(String.valueOf(attachment65.bean.family));
                tvAdministratorId.setText(String.valueOf(attachment65.bean.owner));
                tvRefundAmount.setText(String.valueOf(attachment65.bean.value));
                tvDesc.setText(String.valueOf(attachment65.bean.txt));
            }
        }
    }

    @Override
    protected void bindContentView() {

    }
}
