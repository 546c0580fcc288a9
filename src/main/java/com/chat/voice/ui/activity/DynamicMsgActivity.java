/*
 * Lists notices about the user's posts (comments, likes, gifts), read from the local extension map
 * of the last P2P message in the NIM session whose id is the user's own id. searchMsg does the
 * query on a ThreadPool thread: each String value is parsed as a DynamicNoticeBean, values that
 * fail are dropped, and the rest are sorted newest first, capped at 100 and handed to the adapter
 * on the UI thread. A SessionManager callback, keyed by the class's simple name, reruns the search
 * when the unread count is positive and is removed in finish and in onDestroy. Tapping a row opens
 * DynamicDetailActivity for that notice's post.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.DynamicNoticeBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.App;
import com.chat.voice.databinding.ActivityDynamicMsgBinding;
import com.chat.voice.databinding.ItemDynamicMsgBinding;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.NIMMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.chat.SessionManager;
import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ThreadPool;

public class DynamicMsgActivity extends BaseActivity<ActivityDynamicMsgBinding, XPresent<?>> {
    private DynamicMsgAdapter msgAdapter;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_dynamic_msg;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        msgAdapter = new DynamicMsgAdapter(context);
        vb.rvMsg.setAdapter(msgAdapter);
        // The callback gets an unread count; zero or negative counts cause no reload.
        SessionManager.getInstance().registerCallback(getClass().getSimpleName(), unRead -> {
            if (unRead > 0) {
                searchMsg();
            }
        });
        searchMsg();
    }

    private void searchMsg() {
        ThreadPool.execute(() -> {
            // The session id is the current user's own id.
            String sessionId = String.valueOf(SessionManager.getInstance().getUserInfo().userid);
            NIMMessage message = NIMClient.getService(MsgService.class).queryLastMessage(sessionId, SessionTypeEnum.P2P);
            List<DynamicNoticeBean> list = new ArrayList<>();
            // With no last message the adapter is not updated, so any earlier list stays on
            // screen.
            if (null != message) {
                Map<String, Object> local = message.getLocalExtension();
                if (null != local) {
                    Collection<Object> collection = local.values();
                    for (Object obj : collection) {
                        // Only String values are parsed; other value types are skipped.
                        if (obj instanceof String) {
                            try {
                                DynamicNoticeBean bean = App.getGson().fromJson((String) obj, DynamicNoticeBean.class);
                                list.add(bean);
                            } catch (Exception e) {
                                // A value that fails to parse is dropped while the other notices
                                // are kept.
                                e.fillInStackTrace();
                            }
                        }
                    }
                    if (!list.isEmpty()) {
                        // 按时间倒序
                        Collections.sort(list, (o1, o2) -> {
                            // Larger time comes first, e.g. times 10, 30, 20 end up as 30, 20, 10.
                            if (o1.time > o2.time) {
                                return -1;
                            } else if (o1.time < o2.time) {
                                return 1;
                            } else {
                                return 0;
                            }
                        });
                        // 最多取100条
                        if (list.size() > 100) {
                            // Clearing the subList view trims the list in place, e.g. 130 notices
                            // become the newest 100.
                            list.subList(100, list.size()).clear();
                        }
                    }
                }
                // The adapter is only changed on the UI thread; the list is built on the pool
                // thread.
                runOnUiThread(() -> msgAdapter.setNewData(list));
            }
        });
        // Runs on the calling thread right after the task is queued, not after the query finishes.
        SessionManager.getInstance().updateDynamicNotice(true);
    }

    @Override
    public void finish() {
        super.finish();
        // Removes the callback by the same key it was registered with; onDestroy repeats the
        // removal.
        SessionManager.getInstance().removeCallback(getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SessionManager.getInstance().removeCallback(getClass().getSimpleName());
    }

    private static class DynamicMsgAdapter extends BaseVbAdapter<ItemDynamicMsgBinding, DynamicNoticeBean> {

        public DynamicMsgAdapter(Context context) {
            super(context, com.chat.voice.R.layout.item_dynamic_msg);
        }

        @Override
        protected void convert(ItemDynamicMsgBinding binding, DynamicNoticeBean item, int position) {
            if (null != item.userInfo) {
                binding.tvDynamicName.setText(item.userInfo.nickname);
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivDynamicHead);
                ChatRoomUiHelper.setGenderIcon(binding.ivDynamicGender, item.userInfo.gender);
                binding.ivDynamicCountry.loadFlag(item.userInfo.countryImg);
                binding.ivDynamicHead.setOnClickListener(v -> onHeadClick(item, v));
            }
            ILFactory.getLoader().loadCorner(item.img, binding.ivCover, AppUtils.dipToPixel(4));
            binding.tvTime.setText(AppUtils.formatDateTime(item.time * 1000L));
            // Drawable for the end of the content text; 0 means none, and it is reapplied on every
            // bind.
            int right = 0;
            // Visibilities and background are reset first so a recycled row does not keep the
            // previous notice type's layout.
            binding.tvCommentHint.setVisibility(View.GONE);
            binding.ivDynamicGift.setVisibility(View.GONE);
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvContent.setBackground(GradientDrawables
                    .solidRoundRect(Color.parseColor("#f8f8f8"), AppUtils.dipToPixel(4)));
            // Comment notices show a label and the comment text; likes show fixed text with a like
            // icon; gifts hide the text and show the gift image with a label.
            if (item.isComment()) {
                binding.tvCommentHint.setVisibility(View.VISIBLE);
                binding.tvCommentHint.setText(mContext.getString(R.string.HU_APP_KEY_1174));
                binding.tvContent.setText(item.txt);
            } else if (item.isSupport()) {
                binding.tvContent.setText(mContext.getString(R.string.HU_APP_KEY_1175));
                right = R.drawable.icon_dynamic_support_light;
            } else if (item.isGift()) {
                binding.tvContent.setVisibility(View.GONE);
                binding.ivDynamicGift.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(binding.ivDynamicGift, item.gimg);
                binding.tvCommentHint.setVisibility(View.VISIBLE);
                binding.tvCommentHint.setText(mContext.getString(R.string.HU_APP_KEY_1216));
            }
            binding.clItem.setOnClickListener(v -> onItemClick(item, v));
            // Applied after the type branch so non-like rows clear any icon left by a recycled
            // like row.
            binding.tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, right, 0);
        }

        private void onHeadClick(DynamicNoticeBean item, View v) {
            ChatServiceLocator.openProfile(mContext,
                    String.valueOf(item.userInfo.userid));
        }

        private void onItemClick(DynamicNoticeBean item, View v) {
            // Only the post id is passed and "FROM_LOVE_HOUSE" is not set, so the detail screen
            // loads it as a timeline post.
            Router.newIntent(mContext).putString("ID", item.timelineId)
                    .to(DynamicDetailActivity.class).launch();
        }
    }
}
