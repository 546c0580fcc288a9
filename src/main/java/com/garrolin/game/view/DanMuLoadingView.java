/*
 * Overlay that hosts a game view with a loading splash and its close and keep buttons.
 * showGameView is the entry point. It stores gameType, picks the button set, then sizes the
 * container through setHeight and picks the splash bar through showLoading. It then starts loading
 * and forwards progress to the bars until success hides the splash. For gameType 1, keepGoOn
 * switches between the full panel and a small icon. closeGame acts once per show, using the
 * isClose flag that setHeight resets, and removes the view from its parent.
 */
package com.garrolin.game.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.garrolin.game.FileUtil;
import com.garrolin.game.R;
import com.garrolin.game.GarroLinGame;
import com.garrolin.game.bean.GameInfoBean;
import com.garrolin.game.bean.GarroLinResult;
import com.garrolin.game.databinding.ViewDanMuLoadingBinding;
import com.garrolin.game.listener.OnGameListener;
import com.garrolin.game.listener.OnLoadSuccessListener;

public class DanMuLoadingView extends FrameLayout {

    /**
     * Binding to the inflated layout; every child view is reached through it.
     */
    private final ViewDanMuLoadingBinding vb;
    /**
     * screenType value that makes the container fill the parent's height instead of being sized
     * from the screen width.
     */
    private static final int TYPE_FULL = 2;


    public DanMuLoadingView(Context context) {
        this(context, null);
    }

    public DanMuLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanMuLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the layout's children to this view, so the binding
        // covers this view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_dan_mu_loading, this);
        vb = ViewDanMuLoadingBinding.bind(view);
        FrameLayout.LayoutParams closeLayoutParams = (FrameLayout.LayoutParams) vb.ivGameClose.getLayoutParams();
        // Pushes the button below the status bar; the keep button gets the same margin below.
        closeLayoutParams.topMargin = FileUtil.getStatusBarHeight(context);
        vb.ivGameClose.setLayoutParams(closeLayoutParams);
        FrameLayout.LayoutParams keepLayoutParams = (FrameLayout.LayoutParams) vb.ivGameKeep.getLayoutParams();
        keepLayoutParams.topMargin = FileUtil.getStatusBarHeight(context);
        vb.ivGameKeep.setLayoutParams(keepLayoutParams);
        // Both close buttons end in closeGame. The keep button collapses to the icon and the icon
        // expands again; keepGoOn ignores both unless gameType is 1.
        vb.ivGarroLinClose.setOnClickListener(v -> closeGame());
        vb.ivGameClose.setOnClickListener(v -> closeGame());
        vb.ivGameKeep.setOnClickListener(v -> keepGoOn(false));
        vb.ivGameIcon.setOnClickListener(v -> keepGoOn(true));
        // Stays hidden until showGameView makes it visible.
        setVisibility(View.GONE);
    }

    /**
     * Blocks repeated closeGame calls; setHeight sets it back to false so each new show can be
     * closed.
     */
    private boolean isClose;
    /**
     * Copied from the result in showGameView. A value of 1 selects the interactive buttons and
     * keepGoOn. In setHeight, 0 selects bottom gravity instead of a computed height.
     */
    private int gameType;


    /**
     * The existing layout params are changed in place, so any field not set on this path keeps its
     * earlier value.
     */
    private void setHeight(int screenType, float rate) {
        isClose = false;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) vb.llGarroLinHeight.getLayoutParams();
        int screenWidth = GarroLinGame.getInstance().getScreenWidth();
        if (screenType == TYPE_FULL) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            if (gameType == 0) {
                layoutParams.gravity = Gravity.BOTTOM;
            } else {
                //按屏幕宽度比例设置高度
                if (rate > 0) {
                    // Example: screen width 400 and rate 1.25 give a height of 500 px.
                    layoutParams.height = (int) (screenWidth * rate);
                } else {
                    // Without a positive rate, a 500:375 ratio is used; a 375 px wide screen gives
                    // 500 px, and 750 px gives 1000 px.
                    layoutParams.height = (int) (screenWidth * 500f / 375);
                }
            }
        }
        vb.llGarroLinHeight.setLayoutParams(layoutParams);
    }

    /**
     * A null bean leaves horizontalBar false, so the vertical bar shows and no images load. With a
     * bean, the icon always loads.
     */
    private void showLoading(GameInfoBean gameInfoBean) {
        boolean horizontalBar = false;
        if (gameInfoBean != null) {
            //游戏icon
            Glide.with(getContext()).load(gameInfoBean.icon).into(vb.ivGameIcon);
            //游戏背景图
            if (!TextUtils.isEmpty(gameInfoBean.image)) {
                vb.ivRoomGameBg.setVisibility(VISIBLE);
                Glide.with(getContext()).load(gameInfoBean.image).into(vb.ivRoomGameBg);
                // With a background image, a portrait game gets the horizontal bar and any other
                // game the vertical one.
                horizontalBar = gameInfoBean.isPortrait();
            } else {
                // With no background image, the horizontal bar is used whatever the orientation.
                horizontalBar = true;
            }
        }
        //设置游戏闪屏的样式
        if (horizontalBar) {
            vb.flLoadingBar.setVisibility(View.VISIBLE);
            vb.flLoadingBarVertical.setVisibility(View.GONE);
        } else {
            vb.flLoadingBar.setVisibility(View.GONE);
            vb.flLoadingBarVertical.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null result does nothing. Otherwise setHeight runs before loading starts, so isClose is
     * cleared before any close can happen.
     */
    public void showGameView(GarroLinResult garroLinResult, OnGameListener listener) {
        if (garroLinResult != null) {
            gameType = garroLinResult.gameType;
            if (gameType == 1) {
                vb.ivGarroLinClose.setVisibility(GONE);
                vb.ivGameClose.setVisibility(VISIBLE);
                vb.ivGameKeep.setVisibility(VISIBLE);
            } else {
                vb.ivGameClose.setVisibility(GONE);
                vb.ivGameKeep.setVisibility(GONE);
                if (GarroLinGame.getInstance().isShowDeleteBtn()) {
                    vb.ivGarroLinClose.setVisibility(VISIBLE);
                } else {
                    vb.ivGarroLinClose.setVisibility(GONE);
                }
                // The option is read on each tap, not when the listener is set, so changing it
                // later takes effect at once.
                vb.flGarroLin.setOnClickListener(v -> {
                    if (GarroLinGame.getInstance().isCancelOutSide()) {
                        closeGame();
                    }
                });
            }
            setVisibility(View.VISIBLE);
            //判断是否显示背景View
            if (GarroLinGame.getInstance().showShadowView()) {
                vb.gameShadowView.setVisibility(View.VISIBLE);
            }
            setHeight(garroLinResult.screenType, garroLinResult.getRate());
            showLoading(garroLinResult.gameInfo);
            // The game view reports progress and success through this listener; launch success
            // needs no change here.
            vb.wvGame.showGameView(garroLinResult, listener, new OnLoadSuccessListener() {
                @Override
                public void callGameLaunchSuccess() {

                }


                @Override
                public void onProgress(int progress, boolean ani) {
                    // Both bars get every value, so whichever one showLoading left visible stays
                    // current.
                    vb.flLoadingBar.setProgress(progress, ani);
                    vb.flLoadingBarVertical.setProgress(progress, ani);
                }

                @Override
                public void onLoadSuccess() {
                    // Success removes the splash and the outer close button. In interactive mode
                    // the top close and keep buttons stay.
                    vb.ivRoomGameBg.setVisibility(GONE);
                    vb.flLoadingBar.setVisibility(GONE);
                    vb.flLoadingBarVertical.setVisibility(GONE);
                    vb.ivGarroLinClose.setVisibility(GONE);
                }
            });
        }
    }


    /**
     * Tells the game view to close, then hides and detaches this view. Calling it a second time
     * before the next show does nothing.
     */
    public void closeGame() {
        if (!isClose) {
            isClose = true;
            vb.wvGame.closeGame();
            setVisibility(View.GONE);
            //判断移除添加的view
        try {
            // After removal, the caller must add this view to a parent again before another show
            // can be seen.
            ViewParent parent = this.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this);
            }
        } catch (Exception e) {
            // A failure while detaching is caught so that closing does not throw.
            e.fillInStackTrace();
        }
        }
    }

    public boolean isInteractGame() {
        return gameType == 1;
    }

    /**
     * false hides the panel and buttons and shows the icon. true restores them and hides the icon.
     */
    public void keepGoOn(boolean isGoOn) {
        if (gameType == 1) {
            if (isGoOn) {
                vb.ivGameIcon.setVisibility(GONE);
                vb.llGarroLinHeight.setVisibility(VISIBLE);
                vb.ivGameClose.setVisibility(VISIBLE);
                vb.ivGameKeep.setVisibility(VISIBLE);
            } else {
                vb.ivGameIcon.setVisibility(VISIBLE);
                // Slides the icon from 52 dp above its place down to rest over 600 ms.
                ObjectAnimator.ofFloat(vb.ivGameIcon, View.TRANSLATION_Y,
                        -dpToPx(52), 0)
                        .setDuration(600).start();
                vb.llGarroLinHeight.setVisibility(GONE);
                vb.ivGameClose.setVisibility(GONE);
                vb.ivGameKeep.setVisibility(GONE);
            }
        }
    }

    public int dpToPx(int dp) {
        // Uses the system display metrics, not this view's context, for the density; the result is
        // truncated to an int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Returns an empty string when no binding exists; otherwise asks the game view.
     */
    public String getGameId() {
        if (this.vb != null) {
            return vb.wvGame.getGameId();
        }
        return "";
    }
}
