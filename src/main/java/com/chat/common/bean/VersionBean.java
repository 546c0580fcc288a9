package com.chat.common.bean;

public class VersionBean {
    public String desc;
    public String url;

    /**
     * 0 up to date, 1 a newer version, 2 a newer version that must be installed.
     */
    public int status;

    public boolean hasUpdate() {
        return status == 1 || status == 2;
    }

    public boolean isForce() {
        return status == 2;
    }
}
