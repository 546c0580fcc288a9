/*
 * Shows a couple-relation page for one user, taken from the intent or defaulting to the signed-in
 * user. parseIntent asks the presenter for that user's house list and relation info. houseInfo,
 * loverInfo, loveStoryList and showDrawCount then apply the loaded results to the views. One
 * RecyclerView, rvList, holds the tasks, gifts or stories tab; switchTag and the show methods swap
 * its layout manager and adapter, and tvCurrentId records which tab is selected. Story paging
 * state (page, hasMore, loveStoryList) is cleared when the user changes or when the publish screen
 * asks for a refresh. finish always hands back RESULT_OK with a refresh flag.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AnimBean;
import com.chat.common.bean.CpHouseInfoResult;
import com.chat.common.bean.CpInfoResult;
import com.chat.common.bean.DynamicResult;
import com.chat.common.bean.ReceiveGiftBean;
import com.chat.common.bean.TaskBean;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.common.view.AnimPlayView;
import com.chat.voice.databinding.ActivityCpBinding;
import com.chat.voice.databinding.ItemCpGiftBinding;
import com.chat.voice.databinding.ItemCpTaskBinding;
import com.chat.voice.databinding.ItemLoveStoryListBinding;
import com.chat.voice.dialog.MoreActionDialog;
import com.chat.voice.dialog.RelationApplyDialog;
import com.chat.voice.dialog.CpTaskPanDialog;
import com.chat.voice.dialog.ApplyLoverDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.GradientDrawables;

import app.chat.SessionManager;

import app.auth.LinkDispatcher;

import app.presenter.CpPresenter;

public class CpActivity extends BaseActivity<ActivityCpBinding, CpPresenter> {
    /**
     * Accent colour used to highlight the draw amount and the draw count inside their sentences.
     */
    private final int color = Color.parseColor("#FF48A4");
    /**
     * Last house list passed to houseInfo. It is null until then, so the arrow clicks and
     * showArrow do nothing before it arrives.
     */
    private CpHouseInfoResult result;
    /**
     * True while the title bar is in its scrolled, white style. The scroll listener uses it to
     * swap colours and icons only when that state flips, not on every scroll event.
     */
    private boolean isChange;
    /**
     * Index into result.list of the house on screen. It wraps around at both ends when the arrows
     * are used.
     */
    private int currentPos;
    /**
     * Value returned to the caller under "BOOLEAN" when the page closes. Only breakUp sets it to
     * true.
     */
    private boolean needRefresh;
    /**
     * User whose page is shown. It starts at 0, so the first parseIntent loads data unless the
     * resolved id is also 0.
     */
    private long userId;
    /**
     * Request code for the story publish screen. onActivityResult matches it to decide whether the
     * story list must be reloaded.
     */
    public static final int REQUEST_CODE = 1010;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_cp;
    }

    /**
     * Marks the page as changed and closes it, so finish reports true to the caller.
     */
    public void breakUp() {
        needRefresh = true;
        finish();
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("BOOLEAN", needRefresh);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    private void parseIntent(Intent intent) {
        // A missing USER_ID extra falls back to the signed-in user. If the id equals the one
        // already shown, nothing reloads, so an onNewIntent for the same user keeps all state.
        long userId = intent.getLongExtra("USER_ID", SessionManager.getInstance().getUserInfo().userid);
        if (this.userId != userId) {
            getP().loadCpHouse(userId);
            this.userId = userId;
            // Stories, paging and the selected tab belong to the previous user and start again.
            clearStories();
            // Setting the tab id back to 0 stops switchTag from returning early. The default-tab
            // click in the next loverInfo then redraws the tab area for the new user.
            tvCurrentId = 0;
            // The task tabs, in both tab rows, are shown only on the signed-in user's own page.
            if (SessionManager.getInstance().isCurrentUser(userId)) {
                vb.tvTasks.setVisibility(View.VISIBLE);
                vb.tvTasks1.setVisibility(View.VISIBLE);
            } else {
                vb.tvTasks.setVisibility(View.GONE);
                vb.tvTasks1.setVisibility(View.GONE);
            }
            getP().loadLoverInfo(userId);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The second tab row starts invisible. The scroll listener sets its alpha to 1 once the
        // first row nears the top.
        vb.clTabs1.setAlpha(0);
        vb.tvRingTitle.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(20), getString(R.string.HU_APP_KEY_1473), Color.WHITE, Color.parseColor("#FFF3CC")));
        vb.tvCpCp.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(20), getString(R.string.HU_APP_KEY_871), Color.WHITE, Color.parseColor("#FFF3CC")));
        vb.tvAddStory.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(20), getString(R.string.HU_APP_KEY_1348), Color.WHITE, Color.parseColor("#FFF3CC")));
        // The publish screen is launched with REQUEST_CODE so that its result comes back to
        // onActivityResult.
        vb.tvAddStory.setOnClickListener(v -> Router.newIntent(context).requestCode(REQUEST_CODE).putInt("TYPE", 2).to(DynamicPublishActivity.class).launch());
        vb.ivReturn.setOnClickListener(v -> finish());
        vb.tvGoDraw.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(20), getString(R.string.HU_APP_KEY_215), Color.WHITE, Color.parseColor("#FFF3CC")));
        vb.ivCpLeftHead.setBackground(GradientDrawables.solidOval(Color.parseColor("#FCE2FF")));
        int statusHeight = AppUtils.getStatusBarHeight(context);
        vb.clTitle.setPadding(0, statusHeight, 0, 0);
        vb.tvCpDesc.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(50)));
        vb.llRings.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#FFF1F9"), AppUtils.dipToPixel(16)));
        vb.viewTabBg.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(50), Color.parseColor("#FF94D1"), Color.parseColor("#FFE5F4"), AppUtils.dipToPixel(1)));
        vb.viewTabBg1.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(50), Color.parseColor("#FF94D1"), Color.parseColor("#FFE5F4"), AppUtils.dipToPixel(1)));
        // Minimum height for the tab content: screen height minus the status bar minus 121dp. For
        // example, a 2000px screen, a 60px status bar and a density of 3 give 2000 - 60 - 363 =
        // 1577px. The list gets 20dp less than that.
        int minHeight = screenHeight - statusHeight - AppUtils.dipToPixel(60 + 61);
        vb.llTabContent.setMinimumHeight(minHeight);
        vb.rvList.setMinimumHeight(minHeight - AppUtils.dipToPixel(20));
        vb.llTabContent.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#FFF1F9"), AppUtils.dipToPixel(16)));
        AppUtils.applyScaleToView(vb.clTop, AppUtils.dipToPixel(375), AppUtils.dipToPixel(1159),
                AppUtils.dipToPixel(375));
        // Two independent toggles run on each scroll. The title bar style depends only on whether
        // scrollY is above 0. The second tab row depends on the threshold below.
        vb.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY > 0) {
                if (!isChange) {
                    isChange = true;
                    vb.tvTitle.setTextColor(Color.parseColor("#2A2426"));
                    vb.clTitle.setBackgroundColor(Color.WHITE);
                    vb.ivReturn.setImageResource(R.drawable.icon_cp_return_black);
                    vb.ivMore.setImageResource(R.drawable.icon_cp_more_action_black);
                    vb.ivRank.setImageResource(R.drawable.icon_cp_rank_move);
                    vb.ivCpHome.setImageResource(R.drawable.icon_cp_my_home_move);
                }
            } else if (isChange) {
                isChange = false;
                vb.tvTitle.setTextColor(Color.WHITE);
                vb.clTitle.setBackgroundColor(Color.TRANSPARENT);
                vb.ivReturn.setImageResource(R.drawable.icon_cp_return);
                vb.ivMore.setImageResource(R.drawable.icon_cp_more_action);
                vb.ivRank.setImageResource(R.drawable.icon_cp_rank);
                vb.ivCpHome.setImageResource(R.drawable.icon_cp_my_home);
            }
            // The second tab row appears one tab-row height before the first row reaches the top.
            // For example, with clTabs at top 1200 and height 100, it shows from scrollY 1100.
            // Alpha is compared with exactly 0 or 1 so it is written only when it changes.
            if (scrollY >= vb.clTabs.getTop() - vb.clTabs.getHeight()) {
                if (vb.clTabs1.getAlpha() == 0) {
                    vb.clTabs1.setAlpha(1);
                }
            } else {
                if (vb.clTabs1.getAlpha() == 1) {
                    vb.clTabs1.setAlpha(0);
                }
            }
        });

        vb.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // rvList is shared by all three tabs, so paging runs only when the stories tab is
                // selected and its adapter exists.
                if (vb == null || storyAdapter == null) {
                    return;
                }
                if (tvCurrentId != vb.tvStories.getId()) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

                // Load the next page once scrolling stops near the end of the stories
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A new page is requested when scrolling stops within five items of the end.
                    // For example, with 20 stories loaded, a last visible index of 15 meets 15 >=
                    // 15. getLoveStoryList itself does nothing once hasMore is false.
                    if (lastVisibleItemPosition >= storyAdapter.getData().size() - 5) {
                        getLoveStoryList();
                    }
                }
            }
        });
        // Steps back through the houses, wrapping from the first to the last. For example, with 4
        // houses, position 0 becomes 3.
        vb.ivLast.setOnClickListener(v -> {
            if (result == null || result.list == null) {
                return;
            }
            int size = result.list.size();
            if (currentPos > 0) {
                currentPos--;
            } else {
                currentPos = size - 1;
            }
            showHouse(result.list.get(currentPos));
        });

        // Steps forward through the houses, wrapping from the last to the first. For example, with
        // 4 houses, position 3 becomes 0.
        vb.ivNext.setOnClickListener(v -> {
            if (result == null || result.list == null) {
                return;
            }
            int size = result.list.size();
            if (currentPos < size - 1) {
                currentPos++;
            } else {
                currentPos = 0;
            }
            showHouse(result.list.get(currentPos));
        });
        // The intent is parsed only after every listener above is in place, so data that arrives
        // later finds them ready.
        parseIntent(getIntent());
    }

    /**
     * Grid cell for received items. A count of zero or less draws the image in grey, with grey
     * text and a grey background. isGift chooses between the gift and ring background sets; this
     * page creates it only with true.
     */
    private static class GiftAdapter extends BaseVbAdapter<ItemCpGiftBinding, ReceiveGiftBean> {
        private final boolean isGift;

        public GiftAdapter(Context context, boolean isGift, @Nullable List<ReceiveGiftBean> data) {
            super(context, com.chat.voice.R.layout.item_cp_gift, data);
            this.isGift = isGift;
        }

        @Override
        protected void convert(ItemCpGiftBinding binding, ReceiveGiftBean item, int position) {
            ILoader.Options options = ILoader.Options.defaultCenterOptions();
            // Grey loading and the grey styling below share one test, so an item with count 0 or a
            // negative count looks locked throughout.
            options.loadGray = item.count <= 0;
            ILFactory.getLoader().loadNet(binding.ivGift, item.img, options);
            if (item.count <= 0) {
                binding.tvCount.setTextColor(Color.parseColor("#747474"));
                if (isGift) {
                    binding.clGiftItem.setBackgroundResource(R.drawable.icon_cp_gift_gray_bg);
                } else {
                    binding.clGiftItem.setBackgroundResource(R.drawable.icon_cp_ring_bg_gray);
                }
            } else {
                if (isGift) {
                    binding.clGiftItem.setBackgroundResource(R.drawable.icon_cp_gift_bg);
                } else {
                    binding.clGiftItem.setBackgroundResource(R.drawable.icon_cp_ring_bg);
                }
                binding.tvCount.setTextColor(Color.parseColor("#810F4C"));
            }
            binding.tvCount.setText("x".concat(String.valueOf(item.count)));
            // The play button appears only when the item carries an animation with a non-empty
            // svga directory. Its click hands the item to the listener.
            if (item.animate != null && !TextUtils.isEmpty(item.animate.svgaDir)) {
                binding.ivPlay.setVisibility(View.VISIBLE);
                binding.ivPlay.setOnClickListener(v -> {
                    onPlayClick(item, v);
                });
            } else {
                binding.ivPlay.setVisibility(View.GONE);
            }
        }

        private void onPlayClick(ReceiveGiftBean item, View v) {
            // simpleListener comes from BaseVbAdapter and is set through setListener. While it is
            // null, taps are ignored.
            if (simpleListener != null) {
                simpleListener.onCallBack(item);
            }
        }
    }

    /**
     * Cell for rings that can be bought, showing the price with a diamond icon. The cell tap and
     * the play tap go to the same listener. isSend is written on the bean just before the
     * callback, so the listener can tell a send from a preview.
     */
    private static class RingGiftAdapter extends BaseVbAdapter<ItemCpGiftBinding, CpInfoResult.RingBean> {
        public RingGiftAdapter(Context context, @Nullable List<CpInfoResult.RingBean> data) {
            super(context, com.chat.voice.R.layout.item_cp_gift, data);
        }

        @Override
        protected void convert(ItemCpGiftBinding binding, CpInfoResult.RingBean item, int position) {
            ILFactory.getLoader().loadNet(binding.ivGift, item.gimg, ILoader.Options.defaultCenterOptions());
            binding.clGiftItem.setBackgroundResource(R.drawable.icon_cp_ring_bg);
            // Each cell gets 6dp of padding on both sides.
            binding.flRootItem.setPadding(AppUtils.dipToPixel(6), 0, AppUtils.dipToPixel(6), 0);
            binding.clGiftItem.setOnClickListener(v -> {
                onSendClick(item, v);
            });
            binding.tvCount.setText(String.valueOf(item.price));
            binding.tvCount.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_diamond_small, 0, 0, 0);
            if (item.animate != null && !TextUtils.isEmpty(item.animate.svgaDir)) {
                binding.ivPlay.setVisibility(View.VISIBLE);
                binding.ivPlay.setOnClickListener(v -> {
                    onPreviewClick(item, v);
                });
            } else {
                binding.ivPlay.setVisibility(View.GONE);
            }
        }

        private void onSendClick(CpInfoResult.RingBean item, View v) {
            if (simpleListener != null) {
                // isSend is changed only when a listener exists, so an unhandled tap leaves the
                // bean as it was.
                item.isSend = true;
                simpleListener.onCallBack(item);
            }
        }

        private void onPreviewClick(CpInfoResult.RingBean item, View v) {
            if (simpleListener != null) {
                item.isSend = false;
                simpleListener.onCallBack(item);
            }
        }
    }

    /**
     * Story list cell. It is built without data and filled through setNewData or addData. width is
     * passed to every item view.
     */
    private static class LoveStoryAdapter extends BaseVbAdapter<ItemLoveStoryListBinding, DynamicResult> {
        private final int width;

        public LoveStoryAdapter(int width, Context context) {
            super(context, com.chat.voice.R.layout.item_love_story_list);
            this.width = width;
        }

        @Override
        protected void convert(ItemLoveStoryListBinding binding, DynamicResult item, int position) {
            binding.loveStoryItemView.setMargin();
            binding.loveStoryItemView.setData(width, item);
        }
    }

    /**
     * Task row whose button depends on status. Status 0 opens the task's link, if it has one.
     * Status 1 shows the finish icon and a gradient button that reports the task. Status 2 shows a
     * greyed button that is disabled.
     */
    private static class TaskAdapter2 extends BaseVbAdapter<ItemCpTaskBinding, TaskBean> {

        public TaskAdapter2(Context context, @Nullable List<TaskBean> data) {
            super(context, com.chat.voice.R.layout.item_cp_task, data);
        }

        @Override
        protected void convert(ItemCpTaskBinding binding, TaskBean item, int position) {
            binding.clItem.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(12)));
            ILFactory.getLoader().loadNet(binding.ivIcon, item.icon, ILoader.Options.defaultCenterOptions());
            binding.tvTitle.setText(item.title);
            // Non-empty completion text is appended to the title in orange.
            if (!TextUtils.isEmpty(item.complete)) {
                binding.tvTitle.append(GradientDrawables.colorText(item.complete, Color.parseColor("#F48D19")));
            }
            binding.tvDesc.setText(item.desc);
            // The finish icon and the enabled state are reset on every bind because rows are
            // recycled. Only status 1 shows the icon, and only status 2 disables the button.
            binding.ivFinish.setVisibility(View.GONE);
            binding.tvBtn.setEnabled(true);
            switch (item.status) {
                case 1:
                    binding.tvBtn.setOnClickListener(v -> {
                        onButtonClick(item, position, v);
                    });
                    binding.tvBtn.setText("");
                    binding.tvBtn.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#FF5671"),
                            Color.parseColor("#FF36AB"), AppUtils.dipToPixel(50)));
                    binding.ivFinish.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    binding.tvBtn.setText(mContext.getString(R.string.HU_APP_KEY_513));
                    binding.tvBtn.setTextColor(Color.WHITE);
                    binding.tvBtn.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#C3A1B3"),
                            AppUtils.dipToPixel(50)));
                    binding.tvBtn.setEnabled(false);
                    break;
                case 0:
                    binding.tvBtn.setOnClickListener(v -> {
                        if (item.link != null) {
                            LinkDispatcher.handleLink(mContext, item.link);
                        }
                    });
                    binding.tvBtn.setText(mContext.getString(R.string.HU_APP_KEY_215));
                    binding.tvBtn.setTextColor(Color.parseColor("#FF48A4"));
                    binding.tvBtn.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(50),
                            Color.WHITE, Color.parseColor("#FF48A4"), AppUtils.dipToPixel(2)));
                    break;
            }

        }

        /**
         * Reports the task to the listener, which here calls signReward. It then marks the task as
         * status 2 locally and rebinds the row, so the button turns disabled without waiting for
         * any result.
         */
        private void onButtonClick(TaskBean item, int position, View v) {
            if (simpleListener != null) {
                simpleListener.onCallBack(item);
            }
            item.status = 2;
            notifyItemChanged(position);
        }
    }

    private void showTasks(List<TaskBean> task) {
        // A new task adapter is built from the given list each time the tab is opened. The list
        // has no padding and uses a vertical layout.
        vb.rvList.setPadding(0, 0, 0, 0);
        vb.rvList.removeAllViews();
        vb.rvList.setLayoutManager(new LinearLayoutManager(context));
        TaskAdapter2 adapter = new TaskAdapter2(context, task);
        adapter.setListener(item -> {
            getP().signReward(item.task, item.type);
        });
        vb.rvList.setAdapter(adapter);
    }

    private void showGifts(List<ReceiveGiftBean> gifts) {
        // Gifts are laid out in three columns with 6dp side padding. A play tap runs the gift's
        // animation in the overlay.
        vb.rvList.setPadding(AppUtils.dipToPixel(6), 0, AppUtils.dipToPixel(6), 0);

        vb.rvList.removeAllViews();
        vb.rvList.setLayoutManager(new GridLayoutManager(context, 3));
        GiftAdapter adapter = new GiftAdapter(context, true, gifts);
        adapter.setListener(item -> {
            playAnim(item.animate);
        });
        vb.rvList.setAdapter(adapter);
    }

    /**
     * Created on first use and kept across tab switches, unlike the task and gift adapters.
     */
    private LoveStoryAdapter storyAdapter;

    private void showLoveStory() {
        // The stories list keeps 50dp of bottom padding. If nothing is cached, the next page is
        // requested; its result reaches the adapter through loveStoryList because this tab is now
        // selected. Otherwise the cached list is handed back to the adapter.
        vb.rvList.setPadding(0, 0, 0, AppUtils.dipToPixel(50));

        vb.rvList.removeAllViews();
        vb.rvList.setLayoutManager(new LinearLayoutManager(context));
        if (storyAdapter == null) {
            storyAdapter = new LoveStoryAdapter(screenWidth, context);
        }
        vb.rvList.setAdapter(storyAdapter);
        if (loveStoryList == null || loveStoryList.isEmpty()) {
            getLoveStoryList();
        } else {
            storyAdapter.setNewData(loveStoryList);
        }
    }

    @NonNull
    private RingGiftAdapter getCpRingGiftAdapter(CpInfoResult cpInfoResult) {
        RingGiftAdapter cpRingGiftAdapter = new RingGiftAdapter(context, cpInfoResult.ringList);
        cpRingGiftAdapter.setListener(item -> {
            if (item.isSend) {
                if (isAboutMe() && hasLover()) {
                    // Label is a resource string followed by the points in brackets. For example,
                    // points 520 gives "<text> (520)".
                    String giftStr = getString(R.string.HU_APP_KEY_423).concat(" (" + item.points + ")");
                    if (SessionManager.getInstance().isCurrentUser(cpInfoResult.userInfo.userid)) {
                        new ApplyLoverDialog(context).bindUser(giftStr, cpInfoResult.loverInfo, (s) -> getP().sendGift(item.gid, String.valueOf(s)));
                    } else {
                        new ApplyLoverDialog(context).bindUser(giftStr, cpInfoResult.userInfo, (s) -> getP().sendGift(item.gid, String.valueOf(s)));
                    }
                } else {
                    TwoButtonDialog.create(context)
                            .setHint(getString(R.string.HU_APP_KEY_1474))
                            .setSureCancelText(getString(R.string.HU_APP_KEY_215), "")
                            .setSureListener(v1 -> Router.newIntent(context)
                                    .putInt("TYPE", 3)
                                    .to(RoomShareFriendActivity.class)
                                    .launch())
                            .show();
                }
            } else {
                playAnim(item.animate);
            }
        });
        return cpRingGiftAdapter;
    }

    /**
     * Last requested story page. 0 means none has been requested yet.
     */
    private int page;
    /**
     * Becomes false when a result reports no more pages. After that, getLoveStoryList makes no
     * request until clearStories sets it back to true.
     */
    private boolean hasMore = true;
    /**
     * Every story loaded so far, kept so that reopening the stories tab does not fetch again. It
     * is null until the first result arrives.
     */
    private List<DynamicResult> loveStoryList;

    private void getLoveStoryList() {
        // The page number is raised before the request, so after clearStories the first request
        // asks for page 1.
        if (hasMore) {
            page++;
            getP().loadLoveStories(userId, page);
        }
    }

    /**
     * Partner id from the last loverInfo, or 0 when there is none. It controls the add-story
     * button, isAboutMe and hasLover.
     */
    private long loveUserId;

    /**
     * Every page is appended to the cache. It is added to the adapter only while the stories tab
     * is selected; otherwise it appears when showLoveStory next hands over the cache.
     */
    public void loveStoryList(boolean hasMore, List<DynamicResult> list) {
        this.hasMore = hasMore;
        if (loveStoryList == null) {
            loveStoryList = new ArrayList<>();
        }
        if (list != null) {
            loveStoryList.addAll(list);
        }
        if (tvCurrentId == vb.tvStories.getId()) {
            storyAdapter.addData(list);
        }
    }

    /**
     * View id of the selected tab among tvTasks, tvGifts and tvStories. 0 means no tab is
     * selected.
     */
    private int tvCurrentId;

    /**
     * Takes tabs from the first row only; the second row's tabs reach it by clicking those.
     * Reselecting the current tab changes nothing. Otherwise it shows the draw widgets only for
     * the tasks tab, sets the titles, and constrains both selection highlights to the chosen tab
     * and to its twin in the second row.
     */
    private void switchTag(TextView selected, String content) {
        if (selected.getId() == tvCurrentId) {
            return;
        }
        if (selected == vb.tvTasks) {
            vb.tvTaskDesc.setVisibility(View.VISIBLE);
            vb.ivCpPan.setVisibility(View.VISIBLE);
            vb.tvDrawCount.setVisibility(View.VISIBLE);
            vb.tvGoDraw.setVisibility(View.VISIBLE);
        } else {
            vb.tvGoDraw.setVisibility(View.GONE);
            vb.tvDrawCount.setVisibility(View.GONE);
            vb.tvTaskDesc.setVisibility(View.GONE);
            vb.ivCpPan.setVisibility(View.GONE);
        }
        vb.tvTabTitle.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(20), content, Color.WHITE, Color.parseColor("#FFF3CC")));
        vb.tvTabSelect.setText(selected.getText());
        vb.tvTabSelect1.setText(selected.getText());


        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vb.tvTabSelect.getLayoutParams();
        layoutParams.startToStart = selected.getId();
        layoutParams.endToEnd = selected.getId();
        vb.tvTabSelect.setLayoutParams(layoutParams);
        layoutParams = (ConstraintLayout.LayoutParams) vb.tvTabSelect1.getLayoutParams();
        if (selected == vb.tvTasks) {
            layoutParams.startToStart = vb.tvTasks1.getId();
            layoutParams.endToEnd = vb.tvTasks1.getId();
        } else if (selected == vb.tvGifts) {
            layoutParams.startToStart = vb.tvGifts1.getId();
            layoutParams.endToEnd = vb.tvGifts1.getId();
        } else if (selected == vb.tvStories) {
            layoutParams.startToStart = vb.tvStories1.getId();
            layoutParams.endToEnd = vb.tvStories1.getId();
        }
        vb.tvTabSelect1.setLayoutParams(layoutParams);
        // Recorded last so that the early return above recognises this tab on the next call.
        tvCurrentId = selected.getId();
    }

    /**
     * A null result is ignored. Every listener set here captures this cpInfoResult, so tab taps
     * keep using it until the next call replaces the listeners. The default tab is opened by
     * performClick: tasks on the signed-in user's own page, gifts otherwise. If that tab was
     * already selected, switchTag returns early, but the list is still rebuilt from this result.
     */
    public void loverInfo(CpInfoResult cpInfoResult) {
        if (cpInfoResult == null) {
            return;
        }
        vb.rvRings.removeAllViews();
        RingGiftAdapter cpRingGiftAdapter = getCpRingGiftAdapter(cpInfoResult);
        vb.rvRings.setAdapter(cpRingGiftAdapter);
        // The draw count is stored so the draw dialog opens with the latest value. The dialog's
        // callback updates it through showDrawCount.
        drawNum = cpInfoResult.drawNum;
        vb.ivRank.setOnClickListener(v -> {
            LinkDispatcher.handleLink(context, cpInfoResult.rankLink);
        });
        vb.tvGoDraw.setOnClickListener(v ->
                new CpTaskPanDialog(context).showWithTips(cpInfoResult.drawAmount, drawNum)
                        .setCallback((diff) -> {
                            showDrawCount(diff);
                        }));
        vb.tvTasks.setOnClickListener(v -> {
            vb.tvAddStory.setVisibility(View.GONE);
            switchTag(vb.tvTasks, getString(R.string.HU_APP_KEY_1331));
            showTasks(cpInfoResult.task);

        });
        // Each tab in the second row simply clicks its twin in the first row, so both rows share
        // one code path.
        vb.tvTasks1.setOnClickListener(v -> vb.tvTasks.performClick());
        vb.tvGifts.setOnClickListener(v -> {
            vb.tvAddStory.setVisibility(View.GONE);
            switchTag(vb.tvGifts, getString(R.string.HU_APP_KEY_1333));
            showGifts(cpInfoResult.gifts);
        });
        vb.tvGifts1.setOnClickListener(v -> vb.tvGifts.performClick());
        vb.tvStories.setOnClickListener(v -> {
            // Add story is offered only on the signed-in user's own page with a partner. The other
            // two tabs hide it.
            if (SessionManager.getInstance().isCurrentUser(userId) && loveUserId > 0) {
                vb.tvAddStory.setVisibility(View.VISIBLE);
            }
            switchTag(vb.tvStories, getString(R.string.HU_APP_KEY_1334));
            showLoveStory();
        });
        vb.tvStories1.setOnClickListener(v -> vb.tvStories.performClick());
        if (SessionManager.getInstance().isCurrentUser(userId)) {
            vb.ivCpHome.setVisibility(View.GONE);
            vb.tvTasks.performClick();
        } else {
            vb.tvGifts.performClick();
            vb.ivCpHome.setVisibility(View.VISIBLE);
            // Launched without USER_ID, so parseIntent falls back to the signed-in user.
            vb.ivCpHome.setOnClickListener(v -> Router.newIntent(context).to(CpActivity.class).launch());
        }
        // The draw amount is substituted into the sentence and then coloured with the accent
        // colour.
        vb.tvTaskDesc.setText(GradientDrawables.colorSubstring(AppUtils.replacePlaceholder(getString(R.string.HU_APP_KEY_1335), cpInfoResult.drawAmount),
                cpInfoResult.drawAmount, color));

        showDrawCount(cpInfoResult.drawNum);

        ILFactory.getLoader().loadNet(vb.ivCpHouse, cpInfoResult.back, ILoader.Options.defaultCenterOptions());

        // True when the signed-in user is either side of the relation. It is passed to the
        // more-actions dialog.
        boolean isCpMember = false;
        if (cpInfoResult.date > 0) {
            // Whole days since the relation started, shown as at least one
            long diff = (System.currentTimeMillis() - (cpInfoResult.date * 1000L)) / (24L * 3600L * 1000L);
            if (diff == 0) {
                diff = 1;
            }
            vb.tvCpTime.setText(AppUtils.replacePlaceholders(getString(R.string.HU_APP_KEY_1330), cpInfoResult.exp, diff + ""));
            vb.tvCpTime.setVisibility(View.VISIBLE);
            vb.tvCpLevel.setVisibility(View.VISIBLE);
            vb.ivCpLevel.setVisibility(View.VISIBLE);
            ILFactory.getLoader().loadNet(vb.ivCpLevel, cpInfoResult.icon, ILoader.Options.defaultCenterOptions());
            vb.tvCpLevel.setText(cpInfoResult.getLevelStr());
        } else {
            vb.tvCpTime.setVisibility(View.GONE);
            vb.tvCpLevel.setVisibility(View.GONE);
            vb.ivCpLevel.setVisibility(View.GONE);
        }
        // A level above 0 removes the lock and plays the house animation on a loop. Otherwise the
        // lock shows and no animation plays.
        if (cpInfoResult.level > 0) {
            vb.tvHouseDesc.setText(cpInfoResult.name);
            vb.ivCpLock.setVisibility(View.GONE);
            if (cpInfoResult.animate != null && !TextUtils.isEmpty(cpInfoResult.animate.svgaDir)) {
                cpInfoResult.animate.loop = true;
                vb.ivHouseAnim.setVisibility(View.VISIBLE);
                vb.ivHouseAnim.playBean(cpInfoResult.animate, null);
            } else {
                vb.ivHouseAnim.setVisibility(View.GONE);
            }
        } else {
            vb.ivCpLock.setVisibility(View.VISIBLE);
            vb.ivHouseAnim.setVisibility(View.GONE);
        }
        if (cpInfoResult.userInfo != null) {
            vb.ivCpLeftHead.setOnClickListener(v -> ChatServiceLocator.openProfile(context, "" + cpInfoResult.userInfo.userid));
            ILFactory.getLoader().loadCircle(cpInfoResult.userInfo.avatar, vb.ivCpLeftHead);
            vb.tvCpLeftName.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(18), cpInfoResult.userInfo.nickname, Color.parseColor("#FFED79"), Color.WHITE));
        }
        // Arrow marker on the name, placed on the leading side for Arabic locales
        if (!TextUtils.isEmpty(cpInfoResult.name)) {
            if (LanguageChangeHelper.getHelper().isArbLocale()) {
                cpInfoResult.name = "<".concat(cpInfoResult.name);
            } else {
                cpInfoResult.name = cpInfoResult.name.concat(">");
            }
        }
        // A partner counts as present only when loverInfo exists with a positive id.
        if (cpInfoResult.loverInfo != null && cpInfoResult.loverInfo.userid > 0) {
            loveUserId = cpInfoResult.loverInfo.userid;
            if (cpInfoResult.userInfo.userid == SessionManager.getInstance().getUserInfo().userid || cpInfoResult.loverInfo.userid == SessionManager.getInstance().getUserInfo().userid) {
                isCpMember = true;
            }
            ILFactory.getLoader().loadCircle(cpInfoResult.loverInfo.avatar, vb.ivCpRightHead);
            vb.tvCpRightName.setText(GradientDrawables.gradientTextRange(AppUtils.dipToPixel(18), cpInfoResult.loverInfo.nickname, Color.parseColor("#FFED79"), Color.WHITE));
            ILFactory.getLoader().loadNet(vb.ivCpGift, cpInfoResult.gimg, ILoader.Options.defaultCenterOptions());
            vb.ivCpRightHead.setOnClickListener(v -> ChatServiceLocator.openProfile(context, cpInfoResult.loverInfo.userid + ""));
        } else {
            // With no partner, the right side is cleared and its name set to "--". Its tap builds
            // a RelationApplyDialog with type 1 for the page owner.
            loveUserId = 0;
            vb.ivCpRightHead.setImageResource(0);
            vb.ivCpRightHead.setOnClickListener(v -> new RelationApplyDialog(context, 1, cpInfoResult.userInfo));
            vb.ivCpGift.setImageResource(0);
            vb.tvCpRightName.setText("--");
        }
        // Copied into a final local because the lambda below cannot capture a variable that is
        // reassigned.
        final boolean isCpFinal = isCpMember;
        // The first action opens the rules screen. The second asks for confirmation and then calls
        // breakUpLover.
        vb.ivMore.setOnClickListener(v ->
                new MoreActionDialog(context)
                        .showGrayAction(isCpFinal,
                                (v1) -> Router.newIntent(context).to(CpHomeRuleActivity.class).launch(),
                                (v2) ->
                                        TwoButtonDialog.create(context)
                                                .setHint(context.getString(R.string.HU_APP_KEY_426))
                                                .setSureListener(v3 -> getP().breakUpLover())
                                                .show()

                        ));
        vb.tvCpDesc.setText(getString(R.string.HU_APP_KEY_1471));
        // The arrow is appended after the resource text.
        vb.tvCpDesc.append("  >");
        vb.tvCpDesc.setOnClickListener(v -> Router.newIntent(context).to(RelationIntroActivity.class).launch());
    }

    /**
     * True on the signed-in user's own page, or when the signed-in user is the partner shown.
     */
    private boolean isAboutMe() {
        return SessionManager.getInstance().isCurrentUser(userId) || loveUserId == SessionManager.getInstance().getUserInfo().userid;
    }

    private boolean hasLover() {
        return loveUserId > 0;
    }

    /**
     * The result is stored even when its list is null. With a nonzero level, the list is scanned
     * from the end for the highest house whose level is at most result.level. For example, with
     * house levels [1, 3, 5] and level 4, index 1 is shown. If no house qualifies, nothing is
     * shown. With level 0, the first house is shown and currentPos is left as it was.
     */
    public void houseInfo(CpHouseInfoResult result) {
        if (result == null) {
            return;
        }
        this.result = result;
        if (result.list == null) {
            return;
        }
        if (result.level != 0) {
            int size = result.list.size();
            for (int i = size - 1; i >= 0; i--) {
                if (result.level >= result.list.get(i).level) {
                    currentPos = i;
                    showHouse(result.list.get(i));
                    break;
                }
            }
        } else {
            if (!result.list.isEmpty()) {
                showHouse(result.list.get(0));
            }
        }
    }

    /**
     * Writes the same background, name, lock and animation views as loverInfo, so whichever of the
     * two runs later decides what is on screen. The previous animation is cleared before a new one
     * plays or the lock is shown.
     */
    private void showHouse(CpHouseInfoResult.CpHouseBean item) {
        if (item != null) {
            showArrow();
            ILFactory.getLoader().loadNet(vb.ivCpHouse, item.back, ILoader.Options.defaultCenterOptions());
            vb.tvHouseDesc.setText(item.name);
            if (item.isLock()) {
                vb.ivCpLock.setVisibility(View.VISIBLE);
                vb.ivHouseAnim.clearAll();
                vb.ivHouseAnim.setVisibility(View.GONE);
            } else {
                if (item.animate != null && !TextUtils.isEmpty(item.animate.svgaDir)) {
                    vb.ivHouseAnim.clearAll();
                    vb.ivHouseAnim.setVisibility(View.VISIBLE);
                    item.animate.loop = true;
                    vb.ivHouseAnim.playBean(item.animate, null);
                } else {
                    vb.ivHouseAnim.setVisibility(View.GONE);
                }
                vb.ivCpLock.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Both arrows are shown first. The previous arrow is then hidden at the first house, or the
     * next arrow at the last.
     */
    private void showArrow() {
        if (result == null || result.list == null) {
            return;
        }
        vb.ivLast.setVisibility(View.VISIBLE);
        vb.ivNext.setVisibility(View.VISIBLE);
        if (currentPos == 0) {
            vb.ivLast.setVisibility(View.INVISIBLE);
        } else if (currentPos == result.list.size() - 1) {
            vb.ivNext.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Draw count as text, read by the draw dialog when it opens.
     */
    private String drawNum;

    public void showDrawCount(String num) {
        // For example, num "3" is substituted into the sentence and that "3" is coloured with the
        // accent colour.
        drawNum = num;
        vb.tvDrawCount.setText(GradientDrawables.colorSubstring(AppUtils.replacePlaceholder(getString(R.string.HU_APP_KEY_1336), num),
                num, color));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The publish screen reports under "BOOLEAN" whether a story was added. When true, the
        // stories restart from page 1. The reloaded page reaches the adapter only if the stories
        // tab is selected.
        if (requestCode == REQUEST_CODE && data != null) {
            boolean needRefresh = data.getBooleanExtra("BOOLEAN", false);
            if (needRefresh) {
                clearStories();
                getLoveStoryList();
            }
        }
    }

    /**
     * Resets paging, empties the cache in place and clears the adapter, so the next
     * getLoveStoryList asks for page 1.
     */
    private void clearStories() {
        page = 0;
        hasMore = true;
        if (loveStoryList != null) {
            loveStoryList.clear();
        }
        if (storyAdapter != null) {
            storyAdapter.setNewData(null);
        }
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // Reuses parseIntent, so a new intent for the user already shown changes nothing.
        parseIntent(intent);
    }

    public void playAnim(AnimBean animationData) {
        // The overlay is shown for the length of one animation and hidden when it ends. The end
        // callback checks vb because the binding may be null by the time the callback arrives.
        vb.animPlayView.setVisibility(View.VISIBLE);
        vb.animPlayView.playBean(animationData, new AnimPlayView.PlayCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {
                if (vb != null)
                    vb.animPlayView.setVisibility(View.GONE);
            }
        });
    }
}
