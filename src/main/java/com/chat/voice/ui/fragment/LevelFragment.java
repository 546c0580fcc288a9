/*
 * Shows one level page, styled by a charm flag: a header with the avatar, level number and
 * progress bar, a list of level-up perks and a badge list. getInstance packs the flag and the
 * level item into the arguments. initData styles the views, reads the arguments back, creates the
 * adapter and calls setData. setData relies on initData having created levelAdapter, and it can be
 * called again to redraw with new data.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.chat.common.R;
import com.chat.common.bean.LevelBean;
import com.chat.common.bean.LevelItemBean;
import com.chat.voice.databinding.FragmentLevelBinding;
import com.chat.voice.ui.adapter.LevelAdapter;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class LevelFragment extends XFragment{

    /**
     * Set in getViewBinding; setData checks it for null before drawing.
     */
    private FragmentLevelBinding binding;
    private LevelAdapter levelAdapter;
    /**
     * Chooses the header gradient and is passed to LevelAdapter.
     */
    private boolean isCharm;

    /**
     * Fragment arguments survive recreation, so initData reads the flag and item back from them.
     */
    public static LevelFragment getInstance(boolean isCharm,LevelItemBean levelItemBean){
        LevelFragment fragment = new LevelFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("BOOLEAN",isCharm);
        bundle.putParcelable("PARCELABLE",levelItemBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_level;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FragmentLevelBinding.inflate(getLayoutInflater());
        return binding;
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        binding.llLevelTop.setPadding(0,AppUtils.getStatusBarHeight(context) + AppUtils.dipToPixel(48),0,AppUtils.dipToPixel(40));
        int dp = AppUtils.dipToPixel(10);
        // The first four radii are dp and the rest 0; in GradientDrawable's corner order, that
        // rounds only the top two corners.
        binding.llLevelBottom.setBackground(GradientDrawables.solidRadii(Color.WHITE, new float[]{dp, dp, dp, dp, 0, 0, 0, 0}));
        binding.flLevelBg.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#66ffffff"), AppUtils.dipToPixel(3)));
        binding.ivLevelHead.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(2), Color.WHITE));
        binding.viewLevel.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#FFBE2F"), Color.parseColor("#FFFC4A"), AppUtils.dipToPixel(3)));
        // Without arguments, the views keep only the base styling and no adapter is created.
        if(getArguments() != null){
            LevelItemBean data = getArguments().getParcelable("PARCELABLE");
            isCharm = getArguments().getBoolean("BOOLEAN");
            if(isCharm){
                binding.llLevelTop.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#FD6EDC"), Color.parseColor("#D14BF2"), 0));
            }else{
                binding.llLevelTop.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#7653F7"), Color.parseColor("#C249F4"), 0));
            }
            levelAdapter = new LevelAdapter(context,isCharm);
            binding.infoRv.setAdapter(levelAdapter);
            setData(data);
        }
    }

    @Override
    public Object newP() {
        return null;
    }

    /**
     * The full bar spans the screen width minus 100 dp; with 980 px available, 0.25 gives 245 px.
     */
    private void showLevelProgress(float percent) {
        int totalWidth = screenWidth - AppUtils.dipToPixel(100);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.viewLevel.getLayoutParams();
        layoutParams.width = (int) (totalWidth * percent);
        binding.viewLevel.setLayoutParams(layoutParams);
    }

    public void setData(LevelItemBean bean) {
        if (bean != null && binding != null) {
            if (bean.userInfo != null) {
                ILFactory.getLoader().loadCircle(bean.userInfo.avatar, binding.ivLevelHead);
            }
            if (bean.experienceInfo != null) {
                binding.tvLevel.setText("Lv " + bean.experienceInfo.level);
                // Skipped when nextExperience is 0 or less, so no infinite or negative width is
                // computed; 300 of 1200 gives 0.25.
                if (bean.experienceInfo.nextExperience > 0) {
                    showLevelProgress(bean.experienceInfo.experience * 1f / bean.experienceInfo.nextExperience);
                }
                long experienceDiff = bean.experienceInfo.getExperienceDiff();
                // The remaining-experience line is set only for a positive difference; otherwise
                // the layout's text stays.
                if (experienceDiff > 0) {
                    binding.tvLevelDesc.setText(AppUtils.replacePlaceholder(getString(R.string.HU_APP_KEY_344), String.valueOf(experienceDiff)));
                }
            }
            if (bean.levelUp != null) {
                // Old rows are cleared so that repeated setData calls do not stack perk rows.
                binding.llLevelUpInfo.removeAllViews();
                // Each perk becomes a row: a 25 dp icon loaded from item.img, then 13 sp grey text
                // from item.tle, with 13 dp of padding below.
                for (LevelBean item : bean.levelUp) {
                    LinearLayout linearLayout = new LinearLayout(context);
                    linearLayout.setPadding(0, 0, 0, AppUtils.dipToPixel(13));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dipToPixel(25), AppUtils.dipToPixel(25)));
                    linearLayout.addView(imageView);
                    ILFactory.getLoader().loadNet(imageView, item.img, ILoader.Options.defaultCenterOptions());
                    TextView textView = new TextView(context);
                    textView.setPadding(AppUtils.dipToPixel(10), 0, 0, 0);
                    textView.setText(item.tle);
                    textView.setTextColor(Color.parseColor("#666666"));
                    textView.setTextSize(13);
                    linearLayout.addView(textView);
                    binding.llLevelUpInfo.addView(linearLayout);
                }
            }
            // Runs even when badgeList is null; levelAdapter exists only if initData found
            // arguments.
            levelAdapter.setNewData(bean.badgeList);
        }
    }
}
