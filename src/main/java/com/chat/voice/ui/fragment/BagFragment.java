/*
 * Shows the user's owned props for the menu config passed in the arguments. Using a prop or
 * editing its text is forwarded from the adapter to the presenter. The presenter answers through
 * bagList and useProp, which both assume the adapter was created, and that happens only when the
 * config argument is present.
 */
package com.chat.voice.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.chat.common.base.BaseFragment;
import com.chat.common.bean.PropBean;
import com.chat.common.bean.PropConfigBean;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentBagBinding;
import com.chat.voice.ui.adapter.ShopPropAdapter;

import java.util.List;

import app.presenter.BagPresenter;

public class BagFragment extends BaseFragment<FragmentBagBinding, BagPresenter> {

    /**
     * Stores the config under the "PARCELABLE" key that initData reads back.
     */
    public static Fragment getInstance(PropConfigBean bean) {
        BagFragment fragment = new BagFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PARCELABLE", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    private ShopPropAdapter propAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bag;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            PropConfigBean config = getArguments().getParcelable("PARCELABLE");
            if (config != null) {
                // Uses the screenWidth provided by BaseFragment.
                propAdapter = new ShopPropAdapter(context, true, screenWidth);
                vb.rvBag.setAdapter(propAdapter);
                propAdapter.setListener(prop -> getP().useProp(prop));
                // The edit-name callback here sends the prop's new text.
                propAdapter.setOnEditNameListener((id, name) -> getP().changePropText(id, name));
                // The config's menu value chooses which props the presenter loads.
                getP().loadProps(config.menu);
            }
        }
    }

    /**
     * A non-null list replaces all items, while null keeps the current ones.
     */
    public void bagList(List<PropBean> data) {
        if (data != null) {
            propAdapter.setNewData(data);
        }
    }

    /**
     * Turns the boolean into the 1/0 state the adapter stores for the prop with this id.
     */
    public void useProp(int id, boolean use) {
        propAdapter.updateData(id, use ? 1 : 0);
    }
}
