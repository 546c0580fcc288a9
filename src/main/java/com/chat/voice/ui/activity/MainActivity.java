package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.AppConfigResult;
import com.chat.common.bean.Link;
import com.chat.common.bean.MenuListBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.ChatServiceLocator;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityMainBinding;
import com.chat.voice.ui.fragment.DynamicFragment;
import com.chat.voice.ui.fragment.GameCenterFragment;
import com.chat.voice.ui.fragment.InfoCenterFragment;
import com.chat.voice.ui.fragment.MainPartyFragment;
import com.chat.voice.ui.fragment.MsgFragment;
import com.netease.nim.uikit.NimUIKit;

import java.util.ArrayList;
import java.util.List;

import app.auth.LinkDispatcher;
import app.auth.RoomManager;
import app.chat.im.SocketManager;
import app.config.ConfigManager;
import app.presenter.MainPresenter;
import app.util.AppUtils;

/**
 * The main screen: the five tabs (party, moments, games, messages, me) under a bottom bar, the
 * bubble of a voice room the user left open, and the app socket. Extras: "TYPE" picks a tab (6
 * home, 5 me, 4 messages, as LinkDispatcher.openMainTab sends them), "PARCELABLE" a Link to open
 * and "USER_ID" a user whose chat to open (both from a push).
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> {
    private static final int TYPE_HOME = 6;
    private static final int TYPE_ME = 5;
    private static final int TYPE_MSG = 4;
    private static final int TAB_PARTY = 0;
    private static final int TAB_DYNAMIC = 1;
    private static final int TAB_GAME = 2;
    private static final int TAB_MSG = 3;
    private static final int TAB_ME = 4;
    /** Keys of the config menus that make the pages of the party and moments tabs. */
    private static final String MENU_PARTY = "veroom";
    private static final String MENU_DYNAMIC = "timeLine";
    private static final int[] TAB_NAMES = {R.string.tab_party, R.string.tab_moments, R.string.tab_games, R.string.tab_messages, R.string.tab_me};

    private final Fragment[] tabs = new Fragment[TAB_NAMES.length];
    private final TextView[] tabViews = new TextView[TAB_NAMES.length];
    private TextView tvMsgBadge;
    private int current = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tabs[TAB_PARTY] = MainPartyFragment.getInstance(menus(MENU_PARTY));
        tabs[TAB_DYNAMIC] = DynamicFragment.getInstance(menus(MENU_DYNAMIC));
        tabs[TAB_GAME] = new GameCenterFragment();
        tabs[TAB_MSG] = new MsgFragment();
        tabs[TAB_ME] = new InfoCenterFragment();
        buildBottomBar();
        showTab(TAB_PARTY);
        vb.flRoom.setOnClickListener(v -> ChatServiceLocator.enterRoom(RoomManager.getInstance().getRoomIdOrEmpty(), ""));
        vb.tvRoomClose.setOnClickListener(v -> {
            RoomManager.getInstance().leaveRoom();
            vb.flRoom.setVisibility(View.GONE);
        });
        // newday is 1 on the first start of a day.
        getP().loadAppConfig(1, "", ChatRoomUiHelper.checkAndMarkDaily(context, "APP_CONFIG_DAY", true) ? 0 : 1);
        handleIntent(getIntent());
    }

    private ArrayList<MenuListBean> menus(String name) {
        List<MenuListBean> list = ConfigManager.getInstance().getMenuList(name);
        return list == null ? null : new ArrayList<>(list);
    }

    /**
     * One label per tab, shared equally along the bar; the messages tab carries the badge of
     * pending requests.
     */
    private void buildBottomBar() {
        for (int i = 0; i < TAB_NAMES.length; i++) {
            FrameLayout item = new FrameLayout(context);
            item.setLayoutParams(new LinearLayout.LayoutParams(0, AppUtils.dipToPixel(52), 1));
            TextView tv = new TextView(context);
            tv.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            tv.setGravity(Gravity.CENTER);
            tv.setText(TAB_NAMES[i]);
            item.addView(tv);
            final int tab = i;
            item.setOnClickListener(v -> showTab(tab));
            tabViews[i] = tv;
            if (i == TAB_MSG) {
                tvMsgBadge = new TextView(context);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(0, 0, Gravity.TOP | Gravity.END);
                tvMsgBadge.setLayoutParams(params);
                tvMsgBadge.setGravity(Gravity.CENTER);
                tvMsgBadge.setTextColor(Color.WHITE);
                tvMsgBadge.setTextSize(10);
                tvMsgBadge.setVisibility(View.GONE);
                item.addView(tvMsgBadge);
            }
            vb.llBottom.addView(item);
        }
    }

    private void showTab(int tab) {
        if (tab == current) {
            return;
        }
        showFragment(R.id.flContent, tabs[tab], current < 0 ? null : tabs[current]);
        current = tab;
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTextColor(ContextCompat.getColor(context, i == tab ? R.color.color_5C42F7 : R.color.color_999999));
        }
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        switch (intent.getIntExtra("TYPE", 0)) {
            case TYPE_HOME:
                showTab(TAB_PARTY);
                break;
            case TYPE_ME:
                showTab(TAB_ME);
                break;
            case TYPE_MSG:
                showTab(TAB_MSG);
                break;
            default:
                break;
        }
        Link link = intent.getParcelableExtra("PARCELABLE");
        String userId = intent.getStringExtra("USER_ID");
        if (link != null) {
            LinkDispatcher.handleLink(context, link);
        } else if (!TextUtils.isEmpty(userId)) {
            NimUIKit.startP2PSession(context, userId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showRoomBubble();
    }

    /**
     * A room the user left without leaving it (back from the voice room) stays joined; its cover
     * floats over the tabs, a tap goes back in and the close button leaves it.
     */
    private void showRoomBubble() {
        RoomInfoBean roomInfo = RoomManager.getInstance().getRoomInfo();
        if (roomInfo != null && !TextUtils.isEmpty(RoomManager.getInstance().getRoomIdOrEmpty())) {
            vb.flRoom.setVisibility(View.VISIBLE);
            ILFactory.getLoader().loadCircle(roomInfo.cover, vb.ivRoomCover);
        } else {
            vb.flRoom.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the app config again (the server's "updateAppConfig" notice).
     */
    public void appConfig() {
        getP().loadAppConfig(0, "", 0);
    }

    /**
     * Keeps the config, moves the app socket to the configured server, refreshes the pages of
     * the party and moments tabs, and offers an update and a room invite when the config has them.
     */
    public void appConfig(AppConfigResult result) {
        ConfigManager.getInstance().setAppConfig(result);
        SocketManager socketManager = SocketManager.getInstance();
        if (result.server != null && socketManager.isServerChanged(result.server)) {
            socketManager.disconnect();
            socketManager.withServer(result.server).connectIfNeeded(1);
        }
        MainPartyFragment party = (MainPartyFragment) tabs[TAB_PARTY];
        ArrayList<MenuListBean> partyMenus = menus(MENU_PARTY);
        if (party.getView() != null && partyMenus != null) {
            party.updateMenuList(partyMenus);
        }
        DynamicFragment dynamic = (DynamicFragment) tabs[TAB_DYNAMIC];
        ArrayList<MenuListBean> dynamicMenus = menus(MENU_DYNAMIC);
        if (dynamic.getView() != null && dynamicMenus != null) {
            dynamic.updateMenuList(dynamicMenus);
        } else if (dynamicMenus != null) {
            // Not shown yet: its initData reads the menus from its arguments.
            dynamic.requireArguments().putParcelableArrayList("PARCELABLE", dynamicMenus);
        }
        if (result.version != null) {
            getP().checkVersion(result.version);
        }
        getP().startInviteTimer(result.invite);
        ConfigManager.getInstance().notifyTheme();
    }

    /**
     * Where the party tab shows its banner, for the closing animation of the banner dialog; null
     * on the other tabs.
     */
    public int[] getBannerInfo() {
        return current == TAB_PARTY ? ((MainPartyFragment) tabs[TAB_PARTY]).getBannerInfo() : null;
    }

    /**
     * The count of pending friend and club requests, on the messages tab.
     */
    public void updateUnreadMsg(int count) {
        ChatRoomUiHelper.setUnreadBadge(tvMsgBadge, count);
    }
}
