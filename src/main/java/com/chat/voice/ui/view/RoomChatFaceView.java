/*
 * Draws a chat room "face" result as images: types 1 and 2 spell a number with digit images, type
 * 3 shows a dice face and type 4 a rock, paper or scissors hand. showFace hides all four image
 * views first and then shows only the ones the type needs, so an unknown type leaves every view
 * hidden.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chat.common.R;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.ViewRoomChatFaceBinding;

public class RoomChatFaceView extends LinearLayout {

    /**
     * Indexed by faceIndex - 1: 1 is rock, 2 paper, 3 scissors.
     */
    private static final int[] fingerImages = {R.drawable.finger_rock, R.drawable.finger_paper, R.drawable.finger_scissors};

    /**
     * Dice values 1 to 6 map to indexes 0 to 5.
     */
    private static final int[] diceImages = {R.drawable.dice_1, R.drawable.dice_2, R.drawable.dice_3, R.drawable.dice_4, R.drawable.dice_5, R.drawable.dice_6};

    /**
     * Digit images for 0 to 9, indexed by the digit itself.
     */
    public static final int[] faceImages = {
            R.drawable.icon_face_77_0, R.drawable.icon_face_77_1, R.drawable.icon_face_77_2,
            R.drawable.icon_face_77_3, R.drawable.icon_face_77_4, R.drawable.icon_face_77_5,
            R.drawable.icon_face_77_6, R.drawable.icon_face_77_7, R.drawable.icon_face_77_8,
            R.drawable.icon_face_77_9
    };

    /**
     * Larger digit images for 0 to 9, used for three-digit results.
     */
    public static final int[] bigFaceImages = {
            R.drawable.icon_face_777_0, R.drawable.icon_face_777_1, R.drawable.icon_face_777_2,
            R.drawable.icon_face_777_3, R.drawable.icon_face_777_4, R.drawable.icon_face_777_5,
            R.drawable.icon_face_777_6, R.drawable.icon_face_777_7, R.drawable.icon_face_777_8,
            R.drawable.icon_face_777_9
    };

    private final ViewRoomChatFaceBinding binding;

    public RoomChatFaceView(Context context) {
        this(context, null, 0);
    }

    public RoomChatFaceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomChatFaceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = ViewRoomChatFaceBinding.bind(ChatRoomUiHelper.inflateViewInGroup(context, com.chat.voice.R.layout.view_room_chat_face, this));
    }

    public void showFace(int faceType, int faceIndex) {
        binding.ivFaceImg.setVisibility(GONE);
        binding.ivFaceImg1.setVisibility(GONE);
        binding.ivFaceImg2.setVisibility(GONE);
        binding.ivFaceImg3.setVisibility(GONE);

        switch (faceType) {
            case 1: {
                binding.ivFaceImg1.setVisibility(VISIBLE);
                binding.ivFaceImg2.setVisibility(VISIBLE);

                // Splits the value into tens and units: 47 gives faceImages[4] then faceImages[7].
                // faceIndex must be in 0 to 99; 100 gives index 10 and a negative value gives a
                // negative index, and both throw.
                binding.ivFaceImg1.setImageResource(faceImages[faceIndex / 10]);
                binding.ivFaceImg2.setImageResource(faceImages[faceIndex % 10]);
            }
            break;
            case 2: {
                binding.ivFaceImg1.setVisibility(VISIBLE);
                binding.ivFaceImg2.setVisibility(VISIBLE);
                binding.ivFaceImg3.setVisibility(VISIBLE);

                // Three digits: 305 gives 305 / 100 = 3, 305 % 100 / 10 = 0 and 305 % 10 = 5. The
                // valid range is 0 to 999.
                binding.ivFaceImg1.setImageResource(bigFaceImages[faceIndex / 100]);
                binding.ivFaceImg2.setImageResource(bigFaceImages[faceIndex % 100 / 10]);
                binding.ivFaceImg3.setImageResource(bigFaceImages[faceIndex % 10]);
            }
            break;
            case 3: {
                binding.ivFaceImg.setVisibility(VISIBLE);
                // An out-of-range value leaves the view visible with whatever image it last held.
                if (faceIndex > 0 && faceIndex <= diceImages.length) {
                    binding.ivFaceImg.setImageResource(diceImages[faceIndex - 1]);
                }
            }
            break;
            case 4: {
                binding.ivFaceImg.setVisibility(VISIBLE);
                if (faceIndex > 0 && faceIndex <= fingerImages.length) {
                    binding.ivFaceImg.setImageResource(fingerImages[faceIndex - 1]);
                }
            }
            break;
        }
    }
}
