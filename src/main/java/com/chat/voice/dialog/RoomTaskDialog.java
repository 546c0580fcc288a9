/*
 * Shows a bottom dialog with voice-room tasks grouped by tab, daily and weekly point-box progress,
 * and a paged points history. Creating it requests the task init data, and the dialog is shown
 * only once that response has non-null data. The response fills the points label, draws the box
 * rows, reveals the tabs it lists and selects tab 1. Tab switches take task lists from the
 * tasksByType cache or fetch them. Claiming a task or box changes taskResult and the cache in
 * place, then redraws the boxes and the task list. switchPage swaps between the task view and the
 * points list, which loads only on its first opening.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.GradientDrawables;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.PointBean;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.bean.RoomTaskResult;
import com.chat.common.bean.SignRewardResult;
import com.chat.common.bean.SvgBean;
import com.chat.common.bean.TaskBean;
import com.chat.common.bean.TaskResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.databinding.DialogRoomTaskBinding;
import com.chat.voice.databinding.ItemPointTaskBinding;
import com.chat.voice.databinding.ItemRoomTaskBinding;
import com.chat.voice.databinding.ViewRoomBoxDailyBinding;
import com.chat.voice.databinding.ViewRoomBoxWeeklyBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.auth.LinkDispatcher;

public class RoomTaskDialog extends BaseVbDialog<DialogRoomTaskBinding, String> {
    /**
     * Created on the first tap of ivTaskGo and reused after that. Its callback writes the points
     * text back into tvRoomPoints.
     */
    private LuckyPanDialog3 exchangeDialog;
    /**
     * Init response, null until loadRoomTask succeeds. drawBoxes reads box and boxDir from it, and
     * the claim handlers change its box entries.
     */
    private RoomTaskResult taskResult;
    /**
     * Task lists keyed by tab type. The map is created on the first task-list response. Only
     * non-empty lists are stored, so a tab whose list came back empty is fetched again each time
     * it is selected.
     */
    private Map<Integer, List<TaskBean>> tasksByType;
    private TaskAdapter2 taskAdapter;
    /**
     * Tab selected most recently. loadTasks compares its response type against this value and
     * drops lists for tabs that are no longer selected.
     */
    private int currentType;

    /**
     * Last points page applied. Refresh sets it to 1, and a successful load-more adds one.
     */
    private int pageIndex;
    private PointAdapter pointAdapter;
    /**
     * Taken from the last points response. It starts false, but the first points load is always a
     * refresh, which sets it before any load-more can run.
     */
    private boolean hasMore;

    public RoomTaskDialog(Activity activity) {
        super(activity);
        initBottomStyle();
        setDefaultHeight();
    }

    /**
     * Sets up the views and handlers, starts on the task page, then requests the init data. The
     * dialog stays hidden until loadRoomTask calls show().
     */
    @Override
    protected void initViews() {

        binding.ivTaskGo.setOnClickListener(this::onTaskGoClick);

        binding.viewProgressBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(5)));
        binding.viewProgress.setBackground(GradientDrawables.hexGradientDrawable("#FEC43A", "#FF810A", 5));
        int cornerSize = AppUtils.dipToPixel(12);
        binding.clBg.setBackground(GradientDrawables.gradientWithCornerRadii(Color.parseColor("#FF43D6"), Color.parseColor("#883EE5"), new float[]{cornerSize, cornerSize, cornerSize, cornerSize, 0f, 0f, 0f, 0f}));
        binding.ivClose.setOnClickListener(this::onCloseClick);

        binding.tvRoomPoints.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#FCDA41"), Color.parseColor("#F7A91F"), AppUtils.dipToPixel(8)));

        AppUtils.applyScaleToView(binding.viewCenterBg, AppUtils.dipToPixelFloat(343f), AppUtils.dipToPixelFloat(238f), AppUtils.dipToPixelFloat(375f));

        taskAdapter = new TaskAdapter2(activity);
        taskAdapter.setListener(this::onTaskClick);
        binding.rvTask.setAdapter(taskAdapter);

        binding.ivReturn.setOnClickListener(this::onBackClick);
        binding.tvRoomPoints.setOnClickListener(this::onPointsClick);
        // Starts on the task page. The points adapter and its first load wait until tvRoomPoints
        // is tapped.
        switchPage(false);
        loadRoomTask();
    }

    /**
     * Loads points, boxes and the available task tabs. It is the only place that shows the dialog.
     */
    private void loadRoomTask() {
        ApiClient.getApiService().getVeroomTaskInit()
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<RoomTaskResult>>() {
                    @Override
                    public void onNext(BaseModel<RoomTaskResult> model) {
                        // On a null model or null data the method returns before show(), so the
                        // dialog never appears.
                        if (model == null || model.data == null) return;
                        binding.tvRoomPoints.setText(String.valueOf(model.data.points));
                        // Must be assigned before drawBoxes, which reads taskResult.box and
                        // boxDir.
                        taskResult = model.data;
                        drawBoxes();
                        if (taskResult.lists != null) {
                            for (RoomTaskResult.TaskTypeBean typeBean : taskResult.lists) {
                                // Only types 1, 2 and 3 have tab views, and other types are
                                // ignored. Only type 1 is selected automatically. With an empty
                                // cache that selection calls loadTasks(1). If the response has no
                                // type 1, no tab is highlighted and the list stays empty until a
                                // tap.
                                switch (typeBean.type) {
                                    case 1:
                                        updateTabs(typeBean.type);
                                        binding.tvDailyTask.setText(typeBean.name);
                                        binding.tvDailyTask.setVisibility(View.VISIBLE);
                                        binding.tvDailyTask.setOnClickListener(v -> onDailyTap(typeBean, v));
                                        break;
                                    case 2:
                                        binding.tvNewerTask.setText(typeBean.name);
                                        binding.tvNewerTask.setVisibility(View.VISIBLE);
                                        binding.tvNewerTask.setOnClickListener(v -> onNewerTap(typeBean, v));
                                        break;
                                    case 3:
                                        binding.tvRoomerTask.setText(typeBean.name);
                                        binding.tvRoomerTask.setVisibility(View.VISIBLE);
                                        binding.tvRoomerTask.setOnClickListener(v -> onRoomerTap(typeBean, v));
                                        break;
                                }
                            }
                        }
                        show();
                    }
                });

    }

    /**
     * The three tab handlers ignore the view and reselect through updateTabs with the type
     * captured when the tab was set up.
     */
    private void onRoomerTap(RoomTaskResult.TaskTypeBean typeBean, View view) {
        updateTabs(typeBean.type);
    }

    private void onNewerTap(RoomTaskResult.TaskTypeBean typeBean, View view) {
        updateTabs(typeBean.type);
    }

    private void onDailyTap(RoomTaskResult.TaskTypeBean taskTypeBean, View view) {
        updateTabs(taskTypeBean.type);
    }

    /**
     * First resets all three tabs to gray, using the start and end drawables on the outer tabs,
     * and then highlights only the chosen one. A type other than 1 to 3 leaves every tab gray.
     */
    private void updateTabs(int type) {
        binding.tvDailyTask.setBackgroundResource(R.drawable.icon_room_task_bg_gray_start);
        binding.tvNewerTask.setBackgroundResource(R.drawable.icon_room_task_bg_gray);
        binding.tvRoomerTask.setBackgroundResource(R.drawable.icon_room_task_bg_gray_end);

        binding.tvDailyTask.setTextColor(Color.parseColor("#666666"));
        binding.tvNewerTask.setTextColor(Color.parseColor("#666666"));
        binding.tvRoomerTask.setTextColor(Color.parseColor("#666666"));
        switch (type) {
            case 1:
                binding.tvDailyTask.setBackgroundResource(R.drawable.icon_room_task_bg_light_start);
                binding.tvDailyTask.setTextColor(Color.parseColor("#7B4500"));
                break;
            case 2:
                binding.tvNewerTask.setBackgroundResource(R.drawable.icon_room_task_bg_light);
                binding.tvNewerTask.setTextColor(Color.parseColor("#7B4500"));
                break;
            case 3:
                binding.tvRoomerTask.setBackgroundResource(R.drawable.icon_room_task_bg_light_end);
                binding.tvRoomerTask.setTextColor(Color.parseColor("#7B4500"));
                break;
        }
        // Set before any fetch, so the response for this tab passes the type == currentType check
        // in loadTasks.
        currentType = type;
        if (tasksByType != null && tasksByType.containsKey(type)) {
            taskAdapter.setNewData(tasksByType.get(type));
        } else {
            // Clears the previous tab's rows while this tab's list is loading.
            taskAdapter.setNewData(null);
            loadTasks(type);
        }
    }

    /**
     * Fetches one tab's tasks, sorts them, caches non-empty results and shows them only if that
     * tab is still selected.
     */
    private void loadTasks(int type) {
        ApiClient.getApiService().getVeroomTaskList(type)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<TaskResult>>() {
                    @Override
                    public void onNext(BaseModel<TaskResult> model) {
                        if (model == null || model.data == null) return;
                        if (tasksByType == null) {
                            tasksByType = new HashMap<>();
                        }
                        if (model.data.list != null && !model.data.list.isEmpty()) {
                            // Puts status 1 (claimable) first, then orders the rest by ascending
                            // status. For example, statuses [2, 0, 1, 0] become [1, 0, 0, 2].
                            // Collections.sort is stable, so rows with equal status keep the
                            // server order.
                            Collections.sort(model.data.list, (n1, n2) -> {
                                if (n1.status == n2.status) return 0;
                                if (n1.status == 1 || (n2.status != 1 && n1.status < n2.status)) return -1;
                                if (n2.status == 1 || n1.status > n2.status) return 1;
                                return 0;
                            });
                            tasksByType.put(type, model.data.list);
                        }

                        // This runs even when the list is null or empty, so the adapter is cleared
                        // for that tab. It is skipped if another tab was selected meanwhile.
                        if (type == currentType) {
                            taskAdapter.setNewData(model.data.list);
                        }
                    }
                });
    }

    /**
     * Callback target of the exchange dialog, so points it changes show in this dialog's label.
     */
    private void setPointsText(String s) {
        binding.tvRoomPoints.setText(s);
    }

    // region dialog events
    private void onTaskGoClick(View view) {
        if (exchangeDialog == null) {
            exchangeDialog = new LuckyPanDialog3(activity);
            exchangeDialog.setCallback(this::setPointsText);
        }
        // Passes the label's current text, which already reflects any claims made in this dialog.
        exchangeDialog.setPoints(binding.tvRoomPoints.getText().toString());
        exchangeDialog.show();
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    // click on room task
    private void onTaskClick(TaskBean dataBean) {
        if (!ChatRoomUiHelper.shouldTriggerClick()) {
            return;
        }
        // Status 0 closes this dialog and then opens the task's link. Status 1 claims the task
        // through claimTask with the row's type, which claimTask uses to find the cached list to
        // update.
        switch (dataBean.status) {
            case 0: // go
                dismissDialog();
                LinkDispatcher.handleLink(activity, dataBean.link);
                break;
            case 1: // finish
                claimTask(dataBean.type, dataBean.task);
                break;
            default: // finished
                break;
        }
    }

    private void onBackClick(View view) {
        switchPage(false);
    }

    private void onPointsClick(View view) {
        switchPage(true);
    }

    /**
     * No status check is needed here, because drawBoxes attaches this listener only to daily rows
     * whose status is 1.
     */
    private void onDailyBoxClick(RoomTaskResult.BoxItemBean item, RoomTaskResult.BoxProgressBean bean, View view) {
        receiveBoxReward(item.type, bean.level);

    }

    private void onWeeklyBoxClick(RoomTaskResult.BoxProgressBean bean, RoomTaskResult.BoxItemBean item, View itemView) {
        // Weekly rows get a listener whatever their status, so only status 1 goes on to a claim
        // here.
        if (bean.status == 1) {
            receiveBoxReward(item.type, bean.level);
        }
    }

    /**
     * Pull-to-refresh restarts the points history at page 1. Load-more asks for the next page.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadPoints(true);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadPoints(false);
    }
    // endregion


    private void receiveBoxReward(int type, int level) {
        if (!ChatRoomUiHelper.shouldTriggerClick()) {
            return;
        }
        ApiClient.getApiService().receiveVeroomTaskBox(type, level)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SignRewardResult>>() {
                    @Override
                    public void onNext(BaseModel<SignRewardResult> model) {
                        // Only the model is null-checked here, unlike the other handlers.
                        // The reward is shown only when the response carries data.
                        if (model == null) return;
                        if (model.data != null) {
                            RoomTaskPanRuleDialog gameDialog = new RoomTaskPanRuleDialog(activity);
                            gameDialog.showRewards(activity.getString(R.string.HU_APP_KEY_1298), false, model.data.reward);
                        }
                        // This local update runs even when the response has no data. The inner
                        // break stops at the first matching level, and the outer break stops at
                        // the first box of that type. For example, claiming type 2 level 3 sets
                        // that weekly entry to status 2, and the redraw shows it in gray with
                        // orange text.
                        if (taskResult != null) {
                            for (RoomTaskResult.BoxItemBean typeBean : taskResult.box) {
                                if (type == typeBean.type) {
                                    for (RoomTaskResult.BoxProgressBean bean : typeBean.list) {
                                        if (bean.level == level) {
                                            bean.status = 2;
                                            break;
                                        }
                                    }
                                    break;
                                }
                            }
                            drawBoxes();
                        }
                    }
                });
    }


    // region task

    private void claimTask(int type, String task) {
        // Claims one task. The response supplies the new points text and the full box list, so the
        // box rows are redrawn from server data rather than edited locally.
        ApiClient.getApiService().receiveVeroomTaskByType(type, task)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<SignRewardResult>>() {
                    @Override
                    public void onNext(BaseModel<SignRewardResult> model) {
                        if (model == null || model.data == null) return;
                        binding.tvRoomPoints.setText(model.data.points);
                        taskResult.box = model.data.box;
                        drawBoxes();

                        RoomTaskPanRuleDialog gameDialog = new RoomTaskPanRuleDialog(activity);
                        gameDialog.showRewards(activity.getString(R.string.HU_APP_KEY_435), false, model.data.reward);

                        // Uses the claimed task's own type, not currentType, so the right cached
                        // list is updated even after a tab switch. Only the first task with an
                        // equal task string is marked as status 2.
                        List<TaskBean> list = tasksByType.get(type);
                        if (list != null) {
                            for (TaskBean bean : list) {
                                if (TextUtils.equals(bean.task, task)) {
                                    bean.status = 2;
                                    break;
                                }
                            }
                            taskAdapter.setNewData(list);
                        }
                    }
                });
    }

    // endregion

    private void drawBoxes() {
        if (taskResult.box == null) return;

        for (RoomTaskResult.BoxItemBean itemBean : taskResult.box) {
            if (itemBean.type == 1) {
                binding.llPointBox.removeAllViews();
                int dp32 = AppUtils.dipToPixel(32);
                binding.tvRoomMissionPoint.setText(itemBean.tle);
                // The 300 dp track is split into eight units using integer pixel division. At
                // density 3 that is 900 / 8 = 112 px per unit.
                int height = AppUtils.dipToPixel(300) / 8;
                boolean zero = true; // progress height not set yet
                int len = itemBean.list.size();
                for (int i = 0; i < len; i++) {
                    RoomTaskResult.BoxProgressBean item1 = itemBean.list.get(i);
                    // The first level whose threshold the current point has not reached sets the
                    // height to (2i + 1) units. For example, with point 150 and thresholds [100,
                    // 200, 300, 400], the check first passes at i = 1, giving 3 × 112 = 336 px at
                    // density 3.
                    if (zero && itemBean.point < item1.points) {
                        zero = false;
                        int h;
                        // A point of 0 below the first threshold gives an empty bar. A positive
                        // point below the first threshold gives one unit.
                        if (i == 0 && itemBean.point == 0) {
                            h = 0;
                        } else {
                            h = (i * 2 + 1) * height;
                        }
                        AppUtils.setViewHeight(binding.viewProgress, h);
                    }
                    ViewRoomBoxDailyBinding rowBinding = ViewRoomBoxDailyBinding.bind(ChatRoomUiHelper.inflateView(activity, com.chat.voice.R.layout.view_room_box_daily));
                    LinearLayout.LayoutParams psParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    psParams.setMarginStart(dp32);
                    rowBinding.getRoot().setLayoutParams(psParams);

                    rowBinding.tvPoints.setText(String.valueOf(item1.points));
                    ILFactory.getLoader().loadNet(rowBinding.ivBox, item1.getIcon(itemBean.type, taskResult.boxDir));
                    binding.llPointBox.addView(rowBinding.getRoot());
                    // Only rows with status 1 get the click listener and the svga animation in
                    // ivBg. Claimed or locked rows stay inert.
                    if (item1.status == 1) {
                        rowBinding.getRoot().setOnClickListener(v -> onDailyBoxClick(itemBean, item1, v));
                        SvgaPlayerManager.getInstance().play(SvgBean.build("icon_room_task_box_bg.svga"), rowBinding.ivBg);
                    }
                }
                // fill to 300
                if (zero) {
                    AppUtils.setViewHeight(binding.viewProgress, AppUtils.dipToPixel(300));
                }
            } else if (itemBean.type == 2) {
                binding.tvRoomWeekMissionPoint.setText(itemBean.tle);
                binding.llWeekPoint.removeAllViews();
                int len = itemBean.list.size();
                for (int i = 0; i < len; i++) {
                    RoomTaskResult.BoxProgressBean item2 = itemBean.list.get(i);
                    ViewRoomBoxWeeklyBinding rowBinding = ViewRoomBoxWeeklyBinding.bind(ChatRoomUiHelper.inflateView(activity, com.chat.voice.R.layout.view_room_box_weekly));

                    // Claimable weekly rows get white text on a gradient. Other rows get orange
                    // text on a light solid background, and their ivBg image is cleared.
                    if (item2.status == 1) {
                        rowBinding.tvBoxPoint.setTextColor(Color.WHITE);
                        rowBinding.ivBg.setBackground(GradientDrawables.hexGradientDrawable("#E86BFD", "#A850FF", 8));
                    } else {
                        rowBinding.tvBoxPoint.setTextColor(Color.parseColor("#FF8F20"));
                        rowBinding.ivBg.setBackground(GradientDrawables.hexSolid("#F1ECF3", 8));
                        rowBinding.ivBg.setImageResource(0);
                    }
                    rowBinding.getRoot().setOnClickListener(v -> onWeeklyBoxClick(item2, itemBean, v));

                    ILFactory.getLoader().loadNet(rowBinding.ivBox, item2.getIcon(itemBean.type, taskResult.boxDir));

                    rowBinding.tvBoxPoint.setText(String.valueOf(item2.points));
                    ILFactory.getLoader().loadNet(rowBinding.ivBox, item2.getIcon(itemBean.type, taskResult.boxDir));

                    binding.llWeekPoint.addView(rowBinding.getRoot());
                }
            }
        }
    }

    /**
     * With pointPage true, the points list replaces the task layout. The task layout is set
     * INVISIBLE rather than GONE, so it still takes up its space. Returning to the tasks hides the
     * refresh layout and the back arrow.
     */
    private void switchPage(boolean pointPage) {
        if (pointPage) { // point page
            binding.tvTitle.setText(activity.getString(R.string.HU_APP_KEY_106));
            binding.ivReturn.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.coordinatorLayout.setVisibility(View.INVISIBLE);
            // The adapter and refresh listeners are set up only on the first opening, which also
            // starts the initial load. Later openings show the existing list without reloading.
            if (pointAdapter == null) {
                pointAdapter = new PointAdapter(activity);
                binding.rvPointDetail.setAdapter(pointAdapter);
                binding.refreshLayout.setOnRefreshListener(this::onRefresh);
                binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
                loadPoints(true);
            }
        } else { // task page
            binding.tvTitle.setText(activity.getString(R.string.HU_APP_KEY_1296));
            binding.coordinatorLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            binding.ivReturn.setVisibility(View.GONE);
        }
    }

    /**
     * Refresh requests page 1. Load-more requests pageIndex + 1 and returns at once while hasMore
     * is false. For example, after a refresh pageIndex is 1, so load-more asks for page 2 and,
     * once it arrives, sets pageIndex to 2.
     */
    public void loadPoints(boolean refresh) {
        if (refresh) {
            pageIndex = 1;
            binding.refreshLayout.finishRefresh();
        } else {
            if (!hasMore) return;
            // The page number is incremented only after the next page arrives, so a failed
            // load-more requests the same page again.
        }

        ApiClient.getApiService().getAppPagePoints("pointsFlow", "1", 1, refresh ? pageIndex : pageIndex + 1)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<PointBean>>>() {
                    @Override
                    public void onNext(BaseModel<ListDataResult<PointBean>> model) {
                        if (model == null || model.data == null) return;
                        // Stored before the branches, so the next load-more is gated by the newest
                        // response.
                        hasMore = model.data.hasMore();
                        if (refresh) {
                            binding.refreshLayout.finishRefresh();
                            pointAdapter.setNewData(model.data.pageData);
                        } else {
                            pageIndex++;
                            pointAdapter.addData(model.data.pageData);
                        }
                        // Ends the load-more state, and switches the footer to no-more-data once
                        // the server reports no further pages.
                        if (hasMore) {
                            binding.refreshLayout.finishLoadMore();
                        } else {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    /**
     * Binds one task row: the title text followed by the complete text, the description, and an
     * action button styled by status.
     */
    private static class TaskAdapter2 extends BaseVbAdapter<ItemRoomTaskBinding, TaskBean> {
        public TaskAdapter2(Context context) {
            super(context, com.chat.voice.R.layout.item_room_task);
        }

        @Override
        protected void convert(ItemRoomTaskBinding binding, TaskBean data, int position) {
            binding.clBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(8)));
            binding.tvTitle.setText(data.title);
            binding.tvTitle.append(data.complete);
            binding.tvDesc.setText(data.desc);
            binding.tvFinish.setText(data.act);
            // Alpha and text color are reset on every bind because a bound row can be reused for a
            // task with a different status. Status 2 then overrides the color with gray.
            binding.tvFinish.setAlpha(1.0f);
            binding.tvFinish.setTextColor(Color.WHITE);

            switch (data.status) {
                case 0:
                    binding.tvFinish.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#F654FF"), Color.parseColor("#792FF6"), AppUtils.dipToPixel(17)));
                    break;
                case 1:
                    binding.tvFinish.setBackgroundResource(R.drawable.shape_btn_orange);
                    break;
                case 2: {
                    binding.tvFinish.setBackgroundResource(R.drawable.shape_btn_gray);
                    binding.tvFinish.setTextColor(Color.parseColor("#999999"));
                }
                break;
            }

            // Earlier reward views are removed first. Each reward then adds an optional 16 dp icon
            // (only when the icon string is non-empty), a bold value text and a 10 dp spacer. For
            // example, two rewards where only one has an icon add five views.
            binding.llRewards.removeAllViews();
            if (data.reward != null && !data.reward.isEmpty()) {
                for (RewardItemBean rewardItemBean : data.reward) {
                    if (!TextUtils.isEmpty(rewardItemBean.icon)) {
                        ImageView imageView = new ImageView(mContext);
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dipToPixel(16), AppUtils.dipToPixel(16)));
                        ILFactory.getLoader().loadNet(imageView, rewardItemBean.icon, ILoader.Options.defaultCenterOptions());
                        binding.llRewards.addView(imageView);
                    }

                    TextView valueText = new TextView(mContext);
                    valueText.setText(rewardItemBean.value);
                    valueText.setTypeface(Typeface.DEFAULT_BOLD);
                    valueText.setTextColor(Color.parseColor("#FF8F20"));
                    valueText.setTextSize(12);
                    binding.llRewards.addView(valueText);

                    TextView space = new TextView(mContext);
                    space.setLayoutParams(new LinearLayout.LayoutParams(AppUtils.dipToPixel(10), 1));
                    binding.llRewards.addView(space);
                }
            }


            // Forwards the tapped task to the listener set through setListener, which is
            // onTaskClick in this dialog. Nothing happens if no listener is set.
            binding.tvFinish.setOnClickListener(v -> {
                if (simpleListener != null)
                    simpleListener.onCallBack(data);
            });
        }
    }

    private static class PointAdapter extends BaseVbAdapter<ItemPointTaskBinding, PointBean> {
        public PointAdapter(Context context) {
            super(context, com.chat.voice.R.layout.item_point_task);
        }

        @Override
        protected void convert(ItemPointTaskBinding binding, PointBean data, int position) {
            binding.clBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(8)));
            binding.tvDesc.setText(data.desc);
            binding.tvValue.setText(data.value);
            // time is multiplied by 1000 before formatting, so it is treated as seconds and
            // formatted as milliseconds.
            binding.tvTime.setText(AppUtils.formatDateTime(data.time * 1000L));
        }

    }


}
