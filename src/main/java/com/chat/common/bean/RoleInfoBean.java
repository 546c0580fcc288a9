package com.chat.common.bean;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class RoleInfoBean {
    public static final int ROLE_ROOMER = 1;
    public static final int ROLE_MANAGER = 2;

    public int roleType;
    public int showType;
    public String roleName;

    /**
     * ROLE_ROOMER the room's owner, ROLE_MANAGER a manager, 0 a guest.
     */
    public boolean isRoomer() {
        return roleType == ROLE_ROOMER;
    }

    public boolean isMangerUp() {
        return roleType == ROLE_ROOMER || roleType == ROLE_MANAGER;
    }

    /**
     * Shows the role's badge on textView, or hides it for guests.
     */
    public void setRoleInfo(TextView textView) {
        if (textView == null) {
            return;
        }
        if (isMangerUp() && !TextUtils.isEmpty(roleName)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(roleName);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
