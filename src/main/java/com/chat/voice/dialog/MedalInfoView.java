/*
 * Overlays a medal series as a strip of small icons, a ViewPager of large icons and a detail panel
 * for one level. currentIndex is the shared selection: icon taps, page swipes and setData all set
 * it, then call showItem to scroll the strip, move the pager and refill the panel. The receive
 * button forwards the selected medal to the callback given to the constructor. dismiss only hides
 * the view, so a later setData reuses it.
 */
package com.chat.voice.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.MedalBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.ItemMedalSmallBinding;
import com.chat.voice.databinding.ViewMedalInfoBinding;

import java.util.ArrayList;
import java.util.List;

import app.callback.Callback;
import app.util.AppUtils;
import app.util.GradientDrawables;

public class MedalInfoView extends ConstraintLayout {


    private final ViewMedalInfoBinding binding;
    private final MedalIconAdapter iconsAdapter;
    /**
     * Holds its own copy of the grade list so showItem can index it by position.
     */
    private final List<MedalBean> medalList;
    /**
     * The series type from setData, copied onto each medal as it is shown.
     */
    private int medalType;
    private Callback<MedalBean> listener;
    /**
     * Index into medalList; -1 only inside setData while it searches for the current level.
     */
    private int currentIndex;

    public MedalInfoView(@NonNull Context context, Callback<MedalBean> listener) {
        this(context, null, 0);
        // Assigned after the chained constructor, so the receive button has no callback when the
        // other constructors are used.
        this.listener = listener;
    }

    public MedalInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MedalInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewMedalInfoBinding.bind(ChatRoomUiHelper.inflateViewInGroup(context, com.chat.voice.R.layout.view_medal_info, this));
        binding.ivClose.setOnClickListener(v -> dismiss());
        medalList = new ArrayList<>();
        iconsAdapter = new MedalIconAdapter(context);
        iconsAdapter.setListener(medal -> {
            // The icon adapter stores the tapped row's position on the medal before calling back,
            // which is how the index arrives here.
            currentIndex = medal.position;
            showItem();
        });
        binding.rvMedalIcons.setAdapter(iconsAdapter);
        binding.clBg.setOnClickListener(v -> dismiss());

        binding.vpMedals.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping the pager moves the selection the same way an icon tap does.
                currentIndex = position;
                showItem();
            }
        });
    }

    private void showItem() {
        // An index past the end of the list does nothing.
        if (currentIndex < medalList.size()) {
            binding.rvMedalIcons.smoothScrollToPosition(currentIndex);
            binding.vpMedals.setCurrentItem(currentIndex);
            MedalBean medal = medalList.get(currentIndex);
            // Stamps the series type on the medal so the object passed to the callback carries it.
            medal.type = medalType;
            binding.tvName.setText(medal.explain);
            binding.tvDesc.setText(medal.points);
            binding.medalProgress.setProgress(medal.getProgress());
            binding.tvProgressDesc.setText(medal.getProgressStr());
            // canFetch sets the button's colours and enabled state, while isReceived only picks
            // the label.
            if (medal.canFetch()) {
                binding.tvReceive.setBackgroundResource(R.drawable.shape_btn_orange);
                binding.tvReceive.setTextColor(Color.WHITE);
            } else {
                binding.tvReceive.setTextColor(Color.parseColor("#999999"));
                binding.tvReceive.setBackgroundResource(R.drawable.shape_btn_gray);
            }
            if (medal.isReceived()) {
                binding.tvReceive.setText(getContext().getString(R.string.HU_APP_KEY_398));
            } else {
                binding.tvReceive.setText(getContext().getString(R.string.HU_APP_KEY_758));
            }
            binding.tvReceive.setEnabled(medal.canFetch());
            // Each call replaces the listener so the button always forwards the medal shown at
            // that moment.
            binding.tvReceive.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCallBack(medal);
                }
            });
        }
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    public void setData(MedalBean data) {
        // -1 marks that no level has matched yet, so the fallback below can tell.
        currentIndex = -1;
        boolean hasCurLevel = data != null;
        if (hasCurLevel) {
            binding.tvTitle.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(24), data.name, Color.parseColor("#FFF2BD"), Color.parseColor("#FFD34C")));
            medalType = data.type;
            if (null != data.grade) {
                medalList.clear();
                medalList.addAll(data.grade);
                ConstraintLayout.LayoutParams params = (LayoutParams) binding.rvMedalIcons.getLayoutParams();
                int size = data.grade.size();
                // Strip width follows the level count: 3 or more get 230dp, 2 get 140dp, and 1 or
                // 0 get 50dp.
                if (size >= 3) {
                    params.width = AppUtils.dipToPixel(230);
                } else if (size == 2) {
                    params.width = AppUtils.dipToPixel(140);
                } else {
                    params.width = AppUtils.dipToPixel(50);
                }
                binding.rvMedalIcons.setLayoutParams(params);
                iconsAdapter.setNewData(data.grade);
                // viewpager
                binding.vpMedals.removeAllViews();
                // A new pager adapter per call, built from its own copy of the grade list.
                binding.vpMedals.setAdapter(new MedalPagerAdapter(data.grade));
                for (int i = 0, size1 = medalList.size(); i < size1; i++) {
                    // Selects the first medal whose level equals the series' level, e.g. levels
                    // 1,2,3 with level 2 select index 1.
                    if (medalList.get(i).level == data.level) {
                        currentIndex = i;
                        showItem();
                        break;
                    }
                }

            }
            // With no match, or a null grade list, index 0 is shown; a null grade list leaves
            // medalList with its previous contents.
            if (currentIndex == -1) {
                currentIndex = 0;
                showItem();
            }
        }
        // The view is made visible even when data is null, with the panel unchanged.
        setVisibility(VISIBLE);
    }

    private static class MedalIconAdapter extends BaseVbAdapter<ItemMedalSmallBinding, MedalBean> {

        public MedalIconAdapter(Context context) {
            super(context, com.chat.voice.R.layout.item_medal_small);
        }

        @Override
        protected void convert(ItemMedalSmallBinding binding, MedalBean item, int position) {
            ILFactory.getLoader().loadNet(binding.ivIcon, item.icon, ILoader.Options.defaultCenterOptions());
            // Hides the arrow after the last icon, so arrows appear only between icons.
            if (position == getData().size() - 1) {
                binding.ivNext.setVisibility(GONE);
            } else {
                binding.ivNext.setVisibility(VISIBLE);
            }
            binding.ivIcon.setOnClickListener(v -> onIconClicked(item, position, v));
        }

        private void onIconClicked(MedalBean item, int position, View v) {
            if (simpleListener != null) {
                // The row position is written onto the medal itself, since the callback passes
                // only the medal.
                item.position = position;
                simpleListener.onCallBack(item);
            }
        }
    }

    private static class MedalPagerAdapter extends PagerAdapter {
        private final List<MedalBean> items;

        public MedalPagerAdapter(List<MedalBean> items) {
            // Copying the list keeps the pager's page count fixed even if the caller's list
            // changes later.
            this.items = new ArrayList<>(items);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a new full-size ImageView added to the container and returned as its
            // own key, matching isViewFromObject and destroyItem.
            ImageView view = new ImageView(container.getContext());
            ILFactory.getLoader().loadNet(view, items.get(position).icon, ILoader.Options.defaultCenterOptions());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

}
