/*
 * A lucky-wheel game panel with two modes, both driven by render(). When the game has no players
 * it shows an entry form, where the start button unlocks only once the typed ticket reaches the
 * server's minimum. Otherwise it draws the joined players as coloured wheel sectors with avatars
 * and offers a join, start or finish button that depends on the viewer's role. When a round is
 * under way it spins the wheel to the chosen user, then removes that player and redraws. The
 * spinning flag is shared by render, spinToUser and removePlayer, so that updates arriving
 * mid-spin do not replace the player list or start a second spin.
 */
package com.chat.voice.dialog;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.ArcShape;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.bean.GameRuleBean;
import com.chat.common.bean.Super777Bean;
import com.chat.common.bean.Super777ListBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.DialogLuckyPanBinding;

import java.util.ArrayList;
import java.util.List;

import app.callback.SimpleTextWatcher;

import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ToastUtil;

import app.auth.RoomManager;

public class LuckyPanDialog extends BaseDialog {

    /**
     * Help content from the last render, reused for the entry-form text and the question-mark
     * dialog.
     */
    private GameRuleBean rule;
    /**
     * Minimum ticket amount from the last empty-list render; the text watcher compares typed input
     * against it.
     */
    private int ticket;
    private DialogLuckyPanBinding binding;
    /**
     * Players currently drawn on the wheel, in sector order; an index here is the sector index
     * used by refreshPan and spinToUser.
     */
    private List<Super777ListBean> players;

    /**
     * True from the start of a spin until removePlayer runs; while set, render keeps the current
     * players list and will not begin another spin.
     */
    private boolean spinning;

    @Override
    protected ViewBinding createBinding() {
        binding = DialogLuckyPanBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    public LuckyPanDialog(Activity context) {
        super(context, R.style.no_bg_dialog);
    }

    @Override
    protected void initViews() {
        players = new ArrayList<>();
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.ivWheelClose.setOnClickListener(this::onWheelCloseClick);

        binding.flBg.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#1721BF"), Color.parseColor("#4800B5"), AppUtils.dipToPixel(20)));

        binding.tvTicket.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#290378"), AppUtils.dipToPixel(6)));
        binding.etTicket.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#290378"), AppUtils.dipToPixel(6)));
        binding.etTicket.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Example with ticket 100: typing "50" keeps Start disabled and grey, while "100"
                // or more enables it with the light background.
                String etNum = s.toString();
                if (TextUtils.isEmpty(etNum)) {
                    binding.tvStart.setEnabled(false);
                    binding.tvStart.setBackgroundResource(R.drawable.icon_super_777_start);
                    binding.tvStart.setTextColor(Color.parseColor("#999999"));
                } else {
                    try {
                        long currentTicket = Long.parseLong(etNum);
                        if (currentTicket >= ticket) {
                            binding.tvStart.setEnabled(true);
                            binding.tvStart.setBackgroundResource(R.drawable.icon_super_777_start_light);
                            binding.tvStart.setTextColor(Color.parseColor("#663610"));
                        } else {
                            binding.tvStart.setEnabled(false);
                            binding.tvStart.setBackgroundResource(R.drawable.icon_super_777_start);
                            binding.tvStart.setTextColor(Color.parseColor("#999999"));
                        }
                    } catch (Exception e) {
                        // Text that cannot be parsed as a long is cleared. That fires this watcher
                        // again with empty text, which leaves the button disabled.
                        binding.etTicket.setText("");
                    }
                }
            }
        });
        // Restart passes an empty ticket string, unlike onStartClick, which passes the typed
        // value.
        binding.tvAgain.setOnClickListener(LuckyPanDialog::onAgainClick);
        LinearLayout.LayoutParams panCenterParams = (LinearLayout.LayoutParams) binding.flPanCenter.getLayoutParams();
        panCenterParams.gravity = Gravity.CENTER_HORIZONTAL;
        // The wheel is a square as wide as the real screen minus 32dp.
        panCenterParams.width = panCenterParams.height = AppUtils.getRealScreenWidth(activity) - AppUtils.dipToPixel(32);
        panCenterParams.topMargin = AppUtils.dipToPixel(20);
        binding.flPanCenter.setLayoutParams(panCenterParams);
        FrameLayout.LayoutParams flUserParams = (FrameLayout.LayoutParams) binding.flUser.getLayoutParams();
        flUserParams.gravity = Gravity.CENTER;
        // The user ring keeps a 260:332 ratio to the wheel, so a 664 px wheel gives a 520 px ring.
        flUserParams.width = flUserParams.height = (int) (panCenterParams.width * 260f / 332);
        binding.flUser.setLayoutParams(flUserParams);
        binding.ivWheelQuestion.setOnClickListener(this::onQuestionClick);
        binding.flBg.setOnClickListener(this::onBackgroundClick);
    }

    private void onCloseClick(View view) {
        dismissDialog();
    }

    private void onWheelCloseClick(View view) {
        dismissDialog();
    }

    private static void onAgainClick(View view) {
        RoomManager.getInstance().luckyStart("");
    }

    private void onQuestionClick(View view) {
        // The rules button does nothing until a render has supplied help content.
        if (rule != null) {
            BoardRuleDialog ruleDialog = new BoardRuleDialog(activity);
            ruleDialog.setTitleAndRules(rule.tle, rule.txt);
        }
    }

    private void onBackgroundClick(View view) {
        AppUtils.hideSoftInput(activity, binding.etTicket);
    }

    public void render(Super777Bean bean) {
        // All three mode containers are hidden first, so a null bean leaves nothing visible and
        // each later branch shows only its own section.
        binding.llInit.setVisibility(View.INVISIBLE);
        binding.llPlay.setVisibility(View.INVISIBLE);
        binding.ivRingBg.setVisibility(View.INVISIBLE);
        if (bean == null) {
            return;
        }
        rule = bean.help;
        // An empty or missing player list means the game has not been created yet, so the entry
        // form is shown instead of the wheel.
        if (bean.list == null || bean.list.size() == 0) {
            ticket = bean.ticket;
            binding.llInit.setVisibility(View.VISIBLE);
            if (rule != null && rule.txt != null) {
                // The rule text is the title followed by each rule line, one per line.
                StringBuilder rules = new StringBuilder();
                rules.append(rule.tle).append("\n");
                for (String rule : rule.txt) {
                    rules.append(rule).append("\n");
                }
                binding.tvRule.setText(rules.toString());
            }
            binding.etTicket.setHint(bean.enter);
            binding.tvStart.setOnClickListener(this::onStartClick);
        } else {
            // A spin in progress owns the players list until removePlayer runs, so fresh server
            // lists are ignored during that time.
            if (!spinning) {
                players.clear();
                if (bean.list != null) {
                    players.addAll(bean.list);
                }
            }

            binding.tvSum.setText(bean.sum);

            binding.llPlay.setVisibility(View.VISIBLE);
            binding.ivRingBg.setVisibility(View.VISIBLE);
            if (bean.isCreator()) {
                binding.ivWheelQuestion.setVisibility(View.GONE);
            } else {
                binding.ivWheelQuestion.setVisibility(View.VISIBLE);
            }
            binding.tvAgain.setVisibility(View.INVISIBLE);
            binding.tvJoinCount.setText(bean.count + "/" + bean.maxNum);
            if (bean.isEnd()) {
                binding.llStart.setVisibility(View.GONE);
                // An ended game with a lucky round in progress spins once and returns, skipping
                // the final redraw so the spin is not reset.
                if (bean.isLuckyGoing()) {
                    if (!spinning) {
                        refreshPan();
                        spinToUser(bean.outid, bean.isCreator());
                    }
                    return;
                }
            } else {
                binding.llStart.setVisibility(View.VISIBLE);
                // Disabled by default. The creator then gets canStart(), a joined player stays
                // disabled with the grey background, and a newcomer gets an enabled button with
                // the price.
                binding.llStart.setEnabled(false);
                binding.tvPrice.setVisibility(View.GONE);
                if (bean.isCreator()) {
                    binding.llStart.setEnabled(bean.canStart());
                    binding.tvJoin.setText(activity.getResources().getString(R.string.HU_APP_KEY_369));
                    binding.llStart.setEnabled(bean.canStart());
                    binding.llStart.setBackgroundResource(R.drawable.icon_wheel_start_light);
                } else if (bean.isJoined()) {
                    binding.tvJoin.setText(activity.getResources().getString(R.string.HU_APP_KEY_310));
                    binding.llStart.setBackgroundResource(R.drawable.icon_wheel_start_gray);
                } else {
                    binding.tvPrice.setVisibility(View.VISIBLE);
                    binding.tvPrice.setText(bean.price);
                    binding.llStart.setBackgroundResource(R.drawable.icon_wheel_start_light);
                    binding.llStart.setEnabled(true);
                    binding.tvJoin.setText(activity.getResources().getString(R.string.HU_APP_KEY_309));
                }
                binding.llStart.setOnClickListener(view -> onJoinClick(bean, view));
            }
            // This also covers ended games that are not going, which fall through from the branch
            // above.
            if (!bean.isLuckyEnd()) {
                refreshPan();
            }
        }

    }

    private void onStartClick(View view) {
        RoomManager.getInstance().luckyStart(binding.etTicket.getText().toString());
    }

    private static void onJoinClick(Super777Bean bean, View view) {
        // The same button finishes the game for the creator and joins it for anyone else, both
        // keyed by itemid.
        if (bean.isCreator()) {
            RoomManager.getInstance().luckyFinish(bean.itemid);
        } else {
            RoomManager.getInstance().luckyJoin(bean.itemid);
        }
    }

    private void removePlayer(int removePosition, boolean refresh) {
        // Clearing the flag here lets the next render replace the player list and start a new
        // spin.
        spinning = false;
        Super777ListBean removeBean = players.remove(removePosition);
        ToastUtil.showToast(activity.getApplicationContext(), AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_498), removeBean.userInfo.nickname));
        // Once two or fewer players remain, the join count is reset and, for the creator (the
        // refresh flag), the restart button appears.
        if (players.size() <= 2) {
            binding.tvJoinCount.setText("0/10");
            if (refresh) {
                binding.tvAgain.setVisibility(View.VISIBLE);
            }
        }
        refreshPan();
    }

    private void refreshPan() {
        int count = players.size();
        binding.flUser.removeAllViews();
        // Example: 4 players give 90-degree sectors and startAngle 45. With 3 players, sectors are
        // 120 degrees and the odd-count shift moves startAngle from 30 to 90.
        float eachSector = 360f / count;
        // Arc start chosen so that each sector is centred on its rotation angle
        float startAngle = 90 - eachSector / 2;
        if (count % 2 != 0) {
            startAngle = startAngle + eachSector / 2;
        }
        // The ring's rotation is reset so that spinToUser can always animate from 0.
        binding.flUser.setRotation(0);
        for (int i = 0; i < count; i++) {
            View circle = new View(activity);
            circle.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            int index = players.get(i).color;
            // A colour index outside the helper's palette leaves that sector without a background,
            // but it still occupies its rotated slot.
            if (index >= 0 && index < ChatRoomUiHelper.gradientHexColors.length) {
                ShapeDrawable rotatedCircle = new ShapeDrawable(new ArcShape(startAngle, eachSector));
                String color = ChatRoomUiHelper.gradientHexColors[index];
                rotatedCircle.getPaint().setColor(Color.parseColor(color));
                rotatedCircle.getPaint().setStyle(Paint.Style.FILL);
                circle.setBackground(rotatedCircle);
            }
            // Sector i and the avatar item i below use the same rotation, eachSector * i, which
            // keeps each name on its own colour.
            float endAngle = eachSector * i;
            circle.setRotation(endAngle);
            binding.flUser.addView(circle);
        }
        // Avatar items are added after all sectors, so they draw on top of the coloured arcs.
        for (int i = 0; i < count; i++) {
            View view = LayoutInflater.from(activity).inflate(com.chat.voice.R.layout.view_lucky_pan_item, null, false);
            ImageView ivHead = view.findViewById(com.chat.voice.R.id.iv_lucky_pan_head);
            TextView tvName = view.findViewById(com.chat.voice.R.id.tv_lucky_pan_name);
            ivHead.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(1), Color.WHITE));
            ILFactory.getLoader().loadCircle(players.get(i).userInfo.avatar, ivHead);
            tvName.setText(players.get(i).userInfo.nickname);

            float endAngle = eachSector * i;
            view.setRotation(endAngle);
            binding.flUser.addView(view);
        }
    }

    private void spinToUser(long userId, boolean refresh) {
        int count = players.size();
        float eachSector = 360f / count;
        int targetIndex = -1;
        for (int i = 0; i < count; i++) {
            // The outid from render is matched against each player's user id; the first match
            // becomes the sector to land on.
            if (players.get(i).userInfo.userid == userId) {
                targetIndex = i;
                break;
            }
        }
        if (targetIndex < 0) {
            ToastUtil.showToast(activity.getApplicationContext(), "no this user");
            return;
        }
        spinning = true;
        // Several full turns, ending with the target's sector back at the starting position
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.flUser, View.ROTATION, 0, 360f - targetIndex * eachSector + 3600f);
        animator.setDuration(2000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
        int finalTargetIndex = targetIndex;
        // Removal runs 3000 ms after start, one second after the 2000 ms animation stops, so the
        // result is visible before the wheel is redrawn.
        binding.flUser.postDelayed(() -> {
            removePlayer(finalTargetIndex, refresh);
        }, 3000);
    }
}
