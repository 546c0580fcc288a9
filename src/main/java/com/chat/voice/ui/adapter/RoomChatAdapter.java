/*
 * Binds each room chat message into one reusable row layout that holds a section for every message
 * kind. convert first hides all sections, clears click listeners and tag views, and restores the
 * default content box background, alpha, padding, margins and text width. It then picks exactly
 * one branch from the message's type checks and shows and fills only that section. Margin changes
 * are gathered on one layout-params object and applied at the end. Taps go to RoomManager,
 * LinkDispatcher, dialogs, the inherited simpleListener or this adapter's
 * RedPackageDismissListener, and onViewRecycled stops tag animations before a row is reused.
 */
package com.chat.voice.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.EmoBean;
import com.chat.common.bean.RoomChatBean;
import com.chat.common.bean.RoomChatBodyBean;
import com.chat.common.helper.ImageLoaderHelper;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.ItemRoomChatBinding;
import com.chat.voice.dialog.RedPackageDialog;
import com.chat.voice.dialog.TranslateDialog;
import com.opensource.svgaplayer.SVGAImageView;
import com.garrolin.game.GarroLinGame;

import java.util.List;

import app.util.GradientDrawables;
import app.util.ToastUtil;
import app.util.AppUtils;

import app.chat.SessionManager;

import app.config.CdnUrls;

import app.auth.LinkDispatcher;
import app.auth.RoomManager;
import app.auth.ThirdGameManager;

/**
 * Row adapter for the room chat list, binding RoomChatBean items through the generated
 * ItemRoomChatBinding; since every row uses the same layout, any property one branch changes must
 * be reset at the start of convert or another message type will inherit it.
 */
public class RoomChatAdapter extends BaseVbAdapter<ItemRoomChatBinding, RoomChatBean> {
    /**
     * Receives red packet opening, new-user name taps and emoticon long-presses; it may be null,
     * and every call site checks for that, so those events are then simply dropped.
     */
    private RedPackageDismissListener listener;
    /**
     * Corner radius for custom (DIY) emoticon images loaded with loadCorner.
     */
    private final int radius = AppUtils.dipToPixel(10);
    /**
     * 文本最大宽度
     */
    private final int textMaxWidth;
    /**
     * Kept so the user tag row can be given a width of screenWidth minus 145dp on each bind.
     */
    private final int screenWidth;

    public RoomChatAdapter(Context context, int screenWidth) {
        super(context, com.chat.voice.R.layout.item_room_chat, false);
        // Leaves room for the avatar, margins and row chrome; for example, on a 1080px screen
        // where dipToPixel(170) gives 510, text may be at most 570px wide.
        textMaxWidth = screenWidth - AppUtils.dipToPixel(170);
        this.screenWidth = screenWidth;
    }

    /**
     * Shared by the avatar and the enter-message strip so both open the same user action in
     * RoomManager.
     */
    private void clickHead(long userId) {
        RoomManager.getInstance().clickUser(userId);
    }

    /**
     * Only one listener is held; a later call replaces the earlier one, and passing null turns the
     * callbacks off.
     */
    public void setOnRedPackageDismissListener(RedPackageDismissListener listener) {
        this.listener = listener;
    }

    /**
     * Runs on every bind, including when a row that showed one message type is reused for another,
     * so the reset block below must run before any branch.
     */
    @Override
    protected void convert(ItemRoomChatBinding binding, RoomChatBean bean, int position) {
        // Hide every section so that only the one chosen by the type checks below ends up visible.
        binding.llSweetChat.setVisibility(View.GONE);
        binding.llSayHello.setVisibility(View.GONE);
        binding.llUserMsg.setVisibility(View.GONE);
        binding.flRoomLevelUp.setVisibility(View.GONE);
        binding.tvSysMsg.setVisibility(View.GONE);
        binding.llGift.setVisibility(View.GONE);
        binding.clEnterCarMsg.setVisibility(View.GONE);

        binding.faceViewChat.setVisibility(View.GONE);
        // Clears icons that the new-user and red packet branches put beside the text.
        binding.tvChatMsg.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        binding.flGuessing.setVisibility(View.GONE);
        binding.ivEnterBg.setVisibility(View.GONE);
        binding.levelView1.setVisibility(View.GONE);
        binding.llGameGo.setVisibility(View.GONE);

        // Listeners are cleared because lambdas from a previous bind would otherwise still act on
        // the old message.
        binding.flChatItem.setOnClickListener(null);
        binding.ivChatHead.setOnClickListener(null);
        binding.tvChatMsg.setOnClickListener(null);

        // showUserTags adds child views on each bind, so they are removed first to keep tags from
        // piling up.
        binding.llImageTabs.removeAllViews();
        binding.tvChatMsg.setOnLongClickListener(null);
        // Default translucent rounded box; the new-user, game, emoticon and guessing branches
        // remove it, and the red packet branch recolors it.
        binding.llChatContent.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#26000000"), AppUtils.dipToPixel(8)));
        // Undoes the 0.6 dimming applied to red packets that can no longer be claimed.
        binding.llChatContent.setAlpha(1.0f);
        int padding = AppUtils.dipToPixel(8);
        int paddingH = AppUtils.dipToPixel(12);
        // This same params object is changed by several branches and handed back to the view at
        // the very end of convert, so margin edits made anywhere in between take effect together.
        ViewGroup.MarginLayoutParams contentLp = (ViewGroup.MarginLayoutParams) binding.llChatContent.getLayoutParams();
        contentLp.topMargin = padding;
        contentLp.setMarginStart(0);
        // Restores the default width because the gift branch narrows the text to 160dp.
        binding.tvChatMsg.setMaxWidth(textMaxWidth);
        binding.llChatContent.setMinimumHeight(AppUtils.dipToPixel(40));
        binding.llChatContent.setPadding(paddingH, padding, paddingH, padding);

        setTextDirection(binding.tvChatMsg, binding.tvEnterRoomCarName, binding.tvSysMsg);

        // With no body, none of the sections is shown again, so the row keeps only the reset
        // container.
        RoomChatBodyBean bodyBean = bean.body;
        if (bodyBean != null) {
            // Color.parseColor throws on a malformed color string; catching it lets the bind
            // continue with the text color the view already had.
            try {
                String textColor = bodyBean.getChatTextColor();
                if (!TextUtils.isEmpty(textColor)) {
                    binding.tvChatMsg.setTextColor(Color.parseColor(textColor));
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }
            // Set before the type branches, so any message kind with a usable link makes the whole
            // row tappable.
            if (bean.body.link != null && bean.body.link.hasLink()) {
                binding.flChatItem.setOnClickListener(v -> LinkDispatcher.handleLink(mContext, bean.body.link));
            }
            if (bean.isSystemMsg()) {
                // Say-hello rows pass the whole bean to the inherited simpleListener, which is
                // checked for null first.
                if (bean.body.isSayHello) {
                    binding.llSayHello.setVisibility(View.VISIBLE);
                    binding.llSayHello.setOnClickListener(v -> {
                        if (simpleListener != null) {
                            simpleListener.onCallBack(bean);
                        }
                    });
                    binding.llSayHello.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#33000000"), AppUtils.dipToPixel(8)));
                } else {
                    // Falls back to txt when cnt is empty; if both are empty, no system text is
                    // shown at all.
                    String cnt = bean.body.cnt;
                    if (TextUtils.isEmpty(cnt)) {
                        cnt = bean.body.txt;
                    }
                    if (!TextUtils.isEmpty(cnt)) {
                        // The content and each style string are trimmed, so whitespace at the ends
                        // is the same in the text and in what applyClickableLink receives;
                        // trimming str writes back into the bean.
                        cnt = cnt.trim();
                        SpannableString spannableString = new SpannableString(cnt);
                        List<RoomChatBodyBean.ClickTextBean> clickTextBeans = bean.body.style;
                        if (clickTextBeans != null && !clickTextBeans.isEmpty()) {
                            for (RoomChatBodyBean.ClickTextBean clickTextBean : bean.body.style) {
                                if (!TextUtils.isEmpty(clickTextBean.str)) {
                                    clickTextBean.str = clickTextBean.str.trim();
                                }
                                AppUtils.applyClickableLink(cnt, clickTextBean, spannableString);
                            }
                        }
                        // A system message tied to a real user id (greater than zero) reuses the
                        // enter-message strip with that user's name and level; otherwise it is
                        // shown as plain system text.
                        if (bean.body.userInfo != null && bean.body.userInfo.userid > 0) {
                            binding.clEnterCarMsg.setVisibility(View.VISIBLE);
                            binding.levelView1.setLevel(bean.body.userInfo);
                            binding.tvEnterRoomCarName.setText(bean.body.userInfo.nickname);
                            binding.tvEnterHint.setText(spannableString);
                            binding.clEnterCarMsg.setOnClickListener(v -> clickHead(bean.body.userInfo.userid));
                            binding.clEnterCarMsg.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#33000000"), AppUtils.dipToPixel(8)));
                        } else {
                            // LinkMovementMethod is what lets the ClickableSpans added above
                            // receive taps.
                            binding.tvSysMsg.setMovementMethod(LinkMovementMethod.getInstance());
                            binding.tvSysMsg.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#33000000"), AppUtils.dipToPixel(8)));
                            binding.tvSysMsg.setText(spannableString);
                            binding.tvSysMsg.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else if (bean.isSweetDrawMsg()) {
                // Sweet draw card: the avatar with a 1dp white ring, the nickname followed by a
                // localized suffix, the price and the gift image.
                binding.llSweetChat.setVisibility(View.VISIBLE);
                binding.ivWorthHead.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(1), Color.WHITE));
                if (bean.body.userInfo != null) {
                    ILFactory.getLoader().loadCircle(bean.body.userInfo.avatar, binding.ivWorthHead);
                    binding.tvWorthDesc.setText(bean.body.userInfo.nickname.concat("  ").concat(mContext.getString(R.string.HU_APP_KEY_742)));
                }
                binding.tvDiamondWorth.setText(bean.body.price);
                ILFactory.getLoader().loadNet(binding.ivWorthGift, bean.body.img, ILoader.Options.defaultCenterOptions());
            } else if (bean.isEnterMsg()) {
                binding.clEnterCarMsg.setOnClickListener(v -> clickHead(bean.body.userInfo.userid));
                if (LanguageChangeHelper.getHelper().isArbLocale()) {
                    binding.ivEnterBg.setRotationY(180);
                }
                binding.clEnterCarMsg.setVisibility(View.VISIBLE);
                binding.tvEnterRoomCarName.setText(bean.body.userInfo.nickname);
                binding.levelView1.setLevel(bean.body.userInfo);
                binding.ivEnterBg.setVisibility(View.VISIBLE);
                boolean hasCar = bean.body.hasCarAnim();
                if (hasCar) {
                    binding.ivEnterBg.setBackgroundResource(R.drawable.icon_room_enter_car_msg_bg);
                    binding.tvEnterHint.setText(mContext.getString(R.string.HU_APP_KEY_1284));
                    binding.tvEnterHint.setTextColor(Color.parseColor("#f7d61f"));

                } else {
                    binding.ivEnterBg.setBackgroundResource(R.drawable.icon_room_enter_msg_bg);
                    binding.tvEnterHint.setText(mContext.getString(R.string.HU_APP_KEY_1283));
                    binding.tvEnterHint.setTextColor(Color.parseColor("#FFFFFFFF"));
                }
            } else if (bean.isRoomLevelUp()) {
                // Stages 1 to 5 each get their own gradient and 1dp stroke colors; any other
                // value, including 0 or anything above 5, falls to the default orange set.
                switch (bean.body.stage) {
                    case 1: {
                        binding.flRoomLevelUp.setBackground(GradientDrawables.strokedGradientDrawable(AppUtils.dipToPixel(8), Color.parseColor("#7B8AAC"), Color.parseColor("#6F81A1"), Color.parseColor("#D0D9E9"), AppUtils.dipToPixel(1)));
                        break;
                    }
                    case 2: {
                        binding.flRoomLevelUp.setBackground(GradientDrawables.strokedGradientDrawable(AppUtils.dipToPixel(8), Color.parseColor("#49A675"), Color.parseColor("#349172"), Color.parseColor("#CBFFEA"), AppUtils.dipToPixel(1)));
                        break;
                    }
                    case 3: {
                        binding.flRoomLevelUp.setBackground(GradientDrawables.strokedGradientDrawable(AppUtils.dipToPixel(8), Color.parseColor("#197BBA"), Color.parseColor("#2A649F"), Color.parseColor("#BEE8FF"), AppUtils.dipToPixel(1)));
                        break;
                    }
                    case 4: {
                        binding.flRoomLevelUp.setBackground(GradientDrawables.strokedGradientDrawable(AppUtils.dipToPixel(8), Color.parseColor("#E29B12"), Color.parseColor("#FB9D29"), Color.parseColor("#FFF8CC"), AppUtils.dipToPixel(1)));
                        break;
                    }
                    case 5: {
                        binding.flRoomLevelUp.setBackground(GradientDrawables.strokedGradientDrawable(AppUtils.dipToPixel(8), Color.parseColor("#9D43FE"), Color.parseColor("#861CFF"), Color.parseColor("#F7E5FD"), AppUtils.dipToPixel(1)));
                        break;
                    }
                    default: {
                        binding.flRoomLevelUp.setBackground(GradientDrawables.strokedGradientDrawable(AppUtils.dipToPixel(8), Color.parseColor("#FF8821"), Color.parseColor("#FF4223"), Color.parseColor("#FFEBA8"), AppUtils.dipToPixel(1)));
                        break;
                    }
                }
                binding.flRoomLevelUp.setVisibility(View.VISIBLE);
                ILFactory.getLoader().loadNet(binding.ivRoomLevel, bean.body.medal, ILoader.Options.defaultCenterOptions());
                // The level number is put into the localized template with replacePlaceholder.
                binding.tvRoomLevelUpHint.setText(AppUtils.replacePlaceholder(mContext.getString(R.string.HU_APP_KEY_1287), String.valueOf(bean.body.level)));
            } else {
                // Every remaining type uses the user message layout, with avatar, name, tags and
                // the content box.
                binding.llUserMsg.setVisibility(View.VISIBLE);
                // Branches that remove the content box background (new user, game entry, emoticon,
                // guessing) clear this flag so no chat bubble is drawn behind them.
                boolean canShowBubble = true;
                // New-user entry is drawn as a gradient pill with a gift icon at the start and an
                // arrow at the end.
                if (bean.isNewUserEnter()) {
                    binding.llChatContent.setBackgroundResource(0);
                    binding.llChatContent.setPadding(0, 0, 0, 0);
                    binding.tvChatMsg.setText(mContext.getString(R.string.HU_APP_KEY_1288));
                    binding.tvChatMsg.setMinimumHeight(AppUtils.dipToPixel(36));
                    binding.tvChatMsg.setBackground(GradientDrawables.hexGradientDrawable("#EB4E8A", "#DA36A6", 8));
                    int textPadding = AppUtils.dipToPixel(8);
                    // setCompoundDrawablesWithIntrinsicBounds takes absolute left and right, so
                    // for Arabic the two icons are swapped to keep the gift on the reading-start
                    // side.
                    if (LanguageChangeHelper.getHelper().isArbLocale()) {
                        binding.tvChatMsg.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_right_white, 0, R.drawable.icon_new_user_gift, 0);
                    } else {
                        binding.tvChatMsg.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_new_user_gift, 0, R.drawable.icon_arrow_right_white, 0);
                    }
                    binding.tvChatMsg.setPadding(textPadding, 0, textPadding, 0);
                    canShowBubble = false;
                    // A tap reports the new user's nickname and id through onUserNameClick.
                    binding.tvChatMsg.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onUserNameClick(bean.body.userInfo.nickname, bean.body.userInfo.userid);
                        }
                    });
                } else {
                    // Clears the gradient that the new-user branch may have left on this reused
                    // text view.
                    binding.tvChatMsg.setBackgroundResource(0);
                    String txt = bean.body.txt;
                    if (!TextUtils.isEmpty(txt)) {
                        List<RoomChatBodyBean.ClickTextBean> clickTextBeans = bean.body.style;
                        // Without style ranges the text is set plainly, and ordinary user messages
                        // open a TranslateDialog on tap; that cast requires the adapter to have
                        // been built with an Activity context.
                        if (clickTextBeans == null || clickTextBeans.isEmpty()) {
                            binding.tvChatMsg.setText(txt);
                            if (bean.isUserMsg()) {
                                binding.tvChatMsg.setOnClickListener(v -> new TranslateDialog((Activity) mContext).bindContent(bean.body.userInfo.nickname, txt));
                            }
                        } else {
                            // With style ranges, each entry is turned into a clickable span over
                            // the raw txt before the text is set.
                            SpannableString spannableString = new SpannableString(txt);
                            binding.tvChatMsg.setMovementMethod(LinkMovementMethod.getInstance());
                            for (RoomChatBodyBean.ClickTextBean clickTextBean : bean.body.style) {
                                AppUtils.applyClickableLink(txt, clickTextBean, spannableString);
                            }
                            binding.tvChatMsg.setText(spannableString);
                        }
                    }
                }
                // Text is visible by default; the subtype branches below hide it when they show
                // other content instead.
                binding.tvChatMsg.setVisibility(View.VISIBLE);
                // The big emoticon view is reset here rather than in the top reset block, because
                // it belongs only to the user layout.
                binding.ivBqbEmo.setVisibility(View.GONE);
                binding.ivBqbEmo.setOnClickListener(null);
                binding.ivBqbEmo.setOnLongClickListener(null);
                // Game entry card with the game icon and a go button; its top margin is removed so
                // the card sits flush.
                if (bean.isUserEnterGame()) {
                    binding.tvChatMsg.setVisibility(View.GONE);
                    binding.llChatContent.setBackgroundResource(0);
                    binding.llChatContent.setPadding(0, 0, 0, 0);
                    binding.llGameGo.setVisibility(View.VISIBLE);
                    contentLp.topMargin = 0;
                    ILFactory.getLoader().loadNet(binding.ivGameIcon, bean.body.icon, ILoader.Options.defaultCenterOptions());
                    contentLp.setMarginStart(0);
                    binding.llGameGo.setBackground(GradientDrawables.hexGradientDrawable("#11CAC5", "#0E943F", 8));
                    binding.llGameGo.setOnClickListener(v -> {
                        // Tap order: if a type-one third-party game is showing, only its sound is
                        // switched on; else if a GarroLinGame interactive game is running, its
                        // view is dismissed; only otherwise is the message link opened.
                        if (ThirdGameManager.getInstance().isGameTypeOneShowing()) {
                            //开启声音
                            ThirdGameManager.getInstance().setSoundEnabled(true);
                        } else if (GarroLinGame.getInstance().isInteractGaming()) {
                            GarroLinGame.getInstance().dismissGameView(true);
                        } else {
                            LinkDispatcher.handleLink(mContext, bean.body.link);
                        }
                    });
                    canShowBubble = false;
                } else if (bean.isBqbMsg()) {
                    // Emoticon message: the text and content box are dropped so the image stands
                    // alone.
                    contentLp.topMargin = 0;
                    contentLp.setMarginStart(0);
                    binding.tvChatMsg.setVisibility(View.GONE);
                    binding.ivBqbEmo.setVisibility(View.VISIBLE);
                    binding.llChatContent.setBackgroundResource(0);
                    binding.llChatContent.setPadding(0, 0, 0, 0);
                    if (bean.body != null) {
                        // A custom (DIY) emoticon URL takes precedence; without one, an extensive
                        // emote is loaded as WebP from its CDN file and module directory; if
                        // neither exists, nothing is loaded.
                        if (TextUtils.isEmpty(bean.body.getDiyEmoUrl())) {
                            //加载元素表情
                            if (bean.body.hasExtensiveEmo()) {
                                ILFactory.getLoader().loadWebp(CdnUrls.getEmoteUrl(bean.body.emote.file, bean.body.emote.moduleDir), binding.ivBqbEmo);
                            }
                        } else {
                            //加载diy表情
                            ILFactory.getLoader().loadCorner(bean.body.getDiyEmoUrl(), binding.ivBqbEmo, radius);
                        }
                        // Long-press is offered only for non-extensive emoticons sent by someone
                        // other than the current user; returning true consumes the gesture.
                        if (!bean.isExtensiveEmoMsg() && bean.body.userInfo != null && !SessionManager.getInstance().isCurrentUser(bean.body.userInfo.userid)) {
                            //！元素表情，其他用户
                            binding.ivBqbEmo.setOnLongClickListener(v -> {
                                if (listener != null) {
                                    listener.onEmoLongClick(binding.ivBqbEmo, bean.body.emoticon);
                                }
                                return true;
                            });
                        }
                    }
                    canShowBubble = false;
                } else if (bean.isGiftMsg()) {
                    // Gift message: the text is narrowed to 160dp so it fits beside the gift image
                    // and count, shown as, for example, " x 3" when num is 3.
                    binding.tvChatMsg.setMaxWidth(AppUtils.dipToPixel(160));
                    binding.llGift.setVisibility(View.VISIBLE);
                    if (bean.body.gift != null) {
                        ImageLoaderHelper.getInstance().displayNet(bean.body.gift.img, binding.ivGift);
                        binding.tvGiftCount.setText(" x ".concat(String.valueOf(bean.body.gift.num)));
                    }
                } else if (bean.isEmoMsg()) {
                    binding.tvChatMsg.setVisibility(View.GONE);
                    if (bean.body != null) {
                        binding.faceViewChat.setVisibility(View.VISIBLE);
                        binding.faceViewChat.showFace(bean.body.faceType, bean.body.num);
                    }
                } else if (bean.isGuessingMsg()) {
                    binding.tvChatMsg.setVisibility(View.GONE);
                    binding.llChatContent.setBackgroundResource(0);
                    binding.llChatContent.setPadding(0, 0, 0, 0);
                    binding.flGuessing.setVisibility(View.VISIBLE);
                    binding.llGuessBg.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#18033C"), AppUtils.dipToPixel(15)));
                    binding.ivGuessPk.setVisibility(View.GONE);
                    ILFactory.getLoader().loadNet(binding.ivGuessGift, bean.body.reward, ILoader.Options.defaultCenterOptions());
                    if (bean.body.isGuessStart()) {
                        binding.ivGuessGift.setVisibility(View.VISIBLE);
                        binding.ivGiftCount.setVisibility(View.VISIBLE);
                        binding.ivGuessPk.setVisibility(View.VISIBLE);
                        // Accepting uses the round's pkid through RoomManager.
                        binding.ivGuessPk.setOnClickListener(v -> RoomManager.getInstance().guessingAccept(bean.body.pkid));
                        binding.ivGuess.setVisibility(View.GONE);
                        binding.tvGuessHint.setText(mContext.getString(R.string.HU_APP_KEY_766));
                    } else if (bean.body.isGuessTie()) {//平局
                        binding.ivGuessGift.setVisibility(View.GONE);
                        binding.ivGiftCount.setVisibility(View.GONE);
                        binding.ivGuess.setVisibility(View.VISIBLE);
                        if (bean.body.userInfo != null) {
                            binding.tvGuessHint.setText(AppUtils.replacePlaceholders(mContext.getString(R.string.HU_APP_KEY_787), new String[]{bean.body.userInfo.nickname, bean.body.txt}));
                        }
                    } else {
                        binding.ivGuess.setVisibility(View.VISIBLE);
                        binding.ivGuessGift.setVisibility(View.VISIBLE);
                        binding.ivGiftCount.setVisibility(View.VISIBLE);
                        if (bean.body.userInfo != null) {
                            // Win and loss share the same template with the two values swapped: a
                            // win fills it as {nickname, txt}, a loss as {txt, nickname}.
                            if (bean.body.isGuessWin()) {
                                binding.tvGuessHint.setText(AppUtils.replacePlaceholders(mContext.getString(R.string.HU_APP_KEY_786), new String[]{bean.body.userInfo.nickname, bean.body.txt}));
                            } else {
                                binding.tvGuessHint.setText(AppUtils.replacePlaceholders(mContext.getString(R.string.HU_APP_KEY_786), new String[]{bean.body.txt, bean.body.userInfo.nickname}));
                            }
                        }
                    }
                    canShowBubble = false;
                } else if (bean.isUserMsg()) {//普通文本消息
                    //长按复制
                    binding.tvChatMsg.setOnLongClickListener(v -> {
                        if (AppUtils.copyToClipboard(mContext, bean.body.txt)) {
                            ToastUtil.showToast(mContext.getApplicationContext(), mContext.getResources().getString(R.string.HU_APP_KEY_216));
                        }
                        return true;
                    });
                } else if (bean.isRedPackageMsg()) {
                    // With a packet present, the row shows a two-line prompt with a red packet
                    // icon on a purple box; without one, it shows the reward text instead.
                    if (bean.body.hasRedPackage()) {
                        binding.tvChatMsg.setText(mContext.getString(R.string.HU_APP_KEY_900).concat("\n").concat(mContext.getString(R.string.HU_APP_KEY_901)));
                        binding.tvChatMsg.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_room_red_package, 0);
                        binding.llChatContent.setBackground(GradientDrawables.solidRoundRect(Color.parseColor("#7373F7"), AppUtils.dipToPixel(8)));
                        // Only claimable packets get a tap action; the others are dimmed to 0.6
                        // alpha.
                        if (bean.body.canFetch()) {//可抢
                            binding.tvChatMsg.setOnClickListener(v -> {
                                if (bean.isRedPackageMsg()) {
                                    //领取红包
                                    RedPackageDialog redPackageDialog = new RedPackageDialog((Activity) mContext);
                                    // Once the dialog reports a claim, status is set to 1 and the
                                    // row at the position captured during this bind is redrawn
                                    // from the updated bean.
                                    redPackageDialog.setCallback(bean1 -> {
                                        bean.body.hongbao.status = 1;
                                        notifyItemChanged(position);
                                    });
                                    redPackageDialog.show(bean.body.hongbao, true);
                                    // The dialog is registered with RoomManager, and the
                                    // listener's onDismiss fires right after the dialog is shown.
                                    RoomManager.getInstance().addDialog(redPackageDialog);
                                    if (listener != null) {
                                        listener.onDismiss();
                                    }
                                }
                            });
                        } else {
                            binding.llChatContent.setAlpha(0.6f);
                        }
                    } else {
                        binding.tvChatMsg.setText(AppUtils.replacePlaceholder(mContext.getString(R.string.HU_APP_KEY_902), bean.body.getRedPackageReward()));
                    }
                }
                // Sender header shared by every user-layout type: name, optional bubble, tags laid
                // out within screenWidth minus 145dp, avatar, level and avatar tap.
                if (bodyBean != null && bodyBean.userInfo != null) {
                    bodyBean.userInfo.setName(binding.tvChatNickname);
                    // A bubble is drawn only when the branch left canShowBubble set and the sender
                    // actually has one.
                    if (canShowBubble && bean.body.hasBubble()) {
                        ChatRoomUiHelper.showBubble((Activity) mContext, binding.llChatContent, bean.body.userInfo.blister);
                    }
                    //标签展示
                    LinkDispatcher.showUserTags(screenWidth - AppUtils.dipToPixel(145), bean.body.userInfo, binding.llImageTabs);
                    ILFactory.getLoader().loadCircle(bean.body.userInfo.avatar, binding.ivChatHead);
                    // The current user's avatar gets a 1dp orange ring; everyone else's gets a
                    // white one.
                    if (SessionManager.getInstance().isCurrentUser(bean.body.userInfo.userid)) {
                        binding.ivChatHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.parseColor("#FFA526"), AppUtils.dipToPixel(1)));
                    } else {
                        binding.ivChatHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.WHITE, AppUtils.dipToPixel(1)));
                    }
                    binding.levelView.setVisibility(View.VISIBLE);
                    binding.levelView.setLevel(bean.body.userInfo);
                    binding.ivChatHead.setOnClickListener(v -> clickHead(bean.body.userInfo.userid));
                }
            }
        }
        // Applies the margins changed by the branches above; it also runs when the body is null,
        // keeping the reset margins.
        binding.llChatContent.setLayoutParams(contentLp);
    }

    /**
     * Stops every SVGA animation in the tag row, clearing its frames, before removing the tag
     * views, so a recycled row does not keep animating tags it no longer shows.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        ConstraintLayout llImageTabs = holder.getView(com.chat.voice.R.id.llImageTabs);
        if (llImageTabs != null) {
            int count = llImageTabs.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = llImageTabs.getChildAt(i);
                // Tag children without an ivItemTag, or where that view is not an SVGAImageView,
                // are skipped.
                if (child == null) continue;
                View view = child.findViewById(com.chat.voice.R.id.ivItemTag);
                if (view instanceof SVGAImageView) {
                    ((SVGAImageView) view).stopAnimation(true);
                }
            }
            llImageTabs.removeAllViews();
        }
    }

    /**
     * Callbacks for row actions the adapter cannot finish by itself: red packet dialog shown,
     * new-user name tapped and emoticon long-pressed.
     */
    public interface RedPackageDismissListener {
        void onDismiss();

        void onUserNameClick(String nickName, long clickUserId);

        void onEmoLongClick(View view, EmoBean emoBean);
    }
}
