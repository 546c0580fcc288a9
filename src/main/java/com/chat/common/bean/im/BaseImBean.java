package com.chat.common.bean.im;

import com.google.gson.Gson;

public class BaseImBean<T> {
    /**
     * The action.
     */
    public String A;

    /**
     * The channel the action goes to ("s" for the server itself), when not the room.
     */
    public String S;

    /**
     * The action's data.
     */
    public T D;

    public BaseImBean(String action, T data) {
        A = action;
        D = data;
    }

    public BaseImBean(String action, String channel, T data) {
        A = action;
        S = channel;
        D = data;
    }

    /**
     * The message as the socket sends it: JSON.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
