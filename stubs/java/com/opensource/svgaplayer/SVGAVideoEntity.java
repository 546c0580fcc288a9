// Stand-in for com.opensource.svgaplayer.SVGAVideoEntity (SVGA animation player, not served): a
// parsed animation. This plain stand-in does not decode the SVGA format; it keeps the source's
// bytes as its one image, so an entity has images until clear() releases them.
package com.opensource.svgaplayer;

import java.util.HashMap;
import java.util.Map;

public class SVGAVideoEntity {
    private final Map<String, byte[]> imageMap = new HashMap<>();

    SVGAVideoEntity(String key, byte[] data) {
        imageMap.put(key == null ? "" : key, data);
    }

    /** The entity's images; empty once the entity has been cleared. */
    public Map<String, byte[]> getImageMap$com_opensource_svgaplayer() {
        return imageMap;
    }

    public void clear() {
        imageMap.clear();
    }
}
