/*
 * Shows a red packet with its sender, amount and an open button, then shows how many diamonds the
 * user got. show(bean, isAuto) stores the packet id and wires the open button. Tapping it either
 * asks RoomManager to receive the packet or calls grabRedPackage for the current room, and the
 * returned data goes to showResult. showResult updates the text, hides the open button, allows
 * dismissal by outside taps and passes the packet, tagged with this id, to the callback.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.view.View;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.GradientDrawables;
import app.auth.RoomManager;

import com.chat.common.R;
import com.chat.common.bean.FetchRedPackageResult;
import com.chat.common.bean.RedPackageInfoBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.databinding.DialogFetchRedPackageBinding;

/**
 * 抢红包弹窗：包含领取和拆包功能。
 */
public class RedPackageDialog extends BaseVbDialog<DialogFetchRedPackageBinding, RedPackageInfoBean> {

    //红包ID
    private String hongbaoId;

    public RedPackageDialog(Activity activity) {
        super(activity);
        // Outside taps cannot dismiss the dialog until showResult turns this back on.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initViews() {
        // -1 is the int value of opaque white, so the avatar gets a 1dp white ring.
        binding.ivHead.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(1), -1));
    }

    public void show(RedPackageInfoBean bean, boolean isAuto) {
        // A null bean is ignored; bean.userInfo must be non-null.
        if (bean == null) {
            return;
        }
        hongbaoId = bean.hongbaoid;
        //1.发红包人昵称
        binding.tvName.setText(bean.userInfo.nickname);
        //2.头像
        ILFactory.getLoader().loadCircle(bean.userInfo.avatar, binding.ivHead);
        //3.拆包点击
        binding.tvOpen.setOnClickListener(v -> onOpenClicked(isAuto, v));
        //4.钻石数量
        binding.tvTotalDiamonds.setText(bean.amount);
        show();
    }

    private void onOpenClicked(boolean autoReceived, View view) {
        // Taps that shouldTriggerClick refuses do nothing.
        if (ChatRoomUiHelper.shouldTriggerClick()) {
            ChatServiceLocator.playComboSound(activity, binding.ivHead);
            // With autoReceived, RoomManager receives the packet and no API request is made here.
            if (autoReceived) {
                RoomManager.getInstance().receiveRedPacket(hongbaoId);
            } else {
                //通过接口拆包
                fetchRedPackage(hongbaoId);
            }
        }
    }

    /**
     * 请求拆包金额
     */
    private void fetchRedPackage(String hongbaoId) {
        // When the response or its data is null, nothing is shown and the open button stays
        // visible.
        ApiClient.getApiService()
                .grabRedPackage(RoomManager.getInstance().getRoomIdOrEmpty(), hongbaoId)
                .compose(XApi.<BaseModel<FetchRedPackageResult>>getApiTransformer())
                .compose(XApi.<BaseModel<FetchRedPackageResult>>getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<FetchRedPackageResult>>() {
                    @Override
                    public void onNext(BaseModel<FetchRedPackageResult> baseModel) {
                        if (baseModel != null) {
                            if (baseModel.data != null) {
                                showResult(baseModel.data);
                            }
                        }
                    }
                });
    }

    /**
     * 显示抢红包结果
     */
    public void showResult(FetchRedPackageResult result) {
        // result must be non-null. An amount above 0 shows it; 0 or less shows the other text and
        // hides the amount.
        if (result.amount > 0) {
            //抢到钻石
            binding.tvDesc.setText(activity.getString(R.string.HU_APP_KEY_904));
            binding.tvTotalDiamonds.setVisibility(View.VISIBLE);
            binding.tvTotalDiamonds.setText(String.valueOf(result.amount));
        } else {
            //没抢到
            binding.tvDesc.setText(activity.getString(R.string.HU_APP_KEY_903));
            binding.tvTotalDiamonds.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the button's space so the layout does not shift.
        binding.tvOpen.setVisibility(View.INVISIBLE);
        //放开外部点击
        getDialog().setCanceledOnTouchOutside(true);

        if (callback != null) {
            RedPackageInfoBean redPackage = result.getRedPackage();
            // The packet from the result is tagged with the id this dialog opened before it goes
            // to the callback.
            redPackage.lastHongbaoid = hongbaoId;
            callback.onCallBack(redPackage);
        }
    }
}
