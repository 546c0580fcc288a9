/*
 * Draws a circular progress ring from a progress value clamped to [0, max], in one of three
 * styles. setup applies the colours and stroke and starts a five-second countdown that fills the
 * ring as a percentage. The view becomes visible one second after the countdown starts, and the
 * listener runs when the countdown ends. cancelTimer stops the countdown, and setProgress can also
 * drive the ring directly.
 */
package com.chat.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import app.util.AppUtils;

public class RoundProgressBar extends View {
    private Paint paint;
    private int circleColor;
    private int circleProgressColor;
    private float roundWidth;
    private int max = 100;
    private int progress;
    private int style; //0 空心 1 实心扇形

    private int textColor;
    private float textSize;
    private RectF progressRect;
    private CountDownTimer timer;
    private OnFinishListener listener;

    public interface OnFinishListener{
        void onFinish();
    }

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDefaults();
    }

    /**
     * The background circle is transparent by default, so only the progress arc shows.
     */
    private void initDefaults(){
        paint = new Paint();
        circleColor = Color.TRANSPARENT;
        circleProgressColor = 0xFFFC8B0D;
        roundWidth = AppUtils.dipToPixel(3);
        max = 100;
        style = 0;
    }

    private void show(){
        setVisibility(VISIBLE);
    }

    /**
     * Cancelling a running countdown first stops two timers from writing the same progress.
     */
    private void startTimer(){
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        // The view is shown one second after the countdown starts, not at once.
        postDelayed(()->{
            show();
        }, 1000);

        // Counts down 5000ms with a tick every 10ms.
        timer = new CountDownTimer(5000, 10){
            @Override
            public void onTick(long millisUntilFinished) {
                // Progress is the elapsed share of 5000ms as a percentage. For example, millisUntilFinished = 3750
                // gives 25.
                setProgress((int)((5000 - millisUntilFinished) * 1.0f / 5000 * 100));
            }

            @Override
            public void onFinish() {
                // onFinish sets progress to max, so the ring is drawn full before the listener runs.
                setProgress(max);
                if(listener != null)
                    listener.onFinish();
            }
        };
        timer.start();
    }

    /**
     * CountDownTimer.cancel skips onFinish, so the listener does not run and the drawn progress
     * stays as it was.
     */
    public void cancelTimer(){
        if(timer != null){
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Resets the style to hollow and the stroke to 3dp before starting, overriding any earlier
     * setStyle or setRoundWidth calls.
     */
    public void setup(int circleColor, int progressColor){
        setStyle(0);
        setCircleColor(circleColor);
        setCircleProgressColor(progressColor);
        setRoundWidth(AppUtils.dipToPixel(3));
        startTimer();
    }

    public int getCircleColor() {
        return circleColor;
    }

    public int getCircleProgressColor() {
        return circleProgressColor;
    }

    public synchronized int getMax() {
        return max;
    }


    public synchronized int getProgress() {
        return progress;
    }


    public float getRoundWidth() {
        return roundWidth;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /**
         * 画最外层的大圆环
         */
        int centre = getWidth() / 2;
        // The centre is taken from the width alone for both axes. Half the stroke is subtracted so
        // the ring stays inside the view: width 60 and stroke 9 give centre 30 and radius (int)
        // 25.5 = 25.
        int radius = (int) (centre - roundWidth / 2);
        // Built on the first draw and updated on every draw, so size or stroke width changes apply.
        if(progressRect == null){
            progressRect = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);
        }
        progressRect.set(centre - radius, centre - radius, centre + radius, centre + radius);
        paint.setColor(circleColor);
        // Style 2 also fills the background circle; the other styles draw it only as an outline.
        if(style == 2)
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        else
            paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawCircle(centre, centre, radius, paint);
        /**
         * 画进度百分比
         */
        paint.setStrokeWidth(roundWidth);
        paint.setColor(circleProgressColor);
        // Android measures angles clockwise from 3 o'clock, so -90 starts at the top. The sweep is
        // progress * 360 / max, so 25 of 100 gives 90 degrees.
        switch (style) {
            case 0:
                paint.setStyle(Paint.Style.STROKE); //设置空心
                canvas.drawArc(progressRect, -90, progress * 360f / max, false, paint); //根据进度画圆弧
                break;
            case 1:
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                if (progress != 0) {
                    canvas.drawArc(progressRect, -90, progress * 360f / max, true, paint);//根据进度画扇形
                }
                break;
            case 2:
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                if (progress != 0) {
                    // Style 2 grows an arc centred on the bottom of the ring. Progress 25 of 100
                    // gives rotate 45, start 45 and sweep 90, covering 45 to 135 degrees; 50 gives
                    // start 360 and sweep 180, the lower half. Integer division truncates these
                    // angles.
                    int rotate = progress * 360 / max / 2;
                    int start = rotate < 90 ? Math.abs(90 - rotate) : 360 - Math.abs(90 - rotate);
                    canvas.drawArc(progressRect, start, 360 * progress / max, false, paint);//根据进度画弧
                }
                break;
            default:
                break;
        }
    }


    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public void setCircleProgressColor(int circleProgressColor) {
        this.circleProgressColor = circleProgressColor;
    }


    /**
     * Negative values are rejected; the new max applies to later setProgress calls and to the next
     * draw.
     */
    public synchronized void setMax(int max) {
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener){
        listener = onFinishListener;
    }

    // Clamps the progress to [0, max] and redraws.
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        }

        if (progress > max) {
            progress = max;
        }
        this.progress = progress;
        // postInvalidate instead of invalidate, so the redraw request works from any thread.
        postInvalidate();
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
