/*
 * An SVGA image view that starts the loading animation as soon as it is constructed.
 */
package com.chat.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.chat.common.bean.SvgBean;
import com.chat.common.helper.SvgaPlayerManager;
import com.opensource.svgaplayer.SVGAImageView;

public class RingColorView extends SVGAImageView {

    public RingColorView(Context context) {
        this(context, null);
    }


    public RingColorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingColorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
            // Asks the SVGA view to clear its animation once it is detached from the window.
            setClearsAfterDetached(true);
            loadLoadingAnim(context);
    }

    /**
     * Requests the same loading animation on every call, so calling it again starts the animation
     * again.
     */
    public void loadLoadingAnim(Context context){
        SvgBean svgBean = SvgBean.build("loading_data.svga");
        SvgaPlayerManager.getInstance().play(svgBean , this);
    }
}
