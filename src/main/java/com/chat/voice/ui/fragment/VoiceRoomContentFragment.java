/*
 * Builds and drives the seat area of a voice room: showSeat picks one of several seat layouts for
 * a room type, and the update methods then push seat data, speaking waves, emotes, gift flights
 * and PK flags onto the RoomSeatView list by 1-based seat number. Room type 6 switches to a
 * two-seat layout with a level strip, a progress bar and a hint line, fed by updatePlayData, which
 * stores tasks and per-user values that later hint and progress updates read. Room type 7 adds an
 * embedded YouTube player and a floating control. showSeat must run before the seat updates, since
 * it fills seatViews and releases any player.
 */
package com.chat.voice.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.CpTally;
import com.chat.common.bean.EmoteBean;
import com.chat.common.bean.FaceBean;
import com.chat.common.bean.MovieBean;
import com.chat.common.bean.RoomCpTaskBean;
import com.chat.common.bean.RoomSeatBean;
import com.chat.common.bean.SendGiftBean;
import com.chat.common.bean.SvgBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.databinding.FragmentVoiceRoomBinding;
import com.chat.voice.databinding.ViewMovieFloatBinding;
import com.chat.voice.dialog.YouTubeLoginDialog;
import com.chat.voice.ui.view.RoomSeatView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.Callback;
import app.util.GradientDrawables;
import app.util.AppUtils;
import app.chat.SessionManager;
import app.config.CdnUrls;
import app.auth.RoomManager;
import app.auth.VideoPlaylist;
import app.presenter.VoiceRoomContentPresenter;

/**
 * Fragment bound to FragmentVoiceRoomBinding with a VoiceRoomContentPresenter reached through
 * getP(); vb is used throughout, so the public methods are meant to run once the view binding
 * exists.
 */
public class VoiceRoomContentFragment extends BaseFragment<FragmentVoiceRoomBinding, VoiceRoomContentPresenter> {


    /**
     * Index i holds the view for seat i + 1. It is created in initData and cleared and refilled by
     * each showSeat call.
     */
    private List<RoomSeatView> seatViews;
    /**
     * Told true at the end of initData, after seatViews and the level list exist.
     */
    private Callback<Boolean> listener;
    /**
     * Set only by showSeat. isLoverMode, showMovie and the floating control read it.
     */
    private int roomType;

    /**
     * Five hint texts read by index 0 to 4 in setLoveHint, filled on first use.
     */
    private String[] loverStrArr;

    /**
     * User id to accumulated value for the pair. It also serves as the membership test in
     * isOneOfLover. It is replaced by each non-empty star map that updatePlayData or
     * showLoverValue receives.
     */
    private Map<Long, Long> initMap;
    /**
     * Position k holds the button for level k + 1, so loverLevelList.get(currentLevel) is the next
     * level's button.
     */
    private List<TextView> loverLevelList;

    /**
     * Sum of all values in the last non-empty star map. It is sent to the presenter by the rule
     * button and compared against task goals.
     */
    private long totalValue;

    /**
     * Number of levels reached, 0 to 5; taskList.get(currentLevel) is treated as the next level's
     * goal.
     */
    private int currentLevel;
    private List<RoomCpTaskBean.TaskItemBean> taskList;

    public static VoiceRoomContentFragment newInstance() {
        return new VoiceRoomContentFragment();
    }

    /**
     * The array is built on the first call rather than at field setup, because getString needs the
     * fragment attached to a context. Valid indexes are 0 to 4.
     */
    private String getLoverStr(int index) {
        if (loverStrArr == null) {
            loverStrArr = new String[]{
                    getString(R.string.HU_APP_KEY_1248),
                    getString(R.string.HU_APP_KEY_1249),
                    getString(R.string.HU_APP_KEY_1250),
                    getString(R.string.HU_APP_KEY_1251),
                    getString(R.string.HU_APP_KEY_1252)
            };
        }
        return loverStrArr[index];
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_voice_room;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pushes the seat container down by 20dp. The cast assumes clVoiceRoom sits inside a
        // FrameLayout.
        FrameLayout.LayoutParams clVoiceRoomParams = (FrameLayout.LayoutParams) vb.clVoiceRoom.getLayoutParams();
        clVoiceRoomParams.topMargin = AppUtils.dipToPixel(20);
        vb.clVoiceRoom.setLayoutParams(clVoiceRoomParams);
        // Must exist before any showSeat or update call, because those methods index into it.
        seatViews = new ArrayList<>();
        initView();

        // Order matters: position 0 is level 1, matching setLevelEnable's
        // loverLevelList.get(level).
        loverLevelList = new ArrayList<>();
        loverLevelList.add(vb.tvLoverLevel1);
        loverLevelList.add(vb.tvLoverLevel2);
        loverLevelList.add(vb.tvLoverLevel3);
        loverLevelList.add(vb.tvLoverLevel4);
        loverLevelList.add(vb.tvLoverLevel5);
        if (listener != null) {
            listener.onCallBack(true);
        }

        String value = String.valueOf(totalValue);
        // Shows the stored total, which is 0 unless a value arrived before the view was built.
        vb.tvLoveValue.setText(AppUtils.replacePlaceholder(getString(R.string.HU_APP_KEY_1242), value));
    }

    public boolean isLoverMode() {
        // Room type 6 is the layout in which showSeat adds only roomSeatStart and roomSeatEnd.
        return roomType == 6;
    }

    public void setListener(Callback<Boolean> listener) {
        this.listener = listener;
    }

    /**
     * Maps the 1-based bean.seat to index seat - 1. A seat of 0, a negative seat or one past the
     * list size is ignored.
     */
    public void updateSeatInfo(RoomSeatBean bean) {
        if (seatViews != null && bean != null) {
            if (bean.seat > 0 && bean.seat <= seatViews.size()) {
                seatViews.get(bean.seat - 1).setData(bean);
            }
        }
    }

    /**
     * Each view takes the bean whose seat equals its 1-based number. If the list has two beans for
     * one seat, the later one wins. Views with no bean get an empty RoomSeatBean for that seat
     * number, so leaving a seat clears it.
     */
    public void updatePlayerInfo(List<RoomSeatBean> list) {
        if (seatViews != null && list != null) {
            int size = seatViews.size();
            for (int i = 0; i < size; i++) {
                boolean hasSeatData = false;
                for (RoomSeatBean roomSeatBean : list) {
                    if (roomSeatBean.seat == (i + 1)) {
                        seatViews.get(i).setData(roomSeatBean);
                        hasSeatData = true;
                    }
                }
                if (!hasSeatData) {
                    seatViews.get(i).setData(new RoomSeatBean(i + 1));
                }
            }

            // In the two-seat layout both name panels are hidden and both values reset to 0 first.
            // showSeat1 and showSeat2 then reveal only the panels that have a bean in the list.
            // The return skips the pairing scan below.
            if (isLoverMode()) {
                vb.llStartInfo.setVisibility(View.INVISIBLE);
                vb.llEndInfo.setVisibility(View.INVISIBLE);
                vb.tvStartValue.setText("0");
                vb.tvEndValue.setText("0");
                for (RoomSeatBean roomSeatBean : list) {
                    if (roomSeatBean.seat == 1) {
                        showSeat1(roomSeatBean);
                    } else if (roomSeatBean.seat == 2) {
                        showSeat2(roomSeatBean);
                    }
                }
                return;
            } else {

                // The pairing scan reads the room type from RoomManager, not the roomType field
                // that showSeat set.
                int roomType = RoomManager.getInstance().getRoomType();

                // Scans neighbours i and i + 1. j is size - 1, so the last seat never starts a
                // pair. Example for type 2 with 10 seats: if seat index 0's lover id equals index
                // 1's user id, both animate and i skips to 2. At i = 4, the end of the first row,
                // index 4 and index 5 are switched off and the scan moves on.
                for (int i = 0, j = size - 1; i < j; i++) {

                    // the last seat of each row never pairs with the first seat of the next row
                    if (roomType == 9) {
                        // Row ends for the 6-wide, 30-seat grid built by showSeat for type 9.
                        if (i == 5 || i == 11 || i == 17 || i == 23 || i == 29) {
                            seatViews.get(i).setLoverHeadAnim(false);
                            if ((i + 1) < seatViews.size()) {
                                seatViews.get(i + 1).setLoverAnim(false);
                            }
                            continue;
                        }

                    } else if (roomType == 7) {
                        // Row ends for type 7's two rows of four.
                        if (i == 3 || i == 7) {
                            seatViews.get(i).setLoverHeadAnim(false);
                            if ((i + 1) < seatViews.size()) {
                                seatViews.get(i + 1).setLoverAnim(false);
                            }
                            continue;
                        }
                    } else if (roomType == 5 || roomType == 8 || roomType == 10) {
                        // Row ends for the four rows of five used by types 5, 8 and 10.
                        if (i == 4 || i == 9 || i == 14 || i == 19) {
                            seatViews.get(i).setLoverHeadAnim(false);
                            if ((i + 1) < seatViews.size()) {
                                seatViews.get(i + 1).setLoverAnim(false);
                            }
                            continue;
                        }
                    } else if (roomType == 4) {
                        // Row ends for type 4's three rows of five.
                        if (i == 4 || i == 9 || i == 14) {
                            seatViews.get(i).setLoverHeadAnim(false);
                            if ((i + 1) < seatViews.size()) {
                                seatViews.get(i + 1).setLoverAnim(false);
                            }
                            continue;
                        }
                    } else if (roomType == 3) {
                        // Type 3 has 2 top seats, then two rows of five, so rows end at 1, 6 and
                        // 11.
                        if (i == 1 || i == 6 || i == 11) {
                            seatViews.get(i).setLoverHeadAnim(false);
                            if ((i + 1) < seatViews.size()) {
                                seatViews.get(i + 1).setLoverAnim(false);
                            }
                            continue;
                        }
                    } else if (roomType == 2) {
                        if (i == 4 || i == 9) {
                            seatViews.get(i).setLoverHeadAnim(false);
                            if ((i + 1) < seatViews.size()) {
                                seatViews.get(i + 1).setLoverAnim(false);
                            }
                            continue;
                        }
                    } else if (roomType >= 100) {
                        // Rows of 5 and 6 seats put the only row end at index 4.
                        if (i == 4) {
                            seatViews.get(i).setLoverHeadAnim(false);
                            if ((i + 1) < seatViews.size()) {
                                seatViews.get(i + 1).setLoverAnim(false);
                            }
                            continue;
                        }
                    } else if (roomType == 1) {
                        // The fallback layout, used for type 1, groups seats so that only pairs
                        // 1-2, 3-4, 5-6 and 7-8 can link. Seat 0 sits alone in the top row.
                        if (i == 0 || i == 2 || i == 4 || i == 6 || i == 8) {
                            seatViews.get(i).setLoverHeadAnim(false);
                            if ((i + 1) < seatViews.size()) {
                                seatViews.get(i + 1).setLoverAnim(false);
                            }
                            continue;
                        }
                    }


                    RoomSeatView v1 = seatViews.get(i);
                    if ((i + 1) < size) {
                        RoomSeatView v2 = seatViews.get(i + 1);

                        // A lover id of 0 means no partner, so two empty seats with user id 0
                        // never count as a pair.
                        if (v1.getLoverId() != 0 && v1.getLoverId() == v2.getUserId()) {
                            v1.setLoverHeadAnim(true);
                            v2.setLoverAnim(true);
                            // Skips the right-hand seat so it cannot also start a pair with the
                            // seat after it.
                            i++;
                        } else {
                            // Clears both flags so a pair that broke since the last update stops
                            // animating.
                            v1.setLoverHeadAnim(false);
                            v2.setLoverAnim(false);
                        }
                    }

                }


            }
        }
    }

    private void initView() {
        // The two fixed seats of the two-seat layout are switched into their pair style once,
        // here, rather than in showSeat.
        vb.roomSeatStart.setLover();
        vb.roomSeatEnd.setLover();
        vb.ivLoverRule.setOnClickListener(v -> {
            // Sends the current room id and the stored total to the presenter.
            getP().loadLoverTask(RoomManager.getInstance().getRoomIdOrEmpty(), totalValue);
        });
        vb.tvLoverLevel1.setOnClickListener(v -> {
            // Only users whose id is a key in initMap may claim. The button is disabled before the
            // request so a second tap cannot send it again. updatePlayData disables every level
            // button and checkValueAndTime re-enables only the next claimable one.
            if (isOneOfLover()) {
                vb.tvLoverLevel1.setEnabled(false);
                getP().receiveSignReward(RoomManager.getInstance().getRoomIdOrEmpty(), 1);
            }
        });
        vb.tvLoverLevel2.setOnClickListener(v -> {
            if (isOneOfLover()) {
                vb.tvLoverLevel2.setEnabled(false);
                getP().receiveSignReward(RoomManager.getInstance().getRoomIdOrEmpty(), 2);
            }
        });
        vb.tvLoverLevel3.setOnClickListener(v -> {
            if (isOneOfLover()) {
                vb.tvLoverLevel3.setEnabled(false);
                getP().receiveSignReward(RoomManager.getInstance().getRoomIdOrEmpty(), 3);
            }
        });

        vb.tvLoverLevel4.setOnClickListener(v -> {
            if (isOneOfLover()) {
                vb.tvLoverLevel4.setEnabled(false);
                getP().receiveSignReward(RoomManager.getInstance().getRoomIdOrEmpty(), 4);
            }
        });
        vb.tvLoverLevel5.setOnClickListener(v -> {
            if (isOneOfLover()) {
                vb.tvLoverLevel5.setEnabled(false);
                getP().receiveSignReward(RoomManager.getInstance().getRoomIdOrEmpty(), 5);
            }
        });


        vb.loverProgress.setBackground(GradientDrawables.horizontalGradient(
                Color.parseColor("#F8DE69"),
                Color.parseColor("#FFBA16"),
                AppUtils.dipToPixel(2)
        ));

        vb.tvLoverTaskHint.setBackground(GradientDrawables.solidRoundRect(
                Color.parseColor("#4d000000"),
                AppUtils.dipToPixel(4)
        ));

    }

    /**
     * True when the signed-in user's id is a key of the current star map. It is false until a star
     * map has arrived.
     */
    private boolean isOneOfLover() {
        return initMap != null && initMap.containsKey(SessionManager.getInstance().getUserInfo().userid);
    }

    /**
     * Seat is 1-based, and numbers outside 1..size are ignored.
     */
    public void onSpeaker(int seat) {
        if (seat > 0 && seat <= seatViews.size()) {
            seatViews.get(seat - 1).playSeatWave();
        }
    }

    /**
     * playData holds seat=status pairs joined by &, and each seat number is 1-based. Example:
     * "1=2&3=0" sets status 2 on index 0 and status 0 on index 2. Pieces without exactly one = are
     * skipped. A non-numeric status is caught inside the try, so that seat is left unchanged.
     */
    public void updatePlayData(String playData, RoomCpTaskBean taskBean, CpTally tally) {
        if (!TextUtils.isEmpty(playData) && seatViews != null) {
            String[] data = playData.split("&");
            for (String str : data) {
                String[] status = str.split("=");
                if (status.length == 2) {
                    int index = Integer.parseInt(status[0]) - 1;
                    if (index >= 0 && index < seatViews.size()) {
                        try {
                            seatViews.get(index).setSeatStatus(Integer.parseInt(status[1]));
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }
                }
            }
        }
        if (taskBean != null) {
            showLoverLevel(taskBean.level);
            // taskList and currentLevel must be stored before showLoverValue runs, because its
            // progress bar and its call to checkValueAndTime read both.
            taskList = taskBean.task;
            currentLevel = taskBean.level;
            if(loverLevelList!=null){
                // Every level button starts disabled. checkValueAndTime, reached through
                // showLoverValue, then enables the next level if its goal is met.
                for(View v: loverLevelList){
                    v.setEnabled(false);
                }
            }

            if (taskBean.level > 0) {
                playBgHeartAnim();
            }

            // A null star keeps the previous map, so isOneOfLover keeps its last answer.
            if(taskBean.star!=null){
                initMap = taskBean.star;
            }
            showLoverValue(taskBean.star);
        }
        // The tally is applied after the task bean, so its star map sets the final shown values
        // and total.
        if (tally != null) {
            showLoverValue(tally.star);
        }
    }

    private void playBgHeartAnim() {
        // Plays a CDN-hosted SVGA animation into ivLoverHearAnim. It is called only when the
        // stored level is above 0.
        SvgaPlayerManager.getInstance().play(
                SvgBean.build(CdnUrls.getUrl("lover_level_up.svga", "others")),
                vb.ivLoverHearAnim);
    }

    /**
     * Greys all five icons and then colours the first level icons. Example: level 3 colours levels
     * 1 to 3 and leaves 4 and 5 grey. Values of 5 or more colour all five. It also clears the
     * claim animation image.
     */
    private void showLoverLevel(int level) {
        vb.ivLoverLevel.setImageResource(0);
        vb.tvLoverLevel1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_gray, 0, 0);
        vb.tvLoverLevel2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_gray, 0, 0);
        vb.tvLoverLevel3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_gray, 0, 0);
        vb.tvLoverLevel4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_gray, 0, 0);
        vb.tvLoverLevel5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_gray, 0, 0);

        if (level > 0) {
            vb.tvLoverLevel1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_1, 0, 0);
            if (level > 1) {
                vb.tvLoverLevel2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_2, 0, 0);
                if (level > 2) {
                    vb.tvLoverLevel3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_3, 0, 0);
                    if (level > 3) {
                        vb.tvLoverLevel4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_4, 0, 0);
                        if (level > 4) {
                            vb.tvLoverLevel5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_room_lover_level_5, 0, 0);

                        }
                    }
                }
            }
        }
    }

    /**
     * A null or empty map changes nothing. Otherwise the map replaces initMap, the values are
     * summed into totalValue, and any user found on seat 1 or seat 2 gets their own value written
     * under that seat.
     */
    private void showLoverValue(Map<Long, Long> map) {
        if (map != null && !map.isEmpty()) {
            initMap = map;
            long totalVal = 0;
            long v1 = 0;
            for (Long key : map.keySet()) {
                long userId = key;
                Long value = map.get(userId);
                if (value != null) {
                    v1 = value;
                    totalVal += v1;
                }

                // Every seat is scanned for each map entry, because the map is keyed by user id
                // while the labels are tied to seat numbers.
                for (RoomSeatView seatView : seatViews) {
                    if (seatView.getBean().getUserId() == userId) {
                        if (seatView.getBean().seat == 1) {
                            vb.tvStartValue.setText(String.valueOf(v1));
                        } else if (seatView.getBean().seat == 2) {
                            vb.tvEndValue.setText(String.valueOf(v1));
                        }
                    }
                }
            }

            this.totalValue = totalVal;

            String value = String.valueOf(totalVal);
            vb.tvLoveValue.setText(AppUtils.replacePlaceholder(getString(R.string.HU_APP_KEY_1242), value));

            // Runs after totalValue is updated, so the hint and claim check use the new sum.
            checkValueAndTime();

            if (taskList != null) {
                int maxWidth = AppUtils.dipToPixel(224);
                // The bar is first shrunk to 1px. Level 0, or a level with no task beyond it,
                // keeps that width.
                AppUtils.setViewWidth(vb.loverProgress, 1);
                if (currentLevel >= 5) {
                    AppUtils.setViewWidth(vb.loverProgress, maxWidth);
                } else {
                    if (currentLevel > 0 && currentLevel < taskList.size()) {
                        RoomCpTaskBean.TaskItemBean itemCurrent = taskList.get(currentLevel);

                        long preLevelValue = taskList.get(currentLevel - 1).gift;
                        // each of the four level steps takes a quarter of the bar
                        float base = (currentLevel - 1) * maxWidth / 4.0f;
                        // Example: maxWidth 224, currentLevel 2, previous goal 1000, next goal
                        // 3000 and total 2000. The base is 224 / 4 = 56 and the partial step is
                        // 224 × 1000 / 4 / 2000 = 28, so the width is 84, capped at 224.
                        float current = maxWidth * (totalVal - preLevelValue) / 4.0f / (itemCurrent.gift - preLevelValue);
                        int width = (int) (base + current);
                        AppUtils.setViewWidth(vb.loverProgress, Math.min(width, maxWidth));
                    }
                }
            }

        }
    }

    /**
     * Updates the timer text from RoomManager's cp time and the hint line. Non-members get no
     * hint. The vb check lets it be called before the view exists.
     */
    public void checkValueAndTime() {
        if (vb == null) {
            return;
        }
        long allTime = RoomManager.getInstance().getCpTime();
        String timeStart = AppUtils.formatMinutesSeconds(allTime);
        vb.tvLoverTime.setText(timeStart);

        if (isOneOfLover()) {
            vb.tvLoverTaskHint.setVisibility(View.VISIBLE);
            // At level 5 every level is done, so the hint shows the final text and no goal is
            // looked up.
            if (currentLevel == 5) {
                setLoveHint(0, 0, currentLevel);
            } else if (taskList != null && currentLevel < taskList.size()) {
                RoomCpTaskBean.TaskItemBean bean = taskList.get(currentLevel);
                // The goal at index currentLevel is the next level, checked against the stored
                // total and the elapsed time.
                boolean canReceive = bean.canReceive(totalValue, allTime);
                if (canReceive) {
                    setLevelEnable(currentLevel);
                    setLoveHint(0, 0, currentLevel);
                } else {
                    // Passes what is still missing. Example: gift goal 3000, total 2000, duration
                    // 600, elapsed 600 gives 1000 and 0.
                    setLoveHint(bean.gift - totalValue, bean.duration - allTime, currentLevel);
                }
            }
        } else {
            vb.tvLoverTaskHint.setVisibility(View.GONE);
        }
    }

    /**
     * level is the number of levels already reached, so the claimable one is level + 1. Example:
     * level 2 colours icons 1 to 3, enables tvLoverLevel3, centres ivLoverLevel over it and plays
     * lover_3.svga.
     */
    private void setLevelEnable(int level) {
        int lv = level + 1;
        showLoverLevel(lv);

        if (isOneOfLover()) {
            // Indexes loverLevelList with level, so level must be 0 to 4. checkValueAndTime never
            // calls it at level 5.
            TextView tv = loverLevelList.get(level);
            tv.setEnabled(true);
            // Moves the claim animation horizontally over the enabled button and 2dp up.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vb.ivLoverLevel.getLayoutParams();
            layoutParams.startToStart = tv.getId();
            layoutParams.endToEnd = tv.getId();
            layoutParams.topMargin = -AppUtils.dipToPixel(2);
            vb.ivLoverLevel.setLayoutParams(layoutParams);

            SvgaPlayerManager.getInstance().play(SvgBean.build("lover_" + lv + ".svga"), vb.ivLoverLevel);
        }

    }

    /**
     * Picks text index 4 when both remainders are 0 or the level is 5. Index 0 is used when
     * RoomManager holds fewer than two seats. Index 1 is used when both remainders are positive,
     * index 2 for gift only and index 3 for time only. Any other mix, such as a negative time
     * remainder, leaves the text empty.
     */
    private void setLoveHint(long giftLeft, long timeLeft, int level) {
        String hint;
        if ((giftLeft == 0 && timeLeft == 0) || currentLevel == 5) {
            hint = getLoverStr(4);
        } else {
            // The seat count check comes before the remainder checks, so with fewer than two seats
            // the remainders are not shown.
            if (RoomManager.getInstance().seats == null || RoomManager.getInstance().seats.size() < 2) {
                hint = getLoverStr(0);
            } else {
                if (giftLeft > 0 && timeLeft > 0) {
                    hint = AppUtils.replacePlaceholders(getLoverStr(1),
                            String.valueOf(giftLeft),
                            AppUtils.formatMinutesSeconds(timeLeft));
                } else if (giftLeft > 0 && timeLeft == 0) {
                    hint = AppUtils.replacePlaceholder(getLoverStr(2), String.valueOf(giftLeft));
                } else if (timeLeft > 0 && giftLeft == 0) {
                    hint = AppUtils.replacePlaceholder(getLoverStr(3),
                            AppUtils.formatMinutesSeconds(timeLeft));

                } else {
                    hint = "";
                }
            }
        }

        // icon of the next level to unlock
        int resHintIcon;
        // Levels 4 and 5 share the level 5 icon. Any value outside 0 to 5 falls back to the level
        // 1 icon.
        switch (level) {
            case 0:
            default:
                resHintIcon = R.drawable.icon_room_lover_level_1;
                break;

            case 1:
                resHintIcon = R.drawable.icon_room_lover_level_2;
                break;

            case 2:
                resHintIcon = R.drawable.icon_room_lover_level_3;
                break;

            case 3:
                resHintIcon = R.drawable.icon_room_lover_level_4;
                break;

            case 4:
            case 5:
                resHintIcon = R.drawable.icon_room_lover_level_5;
                break;
        }

        // Adds the marker lock at the front for levels 0 to 3. buildSpannableWithIcons receives it
        // together with the icon resource.
        if (level < 4) {
            hint = "lock" + hint;
        }


        CharSequence spannableString = AppUtils.buildSpannableWithIcons(
                context, hint,
                "lock",
                "{#^#}",
                resHintIcon
        );
        vb.tvLoverTaskHint.setText(spannableString);
    }


    /**
     * Resumes the shared video at the offset since the movie's start time. Example: a start at
     * 1000s with the clock at 1090s loads at 90s. A start time in the future is clamped to 0, and
     * a time of 0 or less plays from the beginning.
     */
    private void startPlay() {
        if (currentMovie != null && player != null && !TextUtils.isEmpty(currentMovie.vid)) {
            long time = 0;
            if (currentMovie.time > 0) {
                long now = System.currentTimeMillis() / 1000;

                time = now - currentMovie.time;
                if (time < 0) {
                    time = 0;
                }
            }
            player.loadVideo(currentMovie.vid, time);
            // Records the loaded vid in VideoPlaylist so the playlist knows what is playing.
            VideoPlaylist.getInstance().setCurrentVid(currentMovie.vid);
        }
    }

    /**
     * Only acts in room type 7. The floating control is refreshed first. A close bean tears down
     * the player. Otherwise the player is built if none is attached, or the existing one jumps to
     * the new movie through startPlay.
     */
    public void showMovie(MovieBean bean) {
        if (roomType != 7) {
            return;
        }
        if (bean != null) {
            showMovieFloating(bean);
            // Stored before branching because startPlay and the ENDED handler read currentMovie.
            this.currentMovie = bean;

            if (bean.isClose()) {
                releaseYouTuberPlayer();
            } else {
                // The child count check also covers the case where releaseYouTuberPlayer emptied
                // movieView, so a fresh view is built after a release.
                if (playerView == null || vb.movieView.getChildCount() == 0) {
                    playerView = new YouTubePlayerView(context);
                    vb.movieView.addView(playerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                    playerListener = new AbstractYouTubePlayerListener() {

                        @Override
                        public void onError(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerError error) {
                            super.onError(youTubePlayer, error);
                            // Only the embedded-playback error opens the login dialog. The dialog
                            // is created once, reused, and not shown twice at the same time.
                            if (error == PlayerConstants.PlayerError.VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER) {
                                try {
                                    // The error can arrive after the view is torn down, so it
                                    // returns when the binding or context is gone.
                                    if (vb == null || context == null) {
                                        return;
                                    }
                                    if (loginYouTubeDialog == null) {
                                        loginYouTubeDialog = new YouTubeLoginDialog(context);
                                    }
                                    if (!loginYouTubeDialog.isShowing()) {
                                        loginYouTubeDialog.show();
                                    }
                                } catch (Exception e) {
                                    e.fillInStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                            // The player handle exists only after onReady. Until then startPlay
                            // does nothing because player is null.
                            player = youTubePlayer;
                            // The first load starts at 0 with the vid captured when this listener
                            // was made, not at the elapsed offset.
                            YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), bean.vid, 0f);
                        }

                        @Override
                        public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                            super.onStateChange(youTubePlayer, state);
                            if (state == PlayerConstants.PlayerState.ENDED) {
                                // When a video ends, the playlist is asked for the entry after the
                                // current vid.
                                VideoPlaylist.getInstance().playNext(currentMovie.vid);
                            }
                        }
                    };

                    // Automatic initialization is turned off so initialize can be called here with
                    // this listener and the default iframe options.
                    playerView.setEnableAutomaticInitialization(false);
                    playerView.initialize(playerListener, true, IFramePlayerOptions.Companion.getDefault(context), bean.vid);
                } else {
                    startPlay();
                }
            }
        }
    }

    private MovieBean currentMovie;
    private ViewMovieFloatBinding movieFloatViewVb;

    /**
     * Shown only to the room owner or a manager. The control is inflated and added to
     * movieDragView once, then reused. A bean with a vid shows its cover and the hot animation. A
     * null bean or an empty vid clears both.
     */
    private void showMovieFloating(MovieBean bean) {

        if (RoomManager.getInstance().isRoomOwnerOrManager()) {
            if (movieFloatViewVb == null) {
                movieFloatViewVb = ViewMovieFloatBinding.bind(ChatRoomUiHelper.inflateView(context, com.chat.voice.R.layout.view_movie_float));
                movieFloatViewVb.ivMovePlayAnim.setBackground(GradientDrawables.hexSolid("#FF7701", 50.0f));
                movieFloatViewVb.ivMoviePlayBg.setBackground(GradientDrawables.solidOvalStroked(Color.parseColor("#311D5F"),
                        Color.WHITE, AppUtils.dipToPixel(2)));

                movieFloatViewVb.getRoot().setOnClickListener(v -> {
                    // Tapping opens the playlist, and the login dialog too if it was created
                    // earlier and is not showing.
                    VideoPlaylist.getInstance().show();
                    if (loginYouTubeDialog != null && !loginYouTubeDialog.isShowing()) {
                        loginYouTubeDialog.show();
                    }
                });
                vb.movieDragView.addView(movieFloatViewVb.getRoot());
            }

            vb.movieDragView.setVisibility(View.VISIBLE);
            if (bean != null && !TextUtils.isEmpty(bean.vid)) {
                ILFactory.getLoader().loadCircle(bean.cover, movieFloatViewVb.ivMoviePlayIcon);
                movieFloatViewVb.ivMovePlayAnim.setVisibility(View.VISIBLE);
                SvgaPlayerManager.getInstance().play(SvgBean.build("room_anim_hot_white.svga"),
                        movieFloatViewVb.ivMovePlayAnim);
            } else {
                movieFloatViewVb.ivMoviePlayIcon.setImageResource(0);
                movieFloatViewVb.ivMovePlayAnim.stopAnimation(true);
                movieFloatViewVb.ivMovePlayAnim.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Fills the left name panel. The background depends on isMale, and the value comes from
     * initMap when that user has an entry. Without userInfo the panel is shown but left unchanged.
     */
    private void showSeat1(RoomSeatBean roomSeatBean) {
        vb.llStartInfo.setVisibility(View.VISIBLE);
        if (roomSeatBean.userInfo != null) {
            if (roomSeatBean.userInfo.isMale()) {
                vb.llStartInfo.setBackgroundResource(R.drawable.icon_room_lover_name_bg_blue);
            } else {
                vb.llStartInfo.setBackgroundResource(R.drawable.icon_room_lover_name_bg_red);
            }
            vb.tvStartName.setText(roomSeatBean.userInfo.nickname);
            if (initMap != null) {
                Long value = initMap.get(roomSeatBean.getUserId());
                if (value != null) {
                    vb.tvStartValue.setText(String.valueOf(value));
                }
            }
        }
    }

    /**
     * Same as showSeat1 for the right-hand panel and value.
     */
    private void showSeat2(RoomSeatBean roomSeatBean) {
        vb.llEndInfo.setVisibility(View.VISIBLE);
        if (roomSeatBean.userInfo != null) {
            if (roomSeatBean.userInfo.isMale()) {
                vb.llEndInfo.setBackgroundResource(R.drawable.icon_room_lover_name_bg_blue);
            } else {
                vb.llEndInfo.setBackgroundResource(R.drawable.icon_room_lover_name_bg_red);
            }
            vb.tvEndName.setText(roomSeatBean.userInfo.nickname);
            if (initMap != null) {
                Long value = initMap.get(roomSeatBean.getUserId());
                if (value != null) {
                    vb.tvEndValue.setText(String.valueOf(value));
                }
            }
        }
    }

    /**
     * Rebuilds the seat grid from scratch. It empties seatViews and every row, hides the optional
     * rows, the PK background, the two-seat panel and the movie views, and releases any player. It
     * then adds one RoomSeatView per seat in seat order, so index i stays seat i + 1.
     */
    public void showSeat(int roomType) {
        this.roomType = roomType;
        seatViews.clear();
        vb.llSeatTop.removeAllViews();
        vb.llSeatCenter.removeAllViews();
        vb.llSeatBottom.removeAllViews();
        vb.llSeatLast.removeAllViews();
        vb.llSeatLastLast.removeAllViews();
        vb.llSeatLast.setVisibility(View.GONE);
        vb.llSeatLastLast.setVisibility(View.GONE);
        vb.llPkTeamBg.setVisibility(View.GONE);
        vb.llSeatBottom.setVisibility(View.GONE);
        vb.clLover.setVisibility(View.GONE);

        vb.movieView.setVisibility(View.GONE);
        vb.clVoiceRoom.setMinHeight(0);
        vb.movieDragView.setVisibility(View.GONE);

        // The cast is to ConstraintLayout.LayoutParams, so llSeatCenter must sit in a
        // ConstraintLayout. The edited margin is applied by the setLayoutParams call at the end.
        ViewGroup.MarginLayoutParams clParams = (ConstraintLayout.LayoutParams) vb.llSeatCenter.getLayoutParams();
        clParams.topMargin = 0;

        // One width-0, weight-1 params object is shared by many seats, so seats in a row split its
        // width equally.
        LinearLayout.LayoutParams llParams1 = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        releaseYouTuberPlayer();

        // Default seat width used for the pair animation margin, which is one fifth of the screen.
        int seatWidth = screenWidth / 5;
        // Type 100 and above: 11 seats at 80% scale, 5 in the top row and 6 in the center row. The
        // center row is pulled up 25dp.
        if (roomType >= 100) {
            clParams.topMargin = -AppUtils.dipToPixel(25);

            for (int i = 0; i < 11; i++) {
                RoomSeatView roomSeatView = new RoomSeatView(context);
                roomSeatView.setScaleX(0.8f);
                roomSeatView.setScaleY(0.8f);


                if (i >= 5) {
                    // From seat 6 on, the width is one sixth of the screen because the center row
                    // holds six seats.
                    seatWidth = screenWidth / 6;
                }
                roomSeatView.setLoverAnimMargin(false, seatWidth);

                LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                llParams.setMarginStart(AppUtils.dipToPixel(5));
                llParams.setMarginEnd(AppUtils.dipToPixel(5));
                if (i < 5) {
                    llParams.topMargin = -AppUtils.dipToPixel(5);
                    vb.llSeatTop.addView(roomSeatView);
                } else {
                    llParams.topMargin = 0;
                    vb.llSeatCenter.addView(roomSeatView);
                }
                roomSeatView.setLayoutParams(llParams);
                roomSeatView.setData(new RoomSeatBean(i + 1));
                seatViews.add(roomSeatView);
            }
        } else {
            if (roomType == 2) {

                for (int i = 0; i < 10; i++) {
                    RoomSeatView roomSeatView = new RoomSeatView(context);
                    roomSeatView.setLoverAnimMargin(false, seatWidth);

                    if (i < 5) {
                        vb.llSeatTop.addView(roomSeatView);
                    } else {
                        vb.llSeatCenter.addView(roomSeatView);
                    }
                    roomSeatView.setLayoutParams(llParams1);
                    roomSeatView.setData(new RoomSeatBean(i + 1));
                    seatViews.add(roomSeatView);
                }
            } else if (roomType == 3) {
                vb.llSeatBottom.setVisibility(View.VISIBLE);
                for (int i = 0; i < 12; i++) {
                    RoomSeatView roomSeatView = new RoomSeatView(context);
                    // Type 3: the first 2 seats sit in the top row at a fixed fifth of the screen
                    // width, and only they get true for the first setLoverAnimMargin argument.
                    // Seats 3 to 7 go in the center row and seats 8 to 12 in the bottom row.
                    roomSeatView.setLoverAnimMargin((i < 2), seatWidth);
                    if (i < 2) {
                        vb.llSeatTop.addView(roomSeatView);
                        roomSeatView.setLayoutParams(new LinearLayout.LayoutParams(
                                seatWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                    } else if (i < 7) {
                        vb.llSeatCenter.addView(roomSeatView);
                        roomSeatView.setLayoutParams(llParams1);
                    } else {
                        vb.llSeatBottom.addView(roomSeatView);
                        roomSeatView.setLayoutParams(llParams1);
                    }
                    roomSeatView.setData(new RoomSeatBean(i + 1));
                    seatViews.add(roomSeatView);
                }
            } else if (roomType == 4) {
                vb.llSeatBottom.setVisibility(View.VISIBLE);

                for (int i = 0; i < 15; i++) {
                    RoomSeatView roomSeatView = new RoomSeatView(context);
                    roomSeatView.setLoverAnimMargin(false, seatWidth);
                    if (i < 5) {
                        vb.llSeatTop.addView(roomSeatView);
                    } else if (i < 10) {
                        vb.llSeatCenter.addView(roomSeatView);
                    } else {
                        vb.llSeatBottom.addView(roomSeatView);
                    }
                    roomSeatView.setLayoutParams(llParams1);
                    roomSeatView.setData(new RoomSeatBean(i + 1));
                    seatViews.add(roomSeatView);
                }
            } else if (roomType == 5 || roomType == 8 || roomType == 10) {
                vb.llSeatBottom.setVisibility(View.VISIBLE);
                vb.llSeatLast.setVisibility(View.VISIBLE);
                for (int i = 0; i < 20; i++) {
                    RoomSeatView roomSeatView = new RoomSeatView(context);
                    roomSeatView.setLoverAnimMargin(false, seatWidth);

                    if (i < 5) {
                        vb.llSeatTop.addView(roomSeatView);
                    } else if (i < 10) {
                        vb.llSeatCenter.addView(roomSeatView);
                    } else if (i < 15) {
                        vb.llSeatBottom.addView(roomSeatView);
                    } else {
                        vb.llSeatLast.addView(roomSeatView);
                    }
                    roomSeatView.setLayoutParams(llParams1);
                    roomSeatView.setData(new RoomSeatBean(i + 1));
                    seatViews.add(roomSeatView);
                }
            } else if (roomType == 6) {
                //情侣
                vb.clVoiceRoom.setMinHeight((int) (screenWidth * 292 / 375f + AppUtils.dipToPixel(12)));
                AppUtils.applyScaleToView(vb.clLover, AppUtils.dipToPixel(351), AppUtils.dipToPixel(292), AppUtils.dipToPixel(375));
                vb.clLover.setVisibility(View.VISIBLE);

                // Only the two fixed views are seats here, so seat 1 is roomSeatStart and seat 2
                // is roomSeatEnd.
                seatViews.add(vb.roomSeatStart);
                seatViews.add(vb.roomSeatEnd);
            } else if (roomType == 7) {

                // Type 7 uses four seats per row, so the margin width is a quarter of the screen.
                int seatWidth1 = screenWidth / 4;
                vb.movieView.setVisibility(View.VISIBLE);
                clParams.topMargin = AppUtils.dipToPixel(10);
                // Sets the movie view's width to 9/16 of the screen width.
                AppUtils.setViewWidth(vb.movieView, (int) (screenWidth * 9f / 16));

                for (int i = 0; i < 8; i++) {
                    RoomSeatView roomSeatView = new RoomSeatView(context);
                    roomSeatView.setLoverAnimMargin(false, seatWidth1);

                    if (i < 4) {
                        vb.llSeatTop.addView(roomSeatView);
                    } else {
                        vb.llSeatCenter.addView(roomSeatView);
                    }
                    roomSeatView.setLayoutParams(llParams1);
                    roomSeatView.setData(new RoomSeatBean(i + 1));
                    seatViews.add(roomSeatView);
                }


                // An owner or manager entering with an empty playlist has the playlist opened
                // straight away.
                if (RoomManager.getInstance().isRoomOwnerOrManager() && VideoPlaylist.getInstance().isMoviesEmpty()) {
                    VideoPlaylist.getInstance().show();
                }
                // Passing null shows the floating control without a cover or animation.
                showMovieFloating(null);
            } else if (roomType == 9) {
                // Type 9 has 30 seats in five rows of six.
                int seatWidth1 = screenWidth / 6;
                vb.llSeatBottom.setVisibility(View.VISIBLE);
                vb.llSeatLast.setVisibility(View.VISIBLE);
                vb.llSeatLastLast.setVisibility(View.VISIBLE);

                for (int i = 0; i < 30; i++) {
                    RoomSeatView roomSeatView = new RoomSeatView(context);
                    roomSeatView.setLoverAnimMargin(false, seatWidth1);

                    if (i < 6) {
                        vb.llSeatTop.addView(roomSeatView);
                    } else if (i < 12) {
                        vb.llSeatCenter.addView(roomSeatView);
                    } else if (i < 18) {
                        vb.llSeatBottom.addView(roomSeatView);
                    } else if (i < 24) {
                        vb.llSeatLast.addView(roomSeatView);
                    } else {
                        vb.llSeatLastLast.addView(roomSeatView);
                    }
                    roomSeatView.setLayoutParams(llParams1);
                    roomSeatView.setData(new RoomSeatBean(i + 1));
                    seatViews.add(roomSeatView);
                }
            } else {
                // The fallback layout is used for every type not handled above. It has 9 seats:
                // seat 1 on top, then four seats per row. Each row has an invisible spacer after
                // its second seat, so the row splits two and two.
                vb.llPkTeamBg.setVisibility(View.VISIBLE);
                AppUtils.scaleViewByRatio(vb.ivLeftPkBg, screenWidth + AppUtils.dipToPixel(30), 185, 160);
                AppUtils.scaleViewByRatio(vb.ivRightPkBg, screenWidth + AppUtils.dipToPixel(30), 185, 160);

                vb.llSeatBottom.setVisibility(View.VISIBLE);

                for (int i = 0; i < 9; i++) {
                    RoomSeatView roomSeatView = new RoomSeatView(context);
                    roomSeatView.setLoverAnimMargin(false, seatWidth);
                    if (i < 1) {
                        vb.llSeatTop.addView(roomSeatView);
                    } else if (i < 5) {
                        vb.llSeatCenter.addView(roomSeatView);
                        // At i == 2 seats 2 and 3 are already in the row, so the spacer lands
                        // between them and seats 4 and 5.
                        if (i == 2) {
                            // invisible placeholder separating the two teams
                            RoomSeatView roomSeatView1 = new RoomSeatView(context);
                            roomSeatView1.setLayoutParams(llParams1);
                            roomSeatView1.setVisibility(View.INVISIBLE);
                            vb.llSeatCenter.addView(roomSeatView1);
                        }
                    } else {
                        vb.llSeatBottom.addView(roomSeatView);
                        if (i == 6) {
                            RoomSeatView roomSeatView1 = new RoomSeatView(context);
                            roomSeatView1.setVisibility(View.INVISIBLE);
                            roomSeatView1.setLayoutParams(llParams1);
                            vb.llSeatBottom.addView(roomSeatView1);
                        }
                    }
                    roomSeatView.setLayoutParams(llParams1);
                    roomSeatView.setData(new RoomSeatBean(i + 1));
                    seatViews.add(roomSeatView);
                }
            }
        }
        vb.llSeatCenter.setLayoutParams(clParams);
    }

    /**
     * seat is 1-based. An emote with a module dir wins over type and who. Otherwise who is a
     * 1-based index: types 1 and 2 pass it through, while types 3 and 4 pick resNames[who - 1] or
     * moveDirs[who - 1] when who fits the array. A who of 0 or less, or any other type, plays
     * nothing.
     */
    public void showSeatFaceAnim(int seat, int type, int who
            , EmoteBean emoteBean, String[] resNames, String[] moveDirs) {
        if (seatViews != null && seat > 0 && seat <= seatViews.size()) {
            RoomSeatView view = seatViews.get(seat - 1);
            if (emoteBean != null && !TextUtils.isEmpty(emoteBean.moduleDir)) {
                view.playEmo(emoteBean.file, emoteBean.moduleDir);
            } else {
                if (who <= 0) {
                    return;
                }
                switch (type) {
                    case 1:
                    case 2:
                        view.playEmo777(type, who);
                        break;
                    case 3:
                        if (who <= resNames.length) {
                            String name = resNames[who - 1];
                            view.playEmo("", name);
                        }
                        break;
                    case 4:
                        if (who <= moveDirs.length) {
                            String dir = moveDirs[who - 1];
                            view.playEmo("", dir);
                        }
                        break;
                }
            }
        }
    }

    /**
     * bean.seat is 1-based, and bean.id must be below faceBeans.size(). Only WebP-animated faces
     * play, using the first list entry with the same id and the same animation kind.
     */
    public void showFace(FaceBean bean, List<FaceBean> faceBeans) {
        if (bean == null || seatViews == null || faceBeans == null) {
            return;
        }
        int seat = bean.seat - 1;
        if (seat < 0 || seat >= seatViews.size()) {
            return;
        }
        int id = bean.id;
        if (id < 0 || id >= faceBeans.size()) {
            return;
        }
        RoomSeatView seatView = seatViews.get(seat);
        if (bean.isWebpAnim()) {
            for (FaceBean face : faceBeans) {
                if (face.isWebpAnim() && face.id == bean.id) {
                    seatView.playEmo(face.name, "");
                    break;
                }
            }
        }
    }

    /**
     * Seat number as text mapped to the gift id currently flying to that seat.
     */
    private Map<String, String> animGiftSeat;

    public void startDestinationAnim(final SendGiftBean sendGiftBean, int targetSeat, FrameLayout canvas, List<AnimatorSet> sets) {
        try {
            if (sendGiftBean != null && sendGiftBean.gift != null) {
                // targetSeat is 1-based. An index out of range throws and is caught by the outer
                // catch, so nothing is shown.
                RoomSeatView seatView = seatViews.get(targetSeat - 1);
                if (seatView != null) {
                    // Function gifts skip the flight. The seat takes the gift's func, and only the
                    // receiving user starts the seat timer with the gift's tone and time.
                    if (sendGiftBean.gift.isFunGift()) {
                        seatView.setFunGifts(sendGiftBean.gift.func);
                        if (SessionManager.getInstance().isCurrentUser(sendGiftBean.toUserInfo.userid)) {
                            RoomManager.getInstance().setSeatTimer(sendGiftBean.gift.tone, sendGiftBean.gift.time);
                        }
                    } else {
                        if (animGiftSeat == null) {
                            animGiftSeat = new HashMap<>();
                        }
                        String seat = String.valueOf(targetSeat);
                        String gid = String.valueOf(sendGiftBean.getGid());
                        // The same gift id already flying to the same seat is skipped, which drops
                        // repeats until the flight ends.
                        if (TextUtils.equals(gid, animGiftSeat.get(seat))) {
                            return;
                        }
                        animGiftSeat.put(seat, gid);


                        int width = AppUtils.dipToPixel(80);
                        int height = AppUtils.dipToPixel(80);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                        int midWidth = screenWidth / 2;
                        int midHeight = screenHeight / 2;

                        // The 80dp box is offset by half its size, so its center sits at the
                        // screen middle.
                        params.setMarginStart(midWidth - AppUtils.dipToPixel(40));
                        params.topMargin = midHeight - AppUtils.dipToPixel(40);

                        int[] source = new int[2];
                        seatView.getLocationOnScreen(source);
                        // Target is the seat's center in screen coordinates, used below as the end
                        // of the flight.
                        int targetX = source[0] + seatView.getWidth() / 2;
                        int targetY = source[1] + seatView.getHeight() / 2;

                        ImageView img = new ImageView(context);
                        img.setLayoutParams(params);
                        ILFactory.getLoader().loadNetSkipMemory(img, sendGiftBean.getImg(), ILoader.Options.defaultCenterOptions());

                        canvas.addView(img);

                        AnimatorSet set = new AnimatorSet();
                        // Each running set is added to the caller's list and removed when its
                        // stage ends.
                        sets.add(set);
                        // First stage over 1s: the image rises from 240dp below (three times its
                        // width), grows from 1x to 2x and fades in.
                        set.playTogether(
                                ObjectAnimator.ofFloat(img, View.TRANSLATION_X, new float[]{0f, 0f}).setDuration(1000),
                                ObjectAnimator.ofFloat(img, View.TRANSLATION_Y, new float[]{width * 3f, 0f}).setDuration(1000),
                                ObjectAnimator.ofFloat(img, View.SCALE_X, new float[]{1f, 2f}).setDuration(1000),
                                ObjectAnimator.ofFloat(img, View.SCALE_Y, new float[]{1f, 2f}).setDuration(1000),
                                ObjectAnimator.ofFloat(img, View.ALPHA, new float[]{0f, 1f}).setDuration(1000)
                        );

                        set.start();
                        // After 1500ms, the second stage flies from the middle to the seat and
                        // shrinks back to 1x. Example: midWidth 540 and a seat center x of 180
                        // give a translationX of -360.
                        timer(1500, () -> {
                            sets.remove(set);
                            AnimatorSet set1 = new AnimatorSet();
                            set1.playTogether(
                                    ObjectAnimator.ofFloat(img, View.TRANSLATION_X, new float[]{0f, targetX - midWidth}).setDuration(1000),
                                    ObjectAnimator.ofFloat(img, View.TRANSLATION_Y, new float[]{0f, targetY - midHeight}).setDuration(1000),
                                    ObjectAnimator.ofFloat(img, View.SCALE_X, new float[]{2f, 1f}).setDuration(1000),
                                    ObjectAnimator.ofFloat(img, View.SCALE_Y, new float[]{2f, 1f}).setDuration(1000)
                            );
                            set1.start();

                            // After 3000ms more, the image is removed and the seat entry is
                            // cleared, so the same gift can fly to that seat again.
                            timer(3000, () -> {
                                try {
                                    sets.remove(set1);
                                    img.setVisibility(View.GONE);
                                    canvas.removeView(img);
                                    animGiftSeat.remove(seat);
                                } catch (Exception e) {
                                    e.fillInStackTrace();
                                }
                            });
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Each seat's first PK flag comes from isUserPking for its user. The second is set only when
     * awardType is 2 and isPkingAny holds for that user.
     */
    public void updatePkStatus(int awardType) {
        if (seatViews != null) {
            for (RoomSeatView view : seatViews) {
                view.setPkStatus(RoomManager.getInstance().isUserPking(view.getUserId())
                        , awardType == 2
                                && RoomManager.getInstance().isPkingAny(view.getUserId())

                );
            }
        }
    }

    /**
     * Player view, player handle and listener live from showMovie until releaseYouTuberPlayer, and
     * each is null when no player exists.
     */
    private YouTubePlayerView playerView;
    private YouTubePlayer player;
    private AbstractYouTubePlayerListener playerListener;
    private YouTubeLoginDialog loginYouTubeDialog;

    /**
     * Mutes and pauses before detaching so audio stops at once. It then releases the view, empties
     * movieView so showMovie builds a new one, and clears the current movie and the playlist's
     * vid. showSeat calls it on every rebuild, and showMovie calls it on a close bean.
     */
    public void releaseYouTuberPlayer() {
        if (player != null) {
            player.mute();
            player.pause();
            player.removeListener(playerListener);
            player = null;
        }
        if (playerView != null) {
            playerView.removeYouTubePlayerListener(playerListener);
            playerView.release();
            playerView = null;
        }
        vb.movieView.removeAllViews();
        currentMovie = null;

        VideoPlaylist.getInstance().clearVid();
    }


}
