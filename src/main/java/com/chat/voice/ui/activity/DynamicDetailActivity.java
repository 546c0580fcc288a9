/*
 * Shows one post with its comment thread, as either a timeline post or a lover story chosen by the
 * "FROM_LOVE_HOUSE" extra, and lets the user comment, reply, praise comments, delete, toggle
 * privacy or report. initData draws the post at once from a parcelable extra when one is given,
 * otherwise keeps only the "ID" extra, then asks the presenter for the detail. dynamicDetail takes
 * the loaded post, resets paging and requests the first comment page, and dynamicCommentList fills
 * or appends the adapter. clickComment is shared state: tapping a comment sets it, tapping the
 * post's comment button clears it, and sending and the input hint both read it.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.chat.common.R;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.DynamicCommentResult;
import com.chat.common.bean.DynamicResult;
import com.chat.voice.databinding.ActivityDynamicDetailBinding;
import com.chat.voice.dialog.MoreActionDialog;
import com.chat.voice.dialog.ReportDialog;
import com.chat.voice.ui.adapter.DynamicCommentAdapter;

import java.util.List;

import app.chat.SessionManager;
import app.presenter.DynamicDetailPresenter;
import app.util.AppUtils;

/**
 * 动态详情和评论
 */
public class DynamicDetailActivity extends BaseActivity<ActivityDynamicDetailBinding, DynamicDetailPresenter> {

    /**
     * Null until a post arrives from the intent or from dynamicDetail; the menu click and
     * setDynamicDetail both check it first.
     */
    private DynamicResult dynamicBean;
    private DynamicCommentAdapter commentAdapter;
    /**
     * 1-based comment page last requested: reset to 1 on refresh and incremented before each
     * load-more.
     */
    private int page;
    /**
     * Overwritten by every list result; once false, load-more requests are dropped in
     * getCommentList.
     */
    private boolean hasMore = true;
    private String dynamicId;
    /**
     * From the "BOOLEAN" extra; when true, every setDynamicDetail call also fills the input via
     * showInputView.
     */
    private boolean showCommentInput;

    /**
     * 是否是牵爱故事
     */
    private boolean isLoveStory;
    //回复谁的评论
    private DynamicCommentResult clickComment;

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_dynamic_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        showCommentInput = getIntent().getBooleanExtra("BOOLEAN", false);
        isLoveStory = getIntent().getBooleanExtra("FROM_LOVE_HOUSE", false);
        // A passed post renders before any network reply, and its id wins over the "ID" extra.
        dynamicBean = getIntent().getParcelableExtra("PARCELABLE");
        if (null != dynamicBean) {
            dynamicId = dynamicBean.getDynamicId();
            setDynamicDetail();
        } else {
            dynamicId = getIntent().getStringExtra("ID");
        }
        // isLoveStory selects the lover story calls instead of the timeline ones. The same
        // flag picks the call for sending, praising and listing below.
        if (isLoveStory) {
            getP().loadLoverStoryDetail(dynamicId);
        } else {
            getP().loadDynamicDetail(dynamicId);
        }
        // getCommentUser turns the current clickComment into a reply target, so the same send path
        // serves both top-level comments and replies.
        vb.inputView.setSimpleListener(content -> {
            if (isLoveStory) {
                getP().addLoverComment(dynamicId, content, getCommentUser());
            } else {
                getP().addComment(dynamicId, content, getCommentUser());
            }
        });
        vb.titleView.setRightIcon(R.drawable.icon_cp_more_action_black, view -> {
            // The menu does nothing until both the post and its author are known.
            if (null == dynamicBean || null == dynamicBean.userInfo) return;
            MoreActionDialog moreDialog = new MoreActionDialog(context);
            if (SessionManager.getInstance().isCurrentUser(dynamicBean.userInfo.userid)) {
                if (isLoveStory) {
                    moreDialog.showDefaultActions(dynamicBean.isPrivate, view1 -> getP().deleteLoverStory(dynamicId), view1 -> {
                        // Requests the opposite state, e.g. isPrivate 1 sends 0; the local bean
                        // only changes in the callback, so the next toggle starts from the state
                        // the callback returned.
                        getP().setLoverStoryPrivate(dynamicId, dynamicBean.isPrivate == 1 ? 0 : 1, state -> dynamicBean.isPrivate = state);
                    });
                } else {
                    moreDialog.showDelete(view1 -> getP().deleteDynamic(dynamicId));
                }
            } else {
                // Users other than the author only get the report action, which passes the author
                // id and the post id.
                moreDialog.showReport(view1 -> new ReportDialog(context).setReportTargetWithContent(5, dynamicBean.userInfo.userid, dynamicId));
            }
        });
        // Pull-to-refresh is off; the first comment page is loaded by dynamicDetail, and the user
        // can only page forward.
        vb.refreshLayout.setEnableRefresh(false);
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> getCommentList(dynamicId, false));

        commentAdapter = new DynamicCommentAdapter(context, commentId -> {
            if (isLoveStory) {
                // The adapter is only marked when the callback returns a non-empty comment id.
                getP().praiseLoverComment(dynamicId, commentId, id -> {
                    if (!TextUtils.isEmpty(id)) {
                        commentAdapter.updateSupport(id);
                    }
                });
            } else {
                getP().praiseComment(dynamicId, commentId, id -> {
                    if (!TextUtils.isEmpty(id)) {
                        commentAdapter.updateSupport(id);
                    }
                });
            }
        });
        commentAdapter.setListener(bean -> {
            // Makes the next send a reply to this comment.
            clickComment = bean;
            showInputView();
        });
        vb.rvDynamicComment.setAdapter(commentAdapter);
        vb.dynamicItemView.setOnCommentListener(v -> {
            // Clearing the target makes the next send a top-level comment and leaves the input
            // without a reply hint.
            clickComment = null;
            showInputView();
        }, isLoveStory);
    }

    /**
     * 被回复者的用户id，未选择评论或回复自己时为0
     */
    private long getCommentUser() {
        long commentUser = 0;
        if (null != clickComment && !SessionManager.getInstance().isCurrentUser(clickComment.userInfo.userid)) {
            commentUser = clickComment.userInfo.userid;
        }
        return commentUser;
    }

    /**
     * Same test as getCommentUser, so a hint appears exactly when a reply has another user as its
     * target; otherwise it returns "".
     */
    private String getCommentHint() {
        String hint = "";
        if (null != clickComment && !SessionManager.getInstance().isCurrentUser(clickComment.userInfo.userid)) {
            hint = clickComment.userInfo.nickname;
        }
        return hint;
    }

    /**
     * Refresh restarts at page 1; load-more returns early when the last result said no more, else
     * advances, e.g. after page 1 with hasMore true it asks for page 2.
     */
    private void getCommentList(String id, boolean isRefresh) {
        if (isRefresh) {
            page = 1;
            vb.refreshLayout.finishRefresh();
        } else {
            if (!hasMore) return;
            page++;
        }
        if (isLoveStory) {
            getP().loadLoverCommentList(id, page);
        } else {
            getP().loadCommentList(id, page);
        }
    }

    public void dynamicDetail(DynamicResult bean) {
        // Replaces any intent-supplied post with the loaded one and reloads comments from page 1
        // before redrawing.
        dynamicBean = bean;
        getCommentList(dynamicId, true);
        setDynamicDetail();
    }

    @Override
    public void finish() {
        // vb can be null if finish runs before binding; the input view is detached before the
        // activity goes away.
        if (null != vb) vb.inputView.detach();
        super.finish();
    }

    /**
     * 动态评论列表
     */
    public void dynamicCommentList(boolean isRefresh, boolean hasMore, List<DynamicCommentResult> dataList) {
        // Stored first so the next getCommentList call sees it; the footer then shows either a
        // normal finish or the no-more state.
        this.hasMore = hasMore;
        if (isRefresh) {
            vb.refreshLayout.finishRefresh();
            commentAdapter.setNewData(dataList);
        } else {
            commentAdapter.addData(dataList);
        }
        if (hasMore) {
            vb.refreshLayout.finishLoadMore();
        } else {
            vb.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void setDynamicDetail() {
        if (null != dynamicBean) {
            vb.dynamicItemView.setData(screenWidth, dynamicBean, false);
            if (null != dynamicBean.timelineInfo) {
                vb.tvDynamicDetailCommentCount.setText(AppUtils.replacePlaceholder(getString(R.string.HU_APP_KEY_1172),
                        dynamicBean.timelineInfo.comments));
            }
            if (null != dynamicBean.userInfo) {
                vb.titleView.setTitle(dynamicBean.userInfo.nickname);
            }
        }
        // Runs even when no post is set yet, so the input can open before the detail arrives.
        if (showCommentInput) showInputView();
    }

    private void showInputView() {
        String hint = getCommentHint();
        if (!TextUtils.isEmpty(hint)) {
            // Wraps the replied user's nickname in a template; with no reply target the content is
            // set to "".
            hint = AppUtils.replacePlaceholder(getString(R.string.HU_APP_KEY_1171),
                    hint);
        }
        vb.inputView.setContent(hint);
    }

    public void commentSuccess(DynamicCommentResult data) {
        if (null != data) {
            // A new comment goes to the top of the list without reloading any page.
            commentAdapter.addData(0, data);
        }
    }
}
