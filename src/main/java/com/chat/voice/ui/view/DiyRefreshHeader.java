/*
 * A SmartRefreshLayout header that inflates view_refresh_head and plays the loading_logo SVGA
 * animation in it. The animation starts once in the constructor, restarts on each attach and is
 * stopped on detach, so a header that is removed and added again resumes playing.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.chat.common.bean.SvgBean;
import com.chat.common.helper.SvgaPlayerManager;
import com.chat.voice.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

public class DiyRefreshHeader extends InternalAbstract {
    /**
     * May be null if the layout lacks the view, which is why each use is guarded.
     */
    private final SVGAImageView loadingView;

    public DiyRefreshHeader(Context context) {
        this(context, null);
    }

    public DiyRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiyRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.view_refresh_head, this);
        loadingView = view.findViewById(R.id.iv_refresh_loading);
        loadLoadingSvga();
    }

    private void loadLoadingSvga() {
        if (loadingView != null) {
            SvgBean svgBean = SvgBean.build("loading_logo.svga");
            SvgaPlayerManager.getInstance().play(svgBean, loadingView);
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // The refresh layout waits this many milliseconds, 500, before closing the header after a
        // refresh ends.
        return 500;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int headHeight, int extendHeight) {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadLoadingSvga();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loadingView != null) {
            // Passing true also clears the current frame, so a stale image is not left showing
            // before the next attach.
            loadingView.stopAnimation(true);
        }
    }
}
