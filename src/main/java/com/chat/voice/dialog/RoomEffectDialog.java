/*
 * Lets the user turn three room effects on or off: the car animation, the gift animation and the
 * gift banner. Settings come from ConfigManager's cached SwitchResult or, if none is cached, from
 * the server, which then fills the cache. A tap sends the effect name and a 0 or 1 value to the
 * server. On success the value is written into the held SwitchResult, the switch image is redrawn
 * and the settings are stored back in ConfigManager, and the listener hears when that effect is
 * now off.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;
import app.config.ConfigManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

import com.chat.common.R;
import com.chat.common.bean.SwitchResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogRoomEffectBinding;

public class RoomEffectDialog extends BaseVbDialog<DialogRoomEffectBinding, String> {


    /**
     * Settings being shown; updateEffect writes changed values into it and stores it back in
     * ConfigManager.
     */
    private SwitchResult switchResult;
    private RoomEffectListener listener;

    /**
     * Callbacks fire only after the server accepts a change that leaves the effect off, never when
     * one is turned on.
     */
    public interface RoomEffectListener{
        void onCarEffectOff();
        void onGiftEffectOff();
        void onBannerEffectOff();
    }

    public RoomEffectDialog(Activity activity) {
        // Keeps flEnter visible.
        this(activity, false);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }
    private void onCarEffectClick(SwitchResult switchResult,View sender) {
        // Sends 1 while carAnim() reports true and 0 otherwise; on success updateEffect stores
        // that value in enterRoom, so how carAnim() reads that field decides the new switch state.
        int value = switchResult.carAnim() ? 1 : 0;
        updateEffect("enterRoom",value);
    }

    private void onGiftEffectClick(SwitchResult switchResult, View sender) {
        // Same scheme as the car switch, with giftAnim() and the giftEffect field.
        int value = switchResult.giftAnim() ? 1 : 0;
        updateEffect("giftEffect",value);
    }

    private void onBannerEffectClick(SwitchResult switchResult, View sender) {
        int value = switchResult.giftBanner() ? 1 : 0;
        updateEffect("giftBanner",value);
    }

    private void setSwitchImage(boolean isOn, ImageView ivSwitch) {
        if (isOn) {
            ivSwitch.setImageResource(R.drawable.icon_switch_on);
        } else {
            ivSwitch.setImageResource(R.drawable.icon_switch_off);
        }
    }

    /**
     * With settings, draws the three switches and wires their taps; with null, fetches them and
     * re-enters this method with the result. If that fetch fails nothing is wired and taps do
     * nothing.
     */
    private void bindSwitchResult(SwitchResult switchResult) {
        this.switchResult = switchResult;
        if (switchResult != null) {
            setSwitchImage(switchResult.carAnim(), binding.ivSwitchCar);
            setSwitchImage(switchResult.giftAnim(), binding.ivSwitchGift);
            setSwitchImage(switchResult.giftBanner(), binding.ivSwitchBanner);
            binding.ivSwitchCar.setOnClickListener(sender -> onCarEffectClick(switchResult, sender));
            binding.ivSwitchGift.setOnClickListener(sender -> onGiftEffectClick(switchResult, sender));
            binding.ivSwitchBanner.setOnClickListener(sender -> onBannerEffectClick(switchResult, sender));
        } else {
            // No cached settings yet: load them from the server
            ApiClient.getApiService().getSetupInit("").compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SwitchResult>>() {
                    @Override
                    public void onNext(BaseModel<SwitchResult> model) {
                        if (model != null && model.data != null) {
                            bindSwitchResult(model.data);
                            ConfigManager.getInstance().setSwitchResult(model.data);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {

                    }
                });
        }
    }

    /**
     * Local state, the switch image and the listener are touched only inside onNext, after the
     * server has accepted the change.
     */
    private void updateEffect(String effect, int value) {
        ApiClient.getApiService().switchSetup(effect, value).compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
            .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                @Override
                public void onNext(BaseModel<Object> model) {

                    // The effect name selects which field, accessor, listener call and switch
                    // image to use; any other name only stores the settings again.
                    if (TextUtils.equals(effect, "enterRoom")){
                        switchResult.enterRoom = value;
                        if(!switchResult.carAnim()){
                            if(listener != null){
                                listener.onCarEffectOff();
                            }
                        }
                        setSwitchImage(switchResult.carAnim(), binding.ivSwitchCar);
                    }else if(TextUtils.equals(effect, "giftEffect")){
                        switchResult.giftEffect = value;
                        if(!switchResult.giftAnim()){
                            if(listener != null){
                                listener.onGiftEffectOff();
                            }
                        }
                        setSwitchImage(switchResult.giftAnim(), binding.ivSwitchGift);
                    }else if(TextUtils.equals(effect,"giftBanner")){
                        switchResult.giftBanner=value;
                        if(!switchResult.giftBanner()){
                            if(listener != null){
                                listener.onBannerEffectOff();
                            }
                        }
                        setSwitchImage(switchResult.giftBanner(), binding.ivSwitchBanner);
                    }
                    ConfigManager.getInstance().setSwitchResult(switchResult);
                }
            });
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public RoomEffectDialog setListener(RoomEffectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        bindSwitchResult(ConfigManager.getInstance().getSwitchResult());
    }

    public RoomEffectDialog(Activity context, boolean dontShowEnter) {
        super(context);
        // Uses binding straight after super, so it relies on the base constructor having inflated
        // it; dontShowEnter hides flEnter.
        initBottomStyle();
        if(dontShowEnter){
            binding.flEnter.setVisibility(View.GONE);
        }
        int dp20 = AppUtils.dipToPixel(20);
        // Only the top corners are rounded
        binding.llBg.setBackground(GradientDrawables.solidRadii(Color.WHITE, new float[]{dp20,dp20,dp20,dp20,0,0,0,0}));
    }
}
