/*
 * Runs a bottom-sheet lucky-draw wheel. showLuckyInfo fills in the coin balance, rank avatars, up
 * to two draw buttons and the wheel slices, starts the history ticker and shows the dialog. A draw
 * button stores its draw and coin type, and requestDraw disables both buttons while the server
 * call runs. spinToResult then rotates flBg so the won slice ends where slice 0 began, at the top;
 * only when the spin ends does it update the balance, show the result grid and re-enable the
 * buttons. Meanwhile showNextNotify scrolls pairs of history rows across flNotify and reschedules
 * itself through advanceNotify until the finished flag is set, which dismissDialog does.
 */
package com.chat.voice.dialog;

import static app.util.AppUtils.dipToPixel;
import static app.util.AppUtils.scaleViewByRatio;
import static app.util.GradientDrawables.horizontalGradient;
import static app.util.GradientDrawables.solidOvalStroked;
import static app.util.GradientDrawables.solidRoundRect;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.ArcShape;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.api.ApiClient;
import app.util.AppUtils;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.LuckyDrawInfoResult;
import com.chat.common.bean.LuckyDrawResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogRoomLuckyPanGameBinding;
import com.chat.voice.databinding.ItemLuckyPanGameResultBinding;
import com.chat.voice.ui.activity.GameRecordActivity;

import java.util.List;
import java.util.Random;

import app.auth.LinkDispatcher;

public class LuckyWheelDialog extends BaseVbDialog<DialogRoomLuckyPanGameBinding, String> {
    /**
     * Draw and coin type of the last pressed draw button; requestDraw sends them, so the "again"
     * button repeats that same choice.
     */
    private int coinType;
    private int drawType;
    /**
     * Index of the first history row of the current pair; it only grows, and showNextNotify wraps
     * it modulo the history size.
     */
    private int notifyIndex;
    /**
     * Slice index the wheel currently rests on, 0 before any spin; spinToResult measures the next
     * turn from it.
     */
    private int lastIndex;
    /**
     * Accumulated rotation of flBg in degrees; it keeps growing across spins and is written only
     * when a spin animation ends.
     */
    private float currentRotation;
    private List<LuckyDrawInfoResult.LuckyDrawItem> rewardItems;
    private List<LuckyDrawInfoResult.LuckyDrawHistory> drawHistory;
    /**
     * True once the notify loop has stopped, either because the history was empty or because the
     * dialog was dismissed; showNextNotify and advanceNotify do nothing while it is set.
     */
    private boolean finished = false;
    /**
     * Set by dismissDialog and cleared by showLuckyInfo; it keeps a finished spin from restarting
     * the ticker on a closed dialog.
     */
    private boolean dismissed;
    /**
     * Toggled by the voice button and checked only before a spin starts, so it never stops a sound
     * that is already playing.
     */
    private boolean voiceMuted;
    private ResultAdapter resultAdapter;

    /**
     * Sets the dialog up as a full-width sheet at the bottom of the screen, using the shared
     * bottom dialog animation.
     */
    public LuckyWheelDialog(Activity activity) {
        super(activity);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(com.chat.common.R.style.dialogBottomAnim);
    }

    /**
     * Builds one ticker row from a history entry; a null entry yields an empty styled row, and a
     * missing userInfo leaves the avatar unset.
     */
    private View createNotifyView(LuckyDrawInfoResult.LuckyDrawHistory history) {
        View notifyView = LayoutInflater.from(activity).inflate(R.layout.view_lucky_pan_game_notify, null, false);
        notifyView.setBackground(solidRoundRect(Color.parseColor("#66000000"), dipToPixel(12)));
        if (history != null) {
            if (history.userInfo != null) {
                ImageView ivRewardHead = notifyView.findViewById(R.id.ivNotifyHead);
                ivRewardHead.setBackground(solidOvalStroked(0, Color.WHITE, dipToPixel(1)));
                ILFactory.getLoader().loadCircle(history.userInfo.avatar, ivRewardHead);
            }
            ImageView ivNotifyReward = notifyView.findViewById(R.id.ivNotifyReward);
            ILFactory.getLoader().loadCircle(history.icon, ivNotifyReward);
            TextView tvNotifyDesc = notifyView.findViewById(R.id.tvNotifyDesc);
            tvNotifyDesc.setText(history.value);
        }
        return notifyView;
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        // Setting finished makes any already posted advanceNotify return without scheduling more
        // rows.
        finished = true;
        dismissed = true;
    }

    /**
     * Nothing is done for null info, so the dialog is not shown in that case.
     */
    public void showLuckyInfo(LuckyDrawInfoResult info) {
        if (info != null) {
            binding.tvCoin.setText(info.coins);
            // Cleared first so that calling this again does not stack a second set of avatars.
            binding.llRankTop.removeAllViews();
            binding.llRankTop.setOnClickListener(view -> onRankClick(info, view));
            if (info.rank != null && info.rank.board != null) {
                // One params object is shared by every avatar: a 28 dp square with an 8 dp end
                // margin.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dipToPixel(28), dipToPixel(28));
                params.setMarginEnd(dipToPixel(8));
                for (int i = 0, len = info.rank.board.size(); i < len; i++) {
                    ImageView imageView = new ImageView(activity);
                    imageView.setPadding(dipToPixel(2), dipToPixel(2), dipToPixel(2), dipToPixel(2));
                    imageView.setLayoutParams(params);
                    imageView.setBackground(solidOvalStroked(0, Color.WHITE, dipToPixel(2)));
                    ILFactory.getLoader().loadCircle(info.rank.board.get(i).getAvatar(), imageView);
                    binding.llRankTop.addView(imageView);
                }
            }
            // Only the first two draw options are used, and the second button is made visible only
            // when a second option exists.
            if (info.drawNumConfig != null && !info.drawNumConfig.isEmpty()) {
                LuckyDrawInfoResult.LuckyDrawNum item1 = info.drawNumConfig.get(0);
                binding.tvClickItem1.setText(item1.name);
                binding.tvClickItemPrice1.setText(item1.price);
                binding.llClickItem1.setOnClickListener(view -> onItem1Click(item1, view));

                if (info.drawNumConfig.size() > 1) {
                    LuckyDrawInfoResult.LuckyDrawNum item2 = info.drawNumConfig.get(1);
                    binding.tvClickItem2.setText(item2.name);
                    binding.tvClickItemPrice2.setText(item2.price);
                    binding.llClickItem2.setVisibility(View.VISIBLE);
                    binding.llClickItem2.setOnClickListener(view -> onItem2Click(item2, view));
                }
            }
            this.drawHistory = info.drawHistory;
            // Starts the ticker unless finished is already set; dismissed is cleared only after
            // this call.
            showNextNotify();
            buildWheel(info.items);
            dismissed = false;
            show();
        }
    }

    private void advanceNotify() {
        if (!finished) {
            // Steps by two because each pass shows two rows, so a notifyIndex of 4 becomes 6.
            notifyIndex += 2;
            showNextNotify();
        }
    }

    // --- Event listeners ---

    private void onRankClick(LuckyDrawInfoResult info, View v) {
        // Without rank data the tap does nothing.
        if (info.rank != null) {
            LinkDispatcher.handleLink(activity, info.rank.link);
        }
    }

    /**
     * Setting even an empty listener makes llResult clickable, so taps on the result panel are
     * consumed by it.
     */
    private static void onResultClick(View v) {
        // no-op
    }

    // --- Wheel spin logic ---

    /** Builds the wheel slices and reward item labels from live data. */
    private void buildWheel(List<LuckyDrawInfoResult.LuckyDrawItem> items) {
        // Null or empty items leave the previous wheel and rewardItems in place.
        if (items == null || items.isEmpty()) return;
        rewardItems = items;
        int count = items.size();
        binding.flReward.removeAllViews();
        binding.flRewardBg.removeAllViews();
        float sweepAngle = 360f / count;
        // ArcShape measures angles clockwise from 3 o'clock, so -90 is the top, and subtracting
        // half a sweep centres slice 0 there. With 8 items the sweep is 45 and the arc runs from
        // -112.5 to -67.5.
        float startAngle = -90f - (sweepAngle / 2f);
        for (int i = 0; i < count; i++) {
            // reward slice background
            FrameLayout flItemBg = new FrameLayout(activity);
            ShapeDrawable shapeDrawable;
            shapeDrawable = new ShapeDrawable(new ArcShape(startAngle, sweepAngle));

            // Only even slices get a coloured layer, with slice 0 given its own colour; odd slices
            // show whatever lies behind flRewardBg.
            if (i % 2 == 0) {
                if (i == 0) {
                    shapeDrawable.getPaint().setColor(Color.parseColor("#ffb343"));
                } else {
                    shapeDrawable.getPaint().setColor(Color.parseColor("#983e17"));
                }

                flItemBg.setBackground(shapeDrawable);
                shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
                binding.flRewardBg.addView(flItemBg);
                // Rotating the full-size layer about its centre moves the arc to slice i, centred
                // i * sweepAngle clockwise from the top.
                flItemBg.setRotation(i * sweepAngle);
            }
        }
        for (int i = 0; i < count; i++) {
            // reward channel
            View viewRewardChannel = LayoutInflater.from(activity).inflate(R.layout.view_lucky_pan_game_item, null, false);
            View flItemBg = viewRewardChannel.findViewById(R.id.flItemBg);
            ImageView ivRewardIcon = viewRewardChannel.findViewById(R.id.ivRewardIcon);
            TextView tvRewardValue = viewRewardChannel.findViewById(R.id.tvRewardValue);
            // Only slice 0 keeps the layout's item background and gets extra top padding; every
            // other slice drops it and gets a fixed icon background.
            if (i > 0) {
                flItemBg.setBackgroundResource(0);

                ivRewardIcon.setBackgroundResource(com.chat.common.R.drawable.lucky_pan_game_8);
            } else {
                tvRewardValue.setPadding(0, dipToPixel(5), 0, 0);
            }
            ILFactory.getLoader().loadNet(ivRewardIcon, items.get(i).icon);
            tvRewardValue.setText(items.get(i).value);
            // Text colour alternates in the same even/odd pattern as the background layers.
            if (i % 2 == 0) {
                tvRewardValue.setTextColor(Color.parseColor("#FED381"));
            } else {
                tvRewardValue.setTextColor(Color.parseColor("#9F4117"));
            }
            viewRewardChannel.setRotation(i * sweepAngle);

            binding.flReward.addView(viewRewardChannel);
        }
    }

    private void spinToResult(LuckyDrawResult result) {
        // A null result must still re-enable the buttons that requestDraw disabled.
        if (result == null) {
            binding.llClickItem1.setEnabled(true);
            binding.llClickItem2.setEnabled(true);
            return;
        }
        if (result.hasReward()) {
            binding.tvResultTitle.setText(activity.getString(com.chat.common.R.string.HU_APP_KEY_194));
        } else {
            binding.tvResultTitle.setText(activity.getString(com.chat.common.R.string.HU_APP_KEY_943));
        }
        int count = rewardItems == null ? 0 : rewardItems.size();
        for (int i = 0; i < count; i++) {
            // The prize is located by matching luckyid to a slice's itemsid, and the first match
            // wins.
            if (TextUtils.equals(result.luckyid, rewardItems.get(i).itemsid)) {
                int skip;
                // skip is the number of slices to turn, modulo count, from lastIndex to i; slice i
                // sits i slices clockwise from the top, so it reaches the top after a turn of
                // lastIndex - i slices. Example: with count 8, lastIndex 2 and i 5, skip = 3 + 2 =
                // 5, which is 225 degrees. When i equals lastIndex, skip is 0.
                if (i > lastIndex) {
                    skip = (count - i) + lastIndex;
                } else {
                    skip = lastIndex - i;
                }
                // Ten extra full turns (3600 degrees) make every draw visibly spin, even a repeat
                // of the same slice. Continuing the example with currentRotation 270: the target
                // is 270 + 225 + 3600 = 4095, which is 135 modulo 360, the rest angle for slice 5.
                float targetRotation = currentRotation + (skip * 360f / count) + 360f * 10f;
                // Updated before the animation runs; the buttons stay disabled until it ends, so
                // no other spin reads it in between.
                lastIndex = i;
                if (!voiceMuted) {
                    ChatServiceLocator.playPooledSound(activity, R.raw.lucky_pan, binding.flBg);
                }

                // Runs from the stored angle rather than the view's current one, for 5600 ms,
                // easing in and out.
                ObjectAnimator animator = ObjectAnimator.ofFloat(binding.flBg, View.ROTATION, currentRotation, targetRotation).setDuration(5600);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(@NonNull Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(@NonNull Animator animation) {
                        // Stored only here, so the next spin starts from where this one stopped.
                        currentRotation = targetRotation;
                        binding.tvCoin.setText(result.coins);
                        populateResultList(result.item);
                        // History is replaced only by a non-empty list, so an empty reply keeps
                        // the old rows cycling.
                        if (result.drawHistory != null && !result.drawHistory.isEmpty()) {
                            drawHistory = result.drawHistory;
                            // finished also means the notify loop has stopped (empty history or
                            // dialog dismissed). Restart only in that case and only while the
                            // dialog is not dismissed; calling showNextNotify while a loop is
                            // running would start a second chain of postDelayed calls.
                            if (finished && !dismissed) {
                                finished = false;
                                showNextNotify();
                            }
                        }
                        // The buttons come back only after the wheel stops, which blocks a new
                        // draw mid-spin.
                        binding.llClickItem1.setEnabled(true);
                        binding.llClickItem2.setEnabled(true);
                    }

                    @Override
                    public void onAnimationCancel(@NonNull Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(@NonNull Animator animation) {
                    }
                });
                animator.start();
                return;
            }
        }
        // No slice matches the prize (or the wheel has no data), so it is shown without a spin.
        binding.tvCoin.setText(result.coins);
        populateResultList(result.item);
        binding.llClickItem1.setEnabled(true);
        binding.llClickItem2.setEnabled(true);
    }

    @Override
    protected void initViews() {
        scaleViewByRatio(binding.flPan, screenWidth, 270, 270);
        scaleViewByRatio(binding.flReward, screenWidth, 330, 330);
        scaleViewByRatio(binding.llBg, screenWidth, 347, 492);

        scaleViewByRatio(binding.ivTopTitle, screenWidth, 367, 71);
        FrameLayout.LayoutParams ivFingerParams = (FrameLayout.LayoutParams) binding.ivFinger.getLayoutParams();
        // Margins scale linearly against a 375-wide reference width; on a 1080 px screen,
        // topMargin becomes 230 and the pan's bottomMargin 86.
        ivFingerParams.topMargin = (int) (screenWidth * 80 / 375f);

        FrameLayout.LayoutParams flPanParams = (FrameLayout.LayoutParams) binding.flPan.getLayoutParams();
        flPanParams.bottomMargin = (int) (screenWidth * 30 / 375f);

        // The result panel stays hidden until populateResultList shows it.
        binding.llResult.setVisibility(View.GONE);
        binding.tvCoin.setBackground(horizontalGradient(Color.parseColor("#fbd6a3"), Color.parseColor("#fcd184"), dipToPixel(5)));
        binding.tvAgain.setOnClickListener(this::onAgainClick);
        binding.llResult.setOnClickListener(LuckyWheelDialog::onResultClick);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.ivRecord.setOnClickListener(this::onRecordClick);
        // For an Arabic locale the two gradient colours swap sides, so the tinted end moves to the
        // other edge; 0 is fully transparent.
        if (LanguageChangeHelper.getHelper().isArbLocale()) {
            binding.llRankTop.setBackground(horizontalGradient(0, (Color.parseColor("#b3fed995")), 0));
        } else {
            binding.llRankTop.setBackground(horizontalGradient(Color.parseColor("#b3fed995"), 0, 0));
        }
        binding.ivVoice.setOnClickListener(this::onVoiceClick);
    }

    private void onVoiceClick(View view) {
        voiceMuted = !voiceMuted;
        if (voiceMuted) {
            binding.ivVoice.setImageResource(com.chat.common.R.drawable.icon_room_voice_my_ban);
        } else {
            binding.ivVoice.setImageResource(com.chat.common.R.drawable.icon_room_voice);
        }
    }

    private void onRecordClick(View view) {
        // Opens the record screen with the extra "ID" set to "drawRecord".
        Router.newIntent(activity).putString("ID", "drawRecord").to(GameRecordActivity.class).launch();
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    private void onConfirmClick(View view) {
        // Only hides the result panel; the wheel keeps its angle.
        binding.llResult.setVisibility(View.GONE);
    }

    private void onItem1Click(LuckyDrawInfoResult.LuckyDrawNum item1, View view) {
        // Kept in fields so that onAgainClick can repeat this option.
        drawType = item1.type;
        coinType = item1.ctype;
        requestDraw();
    }

    private void onItem2Click(LuckyDrawInfoResult.LuckyDrawNum item2, View view) {
        drawType = item2.type;
        coinType = item2.ctype;
        requestDraw();
    }

    private void onAgainClick(View view) {
        // Repeats the draw with the option stored by the last item click.
        binding.llResult.setVisibility(View.GONE);
        requestDraw();
    }

    // --- Notifications ---

    /** Difference (dp) between the top offsets of the two notify rows. */
    private static final int NOTIFY_ROW_GAP = 34;

    /** Randomizes notify row delays and scroll durations. */
    private java.util.Random notifyRandom;

    /** Scrolls the next two draw-history rows across flNotify and schedules the following pair. */
    private void showNextNotify() {
        // A null history only returns, while an empty one also sets finished, which is what lets
        // spinToResult restart the loop once history arrives.
        if (finished) return;
        if (drawHistory == null) return;
        int count = drawHistory.size();
        if (count <= 0) {
            finished = true;
            return;
        }
        // Created lazily here, before animateNotify reads it.
        if (notifyRandom == null) notifyRandom = new java.util.Random();
        // Rows wrap around the history: with 5 entries and notifyIndex 4, row A shows entry 4 and
        // row B entry 0; with a single entry, both rows show it.
        View rowA = createNotifyView(drawHistory.get(notifyIndex % count));
        FrameLayout.LayoutParams paramsA = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsA.topMargin = dipToPixel(10);
        rowA.setLayoutParams(paramsA);
        animateNotify(rowA, 0);

        View rowB = createNotifyView(drawHistory.get((notifyIndex + 1) % count));
        FrameLayout.LayoutParams paramsB = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Row B sits 34 dp below row A, at 44 dp from the top.
        paramsB.topMargin = dipToPixel(10 + NOTIFY_ROW_GAP);
        rowB.setLayoutParams(paramsB);
        // second row starts 2–3s after the first
        animateNotify(rowB, 2000 + notifyRandom.nextInt(1000));

        // schedule the next pair
        binding.flNotify.postDelayed(this::advanceNotify, 3000 + notifyRandom.nextInt(1500));
    }

    private void animateNotify(View view, long startDelay) {
        // Slides the row from one screen width right of its layout position to half a screen width
        // left of it. Each row takes 9000 to 10999 ms, longer than the 3000 to 4499 ms gap between
        // pairs, so rows from several pairs overlap.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, screenWidth, -screenWidth / 2f).setDuration(9000 + notifyRandom.nextInt(2000));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setStartDelay(startDelay);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // A row is attached to flNotify only by its animator's start callback and detached
                // by the end callback, so finished rows do not pile up in flNotify.
                binding.flNotify.addView(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                // Guards removeView for a row that is not attached.
                if (view.getParent() != null) {
                    binding.flNotify.removeView(view);
                }
            }
        });
        animator.start();
    }

    // --- Network ---

    private void requestDraw() {
        // Both buttons stay disabled through the request and the spin; a failure, a null result,
        // the end of a spin and the no-match path re-enable them.
        binding.llClickItem1.setEnabled(false);
        binding.llClickItem2.setEnabled(false);
        ApiClient.getApiService().drawLuckyDraw(drawType,coinType)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<LuckyDrawResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                        binding.llClickItem1.setEnabled(true);
                        binding.llClickItem2.setEnabled(true);
                    }

                    @Override
                    public void onNext(BaseModel<LuckyDrawResult> response) {
                        if (response != null) {
                            // response.data may be null, and spinToResult handles that case.
                            spinToResult(response.data);
                        }
                    }
                });
    }

    private void populateResultList(List<LuckyDrawResult.LuckyDrawBean> items) {
        // Null items leave the result panel as it was.
        if (items == null) return;
        int count = items.size();
        // Up to four columns, and at least one because GridLayoutManager rejects a span count
        // below one: 6 items give 4 columns in 2 rows, 2 items give 2 columns, and 0 items give 1.
        binding.rvResult.setLayoutManager(new GridLayoutManager(activity, count > 4 ? 4 : Math.max(count, 1)));
        binding.llResult.setVisibility(View.VISIBLE);
        // The adapter is created once and later given new lists through setNewData.
        if (resultAdapter == null) {
            resultAdapter = new ResultAdapter(activity, items);
            binding.rvResult.setAdapter(resultAdapter);
        } else {
            resultAdapter.setNewData(items);
        }
    }

    /**
     * Binds each won item's icon and description into one grid cell of rvResult.
     */
    private static class ResultAdapter extends BaseVbAdapter<ItemLuckyPanGameResultBinding, LuckyDrawResult.LuckyDrawBean> {
        public ResultAdapter(Context context, @Nullable List<LuckyDrawResult.LuckyDrawBean> data) {
            super(context, R.layout.item_lucky_pan_game_result, data);
        }

        @Override
        protected void convert(ItemLuckyPanGameResultBinding itemBinding, LuckyDrawResult.LuckyDrawBean item, int position) {
            ILFactory.getLoader().loadNet(itemBinding.ivResultIcon, item.icon);
            itemBinding.tvResultDesc.setText(item.getDesc());
        }
    }
}
