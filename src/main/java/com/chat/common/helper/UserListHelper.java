/*
 * Keeps one shared user list, built as the first group followed by the second, and tells every
 * registered callback the new size after each change. setFirstGroup and setSecondGroup each
 * replace their own group and rebuild the merged list. setUsers replaces the merged list directly
 * without touching either group, so the next group update rebuilds it from the groups. Null lists
 * are ignored.
 */
package com.chat.common.helper;

import com.chat.common.bean.UserBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.Callback;

/**
 * 双组数据管理：第一组 + 第二组，合并后作为最终用户列表
 */
public class UserListHelper {
    private final List<UserBean> users = new ArrayList<>();
    private final List<UserBean> firstGroup = new ArrayList<>();
    private final List<UserBean> secondGroup = new ArrayList<>();
    private static UserListHelper instance;
    /**
     * Keyed by caller-chosen strings; adding with an existing key replaces that callback.
     */
    private final Map<String, Callback<Integer>> callbacks = new HashMap<>();

    private UserListHelper() {}

    public static UserListHelper getInstance() {
        if (instance == null) {
            instance = new UserListHelper();
        }
        return instance;
    }

    public void addCallback(String key, Callback<Integer> callback) {
        callbacks.put(key, callback);
    }

    public void clearCallbacks() {
        callbacks.clear();
    }

    public List<UserBean> getUsers() {
        // Returns the live internal list, which later setters clear and refill.
        return users;
    }

    public int getUserCount() {
        return users.size();
    }

    public void removeCallback(String key) {
        callbacks.remove(key);
    }

    public void setUsers(List<UserBean> list) {
        if (list != null) {
            // Copying first keeps the data when the caller passes the list from getUsers, which
            // the clear below would otherwise empty.
            List<UserBean> copy = new ArrayList<>(list);
            users.clear();
            users.addAll(copy);
            if (!callbacks.isEmpty()) {
                for (Callback<Integer> callback : callbacks.values()) {
                    if (callback != null) {
                        callback.onCallBack(getUserCount());
                    }
                }
            }
        }
    }

    /**
     * 设置第二组数据，合并后触发回调
     */
    public void setSecondGroup(List<UserBean> list) {
        if (list != null) {
            secondGroup.clear();
            secondGroup.addAll(list);
            users.clear();
            users.addAll(firstGroup);
            // Example: a first group of 3 and a second of 2 give 5 users, and each callback
            // receives 5.
            users.addAll(secondGroup);
            if (!callbacks.isEmpty()) {
                for (Callback<Integer> callback : callbacks.values()) {
                    if (callback != null) {
                        callback.onCallBack(getUserCount());
                    }
                }
            }
        }
    }

    /**
     * 设置第一组数据，合并后触发回调
     */
    public void setFirstGroup(List<UserBean> list) {
        if (list != null) {
            firstGroup.clear();
            firstGroup.addAll(list);
            users.clear();
            users.addAll(list);
            users.addAll(secondGroup);
            if (!callbacks.isEmpty()) {
                for (Callback<Integer> callback : callbacks.values()) {
                    if (callback != null) {
                        callback.onCallBack(getUserCount());
                    }
                }
            }
        }
    }
}
