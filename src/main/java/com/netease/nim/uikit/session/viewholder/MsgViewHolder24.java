/*
 * Binds a chat card in two modes chosen by the attachment bean's status. Status 0 shows the
 * current user's avatar and nickname with an open button. That button is greyed and disabled once
 * the bean's payId is among the config's pay IDs or the bean is out of time, and tapping it calls
 * ChatServiceLocator.applyLover, which greys it on success. Any other status shows a letter layout
 * with the bean's description and a title image: 1 picks one title and every other value picks the
 * other. All work happens in bindContentView, and inflateContentView does nothing.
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
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.attchment.Attachment24;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.config.ConfigManager;

import java.util.List;

import app.util.GradientDrawables;
import app.util.AppUtils;

public class MsgViewHolder24 extends MsgViewHolderBase {
    private List<String> list = null;

    public MsgViewHolder24(BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_24;
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        TextView tvDesc = findViewById(R.id.tvDesc);
        ImageView ivOpen = findViewById(R.id.ivOpen);
        ImageView ivHead = findViewById(R.id.ivHead);
        ImageView ivLetterTitle = findViewById(R.id.ivLetterTitle);
        TextView tvName = findViewById(R.id.tvName);
        // The holder is reused for other messages, so the four optional views start hidden and
        // each branch shows only what it needs. A message without an Attachment24, or without a
        // bean, ends with all four hidden.
        ivHead.setVisibility(View.GONE);
        tvName.setVisibility(View.GONE);
        tvDesc.setVisibility(View.GONE);
        ivLetterTitle.setVisibility(View.GONE);
        if(message.getAttachment() instanceof Attachment24){
            Attachment24 attachment24 = (Attachment24) message.getAttachment();
            if(attachment24.bean!=null){
                if(attachment24.bean.status==0){
                    ILFactory.getLoader().loadCircle(ChatServiceLocator.getAvatar(),ivHead);
                    ivHead.setBackground(GradientDrawables.solidOvalStroked(0,Color.WHITE, AppUtils.dipToPixel( 1)));
                    ivHead.setVisibility(View.VISIBLE);
                    tvName.setVisibility(View.VISIBLE);
                    tvName.setText(ChatServiceLocator.getNickname());
                    List<String> list =  ConfigManager.getInstance().getPayIds();
                    // A null list counts as no match, so the out-of-time check then decides. Both
                    // greyed branches disable the button, and a disabled view ignores taps, so the
                    // listener below has no effect until the button is enabled again.
                    if(list!=null&&list.contains(attachment24.bean.payId)){
                        ivOpen.setEnabled(false);
                        ILoader.Options options = ILoader.Options.defaultCenterOptions();
                        options.loadGray = true;//加载灰色
                        ILFactory.getLoader().loadNet(ivOpen, com.chat.common.R.drawable.icon_cp_love_msg_bg, options);
                    }else if(attachment24.bean.isOutOfTime()){
                        ivOpen.setEnabled(false);
                        ILoader.Options options = ILoader.Options.defaultCenterOptions();
                        options.loadGray = true;//加载灰色
                        ILFactory.getLoader().loadNet(ivOpen, com.chat.common.R.drawable.icon_cp_love_msg_bg, options);
                    }else{
                        ivOpen.setEnabled(true);
                        ivOpen.setImageResource(com.chat.common.R.drawable.icon_cp_love_msg_bg);
                    }
                    // The listener is set in every status-0 case. The callback's boolean is the
                    // success flag: true greys and disables the button as above, and false leaves
                    // it as it is.
                    ivOpen.setOnClickListener(v -> {
                        ChatServiceLocator.applyLover(attachment24.bean,(b)->{
                            if(b){
                                ivOpen.setEnabled(false);
                                ILoader.Options options = ILoader.Options.defaultCenterOptions();
                                options.loadGray = true;//加载灰色
                                ILFactory.getLoader().loadNet(ivOpen, com.chat.common.R.drawable.icon_cp_love_msg_bg, options);
                            }
                        });
                    });
                }else{
                    ivLetterTitle.setVisibility(View.VISIBLE);
                    // A previous status-0 bind may have left a listener and a disabled, greyed
                    // button on this reused view, so both are reset before the letter image is
                    // shown.
                    ivOpen.setOnClickListener(null);
                    ivOpen.setEnabled(true);
                    ivOpen.setImageResource(com.chat.common.R.drawable.icon_letter_love_letter);
                    tvDesc.setText(attachment24.bean.desc);
                    tvDesc.setVisibility(View.VISIBLE);
                    if(attachment24.bean.status==1){
                        ivLetterTitle.setImageResource(com.chat.common.R.drawable.icon_love_letter_title);
                    }else {
                        ivLetterTitle.setImageResource(com.chat.common.R.drawable.icon_letter_sorry);
                    }
                }
            }
        }

    }

}
