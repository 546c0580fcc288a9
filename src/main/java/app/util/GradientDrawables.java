/*
 * Factory methods that each build and return a new GradientDrawable from colors, corner radii,
 * stroke, shape and orientation, plus helpers that wrap a string in a SpannableStringBuilder
 * carrying a color or gradient span. No drawable method keeps state, so two calls never share an
 * instance. Hex-string inputs go through Color.parseColor, which throws IllegalArgumentException
 * on a string it cannot read. Size arguments of the hex-based methods pass through
 * AppUtils.dipToPixel or dipToPixelFloat, while the other methods apply their sizes as given. The
 * text helpers put one span over the whole text, except colorSubstring, which marks only the first
 * match.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.UpdateAppearance;

public class GradientDrawables {

    /**
     * 获取圆形描边的drawable
     *
     * @param intPix
     * @param intColor
     */
    public static GradientDrawable ovalStrokeDrawable(int intPix, int intColor) {
        // No fill color is set, so only the ring of width intPix, in pixels as passed, is drawn.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setStroke(intPix, intColor);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        return gradientDrawable;
    }

    /**
     * 获取渐变圆形的drawable，上下渐变色
     *
     * @param startColor
     * @param endColor
     */
    public static GradientDrawable ovalGradientDrawable(int startColor, int endColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Two stops; with TOP_BOTTOM set below, startColor sits at the top edge and endColor at
        // the bottom.
        gradientDrawable.setColors(new int[] {
                startColor, endColor
        });
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        return gradientDrawable;
    }

    /**
     * 获取圆角的drawabe
     *
     * @param startColor
     * @param endColor
     * @param roundcorner
     */
    public static GradientDrawable roundedGradientDrawable(int startColor, int endColor, float roundcorner) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(new int[] {
                startColor, endColor
        });
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        // No shape is set, so the default rectangle is used, with roundcorner applied to all four
        // corners.
        gradientDrawable.setCornerRadius(roundcorner);
        return gradientDrawable;
    }

    public static GradientDrawable strokedGradientDrawable(int roundcorner, int startColor, int endColor, int borderColor, int borderWidth) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(new int[] {
                startColor, endColor
        });
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        gradientDrawable.setStroke(borderWidth, borderColor);
        // roundcorner arrives as an int and is widened to float here; borderWidth and the radius
        // are used in pixels as passed.
        gradientDrawable.setCornerRadius(roundcorner);
        return gradientDrawable;
    }

    public static GradientDrawable gradientWithCornerRadii(int startColor, int endColor, float[] roundcorners) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(new int[] {
                startColor, endColor
        });
        gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        // GradientDrawable reads eight floats, an x then y radius for top-left, top-right,
        // bottom-right and bottom-left, so {16,16,16,16,0,0,0,0} rounds only the top corners.
        gradientDrawable.setCornerRadii(roundcorners);
        return gradientDrawable;
    }

    public static GradientDrawable gradientStrokeFromHex(int radius, String startGradientHex, String endGradientHex, String strokeHex, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        // All three hex strings are parsed before anything is returned, so one malformed string
        // throws and no drawable escapes half-built.
        drawable.setColors(new int[] {Color.parseColor(startGradientHex), Color.parseColor(endGradientHex)});
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        // strokeWidth and radius both go through AppUtils.dipToPixel, unlike
        // strokedGradientDrawable, which uses its sizes as given.
        drawable.setStroke(AppUtils.dipToPixel(strokeWidth), Color.parseColor(strokeHex));
        drawable.setCornerRadius(AppUtils.dipToPixel(radius));
        return drawable;
    }

    public static GradientDrawable hexGradientDrawable(String startHexColor, String endHexColor, float round) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(new int[] {Color.parseColor(startHexColor), Color.parseColor(endHexColor)});
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        // round stays a float and goes to dipToPixelFloat rather than the int dipToPixel used by
        // gradientStrokeFromHex.
        drawable.setCornerRadius(AppUtils.dipToPixelFloat(round));
        return drawable;
    }

    public static GradientDrawable verticalGradient(int[] colors, int round) {
        GradientDrawable drawable = new GradientDrawable();
        // With no positions given, the colors become evenly spaced stops from top to bottom; three
        // colors put the middle one halfway down.
        drawable.setColors(colors);
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        drawable.setCornerRadius(round);
        return drawable;
    }

    public static GradientDrawable verticalGradientRadii(int[] colors, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(colors);
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        drawable.setCornerRadii(radii);
        return drawable;
    }

    /**
     * No radius is set, so the corners stay square.
     */
    public static GradientDrawable plainVerticalGradient(int[] colors) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(colors);
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        return drawable;
    }

    /**
     * For equal arguments this builds the same drawable as verticalGradient.
     */
    public static GradientDrawable verticalGradientRounded(int[] colors, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(colors);
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static GradientDrawable ovalGradientColors(int[] colors) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(colors);
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        return drawable;
    }

    public static SpannableStringBuilder gradientText(String text, String[] hexColors) {
        // A null or empty color list returns the text unstyled, so callers without colors need no
        // check of their own.
        if (hexColors == null || hexColors.length == 0) {
            return new SpannableStringBuilder(text);
        }

        int[] intColors = new int[hexColors.length];
        for (int i = 0; i < hexColors.length; i ++) {
            // Parsed in order; one unreadable entry throws IllegalArgumentException before any
            // builder is made.
            intColors[i] = Color.parseColor(hexColors[i]);
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        // The whole string goes to the span so updateDrawState can measure its width, and the span
        // covers the full builder from 0 to its length.
        GradientTextStyle span = new GradientTextStyle(text, intColors);
        stringBuilder.setSpan(span, 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    public static GradientDrawable brandGradient(int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // Both stops are the same parsed color, so the LEFT_RIGHT fill shows no change across its
        // width; radius is in pixels as given.
        drawable.setColors(new int[]{Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7")});
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static GradientDrawable brandGradientDefault() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setColors(new int[]{Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7")});
        // Same fill as brandGradient, with the radius fixed at AppUtils.dipToPixel(22).
        drawable.setCornerRadius(AppUtils.dipToPixel(22));
        return drawable;
    }

    /**
     * Replacement span that redraws its character range with a vertical gradient; the gradient is
     * built once, so height is fixed for each instance and shared by every draw.
     */
    public static class GradientSpan extends ReplacementSpan {

        // 渐变器
        private final LinearGradient mLinearGradient;

        public GradientSpan(int height, int startColor, int endColor) {
            // 从上向下渐变，可以修改成其他的方向
            mLinearGradient = new LinearGradient(0, 0, 0, height, startColor, endColor, Shader.TileMode.CLAMP);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            // The shader is set on the shared Paint only for this drawText and cleared right
            // after, so text drawn later with the same Paint is not tinted.
            paint.setShader(mLinearGradient);
            canvas.drawText(text, start, end, x, y, paint);
            paint.setShader(null);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Width is the measured advance of the range, truncated to int; fm is not modified.
            return (int) paint.measureText(text, start, end);
        }
    }

    public static SpannableStringBuilder colorText(String text, int color) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        stringBuilder.setSpan(span, 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    public static SpannableStringBuilder colorSubstring(String text, String subString, int color) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        // A null or empty subString skips the search and returns the text plain.
        if (!TextUtils.isEmpty(subString)) {
            // Only the first occurrence is colored: text "a-b-a" with subString "a" colors index 0
            // to 1 alone. A substring not found leaves the text plain.
            int index = text.indexOf(subString);
            if (index >= 0) {
                ForegroundColorSpan span = new ForegroundColorSpan(color);
                stringBuilder.setSpan(span, index, index + subString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return stringBuilder;
    }

    public static SpannableStringBuilder gradientTextRange(int height, String text, int start, int end) {
        if (!TextUtils.isEmpty(text)) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
            // start and end are passed to the span as its start and end colors, not as character
            // offsets; the span always covers the whole text.
            stringBuilder.setSpan(
                    new GradientTextStyle(height, text, start, end), 0,
                    stringBuilder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return stringBuilder;
        }
        // Null or empty text yields an empty builder instead of reaching the span constructor.
        return new SpannableStringBuilder("");
    }

    /**
     * CharacterStyle that puts a LinearGradient shader on the TextPaint each time the text is
     * drawn; which constructor filled the fields decides which of three gradients updateDrawState
     * builds.
     */
    public static class GradientTextStyle extends CharacterStyle implements UpdateAppearance {
        private final int startColor;
        private final int endColor;
        private final int height;
        private final String text;
        /**
         * Set only by the array constructor; a non-null value selects the multi-color branch ahead
         * of the height and two-color fields.
         */
        private int[] colors;

        /**
         * height 0 gives a horizontal gradient across the text width; any other height gives a
         * vertical one from y=0 to y=height.
         */
        public GradientTextStyle(int height, String text, int startColor, int endColor) {
            this.height = height;
            this.startColor = startColor;
            this.endColor = endColor;
            this.text = text;
        }

        /**
         * The single-color fields and height are zeroed; they go unread as long as colors is
         * non-null.
         */
        public GradientTextStyle(String text, int[] colors) {
            this.text = text;
            this.colors = colors;
            this.startColor = 0;
            this.endColor = 0;
            this.height = 0;
        }

        @Override
        public void updateDrawState(TextPaint p) {
            LinearGradient lg;
            if (colors != null) {
                // A LinearGradient built from a color array needs at least two colors, so a single
                // color is doubled into a solid two-stop gradient, {red} becoming {red, red}.
                int[] stops = colors.length == 1 ? new int[] {colors[0], colors[0]} : colors;
                // Null positions spread the stops evenly along x from 0 to the full text width
                // plus 40; text 200px wide gives 0 to 240, so the last character ends at 200/240
                // of the way and never fully reaches the final color.
                lg = new LinearGradient(0, 0, p.measureText(text) + 40, 0, stops, null, Shader.TileMode.CLAMP);
            } else {
                if (height == 0) {
                    // Two-color horizontal form, with the same width plus 40 span as the array
                    // branch.
                    lg = new LinearGradient(0, 0, p.measureText(text) + 40, 0, startColor, endColor, Shader.TileMode.CLAMP);
                } else {
                    // The vertical form also sets stroke width 10 on the paint, and its gradient
                    // ignores the text width.
                    p.setStrokeWidth(10);
                    lg = new LinearGradient(0, 0, 0, height, startColor, endColor, Shader.TileMode.CLAMP);
                }
            }

            // A new shader is built on every call, so the measured width follows the paint's
            // current text size.
            p.setShader(lg);
        }
    }

    public static GradientDrawable solidRoundRect(int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Solid fill with no gradient; radius is in pixels as given.
        gradientDrawable.setColor(color);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    public static GradientDrawable horizontalStrokedRect(int radius, int strokeColor, int strokeWidth) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // No fill colors are set, so only the stroke outline is drawn; the LEFT_RIGHT orientation
        // has no gradient to steer.
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        return gradientDrawable;
    }

    public static GradientDrawable solidStrokedRect(int radius, int background, int strokeColor, int strokeWidth) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // setColor gives a solid fill, so the LEFT_RIGHT orientation set next has no visible
        // effect.
        gradientDrawable.setColor(background);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        gradientDrawable.setCornerRadius(radius);
        return gradientDrawable;
    }

    public static GradientDrawable solidStrokedRadii(int background, int strokeColor, int strokeWidth, float[] radii) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(background);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        // Eight floats, an x/y pair per corner starting top-left and going clockwise, as in
        // gradientWithCornerRadii.
        gradientDrawable.setCornerRadii(radii);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        return gradientDrawable;
    }

    public static GradientDrawable hexSolidStroked(int cornerRadius, String background, String strokeColor, int strokeWidth) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor(background));
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // Both hex strings are parsed, and strokeWidth and cornerRadius go through
        // AppUtils.dipToPixel.
        gradientDrawable.setStroke(AppUtils.dipToPixel(strokeWidth), Color.parseColor(strokeColor));
        gradientDrawable.setCornerRadius(AppUtils.dipToPixel(cornerRadius));
        return gradientDrawable;
    }

    public static GradientDrawable solidRadii(int background, float[] radii) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(background);
        gradientDrawable.setCornerRadii(radii);
        return gradientDrawable;
    }

    public static GradientDrawable hexSolid(String background, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor(background));
        // radius goes through dipToPixelFloat; the background string must be one Color.parseColor
        // can read.
        gradientDrawable.setCornerRadius(AppUtils.dipToPixelFloat(radius));
        return gradientDrawable;
    }

    public static GradientDrawable dashedStroke(int radius, int strokeWidth, int strokeColor, float dashLine, float gapLine) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(radius);
        // dashLine and gapLine are the length of each dash and each gap, so 6 and 4 draw 6 on, 4
        // off along the whole outline; no fill is set.
        gradientDrawable.setStroke(strokeWidth, strokeColor, dashLine, gapLine);
        return gradientDrawable;
    }

    public static GradientDrawable dashedStrokeFilled(int radius, int strokeWidth, int strokeColor, int background, float dashLine, float gapLine) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(background);
        // Same dashed outline as dashedStroke, with a solid background fill inside it.
        gradientDrawable.setStroke(strokeWidth, strokeColor, dashLine, gapLine);
        return gradientDrawable;
    }

    public static GradientDrawable horizontalGradient(int startColor, int endColor, int round) {
        GradientDrawable drawable = new GradientDrawable();
        // startColor sits at the left edge and endColor at the right; round applies to all four
        // corners in pixels.
        drawable.setColors(new int[]{startColor, endColor});
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setCornerRadius(round);
        return drawable;
    }

    public static GradientDrawable horizontalGradientStroked(int startColor, int endColor, int strokeWidth, int strokeColor, int round) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(new int[]{startColor, endColor});
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setCornerRadius(round);
        return drawable;
    }

    public static GradientDrawable horizontalGradientRadii(int startColor, int endColor, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(new int[]{startColor, endColor});
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // Per-corner radii, read as eight floats like gradientWithCornerRadii.
        drawable.setCornerRadii(radii);
        return drawable;
    }

    public static GradientDrawable hexHorizontalGradient(String startHexColor, String endHexColor, int round) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(new int[] {Color.parseColor(startHexColor), Color.parseColor(endHexColor)});
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        // round goes through AppUtils.dipToPixel, unlike horizontalGradient, which uses it as
        // given.
        gradientDrawable.setCornerRadius(AppUtils.dipToPixel(round));
        return gradientDrawable;
    }

    public static GradientDrawable horizontalColors(int[] color) {
        GradientDrawable drawable = new GradientDrawable();
        // The array becomes evenly spaced stops from left to right with no corner rounding.
        drawable.setColors(color);
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        return drawable;
    }

    public static GradientDrawable horizontalGradientRounded(int[] color, int round) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(color);
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setCornerRadius(round);
        return drawable;
    }

    public static GradientDrawable horizontalGradientRadiiColors(int[] colors, float[] radii) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(colors);
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setCornerRadii(radii);
        return drawable;
    }

    public static GradientDrawable hexHorizontalGradientArray(String[] hexColors, int round) {
        // There is no null or empty check here: a null array fails at hexColors.length, where
        // gradientText returns early.
        int[] intColors = new int[hexColors.length];
        for (int i = 0; i < hexColors.length; i ++) {
            intColors[i] = Color.parseColor(hexColors[i]);
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(intColors);
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setCornerRadius(AppUtils.dipToPixel(round));
        return drawable;
    }

    public static GradientDrawable hexGradientStroked(String[] hexColors, int round, String strokeHexColor, int strokeWidth) {
        int[] intColors = new int[hexColors.length];
        for (int i = 0; i < hexColors.length; i ++) {
            intColors[i] = Color.parseColor(hexColors[i]);
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(intColors);
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        drawable.setCornerRadius(AppUtils.dipToPixel(round));
        // The stroke is parsed and set after the fill, with width and radius both run through
        // dipToPixel.
        drawable.setStroke(AppUtils.dipToPixel(strokeWidth), Color.parseColor(strokeHexColor));
        return drawable;
    }

    public static GradientDrawable hexReverseGradient(String[] hexColors, int radius) {
        int[] intColors = new int[hexColors.length];
        for (int i = 0; i < hexColors.length; i ++) {
            intColors[i] = Color.parseColor(hexColors[i]);
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColors(intColors);
        // RIGHT_LEFT puts the first color at the right edge, so {A, B} fades from B on the left to
        // A on the right.
        drawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
        drawable.setCornerRadius(AppUtils.dipToPixel(radius));
        return drawable;
    }

    public static GradientDrawable solidOval(int background) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(background);
        // Solid oval with no stroke; it stretches to fill non-square bounds.
        gradientDrawable.setShape(GradientDrawable.OVAL);
        return gradientDrawable;
    }

    public static GradientDrawable solidOvalStroked(int background, int strokeColor, int strokeWidth) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(background);
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        return gradientDrawable;
    }

    public static GradientDrawable ovalGradientStroked(int startColor, int endColor, int strokeColor, int strokeWidth) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(new int[] {
                startColor, endColor
        });
        // No orientation is set, so the default TOP_BOTTOM direction applies, as in
        // ovalGradientDrawable.
        gradientDrawable.setStroke(strokeWidth, strokeColor);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        return gradientDrawable;
    }

    public static GradientDrawable horizontalOvalGradient(int startColor, int endColor) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColors(new int[] {
                startColor, endColor
        });
        gradientDrawable.setShape(GradientDrawable.OVAL);
        // Same as ovalGradientDrawable but running left to right.
        gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        return gradientDrawable;
    }
}
