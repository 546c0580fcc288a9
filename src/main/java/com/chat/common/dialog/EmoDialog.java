/*
 * Shows an emoji picker with two tabs that share one pager: a normal tab fed by setNormalEmos, and
 * an exclusive tab whose adapter is fetched on first use from the emoteConfig init data.
 * switchTab, updateLockState and setPrivilegeLevel share the unlocked and isNormalTab flags. These
 * flags decide whether the exclusive tab shows the pager or a lock panel that links to the room
 * level page. A row of dot views mirrors the pager's page count and its selected page. Selections
 * go to the callback field, and interactive normal emos also show a temporary overlay.
 */
package com.chat.common.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.adapter.EmoViewAdapter;
import com.chat.common.bean.FaceBean;
import com.chat.common.bean.InfoResult;
import com.chat.common.databinding.DialogEmoBinding;
import com.chat.common.helper.ChatServiceLocator;

import java.util.List;

import app.api.ApiClient;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class EmoDialog extends BaseVbDialog<DialogEmoBinding, FaceBean> {
    /**
     * normalAdapter comes from setNormalEmos; exclusiveAdapter stays null until the emoteConfig
     * request succeeds and is then kept for later tab switches.
     */
    private EmoViewAdapter normalAdapter, exclusiveAdapter;
    /**
     * isNormalTab records the selected tab; unlocked is the last lock state passed to
     * updateLockState.
     */
    private boolean isNormalTab, unlocked;

    public EmoDialog(Activity activity) {
        super(activity, R.style.no_bg_dialog);
        initBottomStyle();
    }

    private void switchTab(boolean isNormal) {
        isNormalTab = isNormal;
        // The page index is read before the adapters are swapped, so the same position can be
        // restored on the other tab.
        int currentItem = binding.vpEmo.getCurrentItem();
        // Reapplied here because whether the lock panel shows depends on the tab just recorded.
        updateLockState(unlocked);
        if (isNormal) {
            binding.tvNormal.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvNormal.setTextColor(Color.WHITE);
            binding.tvExclusive.setTypeface(Typeface.DEFAULT);
            binding.tvExclusive.setTextColor(Color.parseColor("#666666"));
            // The normal adapter is only rebound when unlocked; otherwise the pager keeps whatever
            // adapter it already has.
            if (unlocked && normalAdapter != null) {
                buildDots(normalAdapter.getCount());
                binding.vpEmo.removeAllViews();
                binding.vpEmo.setAdapter(normalAdapter);
                binding.vpEmo.setCurrentItem(currentItem);
            }
            binding.llExtensiveEmoLock.setVisibility(View.GONE);
        } else {
            binding.tvNormal.setTypeface(Typeface.DEFAULT);
            binding.tvNormal.setTextColor(Color.parseColor("#666666"));
            binding.tvExclusive.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvExclusive.setTextColor(Color.WHITE);
            if (unlocked) {
                // The first unlocked visit to the exclusive tab starts the network load, and the
                // adapter is attached only when the response arrives.
                if (exclusiveAdapter == null) {
                    loadEmoteConfig();
                } else {
                    binding.vpEmo.removeAllViews();
                    buildDots(exclusiveAdapter.getCount());
                    binding.vpEmo.setAdapter(exclusiveAdapter);
                }
                binding.vpEmo.setCurrentItem(currentItem);
            }
        }
    }

    private void loadEmoteConfig() {
        ApiClient.getApiService().getAppDataInitByUser("emoteConfig", 0L).compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> res) {
                        if (res != null && res.data != null && res.data.emoteConfig != null) {
                            exclusiveAdapter = new EmoViewAdapter(res.data.emoteConfig.moduleDir, res.data.emoteConfig.config);
                            // Exclusive emos go straight to the callback, without the interaction
                            // overlay that onEmoSelected adds.
                            exclusiveAdapter.setListener(EmoDialog.this::notifyCallback);
                            // The adapter is kept even if the user has gone back to the normal
                            // tab, but it is attached only while the exclusive tab is selected.
                            if (isNormalTab) return;
                            binding.vpEmo.removeAllViews();
                            binding.vpEmo.setAdapter(exclusiveAdapter);
                            buildDots(exclusiveAdapter.getCount());
                        }
                    }
                });
    }

    private void notifyCallback(FaceBean faceBean) {
        if (callback != null) callback.onCallBack(faceBean);
    }

    private void onNormalTabClick(View v) {
        switchTab(true);
    }

    private void onExclusiveTabClick(View v) {
        switchTab(false);
    }

    private void hideEmoClickView() {
        binding.viewEmoClick.setVisibility(View.GONE);
    }

    private void onEmoSelected(FaceBean faceBean) {
        if (callback != null) callback.onCallBack(faceBean);
        // Interactive emos show viewEmoClick for 3000 milliseconds; the no-op click listener from
        // initViews makes that view consume taps while it is visible.
        if (faceBean.isInteract()) {
            binding.viewEmoClick.setVisibility(View.VISIBLE);
            binding.viewEmoClick.postDelayed(this::hideEmoClickView, 3000);
        }
    }

    private static void onEmoClickNoop(View v) {
    }

    private static void openPrivilege(View v) {
        ChatServiceLocator.openRoomLevel();
    }

    // refreshes the current page and its neighbouring pages
    private void refreshPages(EmoViewAdapter adapter, int current) {
        if (adapter == null) return;
        // For example, with 5 pages: current 0 refreshes pages 1 then 0, current 2 refreshes 3, 1
        // then 2, and current 4 refreshes 3 then 4.
        int last = adapter.getCount() - 1;
        if (current == 0) {
            adapter.refreshPage(current + 1);
        } else if (current < last) {
            adapter.refreshPage(current + 1);
            adapter.refreshPage(current - 1);
        } else {
            adapter.refreshPage(current - 1);
        }
        adapter.refreshPage(current);
    }

    private void buildDots(int count) {
        // Each dot is 7dp square with a 6dp right margin, and all dots share one LayoutParams
        // instance; the old dots are removed first so the row matches count, and the first dot
        // starts highlighted.
        int width = AppUtils.dipToPixel(7);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        params.rightMargin = AppUtils.dipToPixel(6);
        binding.llDot.removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(activity);
            if (i == 0) dot.setBackground(GradientDrawables.solidOval(Color.parseColor("#5C42F7")));
            else dot.setBackground(GradientDrawables.solidOval(Color.parseColor("#999999")));
            dot.setLayoutParams(params);
            binding.llDot.addView(dot);
        }
    }

    private void updateLockState(boolean unlocked) {
        this.unlocked = unlocked;
        // The lock panel appears only on the exclusive tab while locked; INVISIBLE keeps the space
        // of the pager and dot row in the layout.
        if (!isNormalTab && !unlocked) {
            binding.llDot.setVisibility(View.INVISIBLE);
            binding.vpEmo.setVisibility(View.INVISIBLE);
            binding.llExtensiveEmoLock.setVisibility(View.VISIBLE);
            binding.tvRoomPrivilege.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(21), Color.WHITE, AppUtils.dipToPixel(1)));
            binding.tvRoomPrivilege.setOnClickListener(EmoDialog::openPrivilege);
        } else {
            binding.llExtensiveEmoLock.setVisibility(View.GONE);
            binding.llDot.setVisibility(View.VISIBLE);
            binding.vpEmo.setVisibility(View.VISIBLE);
        }
    }

    public void setPrivilegeLevel(int level, boolean unlocked) {
        updateLockState(unlocked);
        binding.tvPrivilegeLevel.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_1237), String.valueOf(level)));
        // Pages around the current position are refreshed after the lock state changes; the
        // exclusive adapter is refreshed only when unlocked, and refreshPages ignores a null
        // adapter.
        int current = binding.vpEmo.getCurrentItem();
        if (isNormalTab) {
            refreshPages(normalAdapter, current);
        } else if (unlocked) {
            refreshPages(exclusiveAdapter, current);
        }
    }

    public void setNormalEmos(List<FaceBean> normalEmos, int privilegeLevel, boolean unlocked) {
        // A null or empty list leaves the dialog unchanged, including its lock state and label.
        if (normalEmos == null || normalEmos.isEmpty()) return;
        updateLockState(unlocked);
        binding.tvPrivilegeLevel.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_1237), String.valueOf(privilegeLevel)));
        normalAdapter = new EmoViewAdapter(normalEmos);
        normalAdapter.setListener(this::onEmoSelected);
        // The new adapter is attached to the pager whichever tab is currently selected.
        binding.vpEmo.setAdapter(normalAdapter);
        buildDots(normalAdapter.getCount());
    }

    @Override
    protected void initViews() {
        binding.vpEmo.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Recolours every dot so that only the one at the selected position is
                // highlighted.
                int count = binding.llDot.getChildCount();
                for (int j = 0; j < count; j++) {
                    if (position == j) {
                        binding.llDot.getChildAt(j).setBackground(GradientDrawables.solidOval(Color.parseColor("#5C42F7")));
                    } else {
                        binding.llDot.getChildAt(j).setBackground(GradientDrawables.solidOval(Color.parseColor("#999999")));
                    }
                }
            }
        });
        binding.viewEmoClick.setOnClickListener(EmoDialog::onEmoClickNoop);
        int radius = AppUtils.dipToPixel(12);
        // The radii array sets its first four entries to 12dp and its last four to zero, so only
        // two corners are rounded.
        binding.flEmo.setBackground(GradientDrawables.solidRadii(Color.parseColor("#e6000000"), new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        binding.tvNormal.setOnClickListener(this::onNormalTabClick);
        binding.tvExclusive.setOnClickListener(this::onExclusiveTabClick);
        // Starts on the normal tab; unlocked is still false here, so no adapter is bound until
        // setNormalEmos is called.
        switchTab(true);
    }
}
