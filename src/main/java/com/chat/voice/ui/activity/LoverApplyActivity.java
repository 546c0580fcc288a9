/*
 * Shows the lover-application screen with the signed-in user's avatar and nickname on the left,
 * the user passed in the intent on the right, and a grid of gifts that play their animation when
 * picked. After the views are styled, initData builds the gift adapter, asks the presenter to load
 * gifts, and fills the right slot. loverGift and applySend are public entry points that fill the
 * gift grid and replay the chosen gift's animation. Both the send button and the share tap read
 * the adapter's current gift, so they depend on whatever the user picked last.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.GiftItemBean;
import com.chat.common.bean.UserInfoSimpleBean;
import com.chat.common.view.AnimPlayView;
import com.chat.voice.databinding.ActivityLoverApplyBinding;
import com.chat.voice.dialog.ApplyLoverDialog;
import com.chat.voice.ui.adapter.LoverGiftAdapter;

import java.util.List;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.chat.SessionManager;

import app.presenter.LoverApplyPresenter;

public class LoverApplyActivity extends BaseActivity<ActivityLoverApplyBinding, LoverApplyPresenter> {
    private LoverGiftAdapter giftAdapter;

    /**
     * Shows the animation view only while playing; a null bean does nothing and leaves the view as
     * it was.
     */
    private void playAnim(AnimBean bean) {
        if (bean != null) {
            vb.animPlayView.setVisibility(View.VISIBLE);
            vb.animPlayView.playBean(bean, new AnimPlayView.PlayCallback() {
                @Override
                public void onStart() {
                }

                @Override
                public void onEnd() {
                    // The binding is checked before hiding the view, so a null binding when the
                    // animation ends does nothing.
                    if (vb != null) {
                        vb.animPlayView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Replays the animation of the gift currently chosen in the grid; nothing happens if none is
     * chosen.
     */
    public void applySend() {
        GiftItemBean gift = giftAdapter.getGift();
        if (gift != null) {
            playAnim(gift.animate);
        }
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_lover_apply;
    }

    @Override
    public void initData(Bundle bundle) {
        vb.clBg.setBackground(GradientDrawables.hexGradientDrawable("#FF53BA", "#FFE2F2", 0.0F));
        vb.viewContent.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#FFF1F9"), AppUtils.dipToPixel(16)));
        vb.tvLoveRings.setText(GradientDrawables.gradientTextRange(
                AppUtils.dipToPixel(20), getString(R.string.HU_APP_KEY_1339), 0xFFFFFFFF, Color.parseColor("#FFF3CC")
        ));
        vb.tvSend.setText(GradientDrawables.gradientTextRange(
                AppUtils.dipToPixel(20), getString(R.string.HU_APP_KEY_11), 0xFFFFFFFF, Color.parseColor("#FFF3CC")
        ));
        giftAdapter = new LoverGiftAdapter(context);
        // Tapping a gift previews its animation right away; a gift with no animate bean plays
        // nothing.
        giftAdapter.setListener(giftBean -> {
            playAnim(giftBean.animate);
        });
        vb.rvGift.setAdapter(giftAdapter);

        getP().loadLoverGifts();

        vb.ivCpLeftHead.setBackground(GradientDrawables.solidOval(Color.parseColor("#FCE2FF")));
        ILFactory.getLoader().loadCircle(SessionManager.getInstance().getUserInfo().avatar, vb.ivCpLeftHead);
        vb.tvCpLeftName.setText(GradientDrawables.gradientTextRange(
                AppUtils.dipToPixel(18), SessionManager.getInstance().getUserInfo().nickname, Color.parseColor("#FFED79"), 0xFFFFFFFF
        ));
        // With no parcelable extra the right slot, send button and share tap are left untouched.
        UserInfoSimpleBean parcelableExtra = getIntent().getParcelableExtra("PARCELABLE");
        if (parcelableExtra != null) {
            try {
                // A non-numeric userid throws here, and the catch below skips the whole right-slot
                // setup.
                long userId = Long.parseLong(parcelableExtra.userid);
                // The passed user is the signed-in user, so there is no partner to apply to: the
                // send button is hidden and the right slot shows a blank image and "--".
                if (SessionManager.getInstance().isCurrentUser(userId)) {
                    vb.tvSend.setVisibility(View.GONE);
                    vb.ivCpRightHead.setImageResource(0);
                    vb.tvCpRightName.setText("--");

                    // Tapping the empty partner slot opens the friend-share screen with TYPE 3 and
                    // the chosen gift's gid; with no gift chosen the tap does nothing.
                    vb.ivCpRightHead.setOnClickListener(v -> {
                        GiftItemBean gift = giftAdapter.getGift();
                        if (gift != null) {
                            Router.newIntent(context)
                                    .putInt("TYPE", 3)
                                    .putInt("ID", gift.gid)
                                    .to(RoomShareFriendActivity.class)
                                    .launch();
                        }
                    });

                } else {
                    ILFactory.getLoader().loadCircle(parcelableExtra.avatar, vb.ivCpRightHead);
                    vb.tvCpRightName.setText(GradientDrawables.gradientTextRange(
                            AppUtils.dipToPixel(18), parcelableExtra.nickname, Color.parseColor("#FFED79"), 0xFFFFFFFF
                    ));
                    vb.tvSend.setVisibility(View.VISIBLE);
                    // The dialog gets the gift chosen at tap time, and its callback sends the
                    // parsed userId with the gift id it returns to the presenter.
                    vb.tvSend.setOnClickListener(v -> {
                        new ApplyLoverDialog(context)
                                .bindGift(giftAdapter.getGift())
                                .setCallback(giftId -> {
                                    getP().applyLover(userId, giftId);
                                });
                    });
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        }
    }

    /**
     * A null list leaves the current gifts in place; otherwise the adapter's data is replaced.
     */
    public void loverGift(List<GiftItemBean> list) {
        if (list != null) {
            giftAdapter.setNewData(list);
        }
    }
}
