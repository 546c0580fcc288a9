package com.chat.common.bean;

public class GuessResult {
    public int[] pot;
    public String value;

    /**
     * 1 when the user won the guess.
     */
    public int win;

    public boolean isWin() {
        return win == 1;
    }
}
