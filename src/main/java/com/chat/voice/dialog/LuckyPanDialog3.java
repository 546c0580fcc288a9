/*
 * Bottom-sheet lucky wheel dialog. On setup it requests the draw configuration, lays out one
 * rotated slice per prize item around the pan, fills the winners ticker and offers up to three
 * draw-count buttons; the selected button picks the ctype sent with each draw. Pressing go
 * disables the button and requests a draw. The response updates the points text, reports the new
 * coin value to the callback and refreshes the ticker, then the pan spins so the won slice ends
 * where slice 0 started, and the prize is shown. The pan's accumulated rotation and the index of
 * the last winning slice are kept between draws, so each spin continues from where the previous
 * one stopped.
 */
package com.chat.voice.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.LuckyDrawInfoResult;
import com.chat.common.bean.LuckyDrawResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomTaskLuckyPanBinding;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.GradientDrawables;
import switcher.SwitcherAdapter;

import java.util.ArrayList;
import java.util.List;

public class LuckyPanDialog3 extends BaseVbDialog<DialogRoomTaskLuckyPanBinding, String> {


    /**
     * Draw type sent with each draw. It stays 0 until the first drawNumConfig entry loads and then
     * follows whichever count button is highlighted.
     */
    private int ctype;

    public LuckyPanDialog3(Activity activity) {
        super(activity);
        initBottomStyle();
    }

    public void setPoints(String points) {
        binding.tvPoints.setText(points);
    }

    private void onGoClick(View view) {
        drawPrize();
    }

    /**
     * Absolute rotation of the pan after the last finished spin. It is updated only when an
     * animation ends, so it is the start angle of the next spin.
     */
    private float currentRotation = 0f;
    /**
     * Slices as laid out by setupPan. spinToResult matches the won item against these by itemsid,
     * so the list order decides each slice's angle.
     */
    private List<LuckyDrawInfoResult.LuckyDrawItem> items;
    /**
     * Index of the slice currently sitting at the position that slice 0 has before any spin; it is
     * 0 until the first spin because slice 0 is laid out unrotated.
     */
    private int lastIndex;

    private void drawPrize() {
        // Go stays disabled until the spin ends, the prize is shown without a spin, or the request
        // fails, so draws cannot overlap.
        binding.ivGo.setEnabled(false);
        binding.ivGo.setImageResource(com.chat.common.R.drawable.icon_room_task_pan_go_gray);
        ApiClient.getApiService().drawLuckyDraw(2, ctype)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<LuckyDrawResult>>() {
                    @Override
                    public void onNext(BaseModel<LuckyDrawResult> model) {
                        if (null == model || null == model.data) return;
                        binding.tvPoints.setText(model.data.coins);

                        // The callback receives the coin total returned by the draw, the same text
                        // just put into tvPoints.
                        if (null != callback) callback.onCallBack(model.data.coins);
                        setupRank(model.data.drawHistory);
                        spinToResult(model.data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        binding.ivGo.setEnabled(true);
                        binding.ivGo.setImageResource(com.chat.common.R.drawable.icon_room_task_pan_go);
                    }
                });
    }

    private void onBackClick(View view) {
        dismissDialog();
    }

    private void loadDrawInfo() {
        ApiClient.getApiService().getLuckyDrawInit(2)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<LuckyDrawInfoResult>>() {
                    @Override
                    public void onNext(BaseModel<LuckyDrawInfoResult> model) {
                        if (null == model || null == model.data) return;

                        // Slices, ticker and the rule icon are set up before the count options, so
                        // the early returns below only affect the count buttons when drawNumConfig
                        // is missing or short.
                        setupPan(model.data.items);
                        setupRank(model.data.drawHistory);
                        binding.titleView.setRightIcon(com.chat.common.R.drawable.icon_question_white, view -> onRuleClick(model, view));

                        List<LuckyDrawInfoResult.LuckyDrawNum> list = model.data.drawNumConfig;
                        if (null == list) return;
                        int size = list.size();
                        if (size <= 0) return;
                        // The first count option starts highlighted and its ctype becomes the
                        // default; the other two buttons are dimmed to half alpha even when the
                        // list has fewer entries.
                        binding.tvTime1.setAlpha(1f);
                        binding.tvTime2.setAlpha(0.5f);
                        binding.tvTime3.setAlpha(0.5f);
                        ctype = list.get(0).ctype;
                        binding.tvTime1.setText(list.get(0).name);
                        binding.tvTime1.setOnClickListener(view -> onTime1Click(list, view));

                        // Each further button gets a label and click handler only if the list is
                        // long enough, so with two entries the third button keeps its layout text
                        // and gets no handler here.
                        if (size <= 1) return;
                        binding.tvTime2.setText(list.get(1).name);
                        binding.tvTime2.setOnClickListener(view -> onTime2Click(list, view));

                        if (size <= 2) return;
                        binding.tvTime3.setText(list.get(2).name);
                        binding.tvTime3.setOnClickListener(view -> onTime3Click(list, view));
                    }

                    // The three handlers differ only in which button gets full alpha and which
                    // list entry's ctype is used for later draws.
                    private void onTime1Click(List<LuckyDrawInfoResult.LuckyDrawNum> list, View view) {
                        binding.tvTime1.setAlpha(1f);
                        binding.tvTime2.setAlpha(0.5f);
                        binding.tvTime3.setAlpha(0.5f);
                        ctype = list.get(0).ctype;
                    }

                    private void onTime2Click(List<LuckyDrawInfoResult.LuckyDrawNum> list, View view) {
                        binding.tvTime1.setAlpha(0.5f);
                        binding.tvTime2.setAlpha(1f);
                        binding.tvTime3.setAlpha(0.5f);
                        ctype = list.get(1).ctype;
                    }

                    private void onTime3Click(List<LuckyDrawInfoResult.LuckyDrawNum> list, View view) {
                        binding.tvTime1.setAlpha(0.5f);
                        binding.tvTime2.setAlpha(0.5f);
                        binding.tvTime3.setAlpha(1f);
                        ctype = list.get(2).ctype;
                    }

                    private void onRuleClick(BaseModel<LuckyDrawInfoResult> model, View view) {
                        new RoomTaskPanRuleDialog(activity).showRules(model.data.rule);
                    }
                });
    }

    private void setupPan(List<LuckyDrawInfoResult.LuckyDrawItem> items) {
        if (null == items) return;
        this.items = items;
        int size = items.size();
        binding.flPan.removeAllViews();
        // Each slice covers 360/size degrees; for example, 8 items give 45 degrees. An empty list
        // makes this infinite, but then the loop adds no slices.
        float pan = 360f / size;
        // Reset so slice angles are measured from an unrotated pan.
        binding.flPan.setRotation(0);
        int imgWidth= AppUtils.dipToPixel(40);
        for (int i = 0; i < size; i++) {
            View panView = ChatRoomUiHelper.inflateView(activity, R.layout.view_pan);
            // Every slice fills the whole pan and turns around its center, so rotating slice i by
            // pan*i places it at its angle.
            panView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            TextView textView = panView.findViewById(R.id.tv_pan_text);
            LinearLayout.LayoutParams text = (LinearLayout.LayoutParams) textView.getLayoutParams();
            text.topMargin = AppUtils.dipToPixel(3);
            text.bottomMargin = AppUtils.dipToPixel(10);
            textView.setLayoutParams(text);
            textView.setText(items.get(i).value);
            textView.setTextSize(11);
            textView.setTextColor(Color.WHITE);
            // Removes compound drawables so the slice shows only the value text.
            textView.setCompoundDrawables(null, null, null, null);

            ImageView imageView = panView.findViewById(R.id.iv_pan_gift);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            param.width = imgWidth;
            param.height = imgWidth;
            imageView.setLayoutParams(param);
            ILFactory.getLoader().loadNet(imageView, items.get(i).icon, ILoader.Options.defaultCenterOptions());

            panView.setRotation(pan * i);
            binding.flPan.addView(panView);
        }
    }

    private void spinToResult(LuckyDrawResult result) {
        int size = null == items ? 0 : items.size();
        for (int i = 0; i < size; i++) {
            // Looks for the slice whose itemsid equals the won luckyid; only the first match
            // spins.
            if (!TextUtils.equals(result.luckyid, items.get(i).itemsid)) continue;

            // target is how many slices the pan must turn forward so that slice i reaches the spot
            // slice lastIndex held. With 8 slices, going from lastIndex 0 to i 3 gives target = 0
            // + 8 - 3 = 5, which is 225 degrees, so slice 3 at 135 lands on 360. Going next to i 1
            // gives target = 3 - 1 = 2, adding 90 degrees, so slice 1 at 45 plus 315 lands on 360.
            int target = lastIndex;
            if (i > lastIndex) {
                target += size - i;
            } else {
                target -= i;
            }
            // Ten extra full turns make every spin run several revolutions without changing where
            // it stops.
            float rotation = currentRotation + (target * 360f / size) + 360f * 10;
            lastIndex = i;

            ObjectAnimator animator = ObjectAnimator.ofFloat(binding.flPan, View.ROTATION,
                    currentRotation, rotation).setDuration(3000);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    new RoomTaskPanRuleDialog(activity).showLuckyDraw(result.item);
                    binding.ivGo.setEnabled(true);
                    binding.ivGo.setImageResource(com.chat.common.R.drawable.icon_room_task_pan_go);
                    // Saved only here, so the next spin starts from the angle this one reached.
                    currentRotation = rotation;
                }
            });
            animator.start();
            return;
        }
        // No slice matches the prize, so it is shown without a spin.
        new RoomTaskPanRuleDialog(activity).showLuckyDraw(result.item);
        // Go is re-enabled here too, since no animation end will do it in this case.
        binding.ivGo.setEnabled(true);
        binding.ivGo.setImageResource(com.chat.common.R.drawable.icon_room_task_pan_go);
    }

    private SwitcherAdapter<LuckyDrawInfoResult.LuckyDrawHistory> rankAdapter;

    /**
     * A null history leaves the ticker untouched, so it keeps its previous content.
     */
    private void setupRank(List<LuckyDrawInfoResult.LuckyDrawHistory> history) {
        if (null == history) return;

        // The adapter is built and attached once; later calls only replace its data.
        if (null == rankAdapter) {
            rankAdapter = new SwitcherAdapter<LuckyDrawInfoResult.LuckyDrawHistory>() {
                private final List<LuckyDrawInfoResult.LuckyDrawHistory> data = new ArrayList<>();
                @Override
                public void setData(List<LuckyDrawInfoResult.LuckyDrawHistory> data) {
                    // Copies into its own list, so later changes to the passed list do not reach
                    // the ticker.
                    this.data.clear();
                    this.data.addAll(data);
                }

                @Override
                public void bindView(View view, LuckyDrawInfoResult.LuckyDrawHistory history) {
                    // Every ticker row is restyled in purple with the same hint text, and the
                    // nickname is capped at 150dp.
                    TextView tvW = view.findViewById(R.id.tvWorth);
                    TextView tvN = view.findViewById(R.id.tv_name);
                    TextView tvH = view.findViewById(R.id.tvHint);
                    tvH.setText(activity.getString(com.chat.common.R.string.HU_APP_KEY_1299));
                    tvN.setMaxWidth(AppUtils.dipToPixel(150));

                    tvW.setTextColor(Color.parseColor("#4D0496"));
                    tvH.setTextColor(Color.parseColor("#4D0496"));
                    tvN.setTextColor(Color.parseColor("#4D0496"));
                    if (null != history.userInfo) tvN.setText(history.userInfo.nickname);
                    ILFactory.getLoader().loadNet(view.findViewById(R.id.iv_gift),
                            history.icon, ILoader.Options.defaultCenterOptions());

                    TextView tvD = view.findViewById(R.id.tv_diamond);
                    tvD.setText(history.value);
                    tvD.setTextColor(Color.parseColor("#4D0496"));
                }

                @Override
                public LuckyDrawInfoResult.LuckyDrawHistory getItem(int index) {
                    return data.get(index);
                }

                @Override
                public int getCount() {
                    return data.size();
                }

                @Override
                public View makeView() {
                    return ChatRoomUiHelper.inflateView(activity, R.layout.item_sweet_pan_switch);
                }
            };
            binding.asRank.setAdapter(rankAdapter);
        }

        // An empty history hides the ticker and its speaker icon, and the adapter keeps its old
        // rows.
        if (history.isEmpty()) {
            binding.asRank.setVisibility(View.GONE);
            binding.ivSpeak.setVisibility(View.GONE);
            return;
        }

        binding.asRank.setVisibility(View.VISIBLE);
        binding.ivSpeak.setVisibility(View.VISIBLE);
        rankAdapter.setData(history);
        binding.asRank.startSwitch();
    }

    @Override
    protected void initViews() {
        // The background height keeps a 375:521 width-to-height ratio against the screen width;
        // for example, 1080px wide gives 1080*521/375 ≈ 1500px.
        AppUtils.setViewHeight(binding.ivBg, (int) (screenWidth * 521 / 375f));
        binding.llMyPoint.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#4dffffff"), AppUtils.dipToPixel(8)));

        binding.ivGo.setOnClickListener(this::onGoClick);
        binding.titleView.setBackOnClick(this::onBackClick);
        // The draw configuration is requested as soon as the views are wired.
        loadDrawInfo();
    }
}
