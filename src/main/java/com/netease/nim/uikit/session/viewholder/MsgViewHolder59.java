/*
 * Renders an Attachment59 message as a bordered card with a title and a vertical list of reward
 * rows, one inflated for each entry of the bean's list. Tapping the card opens the attachment's
 * link, and tapping a row opens that row's own item link. The rows are rebuilt from scratch on
 * every run of inflateContentView, and bindContentView is empty.
 */
package com.netease.nim.uikit.session.viewholder;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.Attachment59Bean;
import com.chat.common.helper.ChatServiceLocator;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.attchment.Attachment59;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class MsgViewHolder59 extends MsgViewHolderBase{
    public MsgViewHolder59(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_59;
    }

    @Override
    protected void inflateContentView() {
        LinearLayout ll_reward_msg = findViewById(R.id.ll_reward_msg);
        // A white rounded card with a 1 dp colored stroke. Both the corner radius and the stroke
        // width are converted from dp to pixels.
        ll_reward_msg.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(10), Color.WHITE, Color.parseColor("#7177F6"), AppUtils.dipToPixel(1)));
        LinearLayout ll_reward_list = findViewById(R.id.ll_reward_list);
        TextView tv_reward_title = findViewById(R.id.tv_reward_title);
        // The list is cleared before any early return. A message with a null bean or a null list
        // therefore shows no rows at all, rather than rows added by an earlier run of this method.
        ll_reward_list.removeAllViews();
        MsgAttachment msgAttachment = message.getAttachment();
        if (msgAttachment instanceof Attachment59) {
            Attachment59 attachment = (Attachment59) msgAttachment;
            // The card listener is attached before the bean checks, so it works even when the bean
            // or the list is null.
            ll_reward_msg.setOnClickListener(v -> {
                ChatServiceLocator.openLink(context, attachment.link);
            });
            Attachment59Bean bean = attachment.bean;
            if (bean==null){
                return;
            }
            tv_reward_title.setText(bean.tle);
            List<Attachment59Bean.RewardBean> list = attachment.bean.list;
            // A null list returns after the title has been set. An empty list simply adds no rows.
            if (list==null){
                return;
            }
            for (Attachment59Bean.RewardBean item:list){
                // Because the parent is null, the layout_* attributes on the row's root in XML are
                // not applied. addView then gives the row LinearLayout's default layout params.
                View viewItem = LayoutInflater.from(context).inflate(R.layout.nim_message_item_59_item, null,false);
                ImageView iv_icon = viewItem.findViewById(R.id.iv_icon);
                TextView tv_reward_tle = viewItem.findViewById(R.id.tv_reward_tle);
                TextView tv_reward_desc = viewItem.findViewById(R.id.tv_reward_desc);
                ILFactory.getLoader().loadNet(iv_icon,item.icon, ILoader.Options.defaultCenterOptions());
                tv_reward_tle.setText(item.tle);
                tv_reward_desc.setText(item.desc);
                // Each lambda captures its own item, so every row opens the link of the entry it
                // was built from.
                viewItem.setOnClickListener(v -> {
                    ChatServiceLocator.openLink(context, item.link);
                });
                ll_reward_list.addView(viewItem);
            }
        }
    }

    @Override
    protected void bindContentView() {
    }
}
