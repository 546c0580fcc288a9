package com.chat.common.bean;

public class UploadFileBean {
    public String displayName;
    public int height;
    public String name;
    public int width;
}
