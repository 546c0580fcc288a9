/*
 * Shows a flag image inside a rounded, translucent white frame. The XML attribute dimen picks one
 * of three image sizes at construction. loadFlag then sets the image either from a resource or
 * from a URL, loaded with rounded corners, and an empty URL hides the whole view.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.R;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.ViewFlagBinding;

import app.util.AppUtils;
import app.util.GradientDrawables;

public class FlagView extends ConstraintLayout {

    private final ViewFlagBinding vb;

    public FlagView(@NonNull Context context) {
        this(context, null);
    }

    public FlagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = ChatRoomUiHelper.inflateViewInGroup(context, com.chat.voice.R.layout.view_flag, this);
        vb = ViewFlagBinding.bind(root);
        vb.clFlagBg.setBackground(GradientDrawables.hexSolid("#99ffffff", 2));
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlagView, 0, 0);
        try {
            // dimen 1 gives 18x12dp, 3 gives 36x24dp, and any other value, including the default
            // 2, gives 27x18dp. All three keep a 3:2 ratio.
            int dimen = typedArray.getInteger(R.styleable.FlagView_dimen, 2);
            ViewGroup.LayoutParams llParams = vb.ivFlag.getLayoutParams();
            // LayoutParams here is ConstraintLayout's nested class. The image is resized only when
            // its params are of that type, and otherwise it keeps its XML size.
            if (llParams instanceof LayoutParams) {
                LayoutParams params = (LayoutParams) llParams;
                if (dimen == 1) {
                    params.width = AppUtils.dipToPixel(18);
                    params.height = AppUtils.dipToPixel(12);
                } else if (dimen == 3) {
                    params.width = AppUtils.dipToPixel(36);
                    params.height = AppUtils.dipToPixel(24);
                } else {
                    params.width = AppUtils.dipToPixel(27);
                    params.height = AppUtils.dipToPixel(18);
                }
                vb.ivFlag.setLayoutParams(params);
            }
        } finally {
            // The recycle sits in finally, so the TypedArray is released even if the sizing code
            // throws.
            typedArray.recycle();
        }
    }

    /**
     * Visibility is not touched here, so a view hidden earlier by an empty URL stays GONE.
     */
    public void loadFlag(int iconResId) {
        vb.ivFlag.setImageResource(iconResId);
    }

    public void loadFlag(String flagUrl) {
        // A null or empty URL hides the whole view instead of leaving an empty frame.
        if (TextUtils.isEmpty(flagUrl)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            ILFactory.getLoader().loadCorner(flagUrl, vb.ivFlag, AppUtils.dipToPixel(2));
        }
    }

}
