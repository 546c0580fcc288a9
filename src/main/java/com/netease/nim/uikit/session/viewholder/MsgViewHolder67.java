/*
 * Shows a tappable background image and hint text for Attachment67 messages, and lets the user act
 * on each one only once. A key equal to the bean's payId in the message's local extension marks
 * the message as handled. When that key is present, or the bean reports itself out of date, the
 * image loads grayed and taps do nothing. A tap on an active image opens the relation-deal dialog.
 * Its callback stores the payId mark, saves the message through MsgService and reloads the image
 * grayed.
 */
package com.netease.nim.uikit.session.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.common.helper.ChatServiceLocator;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.attchment.Attachment67;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import resource.AnimResourceManager;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolder67 extends MsgViewHolderBase {


    public MsgViewHolder67(BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_67;
    }

    @Override
    protected void inflateContentView() {
        MsgAttachment attachment1 = message.getAttachment();
        if (attachment1 instanceof Attachment67) {
            Attachment67 attachment67 = (Attachment67) attachment1;
            if (attachment67.bean != null) {
                XLog.d("MsgViewHolder67", "MsgViewHolder67 : " + AnimResourceManager.getGson().toJson(attachment67.bean));
                ImageView ivBg = findViewById(R.id.ivBg);
                Map<String, Object> localExtension = message.getLocalExtension();
                ILoader.Options options = ILoader.Options.defaultCenterOptions();
                // The click listener shares this options object, so loadGray doubles as the flag
                // that blocks further taps after the deal is done.
                options.loadGray = (localExtension != null && localExtension.containsKey(attachment67.bean.payId)) || attachment67.bean.isOutOfDate();
                ILFactory.getLoader().loadNet(ivBg, attachment67.bean.msgBg, options);
                TextView tvHint = findViewById(R.id.tvHint);
                tvHint.setText(attachment67.bean.msg);
                ivBg.setOnClickListener(v -> {
                    if(!options.loadGray){
                        // The message is captured before the dialog opens so that the callback
                        // updates the tapped message. The field is compared against it afterwards,
                        // because the holder may show another message by then.
                        final IMMessage clicked = message;
                        ChatServiceLocator.showRelationDealDialog(attachment67.bean,b->{
                            Map<String, Object> map = clicked.getLocalExtension();
                            // A message with no local extension yet gets a new map, so the payId
                            // mark can still be stored.
                            if(map==null){
                                map = new HashMap<>();
                            }
                            map.put(attachment67.bean.payId, "1");
                            clicked.setLocalExtension(map);
                            // The mark is persisted because the gray check reads the local
                            // extension each time the content is inflated.
                            NIMClient.getService(MsgService.class).updateIMMessage(clicked);
                            options.loadGray = true;
                            // The image is redrawn only if the holder still shows the same
                            // message; otherwise it would overwrite another message's image.
                            if (message == clicked) {
                                ILFactory.getLoader().loadNet(ivBg, attachment67.bean.msgBg, options);
                            }
                        });
                    }
                });
            }
        }
    }

    @Override
    protected void bindContentView() {

    }
}
