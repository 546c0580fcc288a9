/*
 * Builds a tab strip of text titles on a MagicIndicator and keeps it in step with an optional
 * ViewPager. The constructors chain down to the last one, filling in defaults for text size, title
 * colours and indicator colour. That constructor installs a navigator whose adapter makes one
 * title view per string plus a line indicator. When a ViewPager is given, it forwards the pager's
 * scroll and selection events to the indicator. Without a ViewPager, title taps go only to
 * itemClickCallback, so setItemClickCallback must be called for taps to do anything.
 */
package app.ui.indicator;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.R;
import com.chat.voice.ui.view.indicator.CommonNavigator;
import com.chat.voice.ui.view.indicator.LinePagerIndicator;
import com.chat.voice.ui.view.indicator.MagicIndicator;
import com.chat.voice.ui.view.indicator.SimplePagerTitleView;
import com.chat.voice.ui.view.indicator.NavigatorAdapter;
import com.chat.voice.ui.view.indicator.IndicatorView;
import com.chat.voice.ui.view.indicator.TitleView2;

import app.callback.Callback;

import app.util.AppUtils;

public class MagicIndicatorBinder {
    /**
     * Read when a title is tapped, so it may be set after construction. It is used only when no
     * ViewPager was given.
     */
    private Callback<Integer> itemClickCallback;
    /**
     * Called after the indicator update on each pager page selection; when it is null, no call is
     * made.
     */
    private Callback<Integer> pageSelectCallback;

    public MagicIndicatorBinder(Context context, String[] strings, MagicIndicator indicator, ViewPager vp_content){
        // Supplies a default text size of 24, which reaches setTextSize on every title.
        this(context,strings,indicator,vp_content,24);
    }

    public MagicIndicatorBinder(Context context, String[] strings, MagicIndicator indicator, ViewPager vp_content,float textSize){
        // Uses the same parsed colour for both normal and selected titles.
        this(context,strings,indicator,vp_content,textSize,Color.parseColor("#333333"),Color.parseColor("#333333"));
    }

    public void setItemClickCallback(Callback<Integer> itemClickCallback) {
        this.itemClickCallback = itemClickCallback;
    }

    public MagicIndicatorBinder(Context context, String[] strings, MagicIndicator indicator, ViewPager vp_content, float textSize,int normalColor,int selectedColor) {
        // The theme colour resource becomes the only entry in the indicator colour list.
        this(context,strings, indicator, vp_content,textSize, normalColor, selectedColor,ContextCompat.getColor(context, R.color.color_theme));
    }

    /**
     * integers holds the line indicator colours and is passed to setColors as is.
     */
    public MagicIndicatorBinder(Context context, String[] strings, MagicIndicator indicator, ViewPager vp_content, float textSize, int normalColor, int selectedColor, Integer... integers){
        //viewpagerIndicator
        CommonNavigator navigator=new CommonNavigator(context);
        navigator.setAdapter(new NavigatorAdapter() {

            // With a ViewPager, only the page changes, and the indicator follows through the
            // listener added below. Without one, no page event will ever arrive, so the indicator
            // is moved directly after the callback runs.
            private void selectPage(ViewPager viewPager, int position, MagicIndicator indicator, View view) {
                if (viewPager!=null){
                    viewPager.setCurrentItem(position);
                }else if (itemClickCallback!=null){
                    itemClickCallback.onCallBack(position);
                    indicator.onPageSelected(position);
                }
            }

            @Override
            public int getCount() {
                // One title per string, so strings must not be null.
                return strings.length;
            }

            @Override
            public TitleView2 getTitleView(Context context, int index) {
                //自定义标题view
                String title = strings[index];
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(title);
                simplePagerTitleView.setNormalColor(normalColor);
                simplePagerTitleView.setSelectedColor(selectedColor);
                simplePagerTitleView.setTextSize(textSize);
                //设置标题点击事件
                simplePagerTitleView.setOnClickListener(view -> {
                    selectPage(vp_content, index, indicator, view);
                });
                // The minimum width is the measured text width plus 10 dp. For example, text
                // measuring 60 px where 10 dp is 30 px gives 90; an empty or null title gives just
                // the 10 dp.
                int minWidth = (int) ((!TextUtils.isEmpty(title) ? simplePagerTitleView.getPaint().measureText(title) : 0) + AppUtils.dipToPixel(10));
                simplePagerTitleView.setMinWidth(minWidth);
                return simplePagerTitleView;
            }

            @Override
            public IndicatorView getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setRoundRadius(AppUtils.dipToPixelFloat(2));
                //设置指示器的颜色
                indicator.setColors(integers);
                return indicator;
            }
        });
        indicator.setNavigator(navigator);
        //设置联系viewPager
        if (vp_content !=null){
            // Syncs the indicator to the pager's current item at once, because the listener only
            // reports later changes.
            indicator.onPageSelected(vp_content.getCurrentItem());
            vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    // Each pager event is forwarded to the indicator with the same arguments.
                    indicator.onPageScrollStateChanged(state);
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    // The indicator is updated before pageSelectCallback runs.
                    indicator.onPageSelected(position);
                    if (pageSelectCallback!=null){
                        pageSelectCallback.onCallBack(position);
                    }
                }

            });
        }
    }
}
