// Stand-in for com.tencent.qgame.animplayer.mix.Resource (VAP animation player, not served): an
// image or text an animation asks to be filled in, named by its tag.
package com.tencent.qgame.animplayer.mix;

public class Resource {
    private final String tag;

    public Resource(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
