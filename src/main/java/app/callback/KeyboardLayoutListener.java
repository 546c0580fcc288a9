/*
 * Slides a view up so it sits above the soft keyboard, and back down when the keyboard closes. On
 * each global layout pass it measures the keyboard as root view height minus the bottom of the
 * visible window frame. It acts only when that height changes. translationOffset keeps the last
 * upward shift so the closing animation can start from the same place.
 */
package app.callback;

import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 键盘布局监听器
 */
public  class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View animatedView;
    private final View anchorView;
    /**
     * Stays false when built with the two-argument constructor, so the view stays visible after
     * the keyboard closes.
     */
    private boolean hideWhenClosed;
    private int lastKeyboardHeight;
    private int translationOffset; // 存储动画的移动距离

    public KeyboardLayoutListener(View animatedView, View anchorView) {
        this.animatedView = animatedView;
        this.anchorView = anchorView;
    }

    public KeyboardLayoutListener(View animatedView, View anchorView, boolean hideWhenClosed) {
        this.animatedView = animatedView;
        this.anchorView = anchorView;
        this.hideWhenClosed = hideWhenClosed;
    }

    @Override
    public void onGlobalLayout() {
        Rect visibleWindowBounds = new Rect();
        animatedView.getWindowVisibleDisplayFrame(visibleWindowBounds);

        int rootViewHeight = animatedView.getRootView().getHeight();
        // Example: a root of 2000 px with a visible bottom of 1200 px gives a keyboard height of
        // 800 px.
        int keyboardHeight = rootViewHeight - visibleWindowBounds.bottom;

        if (lastKeyboardHeight != keyboardHeight) {
            lastKeyboardHeight = keyboardHeight;
            // A height of 300 px or less, including 0, counts as closed.
            if (keyboardHeight > 300) { // 判断键盘打开状态
                int[] location = new int[2];
                anchorView.getLocationInWindow(location);
                int anchorY = location[1] + anchorView.getHeight();

                // Example: an anchor bottom at 1500 px and a visible bottom at 1200 px give an
                // offset of 300, so the view animates to translationY -300 over 200 ms.
                translationOffset = anchorY - visibleWindowBounds.bottom; // 保存移动距离
                // A zero offset means the anchor already lines up with the keyboard edge, so the
                // view is neither animated nor made visible.
                if (translationOffset != 0) {
                    animatedView.setVisibility(View.VISIBLE);
                    ObjectAnimator.ofFloat(animatedView, View.TRANSLATION_Y, 0, -translationOffset)
                            .setDuration(200)
                            .start();
                }
            } else {
                // 键盘关闭时恢复原位置（使用保存的 translationOffset）
                ObjectAnimator.ofFloat(animatedView, View.TRANSLATION_Y, -translationOffset, 0).start();
                // The view is hidden when the return animation starts, not when it ends.
                if (hideWhenClosed) {
                    animatedView.setVisibility(View.GONE);
                }
            }
        }
    }
}
