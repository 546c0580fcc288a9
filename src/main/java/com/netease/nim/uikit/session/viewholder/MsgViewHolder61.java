/*
 * Renders an Attachment61 red packet card that can be opened once. Tapping it calls
 * ChatServiceLocator.openRedPacket. A successful result adds a RED_PACKAGE_FETCH key to the
 * message's local extension and saves the message through MsgService. On later inflations that key
 * dims the card and removes its click action. The background and the two-line text are fixed and
 * are set whatever the attachment type.
 */
package com.netease.nim.uikit.session.viewholder;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chat.common.helper.ChatServiceLocator;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.session.attchment.Attachment61;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

import app.callback.Callback;
import app.util.AppUtils;
import app.util.GradientDrawables;

public class MsgViewHolder61 extends MsgViewHolderBase{
    public MsgViewHolder61(BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_61;
    }

    @Override
    protected void inflateContentView() {
        View view = findViewById(R.id.llRedPackageBg);
        MsgAttachment msgAttachment = message.getAttachment();
        if (msgAttachment instanceof Attachment61) {
            Attachment61 attachment = (Attachment61) msgAttachment;
            Map<String,Object> map = message.getLocalExtension();
            // Only the presence of the key matters here; the stored value is not read.
            if (map != null && map.containsKey("RED_PACKAGE_FETCH")){
                // Opened packets are shown at 60% opacity with no listener. Both branches set the
                // alpha and the listener, so neither state carries over from an earlier run.
                view.setAlpha((float)0.6);
                view.setOnClickListener(null);
            }else{
                view.setAlpha((float)1.0);
                view.setOnClickListener(v -> {
                    // Captured at tap time so the result is saved on the message that was tapped.
                    // The view is dimmed only if the holder still shows that same message.
                    IMMessage clicked = message;
                    // context is cast to Activity, so this holder needs an Activity context.
                    ChatServiceLocator.openRedPacket(((Activity) context), attachment.bean, new Callback<Boolean>() {
                        @Override
                        public void onCallBack(Boolean api) {
                            // A false result leaves the card active, so it can be tapped again.
                            if (api){
                                Map<String, Object> map = clicked.getLocalExtension();
                                if (map==null){
                                    map=new HashMap<>();
                                }
                                map.put("RED_PACKAGE_FETCH","1");
                                clicked.setLocalExtension(map);
                                NIMClient.getService(MsgService.class).updateIMMessage(clicked);

                                if (message == clicked) {
                                    view.setAlpha((float)0.6);
                                    view.setOnClickListener(null);
                                }
                            }
                        }
                    });
                });
            }
        }
        // Set outside the type check, so every message rendered by this holder gets the same
        // rounded background and text.
        view.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#7373F7"),AppUtils.dipToPixel(15)));
        TextView tvRedPackageMsg =  findViewById(R.id.tvRedPackageMsg);
        // Two localized strings joined by a newline to form the two-line label.
        tvRedPackageMsg.setText(context.getString(com.chat.common.R.string.HU_APP_KEY_900)+"\n"+context.getString(com.chat.common.R.string.HU_APP_KEY_901));
    }

    @Override
    protected void bindContentView() {
    }
}
