package com.chat.common.bean;

public class AgainBean {
    /**
     * A package of stars to exchange: its stars and its price.
     */
    public int stars;
    public String price;
}
