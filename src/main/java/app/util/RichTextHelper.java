/*
 * Renders a custom markup string into a TextView by appending it piece by piece. setRichText peels
 * off a leading font, img or rimg tag, appends its styled text or images, then recurses on the
 * rest. Any other leading text goes wholly to Html.fromHtml, which ends the chain and fires the
 * callback. Image tags load through Glide, and the recursion continues inside the load callbacks,
 * so later pieces are appended after the image. A link attribute holding JSON becomes a
 * ClickableSpan over the whole piece, opened through ChatServiceLocator.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chat.common.bean.Link;
import com.chat.common.bean.LinkPm;
import com.chat.common.helper.ChatServiceLocator;

import app.config.CdnUrls;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RichTextHelper {

    /**
     * 完成回调接口
     */
    public interface RichTextCallback {
        void onComplete();
    }

    /**
     * Package-level entry point used by the image branches, which pass the img tag as the source
     * of the link attribute.
     */
    static void applyLinks(Context context, String html, SpannableString spannableString) {
        parseLinkSpan(context, html, spannableString);
    }

    private static void parseLinkSpan(Context context, String html, SpannableString spannableString) {
        // Only the first link attribute in the string is read.
        if (html.contains("link=\"")) {
            String linkString = html.substring(html.indexOf("link=\"") + "link=\"".length());
            // When the sequence }"}" occurs, the JSON is cut to end at its third character.
            // Otherwise it is cut just after the first }" pair's brace. Example:
            // link="{"type":2,"tg":"a"}" yields {"type":2,"tg":"a"}.
            int indexOf = linkString.indexOf("}\"}\"");
            int injectNum = 3;
            if (indexOf < 0) {
                indexOf = linkString.indexOf("}\"");
                injectNum = 1;
            }
            if (indexOf >= 0) {
                String linkData = linkString.substring(0, indexOf + injectNum);
                Link link = new Link();
                try {
                    JSONObject jsonObject = new JSONObject(linkData);
                    link.type = jsonObject.optInt("type");
                    link.tg = jsonObject.optString("tg");
                    link.pm = new LinkPm();
                    jsonObject = jsonObject.optJSONObject("pm");
                    if (jsonObject != null) {
                        link.pm.p1 = jsonObject.optString("p1");
                    }
                    // optInt defaults to 0, so a missing or zero type adds no click span. The span
                    // covers the whole piece and drops the underline.
                    if (link.type > 0) {

                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                ChatServiceLocator.openLink(context, link);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setUnderlineText(false);
                            }
                        }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                } catch (JSONException e) {
                    // Malformed JSON only logs; the text stays without a link.
                    e.printStackTrace();
                }
            }
        }
    }

    public static void setHtmlText(Context context, String html, TextView tv) {
        setRichText(context, html, tv, null);
    }

    /**
     * 解析富文本标签并追加到 TextView
     *
     * @param context  上下文
     * @param html     要渲染的 html 字符串
     * @param tv       显示内容的 TextView
     * @param callback 完成回调
     */
    public static void setRichText(Context context, String html, TextView tv, RichTextCallback callback) {
        // Empty markup ends the chain and fires the callback. This is also the normal end once the
        // last tag has used up the string.
        if (TextUtils.isEmpty(html)) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }
        // Long clicks are turned off.
        tv.setLongClickable(false);

        // Everything up to the first </font> is the tag; its text is what lies between the first >
        // and that closing tag.
        if (html.startsWith("<font")) {
            int index = html.indexOf("</font>");
            String font = html.substring(0, index + "</font>".length());
            String text = font.substring(font.indexOf(">") + 1, font.indexOf("</font>"));
            SpannableString content = new SpannableString(text);
            SpannableString spannableString = new SpannableString(content);

            if (font.contains("size=\"")) {
                String size = font.substring(font.indexOf("size=\"") + "size=\"".length());
                size = size.substring(0, size.indexOf("\""));
                // The size value is read in dip, since the flag passed to AbsoluteSizeSpan is
                // true.
                spannableString.setSpan(new AbsoluteSizeSpan(Integer.parseInt(size), true), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (font.contains("color=\"")) {
                String color = font.substring(font.indexOf("color=\"") + "color=\"".length());
                color = color.substring(0, color.indexOf("\""));
                try {
                    // An unparsable colour is only logged and the text keeps its default colour.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Bold applies only for the exact value 1.
            if (font.contains("bold=\"1\"")) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            parseLinkSpan(context, font, spannableString);
            tv.append(spannableString);
            // br="1" appends one newline and br="2" appends two; any other value appends none.
            if (font.contains("br=\"1\"")) {
                tv.append("\n");
            } else if (font.contains("br=\"2\"")) {
                tv.append("\n");
                tv.append("\n");
            }
            html = html.substring(index + "</font>".length());
            // Font pieces recurse synchronously on what follows the closing tag.
            setRichText(context, html, tv, callback);
        } else if (html.startsWith("<img")) {
            // index is 0 here because the string starts with <img. imgHtml is the remainder after
            // </img>, and the tag's text content is the image URL.
            int index = html.indexOf("<img");
            int endIndex = html.indexOf("</img>");
            String imgHtml = html.substring(endIndex + "</img>".length());
            String img = html.substring(index, endIndex + "</img>".length());
            String widthStr = img.substring(img.indexOf("width=\"") + "width=\"".length());
            String width = widthStr.substring(0, widthStr.indexOf("\""));
            String heightStr = img.substring(img.indexOf("height=\"") + "height=\"".length());
            String height = heightStr.substring(0, heightStr.indexOf("\""));
            String iconUrl = img.substring(img.indexOf(">") + 1, img.indexOf("</img>"));

            // On a destroyed activity the chain stops: the rest of the markup is dropped and the
            // callback never fires.
            if (context instanceof Activity) {
                if (((Activity) context).isDestroyed()) {
                    return;
                }
            }

            // Recursion continues from Glide's callbacks, so later tags wait for this image to
            // load or fail.
            Glide.with(context).asBitmap().load(iconUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // A single placeholder character carries the image span.
                    SpannableString content = new SpannableString("图");
                    // isfillet="1" scales to a circle and appSize="1" keeps the loaded size;
                    // otherwise the bitmap is scaled to fit the width and height, converted from
                    // dp to pixels.
                    if (img.contains("isfillet=\"1\"")) {
                        resource = AppUtils.scaleBitmapFitCircle(resource, AppUtils.dipToPixel(Integer.parseInt(width)), AppUtils.dipToPixel(Integer.parseInt(height)));
                    } else if (!img.contains("appSize=\"1\"")) {
                        resource = AppUtils.scaleBitmapFit(resource, AppUtils.dipToPixel(Integer.parseInt(width)), AppUtils.dipToPixel(Integer.parseInt(height)));
                    }
                    content.setSpan(new CachedImageSpan(context, resource, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    applyLinks(context, img, content);
                    tv.append(content);
                    if (img.contains("br=\"1\"")) {
                        tv.append("\n");
                    } else if (img.contains("br=\"2\"")) {
                        tv.append("\n");
                        tv.append("\n");
                    }
                    setRichText(context, imgHtml, tv, callback);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A failed load skips the image but carries on with the rest.
                    setRichText(context, imgHtml, tv, callback);
                }
            });

        } else if (html.startsWith("<rimg")) {
            // rimg names several files in a comma-separated list. Each URL comes from
            // CdnUrls.buildUrl with the moduleDir value, and width and height are converted to
            // pixels once for all files.
            int index = html.indexOf("<rimg");
            int endIndex = html.indexOf("</rimg>");
            String img = html.substring(index, endIndex + "</rimg>".length());
            String imgHtml = html.substring(endIndex + "</rimg>".length());
            String widthStr = img.substring(img.indexOf("width=\"") + "width=\"".length());
            String width = widthStr.substring(0, widthStr.indexOf("\""));
            String heightStr = img.substring(img.indexOf("height=\"") + "height=\"".length());
            String height = heightStr.substring(0, heightStr.indexOf("\""));
            String resDirStr = img.substring(img.indexOf("moduleDir=\"") + "moduleDir=\"".length());
            String resDir = resDirStr.substring(0, resDirStr.indexOf("\""));
            String filesStr = img.substring(img.indexOf("files=\"") + "files=\"".length());
            String[] files = filesStr.substring(0, filesStr.indexOf("\"")).split(",");

            if (files != null) {
                int w = (int) AppUtils.dipToPixelFloat(Float.parseFloat(width));
                int h = (int) AppUtils.dipToPixelFloat(Float.parseFloat(height));
                // Results are keyed by file index, and nothing is appended until every file has
                // reported.
                Map<Integer, SpannableString> contentMap = new HashMap<>(files.length);
                for (int i = 0; i < files.length; i++) {
                    String curFile = files[i];
                    int finalI = i;
                    Glide.with(context).asBitmap().load(CdnUrls.buildUrl(curFile, resDir)).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            SpannableString content = new SpannableString("图");
                            if (img.contains("isfillet=\"1\"")) {
                                resource = AppUtils.scaleBitmapFitCircle(resource, w, h);
                            } else if (!img.contains("appSize=\"1\"")) {
                                resource = AppUtils.scaleBitmapFit(resource, w, h);
                            }
                            content.setSpan(new CachedImageSpan(context, resource, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            // Only one load can fill an index, so the map's size counts the files
                            // that have finished.
                            contentMap.put(finalI, content);
                            appendWhenComplete();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // A failed file leaves an empty slot so the group can still complete.
                            contentMap.put(finalI, null);
                            appendWhenComplete();
                        }

                        private void appendWhenComplete() {
                            // Example: with three files, the first two results wait and the third
                            // triggers the append. Null entries from failed loads are skipped.
                            if (contentMap.size() == files.length) {
                                for (Integer key : contentMap.keySet()) {
                                    SpannableString part = contentMap.get(key);
                                    if (part != null) {
                                        applyLinks(context, img, part);
                                        tv.append(part);
                                    }
                                }

                                if (img.contains("br=\"1\"")) {
                                    tv.append("\n");
                                } else if (img.contains("br=\"2\"")) {
                                    tv.append("\n");
                                    tv.append("\n");
                                }

                                // The rest of the markup is rendered before the map is cleared,
                                // and clearing keeps any later result from passing the size check
                                // again.
                                setRichText(context, imgHtml, tv, callback);
                                contentMap.clear();
                            }
                        }
                    });
                }
            }
        } else {
            // The remaining markup, tags included, is rendered as standard HTML in one piece; this
            // ends the chain.
            tv.append(Html.fromHtml(html));
            if (callback != null) {
                callback.onComplete();
            }
        }
    }
}
