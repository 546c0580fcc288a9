/*
 * Shows one top entry of a ranking list. The entry is either a user (avatar, level badges,
 * rotating tag images, gender, flag and up to four medal icons) or a room (cover, live animation,
 * room level), followed by the ranked value with an icon the caller supplies. setData first hides
 * every optional part and cancels any pending tag rotation through reset, then shows only the
 * parts the bean fills in. Tag rotation is a runnable that re-posts itself on ivTag and shares
 * currentPos and switchTagTask with reset, so the old task has to be cleared before a new list
 * starts.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.AnimBean;
import com.chat.common.bean.ImageTagBean;
import com.chat.common.bean.RankListBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewRankTopUserBinding;

import java.util.List;

import app.util.AppUtils;

public class RankTopUserView extends ConstraintLayout {

    /**
     * 18dp in pixels. It is the fixed height of the tag image and both sides of each medal icon.
     */
    private final int size;
    /**
     * The single rotation runnable. While it is non-null, startSwitchTag re-posts the same
     * instance, which is what lets removeCallbacks in reset cancel the loop.
     */
    private Runnable switchTagTask;
    /**
     * Index of the tag to show next, taken modulo the list size so it wraps; setData sets it back
     * to 0.
     */
    private int currentPos;
    private final ViewRankTopUserBinding vb;

    private UserInfoBean userInfo;

    public RankTopUserView(@NonNull Context context) {
        this(context, null);
    }

    public RankTopUserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankTopUserView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        vb = ViewRankTopUserBinding.bind(ChatRoomUiHelper.inflateViewInGroup(context, R.layout.view_rank_top_user, this));
        vb.ivHead.setClearsAfterDetached(false);
        size = AppUtils.dipToPixel(18);
    }

    /**
     * The height is fixed at size and the width is size times getWHRate(): with size 54 px (18dp
     * at density 3) and a rate of 2.5 the box is 135 x 54 px. A non-empty mix adds the animation
     * from AnimBean.getTagEditAnim.
     */
    private void showTag(ImageTagBean imageTag) {
        // The cast requires ivTag's parent to be a LinearLayout, otherwise a ClassCastException is
        // thrown.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vb.ivTag.getLayoutParams();
        layoutParams.width = (int) (size * imageTag.getWHRate());
        layoutParams.height = size;
        vb.ivTag.setLayoutParams(layoutParams);
        if (TextUtils.isEmpty(imageTag.mix)) {
            SvgaPlayerManager.getInstance().play(SvgBean.build(imageTag.icon, true), vb.ivTag);
        } else {
            SvgaPlayerManager.getInstance().play(SvgBean.build(imageTag.icon, AnimBean.getTagEditAnim(imageTag.mix), true), vb.ivTag);
        }
    }

    // Cycles through the user's tags, one every 3 seconds.
    private void startSwitchTag(List<ImageTagBean> list) {
        if (list != null) {
            // The runnable is built once and captures the list from the first call, so a later
            // call with another list keeps cycling the first list until reset clears the task.
            if (switchTagTask == null) {
                switchTagTask = () -> {
                    // Showing a tag and then calling startSwitchTag again increments the index and
                    // re-posts, forming an endless loop that only reset stops.
                    showTag(list.get(currentPos % list.size()));
                    startSwitchTag(list);
                };
            }

            // The increment happens before posting, so the tag shown 3000 ms later is the next
            // one: after index 0 is shown, the index becomes 1; with three tags the order is 0, 1,
            // 2, 0 and so on.
            currentPos++;
            vb.ivTag.postDelayed(switchTagTask, 3000);
        }
    }

    /**
     * Cancels the pending tag switch. Clearing switchTagTask makes the next startSwitchTag build a runnable
     * over the new list.
     */
    public void reset() {
        if (switchTagTask != null) {
            vb.ivTag.removeCallbacks(switchTagTask);
            switchTagTask = null;
        }
    }

    /**
     * A null bean is ignored and the previous content stays. The drawable is placed left of the
     * value text.
     */
    public void setData(final RankListBean rankInfoBean, Drawable drawable) {
        if (rankInfoBean != null) {
            reset();

            vb.llMedals.removeAllViews();
            vb.llMedals.setVisibility(GONE);

            vb.ivTag.setVisibility(GONE);
            vb.levelView.setVisibility(GONE);
            vb.roomLevelView.setVisibility(GONE);
            vb.ivGender.setVisibility(GONE);
            vb.ivLiving.stopAnimation(true);
            vb.ivLiving.setVisibility(GONE);

            // Cleared before the first showTag, so every new entry starts at its first tag.
            currentPos = 0;

            if (rankInfoBean.userInfo != null) {
                userInfo = rankInfoBean.userInfo;

                vb.ivHead.setUserInfoWithSize(userInfo, -1, 1, 12);
                // The click reads rankInfoBean again and turns the userid into a string by
                // concatenation.
                vb.ivHead.setOnClickListener(v -> ChatServiceLocator.openProfile(getContext(), rankInfoBean.userInfo.userid + ""));
                vb.levelView.setLevelAndVipOrSvip(rankInfoBean.userInfo);

                List<ImageTagBean> imageTags = rankInfoBean.userInfo.imageTags;
                if (imageTags != null && !imageTags.isEmpty()) {
                    vb.ivTag.setVisibility(VISIBLE);

                    showTag(rankInfoBean.userInfo.imageTags.get(currentPos));

                    // Rotation runs only for two or more tags; a single tag stays static.
                    if (rankInfoBean.userInfo.imageTags.size() > 1) {
                        startSwitchTag(rankInfoBean.userInfo.imageTags);
                    }
                }

                vb.tvName.setText(rankInfoBean.userInfo.nickname);

                vb.ivGender.setVisibility(VISIBLE);
                ChatRoomUiHelper.setGenderIcon(vb.ivGender, rankInfoBean.userInfo.gender);
                vb.ivFlag.loadFlag(rankInfoBean.userInfo.countryImg);

                vb.llMedals.setVisibility(GONE);
                vb.levelView.setVisibility(VISIBLE);

                List<String> medals = rankInfoBean.userInfo.medals;
                if (medals != null && !medals.isEmpty()) {
                    vb.llMedals.setVisibility(VISIBLE);

                    // Only the first four medals are shown; subList is a view over the bean's own
                    // list.
                    if (medals.size() > 4) {
                        medals = medals.subList(0, 4);
                    }

                    for (String m : medals) {
                        ImageView imageView = new ImageView(getContext());
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                        params.setMarginStart(AppUtils.dipToPixel(1));
                        params.setMarginEnd(AppUtils.dipToPixel(1));
                        ILFactory.getLoader().loadNet(imageView, m, ILoader.Options.defaultCenterOptions());
                        imageView.setLayoutParams(params);
                        vb.llMedals.addView(imageView);
                    }
                }

            } else if (rankInfoBean.roomInfo != null) {
                if (rankInfoBean.roomInfo.isLiving()) {
                    vb.ivLiving.setVisibility(VISIBLE);

                    SvgaPlayerManager.getInstance().play(SvgBean.build("rank_room_living.svga"), vb.ivLiving);
                } else {
                    vb.ivLiving.stopAnimation(true);
                    vb.ivLiving.setVisibility(GONE);
                }

                vb.ivFlag.loadFlag(rankInfoBean.roomInfo.countryImg);
                vb.tvName.setText(rankInfoBean.roomInfo.name);

                vb.ivHead.setHeadWear(rankInfoBean.roomInfo.cover, "", "", rankInfoBean.roomInfo.headWearAnimate);
                // Clears any profile click left over from a user entry previously shown in this
                // view.
                vb.ivHead.setOnClickListener(null);

                // With a null level, roomLevelView stays hidden from the reset at the top of
                // setData.
                if (rankInfoBean.roomInfo.level != null) {
                    vb.roomLevelView.setVisibility(VISIBLE);
                    vb.roomLevelView.setLevel(rankInfoBean.roomInfo.level.level, rankInfoBean.roomInfo.level.icon);
                }
            }

            vb.tvValue.setText(rankInfoBean.value);
            vb.tvValue.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    public void setNameColor(int color) {
        vb.tvName.setTextColor(color);
        vb.tvValue.setTextColor(color);
    }

    /**
     * Re-applies the level badges for the user last passed to setData; it does nothing if no user
     * has been set.
     */
    public void updateSvgAnim() {
        if (userInfo != null) {
            vb.levelView.setLevelAndVipOrSvip(userInfo);
        }
    }
}
