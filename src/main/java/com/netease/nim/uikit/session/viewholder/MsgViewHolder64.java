/*
 * Renders an Attachment64 message as a white card with a title, description and time, an optional
 * banner image and an optional action button. The button appears only when the attachment carries
 * a link that reports hasLink, and the banner only when the bean has a non-empty image URL. The
 * banner's size is computed from the screen width before the attachment is read.
 */
package com.netease.nim.uikit.session.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.Attachment64Bean;
import com.chat.common.helper.ChatServiceLocator;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.attchment.Attachment64;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class MsgViewHolder64 extends MsgViewHolderBase{
    public MsgViewHolder64(BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_64;
    }

    @Override
    protected void inflateContentView() {
        TextView tvTitle = findViewById(R.id.tvTitle);
        View view = findViewById(R.id.llBg);
        view.setBackground(GradientDrawables.solidRoundRect(Color.WHITE,AppUtils.dipToPixel(10)));
        TextView tvTime = findViewById(R.id.tvTime);
        TextView tvDesc = findViewById(R.id.tvDesc);
        TextView tvBtn = findViewById(R.id.tvBtn);
        ImageView ivBanner = findViewById(R.id.ivBanner);

        // context is cast to Activity to read the real screen width.
        int screenWidth = AppUtils.getRealScreenWidth((Activity) context);
        // The width is the screen width minus 128 dp, and the height is the screen width scaled by
        // 332/375. On a 1080 px screen at density 3, the width is 1080 - 384 = 696 px. The height
        // is 1080*332/375 = 956.16, truncated to 956 px.
        AppUtils.setViewSize(ivBanner,screenWidth-AppUtils.dipToPixel(128),(int)(screenWidth*332/375f));

        MsgAttachment msgAttachment = message.getAttachment();
        if (msgAttachment instanceof Attachment64) {
            Attachment64 attachment = (Attachment64) msgAttachment;
            Attachment64Bean bean = attachment.bean;
            // A null bean returns with the banner already sized but the texts not filled.
            if (bean==null){
                return;
            }
            tvTitle.setText(bean.title);
            tvDesc.setText(attachment.bean.txt);
            // The button needs both a non-null link and hasLink() to be true; otherwise it is
            // hidden.
            if (attachment.link!=null && attachment.link.hasLink()){
                tvBtn.setVisibility(View.VISIBLE);
                tvBtn.setText(attachment.bean.btn);
                tvBtn.setOnClickListener(v -> {
                    ChatServiceLocator.openLink(context, attachment.link);
                });
            }else{
                tvBtn.setVisibility(View.GONE);
            }

            // A null or empty img hides the banner instead of loading anything into it.
            if (TextUtils.isEmpty(attachment.bean.img)) {
                ivBanner.setVisibility(View.GONE);
            } else {
                ivBanner.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(ivBanner, attachment.bean.img, ILoader.Options.defaultCenterOptions());
            }
            tvTime.setText(attachment.bean.time);
        }
    }

    @Override
    protected boolean isMiddleItem() {
        // Flags this message to MsgViewHolderBase as a middle item.
        return true;
    }

    @Override
    protected void bindContentView() {

    }
}
