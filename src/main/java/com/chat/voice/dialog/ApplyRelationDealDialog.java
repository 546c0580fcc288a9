/*
 * Shows an incoming relation request from an Attachment67Bean and lets the user answer it.
 * show(bean) either plays an animation first for a pending request and fills the card when it
 * ends, or fills the card at once through showApplyView. showApplyView loads the images and text
 * and wires the buttons from bean.status. Answering a pending request goes through respondApply,
 * which posts processIntimacy, reports to the callback and dismisses the dialog. The buttons for
 * the other statuses only close the dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import app.api.ApiClient;
import app.util.AppUtils;

import com.chat.common.R;
import com.chat.common.bean.Attachment67Bean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.view.AnimPlayView;
import com.chat.voice.databinding.DialogApplyRelationDealBinding;

/**
 * 关系申请处理弹窗
 *
 * att67.status：
 *   0 = 待处理 → 显示拒绝 / 接受按钮
 *   1 = 已同意 → 隐藏拒绝按钮，点击接受按钮关闭（不发接口）
 *   2 = 已拒绝 → 隐藏接受按钮，点击拒绝按钮关闭（不发接口）
 *   4 = 隐藏两个按钮，并调整背景图尺寸
 */
public class ApplyRelationDealDialog extends BaseVbDialog<DialogApplyRelationDealBinding, Boolean> {

    /**
     * Sets the dialog to full width and full screen height before anything is shown.
     */
    public ApplyRelationDealDialog(Activity activity) {
        super(activity);
        setFullWidth();
        setFullScreenHeight();
    }

    @Override
    protected void initViews() {
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        // The three sizes are converted from dp to pixels before they are handed to
        // AppUtils.applyScaleToView.
        AppUtils.applyScaleToView(binding.ivAnimPlay, AppUtils.dipToPixelFloat(375.0F),
                AppUtils.dipToPixelFloat(320.0F), AppUtils.dipToPixelFloat(375.0F));
    }

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    /**
     * 提交对关系申请的处理结果
     *
     * @param id     att67.payId
     * @param type   att67.type
     * @param status 1=同意 2=拒绝
     */
    private void respondApply(String id, int type, int status) {
        // The request goes through the library's API transformer and scheduler. On success the
        // callback gets status == 1, so accepting yields true and refusing yields false. On
        // failure it gets false whatever was chosen. The dialog is dismissed in both paths.
        ApiClient.getApiService().processIntimacy(id, type, status)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel model) {
                        // With no callback set, only the dismissal below runs.
                        if (callback != null) {
                            callback.onCallBack(status == 1);
                        }
                        dismissDialog();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        if (callback != null) {
                            callback.onCallBack(false);
                        }
                        dismissDialog();
                    }
                });
    }

    private void onRefuseClicked(Attachment67Bean bean, View view) {
        // The id sent is bean.payId, not a user id; 2 marks the request refused.
        respondApply(bean.payId, bean.type, 2);
    }

    private void onAgreeClicked(Attachment67Bean bean, View view) {
        // Same request as refusing, with 1 to mark it accepted.
        respondApply(bean.payId, bean.type, 1);
    }

    /** 已同意状态下，点击关闭 */
    private void onAgreedDismissClicked(View view) {
        dismissDialog();
    }

    /** 已拒绝状态下，点击关闭 */
    private void onRefusedDismissClicked(View view) {
        dismissDialog();
    }

    private void showApplyView(Attachment67Bean bean) {
        // When this runs from the animation's onEnd, it swaps in the card that show(bean) left
        // INVISIBLE.
        binding.ivAnimPlay.setVisibility(View.GONE);
        binding.clApplyView.setVisibility(View.VISIBLE);

        // With a null bean nothing is loaded, and show() is not called from here.
        if (bean != null) {
            ILFactory.getLoader().loadNet(binding.ivBg, bean.tipsBg,
                    ILoader.Options.defaultCenterOptions());

            if (bean.fromUser != null) {
                ILFactory.getLoader().loadCircle(bean.fromUser.avatar, binding.ivHead);
                ILFactory.getLoader().loadNet(binding.ivHeadCover, bean.fromUser.headWear);
                binding.tvName.setText(bean.fromUser.nickname);

                Drawable genderDrawable;
                // Gender 1 picks the male icon; any other value, including 0, picks the female
                // icon.
                if (bean.fromUser.gender == 1) {
                    genderDrawable = ContextCompat.getDrawable(activity, R.drawable.icon_gender_male);
                } else {
                    genderDrawable = ContextCompat.getDrawable(activity, R.drawable.icon_gender_female);
                }
                if (genderDrawable != null) {
                    // setCompoundDrawables draws only within the bounds set on the drawable, so a
                    // 12dp square is placed to the right of the name.
                    genderDrawable.setBounds(0, 0, AppUtils.dipToPixel(12), AppUtils.dipToPixel(12));
                    binding.tvName.setCompoundDrawables(null, null, genderDrawable, null);
                }
            }

            int status = bean.status;
            // A status other than 0, 1, 2 or 4 leaves both buttons as laid out, with no click
            // listener set here.
            if (status == 0) {
                // 待处理：拒绝 / 接受
                binding.tvRefuse.setOnClickListener(v -> onRefuseClicked(bean, v));
                binding.tvAgree.setOnClickListener(v -> onAgreeClicked(bean, v));
            } else if (status == 1) {
                // 已同意：隐藏拒绝按钮，接受按钮改文案
                binding.tvRefuse.setVisibility(View.GONE);
                binding.tvAgree.setText(activity.getString(R.string.HU_APP_KEY_227));
                binding.tvAgree.setOnClickListener(this::onAgreedDismissClicked);
            } else if (status == 2) {
                // 已拒绝：隐藏接受按钮，拒绝按钮改文案
                binding.tvAgree.setVisibility(View.GONE);
                binding.tvRefuse.setText(activity.getString(R.string.HU_APP_KEY_425));
                binding.tvRefuse.setOnClickListener(this::onRefusedDismissClicked);
            } else if (status == 4) {
                // 状态 4：不显示按钮，背景图大小改为 width 311 / height 399
                binding.tvAgree.setVisibility(View.GONE);
                binding.tvRefuse.setVisibility(View.GONE);
                ViewGroup.LayoutParams lp = binding.ivBg.getLayoutParams();
                // The background is resized only when its layout params are ConstraintLayout ones;
                // otherwise it keeps its laid-out size.
                if (lp instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) lp;
                    clp.width = AppUtils.dipToPixel(311);
                    clp.height = AppUtils.dipToPixel(399);
                    binding.ivBg.setLayoutParams(clp);
                }
            }

            binding.tvTitle.setText(bean.tle);
            binding.tvDesc.setText(bean.desc);
            // For a pending request, show(bean) has already shown the dialog before the animation,
            // so show() is not called a second time here.
            if (!isShowing()) {
                show();
            }
        }
    }

    public void show(Attachment67Bean bean) {
        // bean is read before any null check, so callers must pass a non-null bean.
        if (bean.status == 0) {
            // 待处理态先播放动画
            binding.ivAnimPlay.setVisibility(View.VISIBLE);
            binding.clApplyView.setVisibility(View.INVISIBLE);

            // The card and its button listeners are set up only in onEnd, so the pending request
            // cannot be answered until the animation finishes.
            binding.ivAnimPlay.playResource("soulmate_apply.svga", false, new AnimPlayView.PlayCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onEnd() {
                    showApplyView(bean);
                }
            });
            binding.ivAnimPlay.setFitType(true);

            // Shows the dialog at once so the animation is visible while the card stays hidden.
            show();
        } else {
            // 其它状态跳过动画，直接展示对应信息
            showApplyView(bean);
        }
    }
}
