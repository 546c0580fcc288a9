/*
 * Shows a club's detail screen: a header filled from a ClubDetailResult, a row of tabs built at
 * run time, and child pages swapped inside the flContent container. newInstance stores the result
 * in the arguments; initData styles the views, wires click listeners and, when that result is
 * present, calls setClubData to bind the header and then showPages to build tabs and add or reuse
 * the profile page. Tab clicks toggle the profile and rank fragments with hide/show rather than
 * replace, so both keep their state. The fields clubId, result and clubRule are shared between
 * setClubData, the public methods (clubRule, deleteSuccess, joinSuccess) and the listeners, which
 * read them at click time and call the presenter to load rules, join or delete.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ClubDetailResult;
import com.chat.common.bean.ClubInfoBean;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.FragmentClubDetailBinding;
import com.chat.voice.dialog.MoreActionDialog;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.activity.ClubJoinFlowActivity;
import com.chat.voice.ui.activity.ClubRankActivity;
import com.chat.voice.ui.activity.ClubRankFragment;
import com.chat.voice.ui.activity.ClubRoomListActivity;
import com.chat.voice.ui.activity.GameLevelRuleActivity;
import com.chat.voice.ui.activity.ViewClubActivity;
import com.netease.nim.uikit.NimUIKit;

import app.presenter.ClubDetailPresenter;
import app.util.AppUtils;
import app.util.GradientDrawables;
import app.util.ToastUtil;

public class ClubDetailFragment extends BaseFragment<FragmentClubDetailBinding, ClubDetailPresenter> {

    /**
     * Request code passed when opening ViewClubActivity from the more-action dialog, so a returned
     * result can be matched to that launch.
     */
    public static final int REQUEST_CODE = 1011;
    /**
     * Tab types: TYPE_RANK swaps in the rank fragment, while TYPE_INFO and TYPE_TASK both go to
     * the profile fragment's showPage.
     */
    public static final int TYPE_INFO = 1;
    public static final int TYPE_RANK = 2;
    public static final int TYPE_TASK = 3;
    /**
     * Rule texts cached by clubRule; while null, tapping the question icon asks the presenter to
     * load them instead of opening the rule screen.
     */
    private String[] clubRule;
    /**
     * Set only from clubInfo.clubId in setClubData, so it stays null until a result with clubInfo
     * is bound.
     */
    private String clubId;
    /**
     * The result bound last by setClubData; joinSuccess changes its role in place.
     */
    private ClubDetailResult result;
    /**
     * Kept as fields so tab clicks can hide and show them; after a restart showPages reads them
     * back by the tags "CLUB_PROFILE" and "CLUB_RANK".
     */
    private ClubProfileFragment profileFragment;
    private ClubRankFragment rankFragment;

    /**
     * The result goes under the key "PARCELABLE", which initData reads back, so both keys must
     * match.
     */
    public static ClubDetailFragment newInstance(ClubDetailResult result){
        ClubDetailFragment fragment = new ClubDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARCELABLE",result);
        fragment.setArguments(bundle);
        return fragment;
    }

    //展示tab+fragment
    private void showPages(ClubDetailResult result){
        // A null result counts as a non-visitor, so it gets all three tabs.
        boolean isVisitor = result != null && result.isVisitor();
        showTabs(isVisitor);
        // Adding a new profile fragment when the child manager already restored one would stack
        // two pages in flContent.
        Fragment restored = getChildFragmentManager().findFragmentByTag("CLUB_PROFILE");
        if(restored instanceof ClubProfileFragment){
            // The restored rank fragment is taken up too, and the first tab's page is shown, as
            // the tabs start again on it.
            profileFragment = (ClubProfileFragment) restored;
            rankFragment = (ClubRankFragment) getChildFragmentManager().findFragmentByTag("CLUB_RANK");
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction().show(profileFragment);
            if(rankFragment != null){
                transaction.hide(rankFragment);
            }
            transaction.commitAllowingStateLoss();
            return;
        }
        // The tag "CLUB_PROFILE" is what the restore path above looks up, so it must stay the
        // same.
        profileFragment = ClubProfileFragment.newInstance(result);
        getChildFragmentManager().beginTransaction()
                .add(com.chat.voice.R.id.flContent, profileFragment, "CLUB_PROFILE")
                .commitAllowingStateLoss();
    }

    /**
     * Builds one TextView per tab in llTabs; tabIds runs parallel to tabs, so the clicked position
     * maps to a type, e.g. a member's third tab gives TYPE_TASK while a visitor has only two tabs.
     */
    private void showTabs(boolean isVisitor){
        String[] tabs;
        int[] tabIds;
        if(isVisitor){
            tabs = new String[]{getString(R.string.HU_APP_KEY_1050),getString(R.string.HU_APP_KEY_237)};
            tabIds = new int[]{TYPE_INFO,TYPE_RANK};
        }else{
            tabs = new String[]{getString(R.string.HU_APP_KEY_1050),getString(R.string.HU_APP_KEY_237),getString(R.string.HU_APP_KEY_1326)};
            tabIds = new int[]{TYPE_INFO,TYPE_RANK,TYPE_TASK};
        }
        // Cleared first so a repeated call does not append a second row of tabs.
        vb.llTabs.removeAllViews();
        for (int i = 0; i < tabs.length; i++) {
            TextView tabView = new TextView(context);
            // Width 0 with weight 1 splits the row evenly between the tabs.
            tabView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT,1));
            tabView.setGravity(Gravity.CENTER);
            tabView.setText(tabs[i]);
            tabView.setTextSize(18);
            final int index = i;
            // Tab 0 starts selected, matching the profile page that showPages shows first.
            if(i==0){
                tabView.setTextColor(Color.parseColor("#090423"));
                tabView.setTypeface(Typeface.DEFAULT_BOLD);
            }else{
                tabView.setTextColor(Color.parseColor("#999999"));
            }
            tabView.setOnClickListener(v -> {
                // Restyles every child on each click: the tapped index bold and dark, all others
                // regular and grey.
                int childCount = vb.llTabs.getChildCount();
                for (int j = 0; j < childCount; j++) {
                    View childAt = vb.llTabs.getChildAt(j);
                    if(childAt instanceof TextView){
                        TextView textView = (TextView) childAt;
                        if(index == j){
                            textView.setTextColor(Color.parseColor("#090423"));
                            textView.setTypeface(Typeface.DEFAULT_BOLD);
                        }else{
                            textView.setTypeface(Typeface.DEFAULT);
                            textView.setTextColor(Color.parseColor("#999999"));
                        }
                    }
                }
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // The rank fragment is created on the first rank tap with fixed arguments (5, 1,
                // 3, false) and added under "CLUB_RANK"; later taps only show it.
                if(tabIds[index] == TYPE_RANK){
                    if(profileFragment != null){
                        transaction.hide(profileFragment);
                    }
                    if(rankFragment == null){
                        rankFragment = ClubRankFragment.newInstance(5,1, 3,false);
                    }
                    // Adding an instance that is already added makes the fragment manager throw,
                    // hence the isAdded check.
                    if(rankFragment.isAdded()){
                        transaction.show(rankFragment);
                    }else{
                        transaction.add(com.chat.voice.R.id.flContent,rankFragment,"CLUB_RANK");
                    }
                }else{
                    // Info and task tabs share the profile fragment, and showPage switches its
                    // content by type.
                    if(rankFragment != null && rankFragment.isVisible()){
                        transaction.hide(rankFragment);
                    }
                    if(profileFragment != null){
                        transaction.show(profileFragment);
                        profileFragment.showPage(tabIds[index]);
                    }
                }
                transaction.commitAllowingStateLoss();
            });
            vb.llTabs.addView(tabView);
        }

    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_club_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Eight values, two per corner; the default layout rounds the first and last pairs and the
        // Arabic layout the middle four, so the rounded side flips for right-to-left.
        int radius = AppUtils.dipToPixel(15);
        float[] radii;
        if(LanguageChangeHelper.getHelper().isArbLocale()){
            radii = new float[]{0f,0f,radius,radius,radius,radius,0f,0f};
        }else{
            radii = new float[]{radius,radius,0f,0f,0f,0f,radius,radius};
        }
        vb.tvClubRoomList.setOnClickListener(v->{
            Router.newIntent(context)
                    .putString("CLUB_ID",clubId)
                    .to(ClubRoomListActivity.class).launch();
        });
        vb.tvClubRoomList.setBackground(GradientDrawables.horizontalGradientRadii(Color.parseColor("#FFA030"),Color.parseColor("#FF6C0B"), radii));
        vb.tvClubId.setOnClickListener(v->{
            // Copies the shown text, which is the formatted id string rather than bare clubId; the
            // toast appears only when the copy succeeds.
            if(AppUtils.copyToClipboard(context,vb.tvClubId.getText().toString())){
                ToastUtil.showToast(context,getString(R.string.HU_APP_KEY_216));
            }
        });
        AppUtils.applyScaleToView(vb.viewCover, AppUtils.dipToPixelFloat(375),AppUtils.dipToPixelFloat(81),AppUtils.dipToPixelFloat(375));
        // The content height is the screen height minus the status bar and 107dp, e.g. 2000px
        // minus 60px minus 321px (107dp at density 3) gives 1619px.
        AppUtils.setViewHeight(vb.flContent,screenHeight-AppUtils.getStatusBarHeight(context)-AppUtils.dipToPixel(107));
        // Scales a 375-wide design value: 256/375 of the screen width, e.g. 1080px gives 737px
        // after the int cast.
        AppUtils.setViewWidth(vb.ivBgCover, (int)(screenWidth*256/375f));
        vb.viewRankBg.setBackground(GradientDrawables.roundedGradientDrawable(Color.parseColor("#FCFFC4"),Color.parseColor("#CFFFEE"),AppUtils.dipToPixel(8)));
        vb.clubNameBg.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#1f4B1EFF"),0,0));
        vb.viewInfoBg.setBackground(GradientDrawables.solidRoundRect(Color.WHITE,AppUtils.dipToPixel(10)));
        vb.ivClubImg.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(20),0,Color.WHITE, AppUtils.dipToPixel(2)));
        // Hidden until setClubData or joinSuccess shows it.
        vb.tvInvite.setVisibility(View.GONE);
        // profileFragment is still null here, so setClubData skips showClubInfo; the profile page
        // gets the result through ClubProfileFragment.newInstance in showPages.
        if(getArguments() != null){
            ClubDetailResult clubDetailResult = getArguments().getParcelable("PARCELABLE");
            if(clubDetailResult != null){
                setClubData(clubDetailResult);
                showPages(clubDetailResult);
            }
        }
        // The menu does nothing until a result is bound; the first dialog listener opens
        // ViewClubActivity with REQUEST_CODE, the second asks for confirmation before deleting.
        vb.titleView.setRightIcon(R.drawable.icon_club_more_action, v->{
            if(result!=null)
            {

                new MoreActionDialog(context)
                        .showRedAction(result.needQuit(),v2 ->{
                            Router.newIntent(context)
                                    .requestCode(REQUEST_CODE)
                                    .putParcelable("PARCELABLE",result)
                                    .to(ViewClubActivity.class).launch();
                        }, v3->{
                            TwoButtonDialog.create(context)
                                    .setHint(getString(R.string.HU_APP_KEY_862))
                                    .setSureListener(v4->{
                                        // Uses clubId as it is at the moment of confirmation.
                                        getP().deleteClub(clubId);
                                    })
                                    .show();
                        });
            }
        });
        // The first tap only loads the rules, and clubRule then opens the screen; later taps use
        // the cached array.
        vb.ivQuestion.setOnClickListener(v->{
            if(clubRule == null){
                getP().loadClubRule();
            }else{
                Router.newIntent(context)
                        .putStringArray("PARCELABLE",clubRule)
                        .to(GameLevelRuleActivity.class).launch();
            }
        });
        // The club ranking opens with fixed extras and no club id, while the point ranking below
        // passes clubId with other POSITION and TYPE values.
        vb.viewClubRank.setOnClickListener(v->{
            Router.newIntent(context)
                    .putInt("POSITION", 5)
                    .putInt("TYPE", 1)
                    .putInt("C_TYPE",3)
                    .to(ClubRankActivity.class).launch();
        });
        vb.viewClubPointRank.setOnClickListener(v->{
            Router.newIntent(context)
                    .putString("CLUB_ID",clubId)
                    .putInt("POSITION", 7)
                    .putInt("TYPE", 7)
                    .putInt("C_TYPE",3)
                    .to(ClubRankActivity.class).launch();
        });
    }


    /**
     * Caching the array lets later question taps skip the load before the rule screen opens.
     */
    public void clubRule(String[] clubRule) {
        this.clubRule = clubRule;
        Router.newIntent(context)
                .putStringArray("PARCELABLE",clubRule)
                .to(GameLevelRuleActivity.class).launch();
    }

    /**
     * Closes the hosting activity, or does nothing once the fragment is detached.
     */
    public void deleteSuccess() {
        if(getActivity() != null){
            getActivity().finish();
        }
    }

    /**
     * Switches the screen to member state: notifies ClubActivity when that is the host, updates
     * the cached result, shows the invite button and makes the chat button open the club's team
     * session by clubInfo.tid.
     */
    public void joinSuccess() {
        FragmentActivity activity = getActivity();
        if(activity instanceof ClubActivity){
            ((ClubActivity) activity).setJoinSuccess();
        }
        if(result != null){
            // Changes the cached result in place, so later reads of role see 3 without a reload.
            result.role = 3;
        }
        vb.tvInvite.setVisibility(View.VISIBLE);
        vb.tvChat.setText(getString(R.string.HU_APP_KEY_1380));
        vb.tvChat.setOnClickListener(v->{
            if(result.clubInfo != null){
                NimUIKit.startTeamSession(context, result.clubInfo.tid);
            }
        });
    }

    public void setClubData(ClubDetailResult result) {
        // A fragment restored after a restart has no view yet; initData binds its own data.
        if(vb == null){
            return;
        }
        this.result = result;
        // Forwarded only while the profile fragment is attached.
        if(profileFragment != null && profileFragment.isAdded()){
            profileFragment.showClubInfo(result);
        }
        if(result != null){
            // joinSuccess shows the invite button, but the showInviteBtn check just below runs
            // later and decides its final visibility.
            if(result.isMember()){
               joinSuccess();
            }
            vb.tvClubPoints.setText(result.weekPoints);
            vb.tvClubRank.setText(result.weekRank);
            if(result.showInviteBtn()){
                vb.tvInvite.setVisibility(View.VISIBLE);
                vb.tvInvite.setOnClickListener(v->{
                    Router.newIntent(context)
                            .putInt("TYPE",2)
                            .to(ClubJoinFlowActivity.class).launch();
                });
            }else{
                vb.tvInvite.setVisibility(View.GONE);
            }

            // The text color is set on both branches below, while only visitors get the theme
            // background.
            vb.tvChat.setTextColor(Color.WHITE);

            // Visitors get a join button that asks the presenter to join with clubId; members get
            // a chat button.
            if(result.isVisitor()){
                vb.tvChat.setBackgroundResource(R.drawable.shape_btn_theme);
                vb.tvChat.setText(getString(R.string.HU_APP_KEY_309));
                vb.tvChat.setOnClickListener(v->{
                    getP().joinClub(clubId);
                });
            }else{
                vb.tvChat.setText(getString(R.string.HU_APP_KEY_1380));
                vb.tvChat.setOnClickListener(v->{
                    if(result.clubInfo != null){
                        NimUIKit.startTeamSession(context, result.clubInfo.tid);
                    }

                });
            }
            ClubInfoBean clubInfo = result.clubInfo;
            // Everything below needs clubInfo; without it clubId keeps its previous value and the
            // header fields are left as they were.
            if(clubInfo != null){
                clubId = clubInfo.clubId;
                // Reads result.grade.level next to the medal name.
                ChatRoomUiHelper.bindMedalName(result.grade.level,clubInfo.medalName,vb.tvClubMedal);
                ILFactory.getLoader().loadCorner(result.clubInfo.img,vb.ivClubImg,AppUtils.dipToPixel(20));
                ILFactory.getLoader().loadBlur(result.clubInfo.img,vb.ivBgCover);
                vb.tvClubName.setText(result.clubInfo.getShowName());
                // The id label comes from a string template whose placeholder is replaced by the
                // club id.
                vb.tvClubId.setText(AppUtils.replacePlaceholder(getString(R.string.HU_APP_KEY_1096),result.clubInfo.clubId));
                vb.tvClubCount.setText(result.clubInfo.memberCount);
                if(TextUtils.isEmpty(result.clubInfo.intro)){
                    vb.tvClubDesc.setVisibility(View.GONE);
                }else{
                    vb.tvClubDesc.setText(result.clubInfo.intro);
                    vb.tvClubDesc.setVisibility(View.VISIBLE);
                }
                // Tags are rebuilt from scratch on each bind; getBadgeColors gives the text color
                // at index 0 and the background color at index 1, keyed by each label's lid.
                if(result.clubInfo.label == null || result.clubInfo.label.isEmpty()){
                    vb.flTags.setVisibility(View.GONE);
                }else{
                    vb.flTags.removeAllViews();
                    vb.flTags.setVisibility(View.VISIBLE);
                    int padding = AppUtils.dipToPixel(6);
                    vb.flTags.setSpacing(padding,padding);
                    int size = result.clubInfo.label.size();
                    for (int i = 0; i < size; i++) {
                        TextView textView = new TextView(context);
                        textView.setTextSize(12f);
                        textView.setGravity(Gravity.CENTER);
                        textView.setText(result.clubInfo.label.get(i).name);
                        int[] colors = ChatRoomUiHelper.getBadgeColors(result.clubInfo.label.get(i).lid);
                        textView.setTextColor(colors[0]);
                        textView.setPadding(padding,0,padding,0);
                        textView.setBackground(GradientDrawables.solidRoundRect(colors[1], AppUtils.dipToPixel(6)));
                        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dipToPixel(24)));
                        vb.flTags.addView(textView);
                    }
                }
            }
        }
    }
}
