/*
 * Shows a family's data screen: a header with the family name and ID, a row of summary figures, a
 * coin-type switcher, a row of time tabs and a paged list of member rows, with a host-ID search
 * for managers. The presenter's board callback, familyBoard, fills the header and builds the
 * switcher and tabs, and selecting the first tab through changeTime sends the first list request.
 * List requests carry the selected type and cType and go through request, except a search, which
 * asks for page 1 with the typed ID. Results arrive in familyBoardData, which replaces or appends
 * rows and keeps currentList so that clearing the search box can bring back the unsearched list.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chat.common.base.BaseActivity;
import com.chat.common.bean.FamilyBoardItemBean;
import com.chat.common.bean.FamilyBoardResult;
import com.chat.common.bean.FamilyDataItemBean;
import com.chat.common.bean.FamilyInfoBean;
import com.chat.common.bean.Link;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.common.helper.EmptyViewHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityFamilyDataBinding;
import com.chat.voice.ui.adapter.FamilyDataAdapter;

import java.util.ArrayList;
import java.util.List;

import app.callback.SimpleTextWatcher;
import app.util.AppUtils;
import app.util.GradientDrawables;
import app.presenter.FamilyDataPresenter;
import app.auth.LinkDispatcher;

public class FamilyDataActivity extends BaseActivity<ActivityFamilyDataBinding, FamilyDataPresenter> {
    /**
     * Selected coin type, sent with every list request; familyBoard sets it to the first of
     * typeOptions and tvOtherCoin switches it between the first two options.
     */
    private int type;
    /**
     * ctype of the selected time tab, set by changeTime and sent with every list request.
     */
    private int cType;
    private FamilyDataAdapter dataAdapter;
    /**
     * Starts true so the first load-more can advance the page; after that a refresh resets it
     * and a load-more response updates it.
     */
    private boolean hasMore = true;
    /**
     * Page last requested: 1 after a refresh, and incremented only when a load-more is actually
     * sent.
     */
    private int page;
    /**
     * Whether the manager's delete mode is on; toggled by the title bar icon and passed to the
     * adapter.
     */
    private boolean isDeleteMember;
    /** True while the list shows a search's results rather than the paged list. */
    private boolean isSearch;

    /**
     * Latest board result; changeTime reads ctypeOptions from it, and tabs exist only after
     * familyBoard has stored it.
     */
    private FamilyBoardResult data;


    @Override
    public int getLayoutId() {
        return R.layout.activity_family_data;
    }

    /**
     * Copy of the list shown before a search, restored when the search box is emptied; refilled
     * after non-search refreshes and load-more responses.
     */
    private List<FamilyDataItemBean> currentList;
    @Override
    public void initData(Bundle saveInstanceState) {
        // Must exist before any list response arrives, since familyBoardData clears and refills
        // it.
        currentList = new ArrayList<>();
        vb.rvFamily.setHasFixedSize(true);
        vb.rvFamily.setLayoutManager(new LinearLayoutManager(context));
        dataAdapter = new FamilyDataAdapter(null);
        dataAdapter.setEmptyView(EmptyViewHelper.createEmptyView(context));
        // In delete mode the adapter reports a member ID and the presenter removes that member.
        dataAdapter.setListener(memberId -> getP().removeMember(memberId));
        vb.rvFamily.setAdapter(dataAdapter);
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> {
            request(true);
        });
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            request(false);
        });

        vb.llFamilyInfo.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dipToPixel(10)));
        // Board data arrives in familyBoard, which in turn starts the first list request through
        // changeTime(0).
        getP().loadFamilyBoard();
        vb.etHostId.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    isSearch = false;
                    // A copy is handed over so that the adapter's list and currentList never share
                    // one object; familyBoardData clears currentList and then refills it from the
                    // adapter's data, which would otherwise come back empty.
                    dataAdapter.setNewData(new ArrayList<>(currentList));
                    vb.ivClear.setVisibility(View.GONE);
                } else {
                    vb.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        vb.llSearch.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#F7F7F7"), AppUtils.dipToPixel(5)));
        vb.ivClear.setOnClickListener(view -> {
            // Emptying the text also fires the watcher above, which restores the saved list and
            // hides this button.
            vb.etHostId.setText("");
        });
        // Search on the keyboard's action button or the Enter key
        vb.etHostId.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null
                    && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                    && KeyEvent.ACTION_DOWN == event.getAction())) {
                String hostId = vb.etHostId.getText().toString();
                if (!TextUtils.isEmpty(hostId)) {
                    // A search always asks for page 1 as a refresh marked as coming from a search;
                    // when that result returns, familyBoardData sets isSearch, which then blocks
                    // load-more.
                    getP().requestFamilyBoardData(true, true, 1, type, cType, hostId);
                }
                // The action is consumed even when the box is empty, so nothing is sent and the
                // key does nothing else.
                return true;
            }
            return false;
        });
        vb.tvOtherCoin.setVisibility(View.GONE);
        vb.llCash.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(6), Color.parseColor("#7592F6"), 1));
        vb.tvOtherCoin.setBackground(GradientDrawables.solidStrokedRect(AppUtils.dipToPixel(6),
                Color.parseColor("#F7F7F7"), Color.parseColor("#cccccc"), 1));
        vb.llCash.setOnClickListener(view -> {
            // Toggles the dropdown holding the other coin type; the arrow points at 0 degrees when
            // it is open and 180 when closed.
            isShow = !isShow;
            if (isShow) {
                vb.tvOtherCoin.setVisibility(View.VISIBLE);
                vb.ivArrow.setRotation(0f);
            } else {
                vb.tvOtherCoin.setVisibility(View.GONE);
                vb.ivArrow.setRotation(180f);
            }
        });
        // Switches to whichever of the first two type options is not current: with options of
        // types 1 and 2 and type 1 selected, this calls changeCoinType(true, 2); if any other type
        // is selected it goes back to the first option.
        vb.tvOtherCoin.setOnClickListener(view -> {
            if (data != null) {
                List<FamilyBoardItemBean> typeOptions = data.typeOptions;
                if (typeOptions != null) {
                    int size = typeOptions.size();
                    if (size > 0) {
                        FamilyBoardItemBean itemBean = data.typeOptions.get(0);
                        if (type == itemBean.type) {
                            if (size > 1) {
                                FamilyBoardItemBean itemBean1 = data.typeOptions.get(1);
                                changeCoinType(true, itemBean1.type);
                            }
                        } else {
                            changeCoinType(true, itemBean.type);
                        }
                    }
                }
            }
        });
    }

    /**
     * Refresh resets to page 1, re-enables paging and ends the refresh animation at once, before any data arrives.
     * Load-more with no further pages, or while a search's results are shown, sends nothing. The
     * keyword is always empty here: a search shows one page, and paging is the full list's.
     */
    private void request(boolean isRefresh) {
        // Resetting hasMore here is what lets load-more work again after an earlier response
        // reported no more pages.
        if (isRefresh) {
            page = 1;
            hasMore = true;
            vb.refreshLayout.finishRefresh();
        } else {
            if (hasMore && !isSearch) {
                page++;
            }else {
                vb.refreshLayout.finishLoadMore();
                return;
            }
        }
        getP().loadFamilyBoardData(isRefresh, page, type, cType, "");
    }

    private boolean isShow;
    /**
     * Sets the type, closes the dropdown and, when isRefresh is true, reloads page 1; then shows
     * the selected option's title on tvCoin and tvTypeTitle and the other option's title on
     * tvOtherCoin, comparing against the first two options only.
     */
    private void changeCoinType(boolean isRefresh, int type) {
        this.type = type;
        isShow = false;
        vb.tvOtherCoin.setVisibility(View.GONE);
        vb.ivArrow.setRotation(180f);
        if (isRefresh) {
            request(true);
        }
        if (this.data != null && this.data.typeOptions != null) {
            List<FamilyBoardItemBean> typeOptions = this.data.typeOptions;
            int size = typeOptions.size();
            if (size > 0) {
                FamilyBoardItemBean itemBean = typeOptions.get(0);
                // If the type matches neither of the first two options, the labels keep their old
                // text.
                if (type == itemBean.type) {
                    vb.tvCoin.setText(itemBean.tle);
                    vb.tvTypeTitle.setText(itemBean.tle);
                    if (size > 1) {
                        vb.tvOtherCoin.setText(typeOptions.get(1).tle);
                    }
                } else if (size > 1){
                    FamilyBoardItemBean itemBean1 = typeOptions.get(1);
                    if (type == itemBean1.type) {
                        vb.tvCoin.setText(itemBean1.tle);
                        vb.tvTypeTitle.setText(itemBean1.tle);
                        vb.tvOtherCoin.setText(typeOptions.get(0).tle);
                    }
                }
            }
        }
    }

    /**
     * Presenter callback with the board result; a null result is stored but changes nothing on
     * screen.
     */
    public void familyBoard(FamilyBoardResult data) {
        this.data = data;
        if (data != null) {
            // Managers get a delete-mode toggle and the search bar; other users get a link icon
            // when the result carries a link, and otherwise the right icon is cleared.
            if (data.isManager()) {
                vb.titleView.setRightIcon(com.chat.common.R.drawable.icon_delete_member_light, (v) -> {
                    isDeleteMember = !isDeleteMember;
                    if (isDeleteMember) {
                        vb.titleView.getRightIv().setImageResource(com.chat.common.R.drawable.icon_delete_member_gray);
                    } else {
                        vb.titleView.getRightIv().setImageResource(com.chat.common.R.drawable.icon_delete_member_light);
                    }
                    dataAdapter.readyDeleteMember(isDeleteMember);
                });
                vb.llSearch.setVisibility(View.VISIBLE);
            } else {
                Link link = data.link;
                if (link != null && link.hasLink()) {
                    vb.titleView.setRightIcon(com.chat.common.R.drawable.icon_family_rank, (v) -> {
                        LinkDispatcher.handleLink(context, data.link);
                    });
                } else {
                    vb.titleView.setRightIcon(0, null);
                }
                vb.llSearch.setVisibility(View.GONE);
            }
            FamilyInfoBean familyInfo = data.familyInfo;
            if (familyInfo != null) {
                vb.tvName.setText(familyInfo.name);
                vb.tvId.setText("ID: " + data.familyInfo.familyId);
            }
            if (data.board != null) {
                // Old figures are removed first, so a repeated callback does not add a second set.
                vb.llBoard.removeAllViews();
                int size = data.board.size();
                for (int i = 0; i < size; i++) {
                    View view = ChatRoomUiHelper.inflateView(context, R.layout.view_family_data);
                    FamilyBoardItemBean boardItemBean = data.board.get(i);
                    TextView tvTitle = view.findViewById(R.id.tv_data_title);
                    tvTitle.setText(boardItemBean.tle);
                    TextView tvValue = view.findViewById(R.id.tv_data_value);
                    tvValue.setText(boardItemBean.cnt);
                    tvValue.setPadding(0, 0, AppUtils.dipToPixel(20), 0);
                    vb.llBoard.addView(view);
                }
            }
            List<FamilyBoardItemBean> typeOptions = data.typeOptions;
            if (typeOptions != null) {
                if (typeOptions.size() > 0) {
                    // A new board result always resets the selection to the first type without
                    // sending a request; changeTime(0) below sends it.
                    type = typeOptions.get(0).type;
                    changeCoinType(false, type);
                }
            }
            List<FamilyBoardItemBean> ctypeOptions = data.ctypeOptions;
            if (ctypeOptions != null) {
                int count = ctypeOptions.size();
                if (count > 0) {
                    // The tabs are rebuilt only when the result has at least one time option, and
                    // all of them share one LayoutParams object.
                    vb.llTime.removeAllViews();
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dipToPixel(28));
                    params.setMarginEnd(AppUtils.dipToPixel(10));
                    for (int i = 0; i < count; i++) {
                        FamilyBoardItemBean boardItemBean = data.ctypeOptions.get(i);
                        TextView tv = new TextView(context);
                        tv.setLayoutParams(params);
                        tv.setText(boardItemBean.tle);
                        tv.setTextSize(14);
                        tv.setGravity(Gravity.CENTER);
                        tv.setPadding(AppUtils.dipToPixel(12), 0, AppUtils.dipToPixel(12), 0);
                        vb.llTime.addView(tv);
                        // Each tab captures its own index, which changeTime uses both for styling
                        // and to pick ctypeOptions.get(j).
                        final int j = i;
                        tv.setOnClickListener(view -> {
                            changeTime(j);
                        });
                    }
                    // Selecting the first tab sets cType and sends the first list request for this
                    // board result.
                    changeTime(0);
                }
            }
        }
    }

    /**
     * Styles child i of llTime as selected and every other child as unselected, then stores that
     * option's ctype and reloads page 1; an index past the end of ctypeOptions changes only the
     * styling.
     */
    private void changeTime(int i) {
        int count = vb.llTime.getChildCount();
        for (int j = 0; j < count; j++) {
            TextView tvChild = (TextView) vb.llTime.getChildAt(j);
            if (i == j) {
                tvChild.setTextColor(Color.WHITE);
                tvChild.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dipToPixel(14)));
            } else {
                tvChild.setTextColor(Color.parseColor("#a6a6a6"));
                tvChild.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(14),
                        Color.parseColor("#BFBFBF"), 1));
            }
        }
        // data is read without a null check, which holds because the tabs are built by familyBoard
        // only from a non-null result.
        List<FamilyBoardItemBean> ctypeOptions = data.ctypeOptions;
        if (ctypeOptions != null && !ctypeOptions.isEmpty() && i < data.ctypeOptions.size()) {
            FamilyBoardItemBean boardItemBean = data.ctypeOptions.get(i);
            cType = boardItemBean.ctype;
            request(true);
        }

    }

    /**
     * On refresh the list is replaced and the keyboard hidden, hasMore is left as it is and
     * currentList is refilled unless the data came from a search. On load-more, isFromSearch chooses between replacing and
     * appending.
     */
    public void familyBoardData(boolean isRefresh, boolean isFromSearch, boolean hasMore, List<FamilyDataItemBean> list) {
        if (isRefresh) {
            // A refresh decides the mode: search results set isSearch, and a normal list clears
            // it.
            isSearch = isFromSearch;
            AppUtils.hideSoftInput(context, vb.etHostId);
            dataAdapter.setNewData(list);
            // Search results are not saved, so currentList keeps the last unsearched list for
            // restoring when the box is emptied.
            if (!isFromSearch) {
                currentList.clear();
                if (list != null) {
                    currentList.addAll(list);
                }
            }
        } else {
            // Only load-more responses update hasMore; a refresh relies on request(true) having
            // set it to true.
            this.hasMore = hasMore;
            if (list != null) {
                if (isFromSearch) {
                    dataAdapter.setNewData(list);
                } else {
                    dataAdapter.addData(list);
                }
                if (hasMore) {
                    vb.refreshLayout.finishLoadMore();
                } else {
                    vb.refreshLayout.finishLoadMoreWithNoMoreData();
                }

                // Saves what the adapter now holds after the append, so an emptied search box
                // brings back every loaded page.
                currentList.clear();
                currentList.addAll(dataAdapter.getData());
            }
        }

    }

    @Override
    public FamilyDataPresenter newP() {
        return new FamilyDataPresenter();
    }
}
