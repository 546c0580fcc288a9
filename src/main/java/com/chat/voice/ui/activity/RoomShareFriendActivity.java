/*
 * Lists the user's friends so they can be picked, then either shares an item to the picked IDs or
 * sends something to a single friend. initData reads the intent extras first, because they decide
 * the title, whether the bulk action bar shows, and the flag the adapter is built with. The
 * adapter reports selection changes back through a listener, and those reports keep the select-all
 * state, the selected IDs and the send button in step. The presenter loads the friend list, fills
 * the adapter through listData, and carries out every submit and purchase.
 */
package com.chat.voice.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.callback.Callback;
import app.presenter.RoomShareFriendPresenter;
import app.util.AppUtils;
import app.util.GradientDrawables;

import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.R;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.PropBean;
import com.chat.common.bean.PropPurchaseBean;
import com.chat.common.bean.SVipBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.voice.databinding.ActivityRoomShareFriendBinding;
import com.chat.voice.dialog.RelationApplyDialog;
import com.chat.voice.dialog.PropConfirmDialog;
import com.chat.voice.ui.adapter.ShareFriendAdapter;

import java.util.List;

public class RoomShareFriendActivity extends XActivity<RoomShareFriendPresenter> {

    private ActivityRoomShareFriendBinding binding;

    private ShareFriendAdapter friendAdapter;


    /**
     * Set once from the TYPE extra in initData, and read again later in onSendProp and
     * sendVipToUser to choose what a tap on a friend does.
     */
    private int sendType;

    private boolean isSelectAll;

    /**
     * Comma-free or not, this is whatever ID string the adapter last reported, passed unchanged to
     * the presenter; it stays null until the adapter first reports a selection.
     */
    private String selectUserIds;


    /**
     * True for types 1 to 4; it is a constructor argument of the adapter, so it must be decided
     * before the adapter is created.
     */
    private boolean isSendProp;
    private PropBean propBean;
    private PropPurchaseBean kitBean;

    private SVipBean sVipBean;


    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.activity_room_share_friend;
    }

    @Override
    public ViewBinding getViewBinding() {
        // The binding field is only assigned here, and initData dereferences it straight away.
        binding = ActivityRoomShareFriendBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public RoomShareFriendPresenter newP() {
        return new RoomShareFriendPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // TYPE picks the mode. 0 (the default) shares to the selected friends. 1 sends a prop with
        // its kit, 2 an SVIP level, and 3 and 4 go through RelationApplyDialog. Types 1 to 4 hide
        // the bulk action bar.
        sendType = getIntent().getIntExtra("TYPE", 0);
        String id = getIntent().getStringExtra("ID");
        boolean isRoom = getIntent().getBooleanExtra("BOOLEAN", false);
        if (sendType == 1) {
            isSendProp = true;
            propBean = getIntent().getParcelableExtra("PARCELABLE");
            // The kit comes from the "POSITION" key; either bean may be missing, which onSendProp
            // checks before offering the dialog.
            kitBean = getIntent().getParcelableExtra("POSITION");
            binding.titleView.setTitle(getString(R.string.HU_APP_KEY_297));
            binding.llAction.setVisibility(View.GONE);
        } else if (sendType == 2) {
            isSendProp = true;
            sVipBean = (SVipBean) getIntent().getParcelableExtra("PARCELABLE");
            binding.titleView.setTitle(getString(R.string.HU_APP_KEY_418));
            binding.llAction.setVisibility(View.GONE);
        } else if (sendType == 3 || sendType == 4) {
            isSendProp = true;
            binding.titleView.setTitle(getString(R.string.HU_APP_KEY_297));
            binding.llAction.setVisibility(View.GONE);
        }

        binding.friendRv.setHasFixedSize(true);
        binding.friendRv.setLayoutManager(new LinearLayoutManager(context));
        // Built after the mode branch on purpose, so the adapter receives the final isSendProp
        // value.
        friendAdapter = new ShareFriendAdapter(context, isSendProp);
        binding.friendRv.setAdapter(friendAdapter);
        friendAdapter.setOnSelectListener(new ShareFriendAdapter.ShareFriendSelectListener() {
            @Override
            public void onSelectionChanged(boolean canSendMessage, boolean isSelectAll, String selectIds) {
                // Qualified with the outer class because the listener parameter of the same name
                // shadows the field.
                RoomShareFriendActivity.this.isSelectAll = isSelectAll;
                selectUserIds = selectIds;
                setSelectAllStatus(isSelectAll);
                setSendStatus(canSendMessage);
            }

            @Override
            public void onSendProp(UserInfoBean infoBean) {
                if (sendType == 1) {
                    // If either bean is missing, tapping a friend in prop mode shows nothing.
                    if (propBean != null && kitBean != null) {
                        new PropConfirmDialog(context)
                                .bindTitle(getString(R.string.HU_APP_KEY_340))
                                .bindProp(propBean, kitBean.coins)
                                .setCallback(giftNum -> sendPropToUser(infoBean, giftNum));
                    }
                } else if (sendType == 3 || sendType == 4) {
                    // Type 3 opens the dialog in mode 1 and type 4 in mode 2; the screen closes
                    // once the dialog reports back.
                    new RelationApplyDialog(context, sendType == 3 ? 1 : 2, infoBean).setCallback(new Callback<String>() {
                        @Override
                        public void onCallBack(String s) {
                            finish();
                        }
                    });
                } else {
                    // Reached for type 2 and for any other type; sendVipToUser itself refuses
                    // unless the type is 2 and a level bean exists.
                    TwoButtonDialog.create(context)
                            .setHint(getString(R.string.HU_APP_KEY_340))
                            .setSureCancelText(getString(R.string.HU_APP_KEY_5), getString(R.string.HU_APP_KEY_29))
                            .setSureListener(view -> sendVipToUser(infoBean, view)).show();
                }
            }
        });
        getP().loadFriendList();
        // Both controls start in the unselected, disabled look until the adapter reports a
        // selection.
        setSendStatus(false);
        setSelectAllStatus(false);
        binding.tvSelectAll.setOnClickListener(v -> {
            // Enables send exactly when everything becomes selected, marks every loaded item to
            // match, and then lets the adapter recheck and redraw.
            isSelectAll = !isSelectAll;
            setSelectAllStatus(isSelectAll);
            setSendStatus(isSelectAll);
            for (ListItemBean item : friendAdapter.getData()) {
                item.isSelect = isSelectAll;
            }
            friendAdapter.checkSelect();
            friendAdapter.notifyDataSetChanged();
        });
        binding.tvSend.setOnClickListener(v -> {
            // The BOOLEAN extra picks which presenter call gets the same id and selected IDs.
            if (isRoom) {
                getP().submitShare(id, selectUserIds);
            } else {
                getP().submitShareRecord(id, selectUserIds);
            }
        });
    }


    /**
     * On shows a filled pill and off shows an outlined one, both with a corner radius of 22dp.
     */
    private void setSelectAllStatus(boolean isSelectAll) {
        if (isSelectAll) {
            binding.tvSelectAll.setTextColor(Color.WHITE);
            binding.tvSelectAll.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dipToPixel(22)));
        } else {
            binding.tvSelectAll.setTextColor(Color.parseColor("#CCCCCC"));
            binding.tvSelectAll.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(22), Color.parseColor("#cccccc"), 1));
        }
    }


    private void setSendStatus(boolean isSend) {
        // Disabling also blocks clicks, so a send cannot be submitted while nothing is selected.
        binding.tvSend.setEnabled(isSend);
        if (isSend) {
            binding.tvSend.setTextColor(Color.WHITE);
            binding.tvSend.setBackground(GradientDrawables.horizontalGradient(Color.parseColor("#5C42F7"), Color.parseColor("#5C42F7"), AppUtils.dipToPixel(22)));
        } else {
            binding.tvSend.setTextColor(Color.parseColor("#a6a6a6"));
            binding.tvSend.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#DDDDDD"), AppUtils.dipToPixel(22)));
        }
    }


    public void listData(List<ListItemBean> list) {
        // A null list is ignored, so the rows already shown stay in place.
        if (list != null) {
            friendAdapter.setNewData(list);
        }
    }


    private void sendPropToUser(final UserInfoBean toUser, String giftNum) {
        // Reached only from the confirm dialog, which is shown only when both propBean and kitBean
        // are non-null.
        getP().buyProp(propBean.pid, kitBean.kid, toUser.userid);
    }

    private void sendVipToUser(final UserInfoBean toUser, View view) {
        if (sVipBean != null && sendType == 2) {
            getP().submitSVip(sVipBean.level, toUser.userid);
        }
    }
}
