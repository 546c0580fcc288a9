/*
 * Shows one club's details from a ClubDetailResult parceled into the intent and switches the
 * screen according to that result's isManager, isCreator and needQuit checks. parseIntent fills
 * the views and picks the role layout, both at launch and again from onNewIntent, and the
 * presenter is asked to load members and to send join, leave, delete, hide and mute requests. The
 * public methods update what is shown; clubHide, clubMute and joinSuccess also set isChange, which
 * makes finish hand the edited result back to the caller. A per-club message notification switch
 * is stored in SharedPref.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.ClubDetailResult;
import com.chat.common.bean.ClubMemberBean;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.ActivityViewClubBinding;
import com.chat.voice.databinding.ViewClubMemberItemBinding;
import com.chat.voice.dialog.ClubInvitePermissionDialog;

import app.config.ConfigManager;

import java.util.List;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.presenter.ViewClubPresenter;

public class ViewClubActivity extends BaseActivity<ActivityViewClubBinding, ViewClubPresenter> {
    /**
     * Shared by the click lambdas below, which read it at click time rather than when they are
     * set.
     */
    private ClubDetailResult result;
    private String clubId;
    /**
     * Set when the club was edited, joined or reloaded here; finish then returns result under
     * PARCELABLE.
     */
    private boolean isChange;
    private boolean isMsgNotify;
    /**
     * Stays empty while clubId is unknown; toggling then updates memory and ConfigManager only,
     * never SharedPref.
     */
    String msgNotifyKey = "";

    @Override
    public void initData(Bundle bundle) {
        setTextDirection(vb.tvMuteHint);
        // Must run before the key is built, because parseIntent is what sets clubId.
        parseIntent(getIntent());
        if (!TextUtils.isEmpty(clubId)) {
            msgNotifyKey = "CLUB_MSG_NOTIFY" + clubId;
            isMsgNotify = SharedPref.getInstance(context).getBoolean(msgNotifyKey, false);
        }
        if (isMsgNotify) {
            vb.ivMsgNotifySwitch.setImageResource(R.drawable.icon_switch_on);
        } else {
            vb.ivMsgNotifySwitch.setImageResource(R.drawable.icon_switch_off);
        }
        vb.ivMsgNotifySwitch.setOnClickListener(v -> {

            isMsgNotify = !isMsgNotify;
            if (isMsgNotify) {
                vb.ivMsgNotifySwitch.setImageResource(R.drawable.icon_switch_on);
            } else {
                vb.ivMsgNotifySwitch.setImageResource(R.drawable.icon_switch_off);
            }
            if (!TextUtils.isEmpty(clubId)) {
                SharedPref.getInstance(context).putBoolean(msgNotifyKey, isMsgNotify);
            }
            // The global ConfigManager flag is updated even when no clubId is known.
            ConfigManager.getInstance().setClubMsgNotify(isMsgNotify);
        });
        // clubId is read at click time, so an id set later by onNewIntent is the one passed on.
        vb.viewJoinClubBg.setOnClickListener(v -> Router.newIntent(context).putString("CLUB_ID", clubId).to(ClubJoinFlowActivity.class).launch());
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_view_club;
    }

    private void parseIntent(Intent intent) {
        result = intent.getParcelableExtra("PARCELABLE");
        if (result != null) {
            vb.tvJoinCount.setText(result.getJoinCount());
            if (result.clubInfo != null) {
                clubId = result.clubInfo.clubId;
                showInvitePermission(result.clubInfo.hide);
                showMutePermission(result.clubInfo.mute);
                if (result.clubInfo.label != null) {
                    // Cleared first because onNewIntent runs parseIntent again; without it the
                    // tags would be appended a second time.
                    vb.flTags.removeAllViews();
                    int dp6 = AppUtils.dipToPixel(6);
                    vb.flTags.setSpacing(dp6, dp6);
                    int size = result.clubInfo.label.size();
                    for (int i = 0; i < size; i++) {
                        TextView tvType = new TextView(context);
                        // Index 0 is the chip's text color and index 1 its background color.
                        int[] colors = ChatRoomUiHelper.getBadgeColors(result.clubInfo.label.get(i).lid);
                        tvType.setTextColor(colors[0]);
                        tvType.setGravity(Gravity.CENTER);
                        tvType.setBackground(GradientDrawables.solidRoundRect(colors[1], dp6));
                        tvType.setPadding(dp6, 0, dp6, 0);
                        tvType.setText(result.clubInfo.label.get(i).name);
                        tvType.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dipToPixel(24)));
                        vb.flTags.addView(tvType);
                    }

                }
                vb.viewMemberBg.setOnClickListener(v -> Router.newIntent(context).putString("ID", result.clubInfo.clubId).to(ClubMemberActivity.class).launch());
                getP().loadClubMembers(result.clubInfo.clubId);
                vb.tvClubId.setText(result.clubInfo.clubId);
                vb.tvClubName.setText(result.clubInfo.name);
                vb.tvClubIntro.setText(result.clubInfo.intro);
                vb.tvMedalName.setText(result.clubInfo.medalName);
                ILFactory.getLoader().loadCorner(result.clubInfo.img, vb.ivCover, AppUtils.dipToPixel(16));
            }
            // Resets what the role branches change, so reparsing for a different role keeps none
            // of the previous role's button listener, text or visibility.
            vb.viewSettingBg.setVisibility(View.GONE);
            vb.tvDeleteClub.setOnClickListener(null);
            vb.viewMsgNotifyBg.setVisibility(View.VISIBLE);
            vb.tvDeleteClub.setBackground(GradientDrawables.hexSolid("#D50A0A", 50f));
            if (result.isManager()) {
                vb.ivIntroArrow.setVisibility(View.VISIBLE);
                vb.ivTagsArrow.setVisibility(View.VISIBLE);
                vb.ivNameArrow.setVisibility(View.VISIBLE);
                vb.ivMedalNameArrow.setVisibility(View.VISIBLE);
                vb.ivHeadArrow.setVisibility(View.VISIBLE);
                vb.clManagerView.setVisibility(View.VISIBLE);
                // Only the creator gets the invite-permission row. The delete button sends the
                // creator to deleteClub and other managers to leaveClub through quitClub.
                if (result.isCreator()) {
                    vb.tvDeleteClub.setText(getString(R.string.HU_APP_KEY_848));
                    vb.viewSettingBg.setVisibility(View.VISIBLE);
                    vb.viewSettingBg.setOnClickListener(v -> {
                        ClubInvitePermissionDialog invitePermissionDialog = new ClubInvitePermissionDialog(context);
                        invitePermissionDialog.setPermission(result.clubInfo.hide);
                        invitePermissionDialog.setCallback(permission -> {
                            // Only a changed value is sent to the presenter; choosing the current
                            // one does nothing.
                            if (result.clubInfo.hide != permission) {
                                getP().setClubHide(clubId, permission);
                            }
                        });
                    });
                }
                vb.ivMuteSwitch.setOnClickListener(v -> getP().setClubMute(clubId, result.clubInfo.getUpdateMute()));
                // Edit screen type: 1 for cover, medal name and name, 2 for intro, 3 for tags.
                vb.viewCoverBg.setOnClickListener(v -> goEdit(1));
                vb.viewMedalNameBg.setOnClickListener(v -> goEdit(1));
                vb.viewIntroBg.setOnClickListener(v -> goEdit(2));
                vb.viewTagBg.setOnClickListener(v -> goEdit(3));
                vb.viewNameBg.setOnClickListener(v -> goEdit(1));
                vb.tvDeleteClub.setOnClickListener(v -> quitClub(result.isCreator(), result.clubInfo.clubId));
            } else {
                vb.ivIntroArrow.setVisibility(View.GONE);
                vb.ivTagsArrow.setVisibility(View.GONE);
                vb.ivNameArrow.setVisibility(View.GONE);
                vb.ivMedalNameArrow.setVisibility(View.GONE);
                vb.ivHeadArrow.setVisibility(View.GONE);
                vb.clManagerView.setVisibility(View.GONE);
                // Without manager rights the button either leaves the club with confirmation or
                // joins it; the join case also hides the notification row.
                if (result.needQuit()) {
                    vb.tvDeleteClub.setText(getString(R.string.HU_APP_KEY_849));
                    vb.tvDeleteClub.setBackground(GradientDrawables.hexSolid("#D50A0A", 50f));
                    vb.tvDeleteClub.setOnClickListener(v -> quitClub(false, result.clubInfo.clubId));
                } else {
                    vb.viewMsgNotifyBg.setVisibility(View.GONE);
                    vb.tvDeleteClub.setBackgroundResource(R.drawable.shape_btn_theme);
                    vb.tvDeleteClub.setText(getString(R.string.HU_APP_KEY_309));
                    vb.tvDeleteClub.setOnClickListener(v -> getP().joinClub(result.clubInfo.clubId));
                }
            }

        }
    }

    /**
     * Opens ClubActivity with the whole result and an edit type; the BOOLEAN extra is always true
     * here.
     */
    private void goEdit(int type) {
        Router.newIntent(context)
                .putBoolean("BOOLEAN", true)
                .putParcelable("PARCELABLE", result)
                .putInt("TYPE", type)
                .to(ClubActivity.class).launch();
    }

    /**
     * Nothing is sent until the sure button is pressed; a creator's club is deleted, anyone else
     * leaves it.
     */
    private void quitClub(boolean isCreator, String clubId) {
        TwoButtonDialog.create(context).setHint(getString(R.string.HU_APP_KEY_862)).setSureListener(v -> {
            if (isCreator) getP().deleteClub(clubId);
            else getP().leaveClub(clubId);
        }).show();
    }

    /**
     * A hide of 0 selects one label; any other value selects the other.
     */
    private void showInvitePermission(int hide) {
        if (hide == 0) {
            vb.tvClubSetting.setText(getString(R.string.HU_APP_KEY_1398));
        } else {
            vb.tvClubSetting.setText(getString(R.string.HU_APP_KEY_1397));
        }
    }

    /**
     * 0 shows the switch off; any non-zero value shows it on.
     */
    private void showMutePermission(int mute) {
        if (mute == 0) {
            vb.ivMuteSwitch.setImageResource(R.drawable.icon_switch_off);
        } else {
            vb.ivMuteSwitch.setImageResource(R.drawable.icon_switch_on);
        }
    }

    /**
     * Stores and shows a new hide value and marks the result changed; ignored when no club is
     * loaded.
     */
    public void clubHide(int hide) {
        if (result != null && result.clubInfo != null) {
            isChange = true;
            result.clubInfo.hide = hide;
            showInvitePermission(hide);
        }
    }

    //显示俱乐部成员
    public void clubMember(List<ClubMemberBean> memberBeans) {
        // A null list leaves the previous row in place.
        if (memberBeans != null) {
            vb.llMembers.removeAllViews();
            // Number of 70dp slots across the screen less 32dp; at density 3 a 1080 px screen
            // gives (1080 - 96) / 210 = 4.
            int max = (screenWidth - AppUtils.dipToPixel(32)) / AppUtils.dipToPixel(70);
            int size = memberBeans.size();
            if (max < size) {
                memberBeans = memberBeans.subList(0, max);
            }
            // size is taken before the invite placeholder is inserted. For a trimmed list it stays
            // at max, so with 4 slots the loop draws the placeholder and the first 3 members; for
            // a shorter list the check below widens it to include the placeholder, e.g. 2 members
            // become 3 views.
            size = memberBeans.size();
            if (result != null && result.showInviteBtn()) {
                // An empty ClubMemberBean has no userInfo and is drawn as the invite button.
                memberBeans.add(0, new ClubMemberBean());
            }
            if (size < max) size = memberBeans.size();
            for (int i = 0; i < size; i++) {
                ClubMemberBean memberBean = memberBeans.get(i);
                ViewClubMemberItemBinding memberItemBinding = ViewClubMemberItemBinding.bind(ChatRoomUiHelper.inflateView(context, com.chat.voice.R.layout.view_club_member_item));
                if (memberBean.userInfo != null) {
                    ILFactory.getLoader().loadCircle(memberBean.userInfo.avatar, memberItemBinding.ivHead);
                    memberItemBinding.tvName.setText(memberBean.userInfo.nickname);
                } else {
                    memberItemBinding.ivHead.setImageResource(R.drawable.icon_club_invite_member);
                    memberItemBinding.getRoot().setOnClickListener(v -> Router.newIntent(context).putInt("TYPE", 2).to(ClubJoinFlowActivity.class).launch());
                }
                vb.llMembers.addView(memberItemBinding.getRoot());
            }
        }
    }

    /**
     * Same pattern as clubHide, for the mute value.
     */
    public void clubMute(int mute) {
        if (result != null && result.clubInfo != null) {
            isChange = true;
            result.clubInfo.mute = mute;
            showMutePermission(mute);
        }
    }

    /**
     * finish() below still runs the override, so isChange is cleared first to keep this result
     * intent from being replaced.
     */
    public void deleteSuccess() {
        isChange = false;
        Intent intent = new Intent();
        intent.putExtra("BOOLEAN", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        // When nothing changed no result is set here, so one set earlier, as in deleteSuccess, is
        // kept.
        if (isChange) {
            Intent intent = new Intent();
            intent.putExtra("PARCELABLE", result);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    /**
     * After a join the result holds role 3, the button becomes a confirmed leave button, and
     * isChange makes finish return the updated result.
     */
    public void joinSuccess() {
        if (result != null) {
            isChange = true;
            result.role = 3;
            vb.tvDeleteClub.setOnClickListener(v -> quitClub(result.isCreator(), result.clubInfo.clubId));
            vb.tvDeleteClub.setText(getString(R.string.HU_APP_KEY_849));
            vb.tvDeleteClub.setBackground(GradientDrawables.hexSolid("#D50A0A", 50f));
        }
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // A new intent counts as a change, so finish returns the newly parsed result.
        isChange = true;
        parseIntent(intent);
        // The key is rebuilt for the new club; the switch listener from initData reads this field,
        // so later toggles are saved under the new club.
        if (!TextUtils.isEmpty(clubId)) {
            msgNotifyKey = "CLUB_MSG_NOTIFY" + clubId;
            isMsgNotify = SharedPref.getInstance(context).getBoolean(msgNotifyKey, false);
        }
        vb.ivMsgNotifySwitch.setImageResource(isMsgNotify ? R.drawable.icon_switch_on : R.drawable.icon_switch_off);
    }
}
