// Part of the stand-in for the UI kit (com.netease.nim.uikit.session.viewholder): which view
// holder draws a message, by the class of its attachment. The app's cards are registered here;
// a message with no registered attachment is drawn as text.
package com.netease.nim.uikit.session.viewholder;

import com.netease.nim.uikit.session.attchment.Attachment24;
import com.netease.nim.uikit.session.attchment.Attachment52;
import com.netease.nim.uikit.session.attchment.Attachment53;
import com.netease.nim.uikit.session.attchment.Attachment54;
import com.netease.nim.uikit.session.attchment.Attachment55;
import com.netease.nim.uikit.session.attchment.Attachment56;
import com.netease.nim.uikit.session.attchment.Attachment59;
import com.netease.nim.uikit.session.attchment.Attachment60;
import com.netease.nim.uikit.session.attchment.Attachment61;
import com.netease.nim.uikit.session.attchment.Attachment62;
import com.netease.nim.uikit.session.attchment.Attachment63;
import com.netease.nim.uikit.session.attchment.Attachment64;
import com.netease.nim.uikit.session.attchment.Attachment65;
import com.netease.nim.uikit.session.attchment.Attachment67;
import com.netease.nim.uikit.session.attchment.BannerAttachment;
import com.netease.nim.uikit.session.attchment.CommonContentAttachment;
import com.netease.nim.uikit.session.attchment.GiftAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgViewHolderFactory {
    private static final Map<Class<?>, Class<? extends MsgViewHolderBase>> holders = new HashMap<>();
    private static final List<Class<? extends MsgViewHolderBase>> all = new ArrayList<>();

    static {
        all.add(MsgViewHolderText.class);
        register(Attachment24.class, MsgViewHolder24.class);
        register(Attachment52.class, MsgViewHolder52.class);
        register(Attachment53.class, MsgViewHolder53.class);
        register(Attachment54.class, MsgViewHolder54.class);
        register(Attachment63.class, MsgViewHolder54.class);
        register(Attachment55.class, MsgViewHolder55.class);
        register(Attachment56.class, MsgViewHolder56.class);
        register(Attachment59.class, MsgViewHolder59.class);
        register(Attachment60.class, MsgViewHolder60.class);
        register(Attachment61.class, MsgViewHolder61.class);
        register(Attachment62.class, MsgViewHolder62.class);
        register(Attachment64.class, MsgViewHolder64.class);
        register(Attachment65.class, MsgViewHolder65.class);
        register(Attachment67.class, MsgViewHolder67.class);
        register(BannerAttachment.class, MsgViewHolderBanner.class);
        register(CommonContentAttachment.class, MsgViewHolderCommonContent.class);
        register(GiftAttachment.class, MsgViewHolderGift.class);
    }

    private static void register(Class<?> attachment, Class<? extends MsgViewHolderBase> holder) {
        holders.put(attachment, holder);
        if (!all.contains(holder)) {
            all.add(holder);
        }
    }

    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        Class<? extends MsgViewHolderBase> holder =
                message.getAttachment() == null ? null : holders.get(message.getAttachment().getClass());
        return holder == null ? MsgViewHolderText.class : holder;
    }

    /** Every holder class, in a fixed order: its index is its view type. */
    public static List<Class<? extends MsgViewHolderBase>> getAllViewHolders() {
        return all;
    }
}
