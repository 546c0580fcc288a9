package com.chat.common.bean;

import java.util.List;

public class FileUploadResult {
    public List<UploadFileBean> list;
}
