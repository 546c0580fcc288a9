/*
 * Shows one intimacy slot. An occupied slot shows the partner's avatar, name, level and day count
 * over a background image. An empty slot shows a lock icon or an open-mic icon with a prompt.
 * setData fills the bound layout, then sets a click handler on the background that branches on the
 * same states: an occupied slot opens relation details, a locked one toasts the item's
 * description, and an open one either launches the friend-share screen for the owner or builds an
 * apply dialog for a visitor. Until setData is called, the slot shows whatever the layout defines.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;
import cn.droidlover.xdroidmvp.util.ActivityManager;

import com.chat.common.R;
import com.chat.common.bean.IntimacyItemBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.ViewSoulmateBinding;
import com.chat.voice.dialog.RelationApplyDialog;
import com.chat.voice.dialog.RelationDetailDialog;
import com.chat.voice.ui.activity.PersonalInfoActivity;
import com.chat.voice.ui.activity.RoomShareFriendActivity;

import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ToastUtil;

public class SoulmateView extends ConstraintLayout {

    /**
     * Bound once in the constructor to the inflated layout, so every later update works on the
     * same view tree.
     */
    private final ViewSoulmateBinding binding;

    public SoulmateView(@NonNull Context context) {
        this(context, null);
    }

    public SoulmateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoulmateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated with this view as its parent, and the returned view is bound, so
        // the binding refers to children of this ConstraintLayout.
        View view = ChatRoomUiHelper.inflateViewInGroup(context,
                com.chat.voice.R.layout.view_soulmate, this);
        binding = ViewSoulmateBinding.bind(view);
    }

    public void setData(boolean isMine, IntimacyItemBean item, UserInfoBean user) {
        // A null item leaves the previous contents and the previous click handler untouched.
        if (item == null) return;
        ILFactory.getLoader().loadNet(binding.ivBg, item.bgImg, ILoader.Options.defaultCenterOptions());
        if (item.hasUser()) {
            // hasUser and a non-null userInfo are checked separately; if userInfo is missing, the
            // avatar and name keep their earlier values while the level and days still update.
            if (item.userInfo != null) {
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivHead);
                binding.tvName.setText(item.userInfo.nickname);
            }
            ILFactory.getLoader().loadNet(binding.ivLevelIcon, item.levelImg, ILoader.Options.defaultCenterOptions());
            binding.tvLevel.setText(item.getLevelStr());
            binding.tvLevel.setBackground(GradientDrawables.hexSolid("#4dffffff", 4.0F));
            // The day count is put into a localized template through replacePlaceholder; for
            // example, days 12 fills the placeholder with "12".
            binding.tvDays.setText(AppUtils.replacePlaceholder(getContext().getString(R.string.
                    HU_APP_KEY_127), String.valueOf(item.days)));
        } else {
            if (item.isLocked()){
                binding.ivHead.setImageResource(R.drawable.personal_soulmate_lock);
                binding.tvName.setText(getContext().getString(R.string.
                        HU_APP_KEY_1431));
            }else {
                binding.ivHead.setImageResource(R.drawable.icon_room_mic_normal);
                binding.tvName.setText(getContext().getString(R.string.
                        HU_APP_KEY_1475));
            }
            // Cleared so that a view reused after showing a partner does not keep the old level
            // and day text.
            binding.tvLevel.setText("");
            binding.tvDays.setText("");
        }
        // The listener captures item, user and isMine from this call, and each later setData
        // replaces it, so clicks always act on the latest data.
        binding.ivBg.setOnClickListener(v -> {
            try {
                if (item.hasUser()) {
                    // Show the relation details; refresh the profile page when it reports back
                    RelationDetailDialog dialog = new RelationDetailDialog(ActivityManager.
                            getInstance().currentActivity());
                    // user is dereferenced here and in the apply branch, so a null user sends the
                    // click into the catch, which only logs it.
                    dialog.loadRelationInfo(2, user.userid, item.userInfo.userid);
                    // When the dialog reports back, the profile reloads only if this view's
                    // context is a PersonalInfoActivity; in any other host the callback does
                    // nothing.
                    dialog.setCallback(s -> {
                        Context context = getContext();
                        if (context instanceof PersonalInfoActivity) {
                            ((PersonalInfoActivity) context).getP().loadUserInfo(user.userid + "");
                        }
                    });
                } else {
                    if (item.isLocked()) {
                        ToastUtil.showToast(getContext(), item.desc);
                    } else {
                        // The owner's empty slot opens the friend-share screen with TYPE 4; anyone
                        // else gets an apply dialog built with the same value 2 that
                        // loadRelationInfo uses, aimed at the profile user.
                        if (isMine) {
                            Router.newIntent(getContext())
                                    .putInt("TYPE", 4)
                                    .to(RoomShareFriendActivity.class)
                                    .launch();
                        } else {
                            new RelationApplyDialog(ActivityManager.getInstance().currentActivity(),
                                    2, user);
                        }
                    }
                }
            } catch (Exception e) {
                // A failure anywhere in the click path, such as a null user, is logged here
                // instead of propagating out of the click handler.
                Log.e("SoulmateView", "Soulmate slot click failed", e);
            }
        });
    }
}
