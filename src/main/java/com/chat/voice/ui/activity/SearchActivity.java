/*
 * Runs a tabbed search screen. After initData wires up the search box, calling searchInit with the
 * tab list builds one SearchFragment and one tab label per entry and pages between them in a
 * ViewPager. Submitting the box or tapping a history tag sends the query to the SearchFragment on
 * the current page or on a matching page. Clearing the box asks the current fragment to show its
 * recommendations. Recent searches live in recentSearchList, are stored as JSON in SharedPref
 * under "SEARCH_RECENT", and are redrawn as tags by showHistory. fragments and tabs stay null
 * until searchInit runs, so the listeners check them before use.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.base.XFragmentAdapter;
import cn.droidlover.xdroidmvp.cache.SharedPref;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.RecentSearchBean;
import com.chat.common.bean.SearchRoomResult;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivitySearchBinding;
import com.chat.voice.ui.fragment.SearchFragment;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import app.callback.SimpleTextWatcher;

import app.util.GradientDrawables;
import app.util.AppUtils;

import app.presenter.SearchPresenter2;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchPresenter2>{

    /**
     * One SearchFragment per tab, in the same order as tabs and the ViewPager pages; the index of
     * a page is also its index here.
     */
    private List<Fragment> fragments;
    /**
     * Tab labels that run parallel to fragments; setTabSelect styles them by index, so it needs
     * this list to be filled first.
     */
    private List<TextView> tabs;
    /**
     * Type of the tab to open first, read from the "TYPE" extra with 2 as the default; searchInit
     * compares it with each entry's type.
     */
    private int searchType;
    /**
     * Newest first. It stays null until history is read from SharedPref or updateRecentSearch
     * creates it.
     */
    private List<RecentSearchBean> recentSearchList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pushes the top bar below the status bar by using the status-bar height as its top
        // margin; this is skipped when the bar's params are not ConstraintLayout params.
        if(vb.clTop.getLayoutParams() instanceof ConstraintLayout.LayoutParams){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) vb.clTop.getLayoutParams();
            layoutParams.topMargin = AppUtils.getStatusBarHeight(context);
            vb.clTop.setLayoutParams(layoutParams);
        }
        searchType = getIntent().getIntExtra("TYPE", 2);
        vb.llContainer.setOnClickListener(v -> AppUtils.hideKeyboard(context));
        // Opens the keyboard one second after setup; the vb check skips this if the binding is
        // gone by then.
        vb.etSearch.postDelayed(() -> {
            if(vb != null){
                AppUtils.showSoftInput(context, vb.etSearch);
            }
        }, 1000L);
        vb.etSearch.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#f5f5f5"), AppUtils.dipToPixel(50)));
        vb.tvCancel.setOnClickListener(v -> finish());
        // Send, done and search IME actions, and an Enter key-down, all count as a submit. They
        // are consumed (true) even when nothing gets searched, such as with an empty box.
        vb.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                String key = vb.etSearch.getText().toString();
                int pos = vb.searchVp.getCurrentItem();
                // Searches only on the visible page, and only when that page is a SearchFragment
                // and the text is non-empty. The false flag marks a typed query, while history
                // taps in showHistory pass true.
                if (fragments != null && pos < fragments.size()) {
                    Fragment fragment = fragments.get(pos);
                    if (fragment instanceof SearchFragment && !TextUtils.isEmpty(key)) {
                        vb.etSearch.clearFocus();
                        AppUtils.hideKeyboard(context);
                        ((SearchFragment) fragment).search(key, false);
                    }
                }
                return true;
            }
            return false;
        });
        setTextDirection(vb.etSearch);
        vb.ivClear.setOnClickListener(v -> vb.etSearch.setText(""));
        vb.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The text becoming empty, whether typed away or cleared by ivClear, makes the
                // current page show recommendations and hides the clear icon; any text shows the
                // icon again.
                if (TextUtils.isEmpty(s.toString())) {
                    int curIndex = vb.searchVp.getCurrentItem();
                    if (fragments != null && curIndex < fragments.size()) {
                        Fragment fragment = fragments.get(curIndex);
                        if (fragment instanceof SearchFragment) {
                            ((SearchFragment) fragment).showRecommend();
                        }
                    }
                    vb.ivClear.setVisibility(View.GONE);
                } else {
                    vb.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        // The tab row and pages stay empty until searchInit receives the tab list.
        getP().loadSearchInit();

    }

    /**
     * Ignores a null result or list. Otherwise it rebuilds fragments, tabs and the tab row from
     * scratch. The last entry whose type equals searchType becomes the first page shown, and page
     * 0 is used when none match; e.g. types [1,2,3] with searchType 2 open page 1.
     */
    public void searchInit(SearchRoomResult result){
        if(result == null || result.list == null) return;
        fragments = new ArrayList<>();
        vb.llTabView.removeAllViews();
        int size = result.list.size();
        tabs = new ArrayList<>();
        int curIndex = 0;
        for(int i = 0; i < size; i++){
            if(searchType == result.list.get(i).type)
                curIndex = i;
            fragments.add(SearchFragment.getInstance(result.list.get(i).type));
            TextView tabView = new TextView(context);
            tabView.setGravity(Gravity.CENTER);
            tabView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dipToPixel(28)));
            tabView.setText(result.list.get(i).name);
            tabView.setTextColor(Color.parseColor("#999999"));
            tabView.setTextSize(16f);
            tabView.setPadding(AppUtils.dipToPixel(12), 0, AppUtils.dipToPixel(12), 0);
            vb.llTabView.addView(tabView);
            tabs.add(tabView);
            int finalI = i;
            tabView.setOnClickListener(v -> vb.searchVp.setCurrentItem(finalI));
            // Puts a zero-width, weight-1 spacer between labels but not after the last one, so
            // spare row width is split evenly between the gaps; e.g. 3 tabs get 2 spacers.
            if(i < size - 1){
                View dividerView = new View(context);
                dividerView.setLayoutParams(new LinearLayout.LayoutParams(0, 1, 1));
                vb.llTabView.addView(dividerView);
            }
        }
        // Styles the starting tab directly, because the page listener is only added below and
        // setting page 0 when it is already current may not report a page change.
        setTabSelect(curIndex);
        vb.searchVp.setAdapter(new XFragmentAdapter(getSupportFragmentManager(), fragments, null));
        vb.searchVp.setCurrentItem(curIndex);
        vb.searchVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTabSelect(position);
            }
        });
        // History is loaded once the tabs exist; tag taps look up fragments when they are clicked.
        initRecentSearch();
    }

    private void initRecentSearch(){
        vb.flTags.setSpacingWithMaxLines(AppUtils.dipToPixel(10), AppUtils.dipToPixel(10), 2);
        String json = SharedPref.getInstance(context).getString("SEARCH_RECENT", "");
        // An empty stored string leaves recentSearchList null, which makes showHistory hide the
        // history panel.
        if(!TextUtils.isEmpty(json)){
            recentSearchList = App.getGson().fromJson(json, new TypeToken<List<RecentSearchBean>>(){}.getType());
        }
        showHistory();
        // Confirming the dialog empties the list, stores the empty list as JSON and hides the
        // panel.
        vb.ivDelete.setOnClickListener(v -> TwoButtonDialog.create(context)
                .setHint(getString(com.chat.common.R.string.HU_APP_KEY_862))
                .setSureListener(view -> {
                    recentSearchList.clear();
                    saveRecentSearch();
                    showHistory();
                })
                .show());
    }

    private void saveRecentSearch(){
        SharedPref.getInstance(context).putString("SEARCH_RECENT", App.getGson().toJson(recentSearchList));
    }

    /**
     * Moves a matching entry to the front, or adds a new one at the front and drops the oldest
     * past 20. E.g. [a,b,c] searched with b gives [b,a,c]; a new entry on a full list of 20 makes
     * 21, then the last one is removed.
     */
    public void updateRecentSearch(int type, String content){
        if(recentSearchList == null) recentSearchList = new ArrayList<>();
        boolean found = false;
        for(RecentSearchBean bean : recentSearchList){
            if(bean.isTheSame(type, content)){
                found = true;
                // The break right after changing the list stops the for-each from taking another
                // step over the changed list.
                recentSearchList.remove(bean);
                recentSearchList.add(0, bean);
                break;
            }
        }
        if(!found){
            recentSearchList.add(0, new RecentSearchBean(type, content));
            if(recentSearchList.size() > 20){
                recentSearchList.remove(recentSearchList.size() - 1);
            }
        }
        // Redraws before saving, so the tags match the list that is stored.
        showHistory();
        saveRecentSearch();
    }

    /**
     * Rebuilds every tag from the current list. The history panel is hidden when the list is null
     * or empty.
     */
    private void showHistory(){
        vb.flTags.removeAllViews();
        vb.clHistory.setVisibility(View.GONE);
        if(recentSearchList == null || recentSearchList.isEmpty()) return;
        vb.clHistory.setVisibility(View.VISIBLE);
        for (RecentSearchBean bean : recentSearchList) {
            TextView tagView = new TextView(context);
            tagView.setPadding(AppUtils.dipToPixel(14), 0, AppUtils.dipToPixel(14), 0);
            tagView.setTextColor(Color.BLACK);
            tagView.setTextSize(12f);
            tagView.setGravity(Gravity.CENTER);
            tagView.setText(bean.content);
            // A tap fills the box with the caret at the end, then opens the first SearchFragment
            // page whose type is 0 or equals the entry's type. E.g. with page types [0,1,2] a
            // type-2 entry still opens page 0, because 0 matches any entry. Type-0 pages search
            // after 300 ms and others at once.
            tagView.setOnClickListener(v -> {
                vb.etSearch.setText(bean.content);
                vb.etSearch.setSelection(bean.content.length());
                if(fragments != null){
                    int fsize = fragments.size();
                    for(int j = 0; j < fsize; j++){
                        Fragment fragment = fragments.get(j);
                        if(fragment instanceof SearchFragment) {
                            SearchFragment searchFragment = (SearchFragment) fragment;
                            int type = searchFragment.getType();
                            if(type == 0 || bean.type == type){
                                vb.searchVp.setCurrentItem(j);
                                long delay = type == 0 ? 300L : 0L;
                                timer(delay, () -> searchFragment.search(bean.content, true));
                                break;
                            }
                        }
                    }
                }
            });
            tagView.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(30), Color.parseColor("#EEEEEE"), Color.parseColor("#E7E7E7"), 1));
            tagView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dipToPixel(30)));
            vb.flTags.addView(tagView);
        }
    }

    /**
     * The selected tab gets white bold text on the brand gradient; every other tab gets grey,
     * normal text and no background.
     */
    private void setTabSelect(int position){
        int size = tabs.size();
        for(int i = 0; i < size; i++){
            TextView tv = tabs.get(i);
            if(i == position){
                tv.setTextColor(Color.WHITE);
                tv.setBackground(GradientDrawables.brandGradientDefault());
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else{
                tv.setTextColor(Color.parseColor("#999999"));
                tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv.setBackgroundResource(0);
            }
        }
    }

    @Override
    public void finish() {
        // The keyboard is hidden after super.finish, which covers both the cancel button and other
        // callers of finish.
        super.finish();
        AppUtils.hideKeyboard(context);
    }
}
