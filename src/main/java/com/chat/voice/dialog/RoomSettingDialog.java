/*
 * Bottom-sheet control panel for a voice room. It holds tool icons, a room-mode and game-mode
 * picker, and three game-menu lists. Callers create it, then call setListeners, which needs the
 * adapters made in initViews. showRoomTypes fills the mode rows, and showGameMenu sets what each
 * role may see and shows the sheet. Actions either dismiss and forward to the RoomSettingCallback,
 * or act directly on the shared RoomManager and ConfigManager singletons. The invisible-entry
 * toggle confirms with the server before it updates local config.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.bean.RoomMenuBean;
import com.chat.common.bean.RoomTypeBean;
import com.chat.common.bean.RoomTypeResult;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.SwitchResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.databinding.DialogRoomSettingBinding;
import com.chat.voice.databinding.ItemRoomTypeNewBinding;
import com.chat.voice.ui.activity.RoomBackgroundActivity;
import com.chat.voice.ui.adapter.RoomGameAdapter;

import app.api.ApiClient;
import app.callback.Callback;
import app.config.ConfigManager;
import app.ui.indicator.MagicIndicatorBinder;
import app.auth.RoomManager;
import app.chat.SessionManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

import java.util.ArrayList;
import java.util.List;

public class RoomSettingDialog extends BaseVbDialog<DialogRoomSettingBinding, String> {


    /**
     * May be null. Every handler that forwards to it checks for null first, so actions just do
     * nothing if setListeners was never called.
     */
    private RoomSettingCallback listener;
    /**
     * One adapter for each game section. All three get the same menu callback in setListeners, so
     * a tap in any list reaches one handler.
     */
    private RoomGameAdapter partyGameAdapter;
    private RoomGameAdapter hotGameAdapter;
    private RoomGameAdapter interactGameAdapter;


    public RoomSettingDialog(Activity context) {
        super(context, R.style.no_bg_dialog);
        initBottomStyle();
    }

    @Override
    protected void initViews() {
        // All nine tool icons share the same pale fill with 18 dp rounded corners. Each gets its
        // own drawable instance.
        binding.ivRoomMusic.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F2F3FA"), AppUtils.dipToPixel(18)));
        binding.ivRoomBroadcast.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F2F3FA"), AppUtils.dipToPixel(18)));
        binding.ivRoomRedPackage.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F2F3FA"), AppUtils.dipToPixel(18)));
        binding.ivRoomVoice.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F2F3FA"), AppUtils.dipToPixel(18)));
        binding.ivRoomEnterInvisible.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F2F3FA"), AppUtils.dipToPixel(18)));
        binding.ivRoomBlacklist.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F2F3FA"), AppUtils.dipToPixel(18)));
        binding.ivRoomClearMsg.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F2F3FA"), AppUtils.dipToPixel(18)));
        binding.ivRoomBackground.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F2F3FA"), AppUtils.dipToPixel(18)));
        binding.ivRoomSeatStar.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F2F3FA"), AppUtils.dipToPixel(18)));
        float radius = AppUtils.dipToPixel(15);
        // Rounded top corners only
        binding.clBg.setBackground(
                GradientDrawables.solidRadii(
                        Color.WHITE,
                        new float[]{
                                radius,
                                radius,
                                radius,
                                radius,

                                0,
                                0,
                                0,
                                0}));

        binding.ivRoomMusic.setOnClickListener(this::onMusicClicked);
        partyGameAdapter = new RoomGameAdapter(activity);
        hotGameAdapter = new RoomGameAdapter(activity);
        interactGameAdapter = new RoomGameAdapter(activity);
        binding.rvPartyGame.setAdapter(partyGameAdapter);
        binding.rvHotGame.setAdapter(hotGameAdapter);
        binding.rvInteractGame.setAdapter(interactGameAdapter);
        binding.ivRoomRedPackage.setOnClickListener(this::onRedPackageClicked);
        binding.ivRoomVoice.setOnClickListener(this::onVoiceClicked);
        binding.ivRoomBroadcast.setOnClickListener(this::onBroadcastClicked);
        binding.ivRoomBackground.setOnClickListener(this::onBackgroundClicked);
        binding.ivRoomClearMsg.setOnClickListener(this::onClearMsgClicked);
        binding.ivRoomBlacklist.setOnClickListener(this::onBlacklistClicked);
        // The invisible-entry icon changes only after the server call succeeds. It is drawn once
        // here from cached config, before any toggle happens.
        binding.ivRoomEnterInvisible.setOnClickListener(v -> toggleRoomInvisible());
        updateEnterInvisibleIcon();

        initMagicTab();
    }

    /**
     * The sheet closes before the callback runs, so whatever the listener opens is not covered by
     * it. The red-packet handler below follows the same order.
     */
    private void onMusicClicked(View v) {
        dismissDialog();
        if (listener != null) {
            listener.openMusic();
        }
    }

    private void onRedPackageClicked(View v) {
        dismissDialog();
        if (listener != null) {
            listener.openRedPackage();
        }
    }

    private void onVoiceClicked(View v) {
        // The state is read back after toggleListen, so the icon shows the new state, not the one
        // before the tap.
        RoomManager.getInstance().toggleListen();
        updateVoiceIcon(RoomManager.getInstance().listenEnabled);
    }

    /**
     * Opens a separate effect dialog and keeps this sheet open. Each effect switched off is passed
     * on to the room listener.
     */
    private void onBroadcastClicked(View v) {
        new RoomEffectDialog(activity).setListener(new RoomEffectDialog.RoomEffectListener() {
            @Override
            public void onCarEffectOff() {
                if (listener != null) {
                    listener.onCarEffectOff();
                }
            }

            @Override
            public void onGiftEffectOff() {
                if (listener != null) {
                    listener.onGiftEffectOff();
                }
            }

            @Override
            public void onBannerEffectOff() {
                if (listener != null) {
                    listener.onBannerEffectOff();
                }
            }
        }).show();
    }

    private void onBackgroundClicked(View v) {
        // The room id goes under key "ID". When there is no room, getRoomIdOrEmpty supplies an
        // empty value instead of null.
        Router.newIntent(activity)
                .putString("ID", RoomManager.getInstance().getRoomIdOrEmpty())
                .to(RoomBackgroundActivity.class).launch();
    }

    private void onClearMsgClicked(View v) {
        // Nothing is cleared on the first tap. clearMessages runs only from the confirmation's
        // sure button.
        TwoButtonDialog.create(activity).setHint(activity.getString(R.string.HU_APP_KEY_952)).setSureListener(this::onClearMsgConfirmed).show();

    }

    private void onClearMsgConfirmed(View v) {
        if (listener != null) {
            listener.clearMessages();
        }
    }

    /**
     * Unlike music and red packet, this does not dismiss the sheet before forwarding.
     */
    private void onBlacklistClicked(View v) {
        if (listener != null) {
            listener.openBlacklist();
        }
    }

    private void confirmRoomType(RoomTypeBean bean, View v) {
        // The switch needs a second confirmation. The chosen bean is captured in the lambda, so
        // the confirmed type is the one that was tapped.
        TwoButtonDialog.create(activity).setHint(activity.getString(R.string.HU_APP_KEY_910)).setSureListener(cv -> switchRoomType(bean, cv)).show();
    }

    private void switchRoomType(RoomTypeBean bean, View v) {
        // Saves the new type through RoomManager, then closes the sheet. It does not redraw the
        // selection marks.
        RoomManager.getInstance().typeSave(bean.type);
        dismissDialog();
    }

    /**
     * Tab 0 hides the settings block and any other index shows it. initMagicTab starts the block
     * hidden, matching tab 0.
     */
    private void onRoomSettingTabChanged(Integer integer) {
        if (integer == 0) {
            binding.llRoomSetting.setVisibility(View.GONE);
        } else {
            binding.llRoomSetting.setVisibility(View.VISIBLE);
        }
    }

    /**
     * roomTypes itself must be non-null. A null config leaves both rows as they were. The rows are
     * emptied first, so calling again does not add duplicate items.
     */
    public void showRoomTypes(RoomTypeResult roomTypes) {
        if (roomTypes.config != null) {
            binding.llRoomTypes.removeAllViews();
            binding.llGameTypes.removeAllViews();
            for (RoomTypeBean bean : roomTypes.config) {
                ItemRoomTypeNewBinding adapterBinding = ItemRoomTypeNewBinding.bind(ChatRoomUiHelper.inflateView(activity, com.chat.voice.R.layout.item_room_type_new));
                ILFactory.getLoader().loadNet(adapterBinding.ivRoomSeatPreview, bean.icon, ILoader.Options.defaultCenterOptions());
                adapterBinding.tvRoomType.setText(bean.name);
                // The current type gets a visible frame, an orange backing and a looping
                // animation. Other items hide the animation with GONE but keep the frame INVISIBLE
                // so every item stays the same size. For example, with roomTypes.type 3, only the
                // bean with type 3 is highlighted.
                if (bean.type == roomTypes.type) {
                    adapterBinding.ivRoomTypeSelect.setVisibility(View.VISIBLE);
                    adapterBinding.ivRoomTypeAnim.setVisibility(View.VISIBLE);
                    adapterBinding.ivRoomTypeAnim.setBackground(GradientDrawables.hexSolid("#FF7701", 50));
                    SvgaPlayerManager.getInstance().play(SvgBean.build("room_anim_hot_white.svga"), adapterBinding.ivRoomTypeAnim);
                    adapterBinding.ivRoomTypeSelect.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(26), Color.parseColor("#FF8915"), AppUtils.dipToPixel(2)));
                } else {
                    adapterBinding.ivRoomTypeAnim.setVisibility(View.GONE);
                    adapterBinding.ivRoomTypeSelect.setVisibility(View.INVISIBLE);
                }
                adapterBinding.getRoot().setOnClickListener(v -> confirmRoomType(bean, v));

                // ctype 0 goes to room modes, ctype 1 to game modes
                if (bean.ctype == 0) {
                    binding.llRoomTypes.addView(adapterBinding.getRoot());
                } else if (bean.ctype == 1) {
                    binding.llGameTypes.addView(adapterBinding.getRoot());
                }

            }
            // A row left empty after sorting is hidden along with its header.
            if (binding.llRoomTypes.getChildCount() == 0) {
                binding.llRoomTypes.setVisibility(View.GONE);
                binding.tvRoomMode.setVisibility(View.GONE);
            }
            if (binding.llGameTypes.getChildCount() == 0) {
                binding.tvRoomGameMode.setVisibility(View.GONE);
                binding.llGameTypes.setVisibility(View.GONE);
            }
        }
    }


    public void showGameMenu(List<RoomMenuBean> menuBeans, boolean isOwner, boolean manageRole, boolean enableTally) {
        // Hot and party sections start hidden and come back only when the menu below has entries
        // for them.
        binding.rvHotGame.setVisibility(View.GONE);
        binding.tvHotGame.setVisibility(View.GONE);
        binding.rvPartyGame.setVisibility(View.GONE);
        binding.tvPartyGame.setVisibility(View.GONE);
        // The voice icon is refreshed from RoomManager on every show, since listening may have
        // changed while the sheet was closed.
        updateVoiceIcon(RoomManager.getInstance().listenEnabled);

        // Owners see the mode pickers, seat star and background tools. Other users get GONE for
        // the picker sections but INVISIBLE for the two icons, so the icon grid keeps its
        // positions.
        if (isOwner) {
            binding.ivRoomSeatStar.setVisibility(View.VISIBLE);
            binding.tvRoomMode.setVisibility(View.VISIBLE);
            binding.tvRoomGameMode.setVisibility(View.VISIBLE);
            binding.ivRoomBackground.setVisibility(View.VISIBLE);
            binding.hsRoomGame.setVisibility(View.VISIBLE);
            binding.hsRoomType.setVisibility(View.VISIBLE);
            // The seat-star behaviour depends on enableTally and is bound only for owners.
            bindSeatStarClick(enableTally);
        } else {
            binding.tvRoomMode.setVisibility(View.GONE);
            binding.tvRoomGameMode.setVisibility(View.GONE);
            binding.hsRoomGame.setVisibility(View.GONE);
            binding.hsRoomType.setVisibility(View.GONE);
            binding.ivRoomSeatStar.setVisibility(View.INVISIBLE);
            binding.ivRoomBackground.setVisibility(View.INVISIBLE);
        }
        // Blacklist and clear-messages appear only for users with manageRole. Otherwise they are
        // made INVISIBLE so the grid keeps its layout.
        if (manageRole) {
            binding.ivRoomBlacklist.setVisibility(View.VISIBLE);
            binding.ivRoomClearMsg.setVisibility(View.VISIBLE);
        } else {
            binding.ivRoomBlacklist.setVisibility(View.INVISIBLE);
            binding.ivRoomClearMsg.setVisibility(View.INVISIBLE);
        }

        // Each bean goes to the first category it matches, checked in the order party, hot,
        // interact. Sessions that signed in by email get no party or hot games. Interactive games
        // are listed either way.
        if (menuBeans != null && !menuBeans.isEmpty()) {
            List<RoomMenuBean> hotMenus = new ArrayList<>();
            List<RoomMenuBean> partyMenus = new ArrayList<>();
            List<RoomMenuBean> interactMenus = new ArrayList<>();
            for (RoomMenuBean bean : menuBeans) {
                if (bean.isPartyGame()) {
                    if (!SessionManager.getInstance().isEmailLogin()) {
                        partyMenus.add(bean);
                    }
                } else if (bean.isHotGame()) {
                    if (!SessionManager.getInstance().isEmailLogin()) {
                        hotMenus.add(bean);
                    }
                } else if (bean.isInteractGame()) {
                    interactMenus.add(bean);
                }
            }
            if (!hotMenus.isEmpty()) {
                binding.rvHotGame.setVisibility(View.VISIBLE);
                binding.tvHotGame.setVisibility(View.VISIBLE);
                // With more than 25 hot games the list gets a fixed height of 275 dp. For example,
                // 26 entries take 275 dp, while 25 or fewer keep the layout's own height.
                if (hotMenus.size() > 25) {
                    ViewGroup.LayoutParams layoutParams = binding.rvHotGame.getLayoutParams();
                    layoutParams.height = AppUtils.dipToPixel(275);
                    binding.rvHotGame.setLayoutParams(layoutParams);
                }
                hotGameAdapter.setNewData(hotMenus);
            }
            if (!partyMenus.isEmpty()) {
                binding.rvPartyGame.setVisibility(View.VISIBLE);
                binding.tvPartyGame.setVisibility(View.VISIBLE);
                partyGameAdapter.setNewData(partyMenus);
            }
            if (!interactMenus.isEmpty()) {
                binding.rvInteractGame.setVisibility(View.VISIBLE);
                binding.tvInteractGame.setVisibility(View.VISIBLE);
                interactGameAdapter.setNewData(interactMenus);
            }

        }
        // The sheet is shown even when menuBeans is null or empty; only the game sections stay
        // hidden.
        show();
    }


    /**
     * Must run after initViews, because the three adapters it configures are created there.
     */
    public void setListeners(RoomSettingCallback roomListener, Callback<RoomMenuBean> menuCallback) {
        this.listener = roomListener;
        hotGameAdapter.setListener(menuCallback);
        partyGameAdapter.setListener(menuCallback);
        interactGameAdapter.setListener(menuCallback);
    }


    /**
     * With enableTally true, the click is rebound with false and the tally status is sent, so the
     * next tap opens GiftCountDialog instead. With false, only GiftCountDialog loads its tally
     * config.
     */
    private void onSeatStarClicked(boolean enableTally, View view) {
        if (enableTally) {
            bindSeatStarClick(false);
            RoomManager.getInstance().sendTallyStatus();
        } else {
            new GiftCountDialog(activity).loadTallyConfig();
        }
    }

    /**
     * countEnabled is captured in the lambda. Each call replaces the previous click listener on
     * the seat-star icon.
     */
    public void bindSeatStarClick(boolean countEnabled) {
        binding.ivRoomSeatStar.setOnClickListener(v -> onSeatStarClicked(countEnabled, v));
    }

    /**
     * Actions the sheet passes on to its host. Music and red packet are forwarded after the sheet
     * is dismissed, the effect callbacks from a separate dialog, and the rest while the sheet
     * stays open.
     */
    public interface RoomSettingCallback {
        void onGiftEffectOff();

        void onBannerEffectOff();

        void openMusic();

        void clearMessages();

        void openBlacklist();

        void openRedPackage();

        void onCarEffectOff();
    }


    private void initMagicTab() {
        binding.llRoomSetting.setVisibility(View.GONE);

        // Two tab titles: index 0 hides the settings block and index 1 shows it, through
        // onRoomSettingTabChanged.
        String[] tabTitles = {activity.getString(R.string.HU_APP_KEY_270), activity.getString(R.string.HU_APP_KEY_1247)};
        MagicIndicatorBinder magicIndicatorBinder = new MagicIndicatorBinder(activity, tabTitles, binding.magicTab, null, 20f);
        magicIndicatorBinder.setItemClickCallback(integer -> onRoomSettingTabChanged(integer));
    }

    /**
     * Does nothing when no switch result is cached. A value of 0 is sent as 1, and any other value
     * is sent as 0.
     */
    private void toggleRoomInvisible() {
        SwitchResult sr = ConfigManager.getInstance().getSwitchResult();
        if (sr == null) return;
        int newValue = (sr.veRoomInvisible == 0) ? 1 : 0;
        ApiClient.getApiService().switchSetup("veRoomInvisible", newValue)
                .compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> baseModel) {
                        // Local config changes only after the server succeeds, and then the icon
                        // is redrawn. On failure, the config and icon stay as they were.
                        ConfigManager.getInstance().setVeRoomInvisible(newValue);
                        updateEnterInvisibleIcon();
                    }
                });
    }

    /**
     * Does nothing when no switch result is cached. 2 hides the icon, 1 shows the banned icon, and
     * any other value shows the normal icon.
     */
    private void updateEnterInvisibleIcon() {
        SwitchResult sr = ConfigManager.getInstance().getSwitchResult();
        if (sr == null) return;
        // A value of 2 hides the toggle entirely
        if (sr.veRoomInvisible == 2) {
            binding.ivRoomEnterInvisible.setVisibility(View.INVISIBLE);
        } else {
            binding.ivRoomEnterInvisible.setVisibility(View.VISIBLE);
            if (sr.veRoomInvisible == 1) {
                binding.ivRoomEnterInvisible.setImageResource(R.drawable.icon_enter_invisible_ban);
            } else {
                binding.ivRoomEnterInvisible.setImageResource(R.drawable.icon_enter_invisible);
            }
        }
    }

    private void updateVoiceIcon(boolean enabled) {
        if (enabled) {
            binding.ivRoomVoice.setImageResource(R.drawable.icon_room_setting_voice);
        } else {
            binding.ivRoomVoice.setImageResource(R.drawable.icon_room_setting_voice_ban);
        }
    }

}
