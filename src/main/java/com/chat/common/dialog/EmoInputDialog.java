/*
 * Bottom input sheet that combines a text box with a paged grid of the user's uploaded emoticons.
 * initViews wires every control and fetches page 1, and loadEmos then pages further on scroll,
 * guarded by page, hasMore and loading. Grid taps flow from EmoAdapter into onEmoClick, which
 * starts an upload, deletes on the server, or hands the emoticon to the EmoSendListener; typed
 * text leaves through onSendClick. Picked images arrive through the ClubHelper handler or
 * onActivityResult, go through uploadPickedFile and AvatarUploader, and the URL is registered with
 * applyEmoticon and answered by EmoUploadSubscriber. After release(), keyboard calls posted with a
 * delay do nothing.
 */
package com.chat.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.EmoBean;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.SwitchResult;
import com.chat.common.databinding.DialogEmoInputBinding;
import com.chat.common.databinding.ItemEmoListBinding;
import com.chat.common.helper.ClubHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.AvatarUploader;
import com.lzy.imagepicker.bean.ImageItem;

import app.api.ApiClient;
import app.callback.SimpleTextWatcher;
import app.config.ConfigManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

import java.util.ArrayList;
import java.util.List;

public class EmoInputDialog extends BaseVbDialog<DialogEmoInputBinding, String> {

    /**
     * Time of the last full reload; showWithText and onPanelShown reload page 1 again once more
     * than 1,800,000 ms (30 minutes) have passed since then.
     */
    private long lastRefreshTime;
    /**
     * 1-based number of the last requested page; loadEmos steps it back when a request fails.
     */
    private int page;
    private EmoAdapter adapter;
    /**
     * Taken from each page's response; once false, scroll-triggered loads stop.
     */
    private boolean hasMore = true;
    /**
     * Set before a scroll-triggered load and cleared when a response or failure arrives, so idle
     * scroll events cannot start a second request meanwhile.
     */
    private boolean loading;

    private String roomName;
    /**
     * Mirrors veRoomBarrage == 0 from the switch config and makes sent text use room code 5
     * instead of 1.
     */
    private boolean danMuOn;
    /**
     * 300dp in pixels, used as both width and height bounds for picked images.
     */
    private int imageSize;
    /**
     * When true the switch shows the keyboard icon and the soft keyboard has been hidden for the
     * emoticon list; when false it shows the emo icon and typing is expected.
     */
    private boolean keyboardShown;
    /**
     * True from a tap on the upload tile until a picked file reaches uploadPickedFile; read
     * through isUploading.
     */
    private boolean uploading;
    /**
     * Set by release so that keyboard calls posted with a delay do nothing afterwards.
     */
    private boolean released;

    private EmoSendListener listener;

    public EmoInputDialog(Activity activity) {
        super(activity);
        initBottomStyle();
    }

    @Override
    protected void initViews() {
        // 当弹窗关闭时，隐藏软键盘
        setDismissCallback(() -> hideKeyboardNow());

        // 列表重新布局
        ViewGroup.LayoutParams layoutParams = binding.rvEmoList.getLayoutParams();
        // Height follows screen width on a 375-wide design: a 1080px screen gives 1080 * 298 / 375
        // = 858.24, cut to 858px.
        layoutParams.height = (int) (screenWidth * 298 / 375f);
        binding.rvEmoList.setLayoutParams(layoutParams);

        lastRefreshTime = System.currentTimeMillis();

        // 聊天信息框
        binding.ivDot.setBackground(GradientDrawables.solidOval(Color.parseColor("#f83b37")));
        binding.etInput.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(19), Color.parseColor("#f8f8f8"), Color.parseColor("#ebebeb"), AppUtils.dipToPixel(1)));
        binding.flEmoInputView.setOnClickListener(this::onEmoInputClick);

        // The red dot stays until the switch is first tapped, which stores false under EMO_RED.
        if (SharedPref.getInstance(activity).getBoolean("EMO_RED", true)) {
            binding.ivDot.setVisibility(View.VISIBLE);
        } else {
            binding.ivDot.setVisibility(View.GONE);
        }

        // 切换
        binding.ivSwitch.setOnClickListener(this::onSwitchClick);
        updateSwitchIcon();

        // 表情列表
        adapter = new EmoAdapter(activity);
        adapter.setListener(this::onEmoClick);

        imageSize = AppUtils.dipToPixel(300);
        // Registers the handler for a picked file; the cast needs the dialog's activity to be an
        // AppCompatActivity.
        ClubHelper.getInstance().pickEmoFile((AppCompatActivity) activity, imageSize, imageSize, path -> uploadPickedFile(path));

        binding.rvEmoList.setAdapter(adapter);
        binding.rvEmoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {//闲置状态
                        GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
                        if (grid == null) return;
                        // With 40 rows loaded, a last visible position of 29 returns early because
                        // 29 < 30, while 30 or more goes on to load the next page.
                        int result = grid.findLastVisibleItemPosition();
                        // 接近列表末尾时加载下一页
                        if (result < (adapter.getData().size() - 10)) return;
                        if (loading) return;
                        // Raised before the request so that further idle events while it is in
                        // flight return at the check above.
                        loading = true;
                        loadEmos(false);
                        break;
                    }
                }
            }
        });

        // Initial load of page 1, which also puts the upload tile in front.
        loadEmos(true);

        // 输入框
        binding.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Send is enabled only while the box has text, and is dimmed to half alpha
                // otherwise.
                if (TextUtils.isEmpty(s.toString())) {
                    binding.ivMsgSend.setAlpha(0.5f);
                    binding.ivMsgSend.setEnabled(false);
                } else {
                    binding.ivMsgSend.setEnabled(true);
                    binding.ivMsgSend.setAlpha(1f);
                }
            }
        });
        binding.ivMsgSend.setOnClickListener(this::onSendClick);
        binding.etInput.setOnClickListener(this::onInputClick);
        binding.ivDanMuSwitch.setOnClickListener(this::onDanMuClick);

        // In Arabic locales the danmu switch and send icons are mirrored by a 180 degree Y
        // rotation.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            binding.ivDanMuSwitch.setRotationY(180);
            binding.ivMsgSend.setRotationY(180f);
        }
    }

    private void uploadPickedFile(String path) {
        // Cleared first, so isUploading turns false even when the method returns early below.
        uploading = false;
        // This local activity is the current foreground one: it is checked here and later given to
        // the subscriber for toasts, while the upload call itself uses the dialog's own activity
        // field.
        Activity activity = ActivityManager.getInstance().currentActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The loading indicator opened here is closed by EmoUploadSubscriber once the server
        // answers.
        ChatServiceLocator.showLoading(true);
        AvatarUploader.uploadImage(this.activity, "33", path, url -> uploadEmo(activity, url));
    }

    private void uploadEmo(Activity activity, String url) {
        // An empty URL stops here and nothing is registered.
        if (!TextUtils.isEmpty(url)) {
            ApiClient.getApiService().applyEmoticon(url)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new EmoUploadSubscriber(this, activity));
        }
    }

    /**
     * Grid adapter for emoticons: a tap sends, a long press opens one row's action panel with a
     * larger preview and a delete button, and delete removes the row. selectedPosition holds the
     * open row, or -1 for none.
     */
    private static class EmoAdapter extends BaseVbAdapter<ItemEmoListBinding, EmoBean> {

        private final int itemSize;
        private int selectedPosition = -1;

        public EmoAdapter(Context context) {
            super(context, R.layout.item_emo_list);
            int screenW = app.util.AppUtils.getRealScreenWidth((Activity) context);
            // Cell size on a 375-wide design: a 1080px screen gives 72 * 1080 / 375 = 207.36, cut
            // to 207px. The context passed in must be an Activity.
            itemSize = (int) (72 * screenW / 375f);
        }

        @Override
        protected void convert(ItemEmoListBinding binding, EmoBean item, int position) {
            // Only the selected row shows its panel and loads the large preview.
            if (selectedPosition == position) {
                binding.llActionEmo.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadCorner(item.url, binding.ivEmoBig, AppUtils.dipToPixel(10));
            } else {
                binding.llActionEmo.setVisibility(View.GONE);
            }

            ViewGroup.LayoutParams layoutParams = binding.ivEmo.getLayoutParams();
            layoutParams.height = itemSize;
            layoutParams.width = itemSize;
            binding.ivEmo.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams itemParams = binding.clItem.getLayoutParams();
            // Row height leaves 12dp beyond the square image.
            itemParams.height = itemSize + AppUtils.dipToPixel(12);
            binding.clItem.setLayoutParams(itemParams);

            // An empty url marks the upload tile that loadEmos places at index 0.
            if (TextUtils.isEmpty(item.url)) {
                binding.ivEmo.setImageResource(R.drawable.icon_emo_upload);
            } else {
                ILFactory.getLoader().loadCorner(item.url, binding.ivEmo, AppUtils.dipToPixel(10));
            }
            binding.llActionEmo.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(8), Color.WHITE, Color.parseColor("#eeeeee"), 1));
            // These listeners capture the position from the last bind and act on that position.
            binding.ivEmo.setOnClickListener(v -> onItemSend(item, v));
            binding.ivDelete.setOnClickListener(v -> onItemDelete(item, binding, position, v));
            binding.ivEmo.setOnLongClickListener(v -> onItemLongPress(position, binding, v));
        }

        private void onItemSend(EmoBean item, View view) {
            // Without a listener the tap does nothing.
            if (simpleListener != null) {
                item.isSend = true;
                item.isDelete = false;
                simpleListener.onCallBack(item);
                // Sending also closes any open panel by clearing the selection and rebinding every
                // row.
                if (selectedPosition >= 0) {
                    selectedPosition = -1;
                    notifyItemRangeChanged(0, getData().size());
                }
            }
        }

        private void onItemDelete(EmoBean item, ItemEmoListBinding binding, int position, View view) {
            // The flags tell onEmoClick to delete on the server; the row is removed locally below
            // whether or not a listener is set.
            if (simpleListener != null) {
                item.isSend = false;
                item.isDelete = true;
                simpleListener.onCallBack(item);
            }
            selectedPosition = -1;
            binding.llActionEmo.setVisibility(View.GONE);
            remove(position);
        }

        private boolean onItemLongPress(int position, ItemEmoListBinding binding, View view) {
            // Long pressing the selected row hides its panel and clears selectedPosition. Long
            // pressing another row selects it and rebinds all rows so the old panel closes.
            // Returning true keeps the click from firing too.
            if (selectedPosition == position) {
                selectedPosition = -1;
                binding.llActionEmo.setVisibility(View.GONE);
            } else {
                selectedPosition = position;
                notifyItemRangeChanged(0, getData().size());
            }
            return true;
        }
    }

    public void loadEmos(boolean first) {
        // A first load restarts at page 1; later loads stop once hasMore is false and otherwise
        // advance by one page.
        if (first) {
            page = 1;
        } else {
            if (!hasMore) return;
            page++;
        }
        ApiClient.getApiService().getEmoticonList(page)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<EmoBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<EmoBean>> listBaseModel) {
                        if (listBaseModel != null && listBaseModel.data != null) {
                            // loading and hasMore change only when the response carries data.
                            loading = false;
                            hasMore = listBaseModel.data.hasMore();
                            if (first) {
                                // An empty EmoBean goes to index 0 as the upload tile, then the
                                // whole list is replaced.
                                listBaseModel.data.pageData.add(0, new EmoBean());
                                adapter.setNewData(listBaseModel.data.pageData);
                            } else {
                                // Later pages are appended after the rows already shown.
                                adapter.addData(listBaseModel.data.pageData);
                            }
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        loading = false;
                        if (!first) {
                            // Undoes the increment so the failed page is asked for again: a
                            // failure on page 3 leaves page at 2, and the next scroll requests 3.
                            page--;
                        }
                    }
                });
    }

    public void showWithText(String text, String roomName) {
        // Must be called after initViews, since binding is used directly.
        binding.etInput.setText(text);
        this.roomName = roomName;
        // Refreshes danMuOn, the danmu icon and the hint for the new roomName.
        updateDanMuHint();
        if (!TextUtils.isEmpty(text)) {
            // Puts the cursor after any prefilled text.
            binding.etInput.setSelection(text.length());
        }
        if (System.currentTimeMillis() - lastRefreshTime > 1800_000L) {
            lastRefreshTime = System.currentTimeMillis();
            loadEmos(true);
        }
        show();

        // 打开键盘
        keyboardShown = false;
        updateSwitchIcon();
        // Resets to typing mode, then opens the keyboard 200ms later, after show(); the delayed
        // call is skipped if release runs first.
        binding.etInput.postDelayed(() -> showKeyboardIfAlive(), 200);
    }

    public void onPanelShown() {
        // Hides the input row so only the emoticon list shows; the keyboard is left as it is.
        binding.flInputEmoView.setVisibility(View.GONE);
        if (System.currentTimeMillis() - lastRefreshTime > 1800_000L) {
            lastRefreshTime = System.currentTimeMillis();
            loadEmos(true);
        }
        show();
    }

    private void hideKeyboardNow() {
        AppUtils.hideSoftInput(activity, binding.etInput);
    }

    public void setListHeight(int height) {
        // Replaces the width-based height set in initViews.
        ViewGroup.LayoutParams layoutParams = binding.rvEmoList.getLayoutParams();
        layoutParams.height = height;
        binding.rvEmoList.setLayoutParams(layoutParams);
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only result code 1004 with a non-empty item list is handled, and only the first item is
        // used.
        if (resultCode == 1004) {
            if (data != null) {
                ArrayList<ImageItem> imageItems = data.getParcelableArrayListExtra("extra_result_items");

                if (imageItems == null || imageItems.isEmpty()) return;
                ImageItem imageItem = imageItems.get(0);
                Uri uri = imageItem.uri;
                // Request 1235 resolves the URI to a file path first, request 1002 uploads the URI
                // path directly, and any other request code is ignored.
                if (requestCode == 1235) {
                    AppUtils.resolveFilePath(activity, uri, (path) -> handleImage(uri, path));
                } else if (requestCode == 1002) {
                    uploadPickedFile(uri.getPath());
                }
            }
        }
    }

    private void handleImage(Uri uri, String path) {
        // GIF files are uploaded unchanged; any other image goes to ClubHelper.pickImage with
        // imageSize as width and height.
        if (path != null && !TextUtils.isEmpty(path) && path.endsWith(".gif")) {
            uploadPickedFile(path);
        } else {
            ClubHelper helper = ClubHelper.getInstance();
            helper.pickImage(activity, uri, imageSize, imageSize);
        }
    }

    public void addEmo(EmoBean emoBean) {
        if (emoBean == null) return;
        if (adapter == null) return;
        // Index 1 keeps the new emoticon right after the upload tile at index 0; before initViews
        // creates the adapter the call does nothing.
        adapter.addData(1, emoBean);
    }

    public boolean containsEmo(String eid) {
        // Linear scan of the loaded rows by eid with TextUtils.equals; returns false while no
        // adapter exists.
        if (adapter == null) return false;
        List<EmoBean> data = adapter.getData();
        for (EmoBean bean : data) {
            if (TextUtils.equals(bean.eid, eid)) {
                return true;
            }
        }
        return false;
    }

    public interface EmoSendListener {
        /**
         * room is 5 when danmu is on and 1 otherwise, as chosen in onSendClick.
         */
        void onSendMsg(String text, int room);

        void onSendMsg(EmoBean emoBean);
    }

    public boolean isUploading() {
        return uploading;
    }

    private void onEmoInputClick(View view) {
        // In typing mode the keyboard is hidden before dismissing; the dismiss callback set in
        // initViews hides it as well.
        if (!keyboardShown) {
            AppUtils.hideSoftInput(activity, binding.etInput);
        }
        dismissDialog();
    }

    private void onSwitchClick(View view) {
        // Any switch tap clears the red dot for good.
        SharedPref.getInstance(activity).putBoolean("EMO_RED", false);
        binding.ivDot.setVisibility(View.GONE);
        keyboardShown = !keyboardShown;
        updateSwitchIcon();
        // Entering emoticon mode hides the keyboard after 200ms unless released by then; going
        // back to typing shows it at once.
        if (keyboardShown) {
            binding.ivSwitch.postDelayed(() -> hideKeyboardIfAlive(), 200);
        } else {
            // 直接显示键盘
            AppUtils.showSoftInput(activity, binding.etInput);
        }
    }

    private void hideKeyboardIfAlive() {
        if (!released) {
            AppUtils.hideSoftInput(activity, binding.etInput);
        }
    }

    private void showKeyboardIfAlive() {
        if (!released) {
            AppUtils.showSoftInput(activity, binding.etInput);
        }
    }

    private void onEmoClick(EmoBean item) {
        // An empty eid means the upload tile: uploading is set and permission is requested,
        // through ClubHelper on Android 13 and later and through checkPermission before that.
        if (TextUtils.isEmpty(item.eid)) {
            uploading = true;
            if (AppUtils.isTiramisuOrLater()) {
                ClubHelper.getInstance().requestPermission();
            } else {
                ChatServiceLocator.checkPermission(activity, granted -> onPermissionResult(granted));
            }
        } else {
            // Delete is checked before send, and an item with neither flag set does nothing.
            if (item.isDelete) {
                deleteEmo(item.eid);
            } else if (item.isSend) {
                if (listener != null) {
                    listener.onSendMsg(item);
                }
                // 键盘模式需要隐藏键盘
                AppUtils.hideSoftInput(activity, binding.etInput);
                dismissDialog();
            }
        }
    }

    private void onPermissionResult(Boolean granted) {
        if (granted) {
            // Only a granted permission opens the picker panel, with sending turned off and type
            // 1.
            ClubHelper.getInstance().setSendEnabled(false).setType(1).openPanel(activity);
        }
    }

    private void deleteEmo(String eid) {
        // The response is ignored, since the adapter has already removed the row.
        ApiClient.getApiService().deleteEmoticon(eid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> objectBaseModel) {

                    }
                });
    }

    private void onSendClick(View view) {
        if (listener != null) {
            // The box is cleared and the sheet closed even when no listener is set.
            listener.onSendMsg(binding.etInput.getText().toString(), danMuOn ? 5 : 1);
        }
        binding.etInput.setText("");
        AppUtils.hideSoftInput(activity, binding.etInput);
        dismissDialog();
    }

    public void setOnMsgListener(EmoSendListener listener) {
        this.listener = listener;
    }

    public void release() {
        // released is set before dismissDialog so that any keyboard call already posted finds it
        // and does nothing.
        listener = null;
        released = true;
        dismissDialog();
        // Also releases the shared ClubHelper instance used for picking.
        ClubHelper.getInstance().release();
    }

    private void onInputClick(View view) {
        // Tapping the text box returns to typing mode, so the switch shows the emo icon again.
        keyboardShown = false;
        updateSwitchIcon();
    }

    private void onDanMuClick(View view) {
        toggleDanMu();
    }

    private void toggleDanMu() {
        SwitchResult switchResult = ConfigManager.getInstance().getSwitchResult();
        // Without a switch config the tap does nothing.
        if (switchResult != null) {
            // Flips the stored value: 0 becomes 1 and any other value becomes 0.
            int value = switchResult.veRoomBarrage == 0 ? 1 : 0;
            // 点亮：0 熄灭：1
            ApiClient.getApiService().switchSetup("veRoomBarrage", value)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                        @Override
                        public void onNext(BaseModel<Object> objectBaseModel) {
                            // The local config and the hint change only after the server accepts
                            // the new value.
                            ConfigManager.getInstance().setVeRoomBarrage(value);
                            updateDanMuHint();
                        }
                    });
        }
    }

    private void updateSwitchIcon() {
        if (keyboardShown) {
            binding.ivSwitch.setImageResource(R.drawable.icon_keyboard);
        } else {
            binding.ivSwitch.setImageResource(R.drawable.icon_emo);
        }
    }

    private void updateDanMuHint() {
        SwitchResult switchResult = ConfigManager.getInstance().getSwitchResult();
        // With no switch config, danMuOn, the icon and the hint keep their previous state.
        if (switchResult != null) {
            danMuOn = switchResult.veRoomBarrage == 0;
            if (danMuOn) {
                binding.ivDanMuSwitch.setImageResource(R.drawable.icon_room_dan_mu_open);
                // The on-state hint gets its placeholder replaced with roomName.
                binding.etInput.setHint(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_401), roomName));
            } else {
                binding.ivDanMuSwitch.setImageResource(R.drawable.icon_room_dan_mu_close);
                binding.etInput.setHint(activity.getString(R.string.HU_APP_KEY_17));
            }
        }
    }

}
