/*
 * Runs a bottom dialog for a gesture-guessing game with a gift choice, showing one of three
 * panels: a start panel to pick a gift and a gesture, a join panel to answer one user's challenge,
 * and a square panel listing open challenges. Each public show method hides the other two panels'
 * header and content groups, rebuilds its adapters from the bean it is given, then calls show().
 * Taps are forwarded to RoomManager requests, and the pkStarted flag ties the start button, the
 * dismiss callback and showSquareView together.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.GuessingAcceptBean;
import com.chat.common.bean.GuessingInitBean;
import com.chat.common.bean.GuessingSquareBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.voice.databinding.DialogGuessingGiftBinding;
import com.chat.voice.databinding.ItemGuessGestureBinding;
import com.chat.voice.databinding.ItemGuessGiftBinding;
import com.chat.voice.databinding.ItemGuessPkBinding;

import java.util.List;

import app.chat.SessionManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

import app.auth.RoomManager;

public class GuessingGiftDialog extends BaseVbDialog<DialogGuessingGiftBinding,String> {

    /**
     * Null until showStartView builds it, so onStartGuessClicked must check it before reading the
     * chosen gift.
     */
    private GuessGiftAdapter giftAdapter;
    /**
     * Replaced by both showStartView and showAcceptView, so it always reflects the panel shown
     * last.
     */
    private GuessGestureAdapter gestureAdapter;
    /**
     * Built once in initViews and only refilled by showSquareView, unlike the other two adapters.
     */
    private GuessPkAdapter pkAdapter;
    /**
     * Set when a start is requested and cleared on every dismiss; while true, showSquareView
     * refuses to switch the dialog to the square panel.
     */
    private boolean pkStarted;


    public GuessingGiftDialog(Activity context) {
        super(context, R.style.intro_dialog);
        setFullWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected void initViews() {
        // The radii array holds four radius entries then four zeros; with Android's corner-radii
        // order (x/y pairs from top-left, clockwise) only the top two corners are rounded.
        int radius = AppUtils.dipToPixel(10);
        binding.llDialogBg.setBackground(GradientDrawables.gradientWithCornerRadii(
                Color.parseColor("#200432"),
                Color.parseColor("#110242"),
                new float[]{radius,radius,radius,radius,0,0,0,0}
        ));
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        pkAdapter = new GuessPkAdapter(activity);
        binding.rvSquare.setAdapter(pkAdapter);
        binding.tvStartGuess.setOnClickListener(this::onStartGuessClicked);
        // A static method reference works here because the record request needs no dialog state.
        binding.ivRecord.setOnClickListener(GuessingGiftDialog::onRecordClicked);
        binding.tvBalance.setOnClickListener(this::onBalanceClicked);
        binding.tvStartPk.setOnClickListener(this::onStartPkClicked);
        // Every dismissal, including those after sending or joining, resets pkStarted and sends a
        // leave request.
        setDismissCallback(this::onPkStopped);
    }
    private void onCloseClicked(View v){
        dismissDialog();
    }

    private void onStartGuessClicked(View v){
        // A gift is only chosen after showStartView has run; if only the join panel was shown,
        // giftAdapter is null and the tap does nothing.
        if (giftAdapter == null || gestureAdapter == null) return;
        dismissDialog();
        // Sends the gift id at the selected gift position and the 1-based gesture number, e.g. the
        // second gesture sends 2.
        RoomManager.getInstance().guessingSend(giftAdapter.getGiftId(),gestureAdapter.getGesture());
    }

    private static void onRecordClicked(View v){
        RoomManager.getInstance().guessingSquare();
    }

    private void onBalanceClicked(View v){
        CoinVipDialog.create(activity);
    }
    private void onStartPkClicked(View v){
        // The flag is raised before the init request so a square list cannot replace the panel
        // while the start panel is expected.
        pkStarted = true;
        RoomManager.getInstance().guessingInit();
    }

    private void onPkStopped(){
        pkStarted = false;
        RoomManager.getInstance().guessingLeave();
    }

    private void onStartRuleClicked(GuessingInitBean item,View v){
        new GuessingRuleDialog(activity).showRules(item.rule);
    }
    private void onJoinRuleClicked(GuessingAcceptBean item,View v){
        new GuessingRuleDialog(activity).showRules(item.rule);
    }

    /**
     * gestureAdapter is the one built by showAcceptView; this handler is only attached there,
     * after that adapter is assigned.
     */
    private void onAcceptClicked(GuessingAcceptBean item,View v){
        dismissDialog();
        RoomManager.getInstance().guessingJoin(item.pkid, gestureAdapter.getGesture());
    }

    public void showAcceptView(GuessingAcceptBean bean){
        if (bean == null){
            return;
        }
        binding.llStart.setVisibility(View.GONE);
        binding.llJoin.setVisibility(View.VISIBLE);
        binding.flSquare.setVisibility(View.GONE);

        binding.llStartContent.setVisibility(View.GONE);
        binding.llJoinContent.setVisibility(View.VISIBLE);
        binding.llSquare.setVisibility(View.GONE);

        // Listeners are rebound on each call so they capture the current bean rather than one from
        // an earlier challenge.
        binding.ivJoinQuestion.setOnClickListener(v -> onJoinRuleClicked(bean, v));
        if (bean.fromInfo != null){
            binding.tvNameLeft.setText(bean.fromInfo.nickname);
            ILFactory.getLoader().loadCircle(bean.fromInfo.avatar,binding.ivHeadLeft);
            // -1 as a colour int is 0xFFFFFFFF, so each avatar gets a 1dp opaque white ring.
            binding.ivHeadLeft.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(1),-1));
        }
        if (bean.toInfo != null){
            binding.tvNameRight.setText(bean.toInfo.nickname);
            ILFactory.getLoader().loadCircle(bean.toInfo.avatar,binding.ivHeadRight);
            binding.ivHeadRight.setBackground(GradientDrawables.ovalStrokeDrawable(AppUtils.dipToPixel(1),-1));
        }

        if (bean.gift != null){
            ILFactory.getLoader().loadNet(binding.ivGift,bean.gift.gimg,
                    ILoader.Options.defaultCenterOptions());
            // The gift price is substituted into the placeholder of the accept button's string
            // resource.
            binding.tvAccept.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_769),bean.gift.price));
        }

        // A new adapter resets the gesture selection to the first item, because its pos field
        // starts at 0.
        gestureAdapter = new GuessGestureAdapter(activity,bean.guize);
        binding.rvAcceptGesture.setAdapter(gestureAdapter);
        binding.tvAccept.setOnClickListener(v -> onAcceptClicked(bean, v));
        show();
    }
    public void showStartView(GuessingInitBean bean){
        if (bean == null){
            return;
        }

        // Bound per call so the rules dialog shows the rule text of this bean.
        binding.ivStartRule.setOnClickListener(v -> onStartRuleClicked(bean,v));

        binding.llStart.setVisibility(View.VISIBLE);
        binding.llJoin.setVisibility(View.GONE);
        binding.flSquare.setVisibility(View.GONE);

        binding.llJoinContent.setVisibility(View.GONE);
        binding.llSquare.setVisibility(View.GONE);
        binding.llStartContent.setVisibility(View.VISIBLE);

        binding.tvBalance.setText(bean.balance);
        // bean.index is the preselected gift; the adapter keeps it only when it is below the gift
        // count, otherwise it selects index 0.
        giftAdapter = new GuessGiftAdapter(activity,bean.index,bean.getGifts());
        binding.rvGuessGift.setAdapter(giftAdapter);

        gestureAdapter = new GuessGestureAdapter(activity,bean.guize);
        binding.rvGuessGesture.setAdapter(gestureAdapter);

        show();
    }

    public void showSquareView(GuessingSquareBean bean){
        // Ignored while a start request is pending; the flag is cleared on dismiss.
        if (pkStarted) return;
        if (bean == null){
            return;
        }
        binding.flSquare.setVisibility(View.VISIBLE);

        binding.llStart.setVisibility(View.GONE);
        binding.llJoin.setVisibility(View.GONE);

        binding.llStartContent.setVisibility(View.GONE);
        binding.llJoinContent.setVisibility(View.GONE);
        binding.llSquare.setVisibility(View.VISIBLE);

        // A null list counts as 0, so the header reads the placeholder filled with "0"; with 5
        // entries it is filled with "5".
        int count = 0;
        if (bean.list != null){
            count = bean.list.size();
        }
        binding.tvGuessCount.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_767),String.valueOf(count)));
        // The list is handed to the adapter as is, including a null list.
        pkAdapter.setNewData(bean.list);

        show();
    }

    /**
     * Lists open challenges; each row lets the viewer open the poster's profile or accept the
     * challenge.
     */
    public static class GuessPkAdapter extends BaseVbAdapter<ItemGuessPkBinding, GuessingSquareBean.SquareBean>{

        public GuessPkAdapter(Context context) {
            super(context, com.chat.voice.R.layout.item_guess_pk);
        }

        @Override
        protected void convert(ItemGuessPkBinding binding, GuessingSquareBean.SquareBean item, int position) {

            if (item.userInfo != null){
                // Tapping the avatar opens that user through RoomManager by user id.
                binding.ivGuessHead.setOnClickListener(v -> RoomManager.getInstance().clickUser(
                        item.userInfo.userid));
                ILFactory.getLoader().loadCircle(item.userInfo.avatar,binding.ivGuessHead);
                binding.tvName.setText(item.userInfo.nickname);
            }

            binding.ivGoPk.setOnClickListener(v -> {
                // The accept request is skipped only when the entry belongs to the signed-in user;
                // an entry without userInfo can still be accepted.
                if (item.userInfo == null || !SessionManager.getInstance().isCurrentUser(item.userInfo.userid)){
                    RoomManager.getInstance().guessingAccept(item.pkid);
                }
            });

            // item.gift is used directly as the image address here, unlike the start panel where
            // gifts are objects.
            ILFactory.getLoader().loadNet(binding.ivGuessGift,item.gift, ILoader.Options.defaultCenterOptions());
        }


    }

    /**
     * Single-choice gift list; the selected position is read back by getGiftId.
     */
    public static class GuessGiftAdapter extends BaseVbAdapter<ItemGuessGiftBinding, GuessingInitBean.GuessGift>{

        private int pos;
        public GuessGiftAdapter(Context context, int pos,@Nullable List<GuessingInitBean.GuessGift> data) {
            super(context, com.chat.voice.R.layout.item_guess_gift, data);
            // Keeps the default 0 when data is null or pos is not below the list size, e.g. pos 5
            // with 3 gifts selects index 0.
            if (data != null && pos < data.size()){
                this.pos = pos;
            }
        }

        public int getGiftId(){
            // Returns 0 for an empty list; otherwise the gid at the selected index, e.g. pos 2
            // with 4 gifts gives the third gift's gid.
            if (getData().size() > 0)
                return getData().get(this.pos).gid;
            else
                return 0;
        }

        @Override
        protected void convert(ItemGuessGiftBinding binding, GuessingInitBean.GuessGift item, int position) {
            binding.flBg.setBackground(GradientDrawables.solidRoundRect(
                    Color.parseColor("#353250"),
                    AppUtils.dipToPixel(6)
                    )
            );
            binding.llItem.setBackground(GradientDrawables.roundedGradientDrawable(
                    Color.parseColor("#5C42F7"),
                    Color.parseColor("#5C42F7"),
                    AppUtils.dipToPixel(6)
            ));
            ILFactory.getLoader().loadNet(binding.ivGift,item.gimg, ILoader.Options.defaultCenterOptions());
            binding.tvPrice.setText(item.price);

            // The selected row gets 1dp padding and every other row none; this padding is the only
            // per-row difference in styling.
            int padding = (pos == position)?AppUtils.dipToPixel(1):0;
            binding.llItem.setPadding(padding,padding,padding,padding);

            binding.llItem.setOnClickListener(v -> {
                pos = position;
                // Redraws all rows so the previous selection loses its padding as the new one
                // gains it.
                notifyDataSetChanged();
            });


        }
    }

    /**
     * Single-choice gesture list; the label and icon come from the row position, not from the
     * Integer item values.
     */
    public static class GuessGestureAdapter extends BaseVbAdapter<ItemGuessGestureBinding,Integer>{
        private int pos;
        public GuessGestureAdapter(Context context, @Nullable List<Integer> data) {
            super(context, com.chat.voice.R.layout.item_guess_gesture, data);
        }

        public int getGesture(){
            // Converts the 0-based selection to a 1-based gesture number: row 0 gives 1, row 2
            // gives 3.
            return pos + 1;
        }

        @Override
        protected void convert(ItemGuessGestureBinding binding, Integer item, int position) {
            binding.llBg.setBackground(GradientDrawables.solidRoundRect(
                    Color.parseColor("#353250"),
                    AppUtils.dipToPixel(6)
                    )
            );
            binding.llItem.setBackground(GradientDrawables.roundedGradientDrawable(
                    Color.parseColor("#5C42F7"),
                    Color.parseColor("#5C42F7"),
                    AppUtils.dipToPixel(6)
            ));
            int padding = (pos == position)?AppUtils.dipToPixel(1):0;
            // Positions 0, 1 and 2 map to the scissors, rock and paper icons with their labels;
            // other positions set no image or text.
            if (position == 0){
                binding.ivGuessing.setImageResource(R.drawable.icon_guessing_scissors);
                binding.tvGuessingName.setText(mContext.getString(R.string.HU_APP_KEY_763));
            } else if (position == 1) {
                binding.tvGuessingName.setText(mContext.getString(R.string.HU_APP_KEY_762));
                binding.ivGuessing.setImageResource(R.drawable.icon_guessing_rock);
            }else if (position == 2) {
                binding.ivGuessing.setImageResource(R.drawable.icon_guessing_paper);
                binding.tvGuessingName.setText(mContext.getString(R.string.HU_APP_KEY_764));
            }
            binding.llItem.setPadding(padding,padding,padding,padding);
            binding.llItem.setOnClickListener(v -> {
                pos = position;
                // Repaints every row so only the newly chosen gesture keeps the padding.
                notifyDataSetChanged();
            });
        }
    }
}
