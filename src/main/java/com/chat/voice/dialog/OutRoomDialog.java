/*
 * A full-height bottom dialog offering keep and close actions, reported through OutRoomListener,
 * plus a list of recommended rooms. showAndLoadRooms decides whether to refetch, using the last
 * load time and whether the adapter is empty, and then shows the dialog. loadRooms fetches one
 * page, drops the current room and fills the adapter. The popular section and list stay hidden
 * until a non-empty result arrives. Tapping a room dismisses the dialog and enters that room.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.ListResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.databinding.DialogOutRoomBinding;
import com.chat.voice.databinding.ItemRecommendRoomBinding;

import app.api.ApiClient;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.auth.RoomManager;

public class OutRoomDialog extends BaseVbDialog<DialogOutRoomBinding, String> {

    /**
     * Time of the last fetch request, set before the request goes out, so it is recorded whether
     * or not the call succeeds.
     */
    private long lastLoadTime;
    private RoomAdapter adapter;
    private OutRoomListener listener;

    public OutRoomDialog(Activity context) {
        super(context, R.style.intro_dialog);
        setFullScreenHeight();
        initBottomStyle();
    }

    @Override
    protected void initViews() {
        binding.llPopular.setVisibility(View.GONE);
        binding.rvRoomList.setVisibility(View.GONE);
        adapter = new RoomAdapter(screenWidth, activity);
        // Room taps come back from the adapter through its simpleListener and end up in
        // onRoomClick.
        adapter.setListener(this::onRoomClick);
        binding.rvRoomList.setAdapter(adapter);
        // Tapping the content area dismisses the dialog without notifying the listener, unlike the
        // keep and close buttons.
        binding.llContent.setOnClickListener(this::onContentClick);
        binding.ivKeep.setOnClickListener(this::onKeepClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    private void onRoomClick(ListItemBean data) {
        dismissDialog();
        if (data.userInfo != null) {
            ChatServiceLocator.enterRoom(data.roomInfo.roomid, "");
        }
    }

    private void onContentClick(View view) {
        dismissDialog();
    }

    private void onKeepClick(View view) {
        dismissDialog();
        if (listener != null) {
            listener.onKeep();
        }
    }

    private void onCloseClick(View view) {
        dismissDialog();
        if (listener != null) {
            listener.onClose();
        }
    }

    public void showAndLoadRooms() {
        // Reload the recommended rooms when there are none or the last load is over a minute old
        if (adapter.getData().isEmpty() || System.currentTimeMillis() - lastLoadTime > 60000) {
            lastLoadTime = System.currentTimeMillis();
            loadRooms();
        }
        show();
    }

    private void loadRooms() {
        ApiClient.getApiService().getAppPage("veroom", "1", 1
                , 1
                , "")
                .compose(XApi.<BaseModel<ListResult>>getApiTransformer())
                .compose(XApi.<BaseModel<ListResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ListResult>>() {
                    @Override
                    public void onNext(BaseModel<ListResult> result) {
                        if (result != null && result.data != null && result.data.pageData != null) {
                            // Only the first entry matching the current room id is removed. The
                            // break is required because continuing a for-each after remove() would
                            // throw ConcurrentModificationException.
                            for (ListItemBean item : result.data.pageData) {
                                if (TextUtils.equals(item.getRoomId(), RoomManager.getInstance().getRoomIdOrEmpty())) {
                                    result.data.pageData.remove(item);
                                    break;
                                }
                            }
                            // An empty result leaves the section as it was, so rooms from an
                            // earlier load stay shown.
                            if (!result.data.pageData.isEmpty()) {
                                binding.llPopular.setVisibility(View.VISIBLE);
                                binding.rvRoomList.setVisibility(View.VISIBLE);
                                adapter.setNewData(result.data.pageData);
                            }
                        }
                    }
                });
    }

    public void setOnActionListener(OutRoomListener listener) {
        this.listener = listener;
    }

    public interface OutRoomListener {

        void onKeep();

        void onClose();
    }

    private static class RoomAdapter extends BaseVbAdapter<ItemRecommendRoomBinding, ListItemBean> {

        private final int itemWidth;
        private final int cornerRadius;

        public RoomAdapter(int width, Context context) {
            super(context, com.chat.voice.R.layout.item_recommend_room);
            cornerRadius = AppUtils.dipToPixel(8);
            // Cover height is half of the given width minus 39dp. For example, a 1080 px width
            // with 39dp at 117 px gives (1080 - 117) / 2 = 481 px.
            itemWidth = (int) ((width - AppUtils.dipToPixel(39)) / 2f);
        }

        @Override
        protected void convert(ItemRecommendRoomBinding binding, ListItemBean data, int position) {
            // The top strip fades from translucent black to transparent and rounds only its first
            // four radius values. The bottom strip mirrors this with the last four.
            binding.llRoomTop.setBackground(GradientDrawables.gradientWithCornerRadii(Color.parseColor("#80000000"), Color.TRANSPARENT,
                    new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0, 0, 0}));
            binding.llRoomBottom.setBackground(GradientDrawables.gradientWithCornerRadii(Color.TRANSPARENT, Color.parseColor("#80000000"),
                    new float[]{0, 0, 0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius}));
            ViewGroup.LayoutParams params = binding.ivRoomCover.getLayoutParams();
            params.height = itemWidth;
            binding.ivRoomCover.setLayoutParams(params);

            // The cast requires the layout's ivRoomAnim drawable to be an AnimationDrawable; it is
            // restarted on every bind.
            AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivRoomAnim.getDrawable();
            animationDrawable.start();

            if (data.roomInfo != null) {
                ILFactory.getLoader().loadCorner(data.roomInfo.cover, binding.ivRoomCover, cornerRadius);
                binding.tvRoomValue.setText(data.roomInfo.activeDesc);
                binding.tvRoomName.setText(data.roomInfo.name);
                binding.ivRoomCover.setOnClickListener(view -> {
                    if (simpleListener != null) {
                        simpleListener.onCallBack(data);
                    }
                });
            } else {
                // Clearing the listener stops a recycled row from keeping the previous room's
                // click handler.
                binding.ivRoomCover.setOnClickListener(null);
            }

            if (data.userInfo != null) {
                binding.ivRoomFlag.loadFlag(data.userInfo.countryImg);
            }
        }
    }
}
