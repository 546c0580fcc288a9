package com.chat.common.bean.event;

public class PublishDynamicBean {
}
