/*
 * Bottom sheet that shows crystal levels: the current level's heart, a rules page, and for a
 * chosen level either a top-three avatar rank or a progress bar with up to five reward icons.
 * setCrystalInfo loads a full result, resets the animation queue and shows the bean that matches
 * the current level. updateCrystal patches one level's values and may queue a new progress
 * animation, and the heart buttons switch the level shown. Progress values pass through
 * pendingBeans: playNextProgress animates the head of the queue, and onProgressAnimate calls it
 * again when an animation ends, so queued values play one after another.
 */
package com.chat.voice.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.bean.CrystalInfoBean;
import com.chat.common.bean.CrystalInfoResult;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogCrystalInfoBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

import java.util.ArrayList;
import java.util.List;

public class CrystalInfoDialog extends BaseVbDialog<DialogCrystalInfoBinding, String> {

    /**
     * Level of the bean shown last; updateCrystal animates an update only when it is for this
     * level.
     */
    private int currentLevel;
    /**
     * Last full result from setCrystalInfo. The heart clicks read its list by index 0 to 2, and
     * updateCrystal patches its entries in place.
     */
    private CrystalInfoResult crystalInfo;
    // progress values waiting to be animated, played one after another
    private List<CrystalInfoBean> pendingBeans;
    /**
     * Pixel width of a full bar: the screen width minus 40dp, set in initViews.
     */
    private int progressMaxWidth;
    /**
     * Bar width in pixels of the last animation target, not the live animated width; the next
     * animation starts from it.
     */
    private int shownProgress;
    /**
     * True while a chain of queued animations is running; a newly queued item starts playback only
     * when this is false.
     */
    private boolean animating;
    /**
     * Most recent animator, kept so that setCrystalInfo can cancel it.
     */
    private ValueAnimator progressAnimator;

    public CrystalInfoDialog(Activity activity) {
        super(activity, R.style.no_bg_dialog);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    /**
     * Each heart shows the list entry at a fixed index, while the highlight follows bean.level, so
     * the two match only when entry i has level i+1.
     */
    private void onHeart1Click(View v) {
        showCrystal(crystalInfo.list.get(0));
    }

    private void onHeart2Click(View v) {
        showCrystal(crystalInfo.list.get(1));
    }

    private void onHeart3Click(View v) {
        showCrystal(crystalInfo.list.get(2));
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden panel's space reserved in the layout.
     */
    private void showRules(View v) {
        binding.llContent.setVisibility(View.INVISIBLE);
        binding.llRules.setVisibility(View.VISIBLE);
    }

    private void showContent(View v) {
        binding.llContent.setVisibility(View.VISIBLE);
        binding.llRules.setVisibility(View.INVISIBLE);
    }

    /**
     * On each frame, the bar width becomes the animated value and the tag's start margin is set so
     * that its centre sits at the bar end, shifted by 15dp. Example: at density 2 with a value of
     * 400px, the tag is 68px and 15dp is 30px, so the margin is 400 - 34 + 30 = 396px.
     */
    private void onProgressAnimate(FrameLayout.LayoutParams layoutParams, int tagWidth, ViewGroup.LayoutParams layoutParamsProgress, int dis,
                                   ValueAnimator animation) {
        Integer value = (Integer) animation.getAnimatedValue();
        layoutParams.setMarginStart(value - tagWidth / 2 + AppUtils.dipToPixel(15));
        binding.ivProgressTag.setLayoutParams(layoutParams);
        layoutParamsProgress.width = value;
        binding.flProgress.setLayoutParams(layoutParamsProgress);
        // On the final frame the next queued value starts, which chains the queue.
        if (animation.getAnimatedFraction() >= 1f) {
            playNextProgress();
        }
    }

    /**
     * All three heart highlights are cleared first, so a bean with a level outside 1 to 3 leaves
     * none highlighted, and a null bean only clears them.
     */
    private void showCrystal(CrystalInfoBean bean) {
        binding.ivCrystalHeart1.setBackgroundResource(0);
        binding.ivCrystalHeart2.setBackgroundResource(0);
        binding.ivCrystalHeart3.setBackgroundResource(0);
        if (bean != null) {
            currentLevel = bean.level;
            // Rank and reward images are cleared first, so slots beyond the new list's size show
            // nothing instead of the previous bean's pictures.
            binding.ivRankHead1.setImageResource(0);
            binding.ivRankHead2.setImageResource(0);
            binding.ivRankHead3.setImageResource(0);
            binding.ivReward1.setImageResource(0);
            binding.ivReward2.setImageResource(0);
            binding.ivReward3.setImageResource(0);
            binding.ivReward4.setImageResource(0);
            binding.ivReward5.setImageResource(0);

            switch (bean.level) {
                case 1:
                    binding.ivCrystalHeart1.setBackgroundResource(R.drawable.icon_room_crystal_shine_bg);
                    break;
                case 2:
                    binding.ivCrystalHeart2.setBackgroundResource(R.drawable.icon_room_crystal_shine_bg);
                    break;
                case 3:
                    binding.ivCrystalHeart3.setBackgroundResource(R.drawable.icon_room_crystal_shine_bg);
                    break;
            }

            // Rank mode resets shownProgress so that the next progress animation grows from zero;
            // no animation is queued in this mode.
            if (bean.showRank()) {
                shownProgress = 0;
                binding.llCrystalReward.setVisibility(View.GONE);
                binding.flCrystalRank.setVisibility(View.VISIBLE);
                // Up to three avatars are shown, and any further entries are ignored.
                int size = bean.rank.size();
                if (size > 0) {
                    ILFactory.getLoader().loadCircle(bean.rank.get(0).avatar, binding.ivRankHead1);
                }
                if (size > 1) {
                    ILFactory.getLoader().loadCircle(bean.rank.get(1).avatar, binding.ivRankHead2);
                }
                if (size > 2) {
                    ILFactory.getLoader().loadCircle(bean.rank.get(2).avatar, binding.ivRankHead3);
                }
            } else {
                // Progress mode queues the bean instead of animating it directly, so while a chain
                // is running this value plays after the ones already queued.
                pendingBeans.add(bean);
                if (!animating) {
                    playNextProgress();
                }

                binding.flCrystalRank.setVisibility(View.GONE);
                binding.llCrystalReward.setVisibility(View.VISIBLE);
                // Up to five reward icons are shown; a null reward list leaves all five slots
                // empty.
                List<RewardItemBean> reward = bean.reward;
                if (reward != null) {
                    int size = reward.size();
                    if (size > 0) {
                        ILFactory.getLoader().loadNet(binding.ivReward1, bean.reward.get(0).icon, ILoader.Options.defaultCenterOptions());
                    }
                    if (size > 1) {
                        ILFactory.getLoader().loadNet(binding.ivReward2, bean.reward.get(1).icon, ILoader.Options.defaultCenterOptions());
                    }
                    if (size > 2) {
                        ILFactory.getLoader().loadNet(binding.ivReward3, bean.reward.get(2).icon, ILoader.Options.defaultCenterOptions());
                    }
                    if (size > 3) {
                        ILFactory.getLoader().loadNet(binding.ivReward4, bean.reward.get(3).icon, ILoader.Options.defaultCenterOptions());
                    }
                    if (size > 4) {
                        ILFactory.getLoader().loadNet(binding.ivReward5, bean.reward.get(4).icon, ILoader.Options.defaultCenterOptions());
                    }
                }
            }
        }
    }

    /**
     * Takes the head of the queue and animates the bar from shownProgress to progressMaxWidth
     * times the bean's progress over 600ms. Example: with a 1000px width, shownProgress 300 and
     * progress 0.45, the target is 450 and the bar animates from 300 to 450. If the new target is
     * below the last one, for example 200 after 450, the bar restarts from 0. An empty queue
     * clears animating and ends the chain.
     */
    private void playNextProgress() {
        if (pendingBeans.size() > 0) {
            animating = true;
            final ViewGroup.LayoutParams layoutParamsProgress = binding.flProgress.getLayoutParams();
            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.ivProgressTag.getLayoutParams();
            CrystalInfoBean next = pendingBeans.remove(0);
            float progress = next.getProgress();
            // The cast truncates, so 0.4567 of 1000px gives 456.
            int dis = (int) (progressMaxWidth * progress);
            if (shownProgress > dis) {
                shownProgress = 0;
            }
            int tagWidth = AppUtils.dipToPixel(34);
            ValueAnimator valueAnimator = ValueAnimator.ofInt(shownProgress, dis);
            valueAnimator.setDuration(600);
            valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            valueAnimator.addUpdateListener(animation -> onProgressAnimate(layoutParams, tagWidth, layoutParamsProgress, dis, animation));
            progressAnimator = valueAnimator;
            valueAnimator.start();
            // Recorded as soon as the animation starts, and used as the start point of the next
            // queued animation.
            shownProgress = dis;
        } else {
            animating = false;
        }
    }

    /**
     * Null info is ignored and the previous state is kept. Otherwise it returns to the content
     * page and sets the large heart by level 1 to 3; other levels keep the current image. It then
     * rebuilds the rule text one line per entry and shows the first list entry whose level equals
     * info.level.
     */
    public void setCrystalInfo(CrystalInfoResult info) {
        if (info != null) {
            crystalInfo = info;
            binding.llContent.setVisibility(View.VISIBLE);
            binding.llRules.setVisibility(View.INVISIBLE);
            switch (info.level) {
                case 1:
                    binding.ivCrystalHeart.setImageResource(R.drawable.icon_room_crystal_heart_blue);
                    break;
                case 2:
                    binding.ivCrystalHeart.setImageResource(R.drawable.icon_room_crystal_heart_orange);
                    break;
                case 3:
                    binding.ivCrystalHeart.setImageResource(R.drawable.icon_room_crystal_heart_red);
                    break;
            }
            // A null rule list leaves the previous rule text in place.
            if (info.rule != null) {
                binding.tvRule.setText("");
                for (String s : info.rule) {
                    binding.tvRule.append(s);
                    binding.tvRule.append("\n");
                }
            }
            // Cancelling the running animation and dropping queued items means nothing chains into
            // data from the previous info.
            if (progressAnimator != null) {
                progressAnimator.cancel();
            }
            animating = false;
            pendingBeans.clear();
            // A null list, or a list with no matching level, leaves the previous rank or reward
            // panel on screen.
            List<CrystalInfoBean> list = info.list;
            if (list != null) {
                for (CrystalInfoBean bean : list) {
                    if (bean.level == info.level) {
                        showCrystal(bean);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Copies value and maxValue into the stored bean with the same level, and queues the incoming
     * bean for animation only if that level is the one currently shown. A changed overall level is
     * stored and reported through callback with an empty string. Calls made before setCrystalInfo
     * are ignored.
     */
    public void updateCrystal(CrystalInfoBean bean) {
        if (crystalInfo != null) {
            List<CrystalInfoBean> list = crystalInfo.list;
            if (list != null) {
                for (CrystalInfoBean crystalInfoBean : list) {
                    if (bean.level == crystalInfoBean.level) {
                        crystalInfoBean.value = bean.value;
                        crystalInfoBean.maxValue = bean.maxValue;

                        if (bean.level == currentLevel) {
                            pendingBeans.add(bean);
                            if (!animating) {
                                playNextProgress();
                            }
                        }
                        // Only the first entry with a matching level is updated.
                        break;
                    }
                }
            }
            if (crystalInfo.level != bean.level) {
                crystalInfo.level = bean.level;
                if (callback != null) {
                    callback.onCallBack("");
                }
            }
        }
    }

    @Override
    protected void initViews() {
        // The queue is created here. showCrystal, playNextProgress and updateCrystal use it
        // without a null check, so initViews must have run before them.
        pendingBeans = new ArrayList<>();
        int r = AppUtils.dipToPixel(8);
        binding.ivBg.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#4DDDFC"), Color.parseColor("#2D79E7"),
                0.0F));
        binding.ivRankHead1.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2), Color.parseColor("#FFE358")));
        binding.ivRankHead2.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2), Color.parseColor("#D8DCE0")));
        binding.ivRankHead3.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2), Color.parseColor("#DBBEAE")));
        binding.flReward1.setBackground(GradientDrawables.solidStrokedRect(r, Color.parseColor("#378DFD"),
                Color.parseColor("#3997F1"), AppUtils.dipToPixel(2)));
        binding.ivReward2.setBackground(GradientDrawables.solidStrokedRect(r, Color.parseColor("#378DFD"),
                Color.parseColor("#3997F1"), AppUtils.dipToPixel(2)));
        binding.ivReward3.setBackground(GradientDrawables.solidStrokedRect(r, Color.parseColor("#378DFD"),
                Color.parseColor("#3997F1"), AppUtils.dipToPixel(2)));
        binding.ivReward4.setBackground(GradientDrawables.solidStrokedRect(r, Color.parseColor("#378DFD"),
                Color.parseColor("#3997F1"), AppUtils.dipToPixel(2)));
        binding.ivReward5.setBackground(GradientDrawables.solidStrokedRect(r, Color.parseColor("#378DFD"),
                Color.parseColor("#3997F1"), AppUtils.dipToPixel(2)));
        binding.tvOnlyTop1.setBackground(GradientDrawables.solidRadii(Color.parseColor("#2B69E6"),
                new float[]{0, 0, 0, 0, r, r, r, r}));

        binding.ivCrystalHeart1.setOnClickListener(this::onHeart1Click);
        binding.ivCrystalHeart2.setOnClickListener(this::onHeart2Click);
        binding.ivCrystalHeart3.setOnClickListener(this::onHeart3Click);

        binding.ivCrystalQuestion.setOnClickListener(this::showRules);
        binding.ivBack.setOnClickListener(this::showContent);

        progressMaxWidth = AppUtils.getRealScreenWidth(activity) - AppUtils.dipToPixel(40);

        // The viewProgress track is given the full bar width, so a progress of 1 makes flProgress
        // as wide as the track.
        ViewGroup.LayoutParams layoutParams = binding.viewProgress.getLayoutParams();
        layoutParams.width = progressMaxWidth;
        binding.viewProgress.setLayoutParams(layoutParams);
    }
}
