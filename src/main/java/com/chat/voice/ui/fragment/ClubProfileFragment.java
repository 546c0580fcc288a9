/*
 * Shows a club's profile inside a fragment: it reads a ClubDetailResult from its arguments and
 * fills the top card (level background, progress bar, creator) and two ranking lists, padding each
 * list to four slots. showPage switches between this profile view (position 1) and a task card
 * (position 3) held in refreshLayout. The task list is requested from the presenter once; the
 * presenter answers through taskList, taskReward and taskBoxReward. ClubTaskAdapter draws row 0 as
 * a reward-box progress header and the other rows as tasks, and sends box and task claims back to
 * the presenter through its listeners. clubId is set by showClubInfo and read by the rank and
 * level navigation.
 */
package com.chat.voice.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ClubDetailResult;
import com.chat.common.bean.ClubLevelBean;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.TaskBean;
import com.chat.common.bean.TaskResult;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.databinding.FragmentClubProfileBinding;
import com.chat.voice.databinding.ItemClubSupporterBinding;
import com.chat.voice.databinding.ItemClubTaskBinding;
import com.chat.voice.dialog.ClubTaskRewardDialog;
import com.chat.voice.ui.activity.ClubLevelActivity;
import com.chat.voice.ui.activity.ClubRankActivity;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.List;

import app.callback.Callback;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.auth.LinkDispatcher;

import app.presenter.ClubProfilePresenter;

import app.config.CdnUrls;

/**
 * 公会档案
 */
public class ClubProfileFragment extends BaseFragment<FragmentClubProfileBinding, ClubProfilePresenter> {
    /**
     * Set from result.clubInfo in showClubInfo. It stays null when the result has no clubInfo, and
     * it is then passed to the rank and level screens as null.
     */
    private String clubId;
    /**
     * Created only by the first taskList call. While it is null, showPage asks the presenter for
     * tasks instead of reattaching an adapter.
     */
    private ClubTaskAdapter taskAdapter;

    /**
     * Stores the result under "PARCELABLE", the key that initData reads back. A fragment built
     * without this method gets no profile data until showClubInfo is called directly.
     */
    public static ClubProfileFragment newInstance(ClubDetailResult result) {
        ClubProfileFragment fragment = new ClubProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARCELABLE", result);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_club_profile;
    }

    /**
     * Every rank launch carries this club's id with POSITION 7 and C_TYPE 3. Only TYPE differs:
     * the first rank view passes 7 and the second passes 2.
     */
    private void goClubRank(int type) {
        Router.newIntent(context).putString("CLUB_ID", clubId).putInt("POSITION", 7).putInt("TYPE", type).putInt("C_TYPE", 3).to(ClubRankActivity.class).launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vb.viewRank1.setOnClickListener(v -> goClubRank(7));
        vb.viewRank2.setOnClickListener(v -> goClubRank(2));
        vb.clTop.setOnClickListener(v -> Router.newIntent(context).putString("CLUB_ID", clubId).to(ClubLevelActivity.class).launch());

        // The task container starts hidden. Only showPage makes it visible, and position 1 hides
        // it again.
        vb.refreshLayout.setVisibility(View.GONE);

        vb.ivClubCreator.setBackground(GradientDrawables.solidOvalStroked(Color.TRANSPARENT, Color.parseColor("#FFC739"), AppUtils.dipToPixel(1)));
        vb.viewProgressBg.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#33ffffff"), AppUtils.dipToPixel(5)));
        vb.viewLine.setBackground(GradientDrawables.hexSolid("#5C42F7", 2.0F));
        vb.viewLine1.setBackground(GradientDrawables.hexSolid("#5C42F7", 2.0F));
        vb.viewRank1.setBackground(GradientDrawables.hexSolid("#ffffff", 10.0F));
        vb.viewRank2.setBackground(GradientDrawables.hexSolid("#ffffff", 10.0F));
        vb.viewProgress.setBackground(GradientDrawables.hexHorizontalGradient("#FFE96C", "#FFB218", 5));

        // Both cards get their design width and height, converted to pixels, together with the
        // same 375 dp base value. That gives 375 by 162 dp for the top card and 351 by 358 dp for
        // the bottom one.
        AppUtils.applyScaleToView(vb.clTop, AppUtils.dipToPixelFloat(375.0F), AppUtils.dipToPixelFloat(162.0F), AppUtils.dipToPixelFloat(375.0F));
        AppUtils.applyScaleToView(vb.clBottom, AppUtils.dipToPixelFloat(351.0F), AppUtils.dipToPixelFloat(358.0F), AppUtils.dipToPixelFloat(375.0F));

        // Without arguments the cards keep their layout defaults, and clubId stays null until
        // showClubInfo runs.
        if (getArguments() != null) {
            showClubInfo(getArguments().getParcelable("PARCELABLE"));
        }
    }

    /**
     * Does nothing for a null result. It changes the result's supporter and star lists in place by
     * appending placeholders. A second call with the same result therefore adds nothing, because
     * both lists already hold four or more entries.
     */
    public void showClubInfo(ClubDetailResult result) {
        if (result != null) {
            if (result.clubInfo != null) {
                clubId = result.clubInfo.clubId;
            }
            List<ClubDetailResult.ClubSupporterBean> supporter = result.supporter;
            if (supporter != null) {
                int size = supporter.size();
                // Pads short lists to four entries. With one supporter, the loop runs 4 - 1 = 3
                // times and appends three empty beans. A list of four or more is left unchanged.
                // The empty beans have a null userInfo, which the adapter draws as a placeholder
                // slot.
                if (size < 4) {
                    for (int i = 0; i < 4 - size; i++) {
                        result.supporter.add(new ClubDetailResult.ClubSupporterBean());
                    }
                }
                // true selects the supporter styling. The star list below passes false and gets
                // the star icon and the pink gradient.
                vb.rvSupporter.setAdapter(new ClubSupporterAdapter(context, result.supporter, true));
            }
            List<ClubDetailResult.ClubSupporterBean> star = result.star;
            if (star != null) {
                int size = star.size();
                if (size < 4) {
                    for (int i = 0; i < 4 - size; i++) {
                        result.star.add(new ClubDetailResult.ClubSupporterBean());
                    }
                }
                vb.rvRank.setAdapter(new ClubSupporterAdapter(context, result.star, false));
            }
            if (result.userInfo != null) {
                ILFactory.getLoader().loadCircle(result.userInfo.avatar, vb.ivClubCreator);
                // The creator's numeric user id is converted to a string before the profile is
                // opened.
                vb.ivClubCreator.setOnClickListener(v -> ChatServiceLocator.openProfile(context, String.valueOf(result.userInfo.userid)));
                vb.tvClubCreator.setText(GradientDrawables.gradientText(result.userInfo.nickname, new String[]{"#FFEFA9","#FFC812"}));
            }

            ClubLevelBean grade = result.grade;
            if (grade != null) {
                vb.tvClubLevelName.setText(grade.name);
                // A value of 0 hides the fill with INVISIBLE, so the bar keeps its place in the
                // layout.
                if (result.grade.value == 0) {
                    vb.viewProgress.setVisibility(View.INVISIBLE);
                } else {
                    vb.viewProgress.setVisibility(View.VISIBLE);
                    // The fill height is 180 dp in pixels times getProgress(). If getProgress()
                    // returns 0.5, the fill is half of 180 dp, that is 90 dp in pixels.
                    AppUtils.setViewHeight(vb.viewProgress, (int) (AppUtils.dipToPixel(180) * result.grade.getProgress()));
                }
                // Levels 1 to 3 each have their own background. Any other level, including 0 or
                // anything above 3, falls to the level 4 image.
                switch (result.grade.level) {
                    case 1:
                        vb.clTop.setBackgroundResource(R.drawable.icon_club_level_1_bg);
                        break;
                    case 2:
                        vb.clTop.setBackgroundResource(R.drawable.icon_club_level_2_bg);
                        break;
                    case 3:
                        vb.clTop.setBackgroundResource(R.drawable.icon_club_level_3_bg);
                        break;
                    default:
                        vb.clTop.setBackgroundResource(R.drawable.icon_club_level_4_bg);
                }
                vb.tvTotal.setText(String.valueOf(result.grade.total));
                vb.tvProgress.setText(String.valueOf(result.grade.value));
                // Plays the level animation for the same level value that chose the background.
                ChatRoomUiHelper.playClubLevelSvga(vb.ivClubLevel, result.grade.level);
            }
        }
    }

    /**
     * Resets margins, padding, background and visibility on every call before applying the
     * position, so nothing carries over from the previous page. For any position other than 1 or
     * 3, both cards stay hidden and an empty grey refreshLayout with no margins is shown. The
     * params object is changed in place and only takes effect through the setLayoutParams call at
     * the end.
     */
    public void showPage(int position) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) vb.refreshLayout.getLayoutParams();
        vb.refreshLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        vb.refreshLayout.setVisibility(View.VISIBLE);
        vb.refreshLayout.setPadding(0, 0, 0, 0);
        params.setMarginStart(0);
        params.setMarginEnd(0);
        params.bottomMargin = 0;
        vb.clTop.setVisibility(View.GONE);
        vb.clBottom.setVisibility(View.GONE);
        int radius = AppUtils.dipToPixel(10);
        int margin = AppUtils.dipToPixel(12);
        switch (position) {
            case 1:
                vb.clTop.setVisibility(View.VISIBLE);
                vb.clBottom.setVisibility(View.VISIBLE);
                vb.refreshLayout.setVisibility(View.GONE);
                break;
            case 3:
                // Position 3 insets the card 12 dp on each side and lifts it 70 dp from the
                // bottom. The bottom padding equals the 10 dp corner radius of the white rounded
                // background.
                params.setMarginStart(margin);
                params.setMarginEnd(margin);
                vb.refreshLayout.setPadding(0, 0, 0, radius);
                params.bottomMargin = AppUtils.dipToPixel(70);
                vb.refreshLayout.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, radius));
                vb.refreshLayout.setEnableRefresh(false);
                vb.refreshLayout.setEnableLoadMore(false);
                // On the first visit the presenter loads tasks and the result arrives later in
                // taskList. Later visits clear the list's child views and reattach the adapter
                // that already exists.
                if (taskAdapter == null) {
                    getP().loadTaskList();
                } else {
                    vb.rvContent.removeAllViews();
                    vb.rvContent.setAdapter(taskAdapter);
                }
                break;
        }
        vb.refreshLayout.setLayoutParams(params);
    }

    /**
     * Only shows the dialog with the rewards of a box claim. It does not change the box header.
     */
    public void taskBoxReward(List<RewardItemBean> rewardItemBeanList) {
        new ClubTaskRewardDialog(context).showRewards(rewardItemBeanList);
    }

    /**
     * Only the first call has any effect, and later calls are ignored even when they bring new
     * data. The blank TaskBean inserted at index 0 fills the slot that the adapter draws as the
     * box header, so the real tasks start at position 1. This changes the caller's list. A box tap
     * passes the box level to claimSignReward, and a task tap passes taskBean.task to
     * claimTaskReward.
     */
    public void taskList(List<TaskBean> taskBeanList, TaskResult.ClubBoxBean clubBox) {
        if (taskAdapter == null) {
            taskBeanList.add(0, new TaskBean());
            taskAdapter = new ClubTaskAdapter(context, screenWidth, taskBeanList, clubBox);
            taskAdapter.setBoxListener(level -> {
                if (level != null) {
                    getP().claimSignReward(level);
                }
            });
            taskAdapter.setListener(taskBean -> {
                if (taskBean != null) {
                    getP().claimTaskReward(taskBean.task);
                }
            });
            vb.rvContent.setAdapter(taskAdapter);
        }
    }

    /**
     * After the dialog, the new point total is pushed into the header row, which recomputes box
     * states and the progress fill. If the task list was never built, only the dialog appears.
     */
    public void taskReward(List<RewardItemBean> rewardItemBeanList, int totalPoints) {
        new ClubTaskRewardDialog(context).showRewards(rewardItemBeanList);
        if (taskAdapter != null) {
            taskAdapter.setPoint(totalPoints);
        }
    }

    /**
     * Draws one four-or-more slot ranking list. isSupporter picks the badge icon, the gradient and
     * the numbered images for the first three positions.
     */
    private static class ClubSupporterAdapter extends BaseVbAdapter<ItemClubSupporterBinding, ClubDetailResult.ClubSupporterBean> {
        private final boolean isSupporter;
        private final Drawable starIcon;
        private final Drawable pointIcon;

        public ClubSupporterAdapter(Context context, @Nullable List<ClubDetailResult.ClubSupporterBean> data, boolean isSupporter) {
            super(context, com.chat.voice.R.layout.item_club_supporter, data);
            this.isSupporter = isSupporter;
            // Both icons get 12 dp bounds here because setCompoundDrawables draws a drawable with
            // the bounds it already has.
            starIcon = ContextCompat.getDrawable(context, R.drawable.icon_club_star);
            if (starIcon != null) {
                starIcon.setBounds(0, 0, AppUtils.dipToPixel(12), AppUtils.dipToPixel(12));
            }
            pointIcon = ContextCompat.getDrawable(context, R.drawable.icon_club_point_reward);
            if (pointIcon != null) {
                pointIcon.setBounds(0, 0, AppUtils.dipToPixel(12), AppUtils.dipToPixel(12));
            }
        }

        /**
         * Reached only for entries with a userInfo, because convert sets this listener only in
         * that branch. The userid is passed without conversion.
         */
        private void onAvatarClick(ClubDetailResult.ClubSupporterBean supporterBean, View item) {
            ChatServiceLocator.openProfile(mContext, supporterBean.userInfo.userid);
        }

        @Override
        protected void convert(ItemClubSupporterBinding binding, ClubDetailResult.ClubSupporterBean item, int position) {
            if (isSupporter) {
                binding.tvPoints.setBackground(GradientDrawables.hexHorizontalGradient("#FFA534", "#FF6A09", 50));
                binding.tvPoints.setCompoundDrawables(pointIcon, null, null, null);
            } else {
                binding.tvPoints.setBackground(GradientDrawables.hexHorizontalGradient("#E797FF", "#F13AFE", 50));
                binding.tvPoints.setCompoundDrawables(starIcon, null, null, null);
            }
            // Placeholder entries from the padding in showClubInfo take the else branch: the
            // points read "0", the name comes from a string resource and the avatar image is
            // cleared.
            if (item.userInfo != null) {
                binding.tvPoints.setText(item.value);
                ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivSupporterHead);
                binding.ivSupporterHead.setOnClickListener(v -> onAvatarClick(item, v));
                binding.tvName.setText(item.userInfo.nickname);
            } else {
                binding.tvPoints.setText("0");
                binding.tvName.setText(mContext.getString(R.string.HU_APP_KEY_1386));
                binding.ivSupporterHead.setImageResource(0);
            }
            // Positions 0 to 2 get a numbered badge, ring and rank image for their list. Position
            // 3 and beyond clear the ring and rank and show icon_club_supporter_4, whichever list
            // is being drawn.
            switch (position) {
                case 0:
                    if (isSupporter) {
                        binding.ivSupporter.setImageResource(R.drawable.icon_club_supporter_1);
                    } else {
                        binding.ivSupporter.setImageResource(R.drawable.icon_club_star_1);
                    }
                    binding.ivRing.setImageResource(R.drawable.icon_club_ring_1);
                    binding.ivRank.setImageResource(R.drawable.icon_club_rank_1);
                    break;
                case 1:
                    if (isSupporter) {
                        binding.ivSupporter.setImageResource(R.drawable.icon_club_supporter_2);
                    } else {
                        binding.ivSupporter.setImageResource(R.drawable.icon_club_star_2);
                    }
                    binding.ivRing.setImageResource(R.drawable.icon_club_ring_2);
                    binding.ivRank.setImageResource(R.drawable.icon_club_rank_2);
                    break;
                case 2:
                    if (isSupporter) {
                        binding.ivSupporter.setImageResource(R.drawable.icon_club_supporter_3);
                    } else {
                        binding.ivSupporter.setImageResource(R.drawable.icon_club_star_3);
                    }
                    binding.ivRing.setImageResource(R.drawable.icon_club_ring_3);
                    binding.ivRank.setImageResource(R.drawable.icon_club_rank_3);
                    break;
                default:
                    binding.ivRing.setImageResource(0);
                    binding.ivRank.setImageResource(0);
                    binding.ivSupporter.setImageResource(R.drawable.icon_club_supporter_4);
            }
        }
    }

    /**
     * Row 0 is built from clubBox as a progress bar with up to four reward boxes. Every other row
     * is a TaskBean with an action button. clubBox is changed in place, both by the status
     * promotion in bindTaskBox and by setPoint.
     */
    private static class ClubTaskAdapter extends BaseVbAdapter<ItemClubTaskBinding, TaskBean> {
        /**
         * Gets the tapped box's level after onBoxFetch has marked it opened.
         */
        private Callback<Integer> boxListener;
        private final TaskResult.ClubBoxBean clubBox;
        private final Drawable pointRewardIcon;
        private final int progressWidth;
        private final int boxHeight;

        public ClubTaskAdapter(Context context, int screenWidth, @Nullable List<TaskBean> data, TaskResult.ClubBoxBean clubBox) {
            super(context, com.chat.voice.R.layout.item_club_task, data);
            this.clubBox = clubBox;
            pointRewardIcon = ContextCompat.getDrawable(context, R.drawable.icon_club_point_reward);
            if (pointRewardIcon != null) {
                int width = AppUtils.dipToPixel(12);
                pointRewardIcon.setBounds(0, 0, width, width);
            }
            // The progress bar spans the screen width minus 112 dp. The header height scales 165
            // by screenWidth / 375. For example, a 1080 px screen gives 1080 × 165 / 375 = 475.2,
            // which is cut to 475 px.
            progressWidth = screenWidth - AppUtils.dipToPixel(112);
            boxHeight = (int) (screenWidth * 165 / 375f);
        }

        /**
         * Forwards the task to the listener, which starts the claim, then sets status 2 on the
         * bean and redraws its row. The button therefore switches to its disabled grey state at
         * once, without waiting for the reply.
         */
        private void onTaskGo(TaskBean task, int position, View view) {
            if (simpleListener != null) {
                simpleListener.onCallBack(task);
            }
            task.status = 2;
            notifyItemChanged(position);
        }

        /**
         * Taps on a box that cannot be fetched do nothing. A fetchable box is marked status 2
         * locally, shows the open image for its level (levels other than 1 to 3 use the level 4
         * image) and reports boxBean.level to boxListener.
         */
        private void onBoxFetch(TaskResult.BoxBean boxBean, int level, SVGAImageView box, View v) {
            if (boxBean.canFetch()) {
                boxBean.status = 2;
                int icon;
                switch (level) {
                    case 1:
                        icon = R.drawable.icon_club_task_box_open_1;
                        break;
                    case 2:
                        icon = R.drawable.icon_club_task_box_open_2;
                        break;
                    case 3:
                        icon = R.drawable.icon_club_task_box_open_3;
                        break;
                    default:
                        icon = R.drawable.icon_club_task_box_open_4;
                }
                box.setImageResource(icon);
                if (boxListener != null) {
                    boxListener.onCallBack(boxBean.level);
                }
            }
        }

        /**
         * Binds the first box in clubBox.list whose level matches. A fetchable box plays an SVGA
         * animation loaded from the CDN "others" path, named by putting the level string into the
         * file template. Any other box shows a static image that is open or closed according to
         * isFetched(). A level outside 1 to 4 leaves icon at 0, which clears the image. The click
         * listener is cleared first, so a view with no matching box keeps no listener from an
         * earlier bind.
         */
        private void bindBoxImage(int level, SVGAImageView box) {
            if (clubBox == null || clubBox.list == null) {
                return;
            }
            box.setOnClickListener(null);
            for (TaskResult.BoxBean itemBox : clubBox.list) {
                if (itemBox.level == level) {
                    int icon = 0;
                    if (itemBox.canFetch()) {
                        String fileName = AppUtils.replacePlaceholder("club_task_box_{^#^}.svga", String.valueOf(level));
                        String url = CdnUrls.buildResourceUrl(fileName, "others");
                        SvgaPlayerManager.getInstance().play(SvgBean.build(url), box);
                    } else {
                        switch (level) {
                            case 1:
                                icon = itemBox.isFetched() ? R.drawable.icon_club_task_box_open_1 : R.drawable.icon_club_task_box_1;
                                break;
                            case 2:
                                icon = itemBox.isFetched() ? R.drawable.icon_club_task_box_open_2 : R.drawable.icon_club_task_box_2;
                                break;
                            case 3:
                                icon = itemBox.isFetched() ? R.drawable.icon_club_task_box_open_3 : R.drawable.icon_club_task_box_3;
                                break;
                            case 4:
                                icon = itemBox.isFetched() ? R.drawable.icon_club_task_box_open_4 : R.drawable.icon_club_task_box_4;
                                break;
                        }
                        box.setImageResource(icon);
                    }
                    box.setOnClickListener(v -> onBoxFetch(itemBox, level, box, v));
                    return;
                }
            }
        }

        /**
         * Shows the header and hides the task content of the shared row layout. The boxes are
         * bound one by one, only as far as the list reaches. The dots and the progress fill are
         * positioned only when the list holds at least four boxes, so with fewer boxes they keep
         * their layout defaults.
         */
        private void bindTaskBox(ItemClubTaskBinding binding) {
            binding.clItem.setVisibility(View.GONE);
            binding.clTaskBox.setVisibility(View.VISIBLE);
            if (clubBox != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.clTaskBox.getLayoutParams();
                params.height = boxHeight;
                binding.clTaskBox.setLayoutParams(params);

                binding.whiteDot1.setBackground(GradientDrawables.solidOval(Color.WHITE));
                binding.whiteDot2.setBackground(GradientDrawables.solidOval(Color.WHITE));
                binding.whiteDot3.setBackground(GradientDrawables.solidOval(Color.WHITE));
                binding.whiteDot4.setBackground(GradientDrawables.solidOval(Color.WHITE));

                int redColor = Color.parseColor("#FA2007");
                binding.redDot1.setBackground(GradientDrawables.solidOval(redColor));
                binding.redDot2.setBackground(GradientDrawables.solidOval(redColor));
                binding.redDot3.setBackground(GradientDrawables.solidOval(redColor));
                binding.redDot4.setBackground(GradientDrawables.solidOval(redColor));

                binding.viewBottomShadow.setBackground(GradientDrawables.hexSolid("#3dffffff", 8.0F));
                binding.taskProgressBg.setBackground(GradientDrawables.hexSolid("#33ffffff", 8.0F));
                binding.taskProgress.setBackground(GradientDrawables.hexHorizontalGradient("#FFFBCE", "#FFEE39", 8));
                binding.tvPoints.setText(String.valueOf(clubBox.point));
                if (clubBox.list != null) {
                    int size = clubBox.list.size();
                    if (size > 0) {
                        TaskResult.BoxBean boxBean = clubBox.list.get(0);
                        // A box with status 0 is promoted to 1 once the club's points reach its
                        // threshold. For example, 250 points against a 200-point box promotes it.
                        // Statuses are never lowered here, and the change stays on the shared
                        // BoxBean.
                        if (boxBean.status == 0 && clubBox.point >= boxBean.points) {
                            boxBean.status = 1;
                        }
                        bindBoxImage(boxBean.level, binding.ivBox1);
                        binding.tvPoint1.setText(String.valueOf(boxBean.points));
                        if (size > 1) {
                            boxBean = clubBox.list.get(1);
                            if (boxBean.status == 0 && clubBox.point >= boxBean.points) {
                                boxBean.status = 1;
                            }
                            bindBoxImage(boxBean.level, binding.ivBox2);
                            binding.tvPoint2.setText(String.valueOf(boxBean.points));
                            if (size > 2) {
                                boxBean = clubBox.list.get(2);
                                if (boxBean.status == 0 && clubBox.point >= boxBean.points) {
                                    boxBean.status = 1;
                                }
                                bindBoxImage(boxBean.level, binding.ivBox3);
                                binding.tvPoint3.setText(String.valueOf(boxBean.points));
                                if (size > 3) {
                                    boxBean = clubBox.list.get(3);
                                    if (boxBean.status == 0 && clubBox.point >= boxBean.points) {
                                        boxBean.status = 1;
                                    }
                                    bindBoxImage(boxBean.level, binding.ivBox4);
                                    binding.tvPoint4.setText(String.valueOf(boxBean.points));

                                    // 5 dp is half of a progress dot. The dot offsets below
                                    // subtract it, or twice it for the first dot.
                                    int halfDot = AppUtils.dipToPixel(5);
                                    // width of the progress span for one point, as the fourth box's points fill it
                                    float subProgressWidth = progressWidth * 1f / clubBox.list.get(3).points;
                                    ConstraintLayout.LayoutParams dotParams1 = (ConstraintLayout.LayoutParams) binding.whiteDot1.getLayoutParams();
                                    dotParams1.setMarginStart((int) (clubBox.list.get(0).points * subProgressWidth) - halfDot * 2);
                                    binding.whiteDot1.setLayoutParams(dotParams1);

                                    ConstraintLayout.LayoutParams dotParams2 = (ConstraintLayout.LayoutParams) binding.whiteDot2.getLayoutParams();
                                    // Each middle dot is placed in proportion to its box's points.
                                    // With 200 of 1000 points on a 650 px bar, that gives 130 px,
                                    // minus half a dot (5 dp). The first dot instead subtracts a
                                    // full dot width.
                                    dotParams2.setMarginStart((int) (clubBox.list.get(1).points * subProgressWidth) - halfDot);
                                    binding.whiteDot2.setLayoutParams(dotParams2);

                                    ConstraintLayout.LayoutParams dotParams3 = (ConstraintLayout.LayoutParams) binding.whiteDot3.getLayoutParams();
                                    dotParams3.setMarginStart((int) (clubBox.list.get(2).points * subProgressWidth) - halfDot);
                                    binding.whiteDot3.setLayoutParams(dotParams3);

                                    ConstraintLayout.LayoutParams dotParams4 = (ConstraintLayout.LayoutParams) binding.whiteDot4.getLayoutParams();
                                    // The fourth dot sits at the end of the bar, which is where
                                    // its own points would place it, because the per-point width
                                    // is scaled to those points.
                                    dotParams4.setMarginStart(progressWidth - halfDot);
                                    binding.whiteDot4.setLayoutParams(dotParams4);
                                    // Zero points hides the fill. Otherwise the fill width is
                                    // progressWidth times getRate(). For example, a rate of 0.4 on
                                    // a 650 px bar gives 260 px.
                                    if (clubBox.point == 0) {
                                        binding.taskProgress.setVisibility(View.GONE);
                                    } else {
                                        binding.taskProgress.setVisibility(View.VISIBLE);
                                        ConstraintLayout.LayoutParams progressParams = (ConstraintLayout.LayoutParams) binding.taskProgress.getLayoutParams();
                                        progressParams.width = (int) (progressWidth * clubBox.getRate());
                                        binding.taskProgress.setLayoutParams(progressParams);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        @Override
        protected void convert(ItemClubTaskBinding binding, TaskBean item, int position) {
            if (position == 0) {
                bindTaskBox(binding);
            } else {
                binding.clItem.setVisibility(View.VISIBLE);
                binding.clTaskBox.setVisibility(View.GONE);
                binding.clItem.setBackground(GradientDrawables.hexSolid("#F5F8FF", 8.0F));
                binding.tvPointsReward.setBackground(GradientDrawables.hexHorizontalGradient("#FFA635", "#FF6A09", 50));
                binding.tvPointsReward.setCompoundDrawables(pointRewardIcon, null, null, null);
                ILFactory.getLoader().loadNet(binding.ivIcon, item.icon, ILoader.Options.defaultCenterOptions());
                binding.tvTitle.setText(item.desc);
                // The complete text is appended straight after the description in the same title
                // view.
                if (!TextUtils.isEmpty(item.complete)) {
                    binding.tvTitle.append(item.complete);
                }
                // Only the first reward's value is shown. With no rewards, the reward label keeps
                // whatever text the row had before.
                if (item.reward != null && !item.reward.isEmpty()) {
                    binding.tvPointsReward.setText(item.reward.get(0).value);
                }

                // Resets the finish mark and the enabled state on every bind, because rows are
                // reused and status 2 disables the button.
                binding.ivFinish.setVisibility(View.GONE);
                binding.tvGo.setEnabled(true);
                // Status 0 makes the button open the task's link through LinkDispatcher. Status 1
                // shows the finish mark, and a tap calls onTaskGo to claim. Status 2 shows a grey
                // disabled button.
                switch (item.status) {
                    case 0:
                        binding.tvGo.setOnClickListener(view -> {
                            if (item.link != null) {
                                LinkDispatcher.handleLink(mContext, item.link);
                            }
                        });
                        binding.tvGo.setText(mContext.getString(R.string.HU_APP_KEY_215));
                        binding.tvGo.setBackgroundResource(R.drawable.shape_btn_theme);
                        break;
                    case 1:
                        binding.tvGo.setOnClickListener(v -> onTaskGo(item, position, v));
                        binding.tvGo.setText("");
                        binding.tvGo.setBackground(GradientDrawables.hexHorizontalGradient("#FFA635", "#FF6A09", 50));
                        binding.ivFinish.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        binding.tvGo.setText(mContext.getString(R.string.HU_APP_KEY_513));
                        binding.tvGo.setBackground(GradientDrawables.hexSolid("#BDBDBD", 50.0F));
                        binding.tvGo.setEnabled(false);
                        break;
                }
            }
        }

        public void setBoxListener(Callback<Integer> boxListener) {
            this.boxListener = boxListener;
        }

        /**
         * Updates the club's point total and rebinds only row 0. This reruns the box promotion and
         * the fill width. It does nothing when there is no clubBox.
         */
        public void setPoint(int point) {
            if (clubBox != null) {
                clubBox.point = point;
                notifyItemChanged(0);
            }
        }

        /**
         * Row 0 is rebuilt from clubBox each time it attaches to the window, using a binding made
         * from the existing item view. This happens, for example, when it scrolls back into view
         * or the adapter is reattached by showPage.
         */
        @Override
        public void onViewAttachedToWindow(BaseViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            if (holder.getLayoutPosition() == 0) {
                bindTaskBox(ItemClubTaskBinding.bind(holder.itemView));
            }
        }
    }
}
