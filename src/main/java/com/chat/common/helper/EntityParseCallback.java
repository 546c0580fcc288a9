/*
 * Receives the SVGA parser's result for a file-based load and hands it to SvgaPlayerManager, which
 * holds the per-URL pending state.
 */
package com.chat.common.helper;

import app.util.AppUtils;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * SVGA 解析完成回调处理。
 */
class EntityParseCallback implements SVGAParser.ParseCompletion {

    final SvgaPlayerManager owner;
    final boolean cache;
    final String url;
    final String filePath;

    EntityParseCallback(SvgaPlayerManager owner, boolean cache, String url, String filePath) {
        this.owner = owner;
        this.cache = cache;
        this.url = url;
        this.filePath = filePath;
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
        // Cached results go to the bounded weak cache; otherwise memoryCache is emptied first, so
        // it strongly holds only this latest entity.
        if (cache) {
            owner.cacheWeakEntity(url, videoItem);
        } else {
            owner.memoryCache.clear();
            owner.memoryCache.put(url, videoItem);
        }
        owner.onParseComplete(url, videoItem);
    }

    @Override
    public void onError() {
        try {
            // The file that failed to parse is deleted before the owner notifies waiters and frees
            // the parse slot.
            AppUtils.deleteFileRecursively(new File(filePath));
        } catch (Exception e) {
            e.fillInStackTrace();
        }
        owner.handleParseError(url);
    }
}
