package com.chat.common.bean;

public class DynamicCommentResult {
    public CommentBean comment;
    public UserInfoBean userInfo;

    public static class CommentBean {
        public String commentId;
        public long created_at;
        public int isLiked;
        public int likes;
        public String toNickname;
        public String txt;

        public boolean isLiked() {
            return isLiked == 1;
        }
    }
}
