package com.chat.common.bean;

public class FaceBean {
    public static final int TYPE_WEBP = 1;
    public static final int TYPE_INTERACT = 2;
    public static final int TYPE_EXTENSIVE = 3;

    public int id;
    public String moduleDir;
    public String name;
    public int seat;
    public int type;

    /**
     * An animated webp face shown on the seat.
     */
    public boolean isWebpAnim() {
        return type == TYPE_WEBP;
    }

    /**
     * A guessing face (dice, finger game) whose result the server draws.
     */
    public boolean isInteract() {
        return type == TYPE_INTERACT;
    }

    /**
     * An emote from an extension pack, in its own moduleDir.
     */
    public boolean isExtensive() {
        return type == TYPE_EXTENSIVE;
    }

    public FaceBean() {
    }

    /**
     * An extension emote: the file name in its pack's moduleDir.
     */
    public FaceBean(String moduleDir, String name) {
        this.moduleDir = moduleDir;
        this.name = name;
        this.type = TYPE_EXTENSIVE;
    }
}
