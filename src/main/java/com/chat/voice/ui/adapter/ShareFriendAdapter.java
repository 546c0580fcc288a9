/*
 * Lists friends with avatar, flag, name and gender, in one of two modes fixed at construction. In
 * send-prop mode the select mark is hidden and a tap passes that row's user to onSendProp.
 * Otherwise a tap flips the row's isSelect flag, recomputes the selection through checkSelect and
 * redraws that row. The listener receives the whole selection every time rather than only what
 * changed.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.UserInfoBean;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemShareFriendBinding;

import java.util.List;

public class ShareFriendAdapter extends BaseVbAdapter<ItemShareFriendBinding, ListItemBean> {

    private final boolean isSendProp;

    private ShareFriendSelectListener listener;

    public ShareFriendAdapter(Context context, boolean isSendProp) {
        super(context, R.layout.item_share_friend);
        this.isSendProp = isSendProp;
    }


    /**
     * Scans every row to report whether any is selected, whether all are, and the selected user
     * ids joined by commas. For example, ids 12 and 34 selected give "12,34" once the trailing
     * comma is cut. An empty list reports hasSelect false, selectAll true and an empty string.
     */
    public void checkSelect() {
        List<ListItemBean> data = this.getData();
        StringBuilder selectIds = new StringBuilder();
        boolean hasSelect = false;
        boolean selectAll = true;
        for (ListItemBean bean : data) {
            if (bean.isSelect) {
                selectIds.append(bean.userInfo.userid).append(",");
                if (!hasSelect) hasSelect = true;
            } else {
                if (selectAll) selectAll = false;
            }
        }

        String ids = selectIds.toString();
        if (!TextUtils.isEmpty(ids)) {
            ids = ids.substring(0, ids.length() - 1);
        }
        if (listener != null) {
            listener.onSelectionChanged(hasSelect, selectAll, ids);
        }
    }

    public void setOnSelectListener(ShareFriendSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(ItemShareFriendBinding binding, ListItemBean item, int position) {
        // Rows without userInfo return before any view or click handler is set.
        if (item.userInfo == null) return;
        ILFactory.getLoader().loadCircle(item.userInfo.avatar, binding.ivHead);
        binding.ivCountryImg.loadFlag(item.userInfo.countryImg);
        binding.tvNickname.setText(item.userInfo.nickname);
        ChatRoomUiHelper.setGenderIcon(binding.ivGender, item.userInfo.gender);

        // In send-prop mode the select mark is hidden, because a tap sends instead of toggling.
        if (isSendProp) {
            binding.ivSelect.setVisibility(View.GONE);
        } else {
            binding.ivSelect.setVisibility(View.VISIBLE);
            if (item.isSelect){
                binding.ivSelect.setImageResource(com.chat.common.R.drawable.icon_share_select);
            } else  {
                binding.ivSelect.setImageResource(com.chat.common.R.drawable.icon_share_select_cancel);
            }
        }

        binding.llItem.setOnClickListener(v -> {
            if (isSendProp) {
                if (listener != null) {
                    listener.onSendProp(item.userInfo);
                }
            } else {
                // The flag is flipped before checkSelect so the reported selection already
                // includes this tap.
                item.isSelect = !item.isSelect;
                checkSelect();
                notifyItemChanged(position);
            }
        });
    }

    public interface ShareFriendSelectListener {

        void onSelectionChanged(boolean hasSelect, boolean selectAll, String selectIds);

        void onSendProp(UserInfoBean userInfo);
    }
}
