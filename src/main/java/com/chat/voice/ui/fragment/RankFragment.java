/*
 * Hosts one RankItemFragment per time-period tab of a ranking category and shows one at a time in
 * flContainer using hide and show. initData reads the category bean, creates or reuses the
 * children by the tag rank_item_<i>, picks the default tab from the time type, and calls
 * switchFragment. Each child, and each switch, reports its top three through a TopUserListener.
 * That listener forwards to whichever listener the host set with setTopUserListener.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.RankItemBean;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentRankBinding;
import com.chat.voice.ui.activity.RankListActivity;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseFragment<FragmentRankBinding, XPresent<?>> {
    /**
     * Ranking category type copied from bean.type and exposed by getType; it stays 0 when no bean
     * was passed.
     */
    private int type;

    /**
     * Visible child, hidden on the next switch; after a restore it is the child that was left
     * showing.
     */
    private XFragment<?> mCurrentFragment;
    private List<XFragment<?>> fragmentList;
    private RankListActivity.TopUserListener topUserListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank;
    }

    /**
     * A ctype of 0 means the bean's own index is used as the time type; mixData is stored under ID
     * and passed to every child.
     */
    public static RankFragment getInstance(int position, RankItemBean bean, int ctype, String mixData) {
        RankFragment fragment = new RankFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARCELABLE", bean);
        bundle.putInt("POSITION", position);
        bundle.putInt("C_TYPE", ctype);
        bundle.putString("ID", mixData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            RankItemBean bean = getArguments().getParcelable("PARCELABLE");
            int position = getArguments().getInt("POSITION");
            //时间类型
            int ctype = getArguments().getInt("C_TYPE");
            String mixData = getArguments().getString("ID");
            fragmentList = new ArrayList<>();

            // 设置监听器以转发TopUser事件
            RankListActivity.TopUserListener listener = (res, defaultRes, tp, ct) -> {
                if (topUserListener != null) {
                    topUserListener.onTopUsersReady(res, defaultRes, tp, ct);
                }
            };

            //默认选中的位置
            int defIndex = 0;
            if (bean != null) {
                this.type = bean.type;//排行榜类型
                if (ctype == 0) {
                    ctype = bean.index;//时间类型
                }
                if (bean.ctypes != null) {
                    for (int i = 0, size = bean.ctypes.size(); i < size; i++) {
                        int type = bean.ctypes.get(i).ctype;
                        if (ctype == type) {
                            defIndex = i;
                        }
                        // After recreation, the child manager still holds the children under their
                        // tags; reusing them avoids duplicates, and the one left visible becomes
                        // mCurrentFragment so the next switch hides it.
                        Fragment restored = getChildFragmentManager().findFragmentByTag(tagOf(i));
                        RankItemFragment fragment = restored instanceof RankItemFragment
                                ? (RankItemFragment) restored
                                : RankItemFragment.getInstance(position, bean, type, mixData);
                        if (restored == fragment && !fragment.isHidden()) {
                            mCurrentFragment = fragment;
                        }
                        // 为每个Fragment设置监听器
                        fragment.setTopUserListener(listener);
                        fragmentList.add(fragment);
                    }
                }
            }
            // With no tabs, get(0) throws inside switchFragment and the catch swallows it, leaving
            // the container empty.
            switchFragment(defIndex);
        }
    }

    public void setTopUserListener(RankListActivity.TopUserListener listener) {
        this.topUserListener = listener;
    }

    /**
     * Hides the current child, then shows the target, adding it under its tag the first time. It
     * reports the target's top users and commits allowing state loss, so a switch after the state
     * is saved does not throw.
     */
    public void switchFragment(int index) {
        try {
            if (fragmentList != null) {
                XFragment<?> fragment = fragmentList.get(index);
                if (fragment != null) {
                    FragmentTransaction ftr = getChildFragmentManager().beginTransaction();
                    if (mCurrentFragment != null) {
                        ftr.hide(mCurrentFragment);
                    }
                    if (fragment.isAdded()) {
                        ftr.show(fragment);
                    } else {
                        ftr.add(R.id.flContainer, fragment, tagOf(index)).show(fragment);
                    }
                    getTopUser(fragment);
                    mCurrentFragment = fragment;
                    ftr.commitAllowingStateLoss();
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }


    // 统一方法以获取并分发 Top 三事件
    public void getTopUser(Fragment fragment) {
        // Only RankItemFragment children report; a null fragment or a missing listener sends
        // nothing.
        if (topUserListener != null && fragment instanceof RankItemFragment) {
            RankItemFragment itemFragment = (RankItemFragment) fragment;
            topUserListener.onTopUsersReady(itemFragment.getTopThree(), itemFragment.getRes(), itemFragment.getType(), itemFragment.getCtype());
        }
    }

    /**
     * Lets the host ask again for the visible tab's top three, for example after it sets its
     * listener.
     */
    public void getTopUser() {
        getTopUser(mCurrentFragment);
    }

    /**
     * The same tag is used both when adding a child and when looking it up after recreation, so
     * the two must stay in step.
     */
    private static String tagOf(int index) {
        return "rank_item_" + index;
    }

    public int getType() {
        return type;
    }
}
