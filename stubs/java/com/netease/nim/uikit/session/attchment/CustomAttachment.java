// Part of the stand-in for the UI kit (com.netease.nim.uikit.session.attchment): the app's custom
// message cards. Each card has its type, its data (bean, one of the app's beans) and an optional
// link, and travels as {"type": "...", "data": {bean}, "link": {link}}, which CustomAttachParser
// reads back.
package com.netease.nim.uikit.session.attchment;

import com.chat.common.bean.Link;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment<T> implements MsgAttachment {
    static final Gson GSON = new Gson();

    private final String type;
    private final Class<T> beanClass;
    public T bean;
    public Link link;

    protected CustomAttachment(String type, Class<T> beanClass) {
        this.type = type;
        this.beanClass = beanClass;
    }

    @Override
    public String toJson(boolean send) {
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        if (bean != null) {
            json.add("data", GSON.toJsonTree(bean));
        }
        if (link != null) {
            json.add("link", GSON.toJsonTree(link));
        }
        return json.toString();
    }

    void fromJson(JsonObject json) {
        if (json.has("data")) {
            bean = GSON.fromJson(json.get("data"), beanClass);
        }
        if (json.has("link")) {
            link = GSON.fromJson(json.get("link"), Link.class);
        }
    }
}
