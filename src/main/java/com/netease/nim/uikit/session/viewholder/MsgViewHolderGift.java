/*
 * Shows a gift message as a bubble holding the recipient's name, the gift count and the gift
 * image. Everything is set in inflateContentView, and bindContentView is empty. The bubble aligns
 * to the end when the recipient is the current user and to the start otherwise. When setChatBg
 * returns true, the bubble is pulled outward by 10dp with negative margins and gets white text.
 * Otherwise a rounded background is drawn whose square corner depends on the locale. A gift to the
 * current user is also passed to GiftMsgAnimHelper unless its local extension already has a
 * MSG_ANIM key.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;

import com.chat.common.helper.ImageLoaderHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.helper.GiftMsgAnimHelper;
import com.netease.nim.uikit.session.attchment.GiftAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

import app.util.AppUtils;
import app.util.GradientDrawables;

/**
 * 礼物消息展示
 */

public class MsgViewHolderGift extends MsgViewHolderBase {

    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_gift_new;
    }

    @Override
    protected void inflateContentView() {
        // In Arabic locales the direction arrow is mirrored horizontally.
        View ivDirection = this.view.findViewById(R.id.ivDirection);
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            ivDirection.setRotationY(180);
        }

        View fl_gift_content = this.view.findViewById(R.id.fl_gift_content);
        // The padding is 5dp on the sides and bottom and 10dp on top.
        fl_gift_content.setPadding(AppUtils.dipToPixel(5), AppUtils.dipToPixel(10), AppUtils.dipToPixel(5), AppUtils.dipToPixel(5));
        TextView tv_user_name = this.view.findViewById(R.id.tv_user_name);
        TextView tv_gift_count = this.view.findViewById(R.id.tv_gift_count);
        ImageView iv_gift = this.view.findViewById(R.id.iv_gift);

        int dp10 = AppUtils.dipToPixel(10);

        // The cast assumes a GiftAttachment. A null bean skips all content. A null toUser skips
        // the name, alignment and background but still loads the gift image.
        GiftAttachment giftAttachment = (GiftAttachment) message.getAttachment();
        if (giftAttachment.bean != null) {
            // For example, num 3 shows "x 3".
            tv_gift_count.setText("x " + giftAttachment.bean.num);
            if (giftAttachment.bean.toUser != null) {
                tv_user_name.setText(giftAttachment.bean.toUser.nickname);

                // The 7dp corner radius used in the radii arrays below.
                int r = AppUtils.dipToPixel(7);
                // The params are reused across binds, so top, start and end margins are reset before a
                // branch may set them negative.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fl_gift_content.getLayoutParams();
                layoutParams.topMargin = 0;
                layoutParams.setMarginStart(0);
                layoutParams.setMarginEnd(0);
                if (ChatServiceLocator.isCurrentUser(giftAttachment.bean.toUser.userid)) {
                    layoutParams.gravity = Gravity.END;
                    if (setChatBg(fl_gift_content, null)) {
                        layoutParams.topMargin = -dp10;
                        layoutParams.setMarginStart(-dp10);
                        layoutParams.setMarginEnd(-dp10);
                        tv_user_name.setTextColor(Color.WHITE);
                        tv_gift_count.setTextColor(Color.WHITE);
                    } else {
                        tv_user_name.setTextColor(Color.parseColor("#333333"));
                        tv_gift_count.setTextColor(Color.parseColor("#333333"));
                        if (LanguageChangeHelper.getHelper().isArbLocale()) {
                            // The array holds two radii per corner. The zero pair moves between
                            // the Arabic and other branches, so the square corner of the white,
                            // blue-stroked bubble flips with the text direction.
                            fl_gift_content.setBackground(GradientDrawables.solidStrokedRadii(Color.WHITE, Color.parseColor("#74C0F7"), 1, new float[]{r, r, 0, 0, r, r, r, r}));
                        } else {
                            fl_gift_content.setBackground(GradientDrawables.solidStrokedRadii(Color.WHITE, Color.parseColor("#74C0F7"), 1, new float[]{0, 0, r, r, r, r, r, r}));
                        }
                    }
                    // The gift is handed to GiftMsgAnimHelper only when the local extension is
                    // missing or lacks a MSG_ANIM key.
                    Map<String, Object> remoteExtension = message.getLocalExtension();
                    if (remoteExtension == null || !remoteExtension.containsKey("MSG_ANIM")) {
                        GiftMsgAnimHelper.getInstance().addGiftMsg(message);
                    }
                } else {
                    layoutParams.gravity = Gravity.START;
                    if (setChatBg(fl_gift_content, null)) {
                        layoutParams.topMargin = -dp10;
                        layoutParams.setMarginStart(-dp10);
                        layoutParams.setMarginEnd(-dp10);
                        tv_user_name.setTextColor(Color.WHITE);
                        tv_gift_count.setTextColor(Color.WHITE);
                    } else {
                        // Without a custom background, the text is white on the purple bubble.
                        tv_user_name.setTextColor(Color.WHITE);
                        tv_gift_count.setTextColor(Color.WHITE);
                        if (LanguageChangeHelper.getHelper().isArbLocale()) {
                            // Both gradient colors are the same, so the bubble is a flat purple.
                            // Its square corner is on the opposite side from the current user's
                            // bubble in the same locale.
                            fl_gift_content.setBackground(GradientDrawables.horizontalGradientRadii(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), new float[]{0, 0, r, r, r, r, r, r}));
                        } else {
                            fl_gift_content.setBackground(GradientDrawables.horizontalGradientRadii(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), new float[]{r, r, 0, 0, r, r, r, r}));
                        }
                    }
                }
                // The params are set again so the new gravity and margins take effect.
                fl_gift_content.setLayoutParams(layoutParams);
            }
            // This runs whenever the bean exists, including when toUser is null.
            ImageLoaderHelper.getInstance().displayNet(giftAttachment.bean.gimg, iv_gift);
        }

    }

    @Override
    protected void bindContentView() {

    }
}
