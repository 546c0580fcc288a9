/*
 * Shows a relationship request card for another user and, on confirm, sends the matching gift
 * request to the server. The constructor starts loading the card data for the given type and user
 * at once, and the dialog only appears once that load returns data; a null user or a response
 * without data means it never shows. The confirm listener is attached inside that load result so
 * it can reach the loaded gift id. Whichever request confirm sends, success calls the inherited
 * callback with an empty string and dismisses, while failure just dismisses.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.bean.RelationResult;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.databinding.DialogApplyRelationBinding;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.GradientDrawables;

public class RelationApplyDialog extends BaseVbDialog<DialogApplyRelationBinding, String> {

    /**
     * Selects both the tips request and the confirm action; 1 and 2 each lead to their own
     * request.
     */
    private final int type;
    private final UserInfoBean user;

    public RelationApplyDialog(Activity context, int type, UserInfoBean user) {
        super(context);
        this.type = type;
        this.user = user;
        // No views are filled here; that happens when the response arrives, and show is called
        // only then.
        loadRelation();
    }

    @Override
    protected void initViews() {
        // Both round images get a pink fill with a 3dp white ring.
        binding.ivGift.setBackground(GradientDrawables.solidOvalStroked(Color.parseColor("#FFDDF3"), Color.WHITE, AppUtils.dipToPixel(3)));
        binding.ivHead.setBackground(GradientDrawables.solidOvalStroked(Color.parseColor("#FFDDF3"), Color.WHITE, AppUtils.dipToPixel(3)));
        binding.tvCancel.setOnClickListener(this::onCloseClick);
    }

    private void requestApply(int giftid) {
        // giftid comes from the loaded card data, so this request can only follow a successful
        // loadRelation.
        ApiClient.getApiService().sendLoverGift(user.userid, giftid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel model) {
                        // The callback carries no data; the empty string only signals that the
                        // request went through.
                        if (null != callback) {
                            callback.onCallBack("");
                        }
                        dismissDialog();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        dismissDialog();
                    }
                });
    }

    private void loadRelation() {
        if (null != user) {
            ApiClient.getApiService().getIntimacyTips(type, user.userid)
                    .compose(XApi.getApiTransformer())
                    .compose(XApi.getScheduler())
                    .subscribe(new ApiSubscriber<BaseModel<RelationResult>>() {
                        @Override
                        public void onNext(BaseModel<RelationResult> model) {
                            // A null model or a model without data is ignored and the dialog stays
                            // hidden.
                            if (null != model && null != model.data) {
                                ILFactory.getLoader().loadNet(binding.ivBg, model.data.bgImg, ILoader.Options.defaultCenterOptions());
                                ILFactory.getLoader().loadNet(binding.ivGift, model.data.gimg, ILoader.Options.defaultCenterOptions());
                                ILFactory.getLoader().loadCircle(user.avatar, binding.ivHead);
                                binding.tvNickname.setText(user.nickname);
                                Drawable genderDrawable;
                                // Gender 1 maps to the male icon; any other value, including 0,
                                // gets the female icon.
                                if (user.gender == 1) {
                                    genderDrawable = ContextCompat.getDrawable(activity, R.drawable.icon_gender_male);
                                } else {
                                    genderDrawable = ContextCompat.getDrawable(activity, R.drawable.icon_gender_female);
                                }
                                if (null != genderDrawable) {
                                    // setCompoundDrawables draws with the drawable's own bounds,
                                    // so they are set to 16dp square first; a drawable that failed
                                    // to load is passed as null and shows no icon.
                                    genderDrawable.setBounds(0, 0, AppUtils.dipToPixel(16), AppUtils.dipToPixel(16));
                                }
                                binding.tvNickname.setCompoundDrawables(null, null, genderDrawable, null);
                                binding.tvGiftPrice.setText(model.data.price);
                                // The lambda captures this response, so confirm uses the gift id
                                // that was loaded with the card.
                                binding.tvConfirm.setOnClickListener(view -> onConfirmClick(model, view));
                                binding.tvDesc.setText(model.data.desc);
                                show();
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                            // For error type 2093 a friend toggle with 1 and false is sent for
                            // this user before the normal failure handling runs.
                            if (error.getType() == 2093) {
                                ChatServiceLocator.toggleFriend(activity, user.userid, 1, false, null);
                            }
                            super.onFail(error);
                        }
                    });
        }
    }

    /**
     * Type 1 sends sendLoverGift with the loaded gift id, and type 2 sends sendIntimacyGift with
     * 2. Any other type makes confirm do nothing.
     */
    private void onConfirmClick(BaseModel<RelationResult> model, View view) {
        if (type == 1) {
            requestApply(model.data.gid);
        } else if (type == 2) {
            requestReject();
        }
    }

    private void requestReject() {
        // The first argument is fixed at 2 and no value from the loaded card data is used.
        ApiClient.getApiService().sendIntimacyGift(2, user.userid)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel model) {
                        if (null != callback) {
                            callback.onCallBack("");
                        }
                        dismissDialog();
                    }

                    @Override
                    protected void onFail(NetError error) {
                        dismissDialog();
                    }
                });
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }
}
