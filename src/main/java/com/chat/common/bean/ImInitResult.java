package com.chat.common.bean;

public class ImInitResult {
}
