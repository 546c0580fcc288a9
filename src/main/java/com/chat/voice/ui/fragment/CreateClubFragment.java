/*
 * Runs a three-step form that creates a club or edits an existing one. Step 1 takes an avatar, a
 * name and a medal name, step 2 a description, and step 3 up to three tags. The stage held in
 * currentStage decides which panel is visible, what the bottom button does, and, through
 * changeStatus, whether that button is enabled; every text watcher and tag change calls
 * changeStatus again. After initData asks the presenter for setup data, clubInit receives the
 * price label, tag labels and sample intros, and createSuccess receives the result of a create or
 * update call. Picked tags live in myTags, with selectTagPos kept next to it to choose chip
 * colors.
 */
package com.chat.voice.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.base.BaseFragment;
import com.chat.common.bean.ClubDetailResult;
import com.chat.common.bean.ClubInitBean;
import com.chat.common.bean.ClubTagBean;
import com.chat.common.helper.ClubHelper;
import com.chat.common.helper.AvatarUploader;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.databinding.FragmentCreateClubBinding;
import com.chat.voice.databinding.ViewClubTagBinding;
import com.chat.voice.ui.activity.ClubActivity;
import com.chat.voice.ui.activity.ViewClubActivity;

import app.callback.SimpleTextWatcher;
import app.util.GradientDrawables;
import app.util.AppUtils;
import app.presenter.CreateClubPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Views are reached through the inherited binding vb, and server calls go through the inherited
 * presenter from getP().
 */
public class CreateClubFragment extends BaseFragment<FragmentCreateClubBinding, CreateClubPresenter> {
    /**
     * Stage values start at 1, so a fresh fragment, whose currentStage is 0, matches no stage
     * until showStage runs.
     */
    public static final int TYPE_CLUB_NAME = 1;
    public static final int TYPE_CLUB_INTRO = 2;
    public static final int TYPE_CLUB_TAGS = 3;
    //当前处在 1添加名字 2添加介绍 3添加标签
    private int currentStage;
    //头像
    private String imgName;
    //名字
    private String name;
    //勋章名字
    private String medalName;
    //描述
    private String desc;
    /**
     * These limits only feed the counters such as "4/10"; nothing here stops longer input.
     */
    private static final int NAME_COUNT = 10;
    private static final int DESC_COUNT = 50;
    private static final int MEDAL_NAME_COUNT = 5;

    private Random random;
    /**
     * Tags picked so far, in the order picked; its size drives the "n/3" hint and the ids sent on
     * submit.
     */
    private List<ClubTagBean> myTags;
    /**
     * Price text from clubInit, shown on the button of the tag step in create mode.
     */
    private String priceStr;
    private boolean isEdit;
    /**
     * Club being edited, taken from the arguments; on success its fields are updated and it is
     * passed to ViewClubActivity.
     */
    private ClubDetailResult data;
    /**
     * Offset into the intro list of the first of the three shown suggestions; it grows by 3 on
     * each "change" tap.
     */
    private int currentIntroPos;
    /**
     * Runs parallel to myTags. Entry i is the color position of tag i when the tag was picked
     * here, or the tag's lid when updateData loaded it.
     */
    private List<Integer> selectTagPos;

    public CreateClubFragment() {
    }

    /**
     * These argument keys must match the ones initData reads; a stage of 0 is treated there as the
     * name step.
     */
    public static CreateClubFragment newInstance(boolean isEdit, int currentStage, ClubDetailResult data) {
        CreateClubFragment createClubFragment = new CreateClubFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("BOOLEAN", isEdit);
        bundle.putParcelable("PARCELABLE", data);
        bundle.putInt("TYPE", currentStage);
        createClubFragment.setArguments(bundle);
        return createClubFragment;
    }

    @Override
    public int getLayoutId() {
        return com.chat.voice.R.layout.fragment_create_club;
    }

    @Override
    public void initData(Bundle bundle) {
        // etContent is the input for the custom tag. Its confirm button stays greyed and disabled
        // while the input is empty, and the counter is shown against NAME_COUNT.
        vb.etContent.setBackground(GradientDrawables.hexSolid("#F8F8F8", 50));
        vb.etContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (TextUtils.isEmpty(text)) {
                    vb.tvConfirm.setAlpha(0.5f);
                    vb.tvConfirm.setEnabled(false);
                } else {
                    vb.tvConfirm.setAlpha(1);
                    vb.tvConfirm.setEnabled(true);
                }
                vb.tvCountHint.setText(getTextCount(text.length(), NAME_COUNT));
            }
        });
        vb.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm is accepted only below three tags. diyBean takes the typed text as its
                // tag and then goes through the same clickItem path as the other labels, using its
                // position in allLabels so the matching label view in flTags is recolored. The
                // input is cleared afterwards.
                if (myTags != null && myTags.size() < 3) {
                    vb.clEditClubTag.setVisibility(View.GONE);
                    AppUtils.hideSoftInput(context, vb.etContent);
                    if (diyBean != null) {
                        diyBean.tag = vb.etContent.getText().toString();
                        clickItem(diyBean, getLabelIndex(diyBean.lid));
                        vb.etContent.setText("");
                    }
                }
            }
        });
        // Keyboard check: with a root height of 2000 px and a visible frame bottom of 1200, the
        // difference of 800 exceeds 300 (15%), so the keyboard counts as open and the bottom
        // button is hidden.
        globalLayoutListener = () -> {
            Rect r = new Rect();
            vb.clBg.getWindowVisibleDisplayFrame(r);
            int screenHeight = vb.clBg.getRootView().getHeight();
            int heightDifference = screenHeight - (r.bottom); // 计算差值
            if (heightDifference > (screenHeight * 0.15)) {
                // 键盘已显示
                vb.tvNext.setVisibility(View.GONE);
            } else {
                vb.tvNext.setVisibility(View.VISIBLE);
            }
        };
        // The same listener instance is removed in onDestroyView, which is why it is kept in a
        // field.
        vb.clBg.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        // Both lists must exist before showSelectSizeHint and updateData read them.
        myTags = new ArrayList<>();
        selectTagPos = new ArrayList<>();
        setTextDirection(vb.etDesc, vb.etMedalName, vb.etName);
        vb.clHeadName.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(12)));
        vb.clIntroduction.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(12)));
        vb.topView.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(12)));
        vb.flTags.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(12)));
        vb.etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                name = s.toString();
                vb.tvNameCount.setText(getTextCount(name.length(), NAME_COUNT));
                changeStatus();
            }
        });
        showSelectSizeHint();
        vb.flSelectTags.setSpacing(AppUtils.dipToPixel(14), AppUtils.dipToPixel(14));
        vb.flTags.setSpacing(AppUtils.dipToPixel(14), AppUtils.dipToPixel(14));
        vb.etName.setBackground(GradientDrawables.hexSolid("#F5F5F5", 25));
        vb.etMedalName.setBackground(GradientDrawables.hexSolid("#F5F5F5", 25));
        vb.etDesc.setBackground(GradientDrawables.hexSolid("#F5F5F5", 12));
        vb.tvIntro1.setBackground(GradientDrawables.hexSolid("#F5F5F5", 12));
        vb.tvIntro2.setBackground(GradientDrawables.hexSolid("#F5F5F5", 12));
        vb.tvIntro3.setBackground(GradientDrawables.hexSolid("#F5F5F5", 12));
        vb.tvNext.setBackground(GradientDrawables.hexSolid("#5C42F7", 50));
        vb.viewLine.setBackground(GradientDrawables.hexSolid("#5C42F7", 2));
        vb.viewLine1.setBackground(GradientDrawables.hexSolid("#5C42F7", 2));
        vb.viewLine2.setBackground(GradientDrawables.hexSolid("#5C42F7", 2));

        vb.etMedalName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                medalName = s.toString();
                vb.tvMedalNameCount.setText(getTextCount(medalName.length(), MEDAL_NAME_COUNT));
                changeStatus();
            }
        });
        vb.etDesc.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                desc = s.toString();
                vb.tvDescCount.setText(getTextCount(desc.length(), DESC_COUNT));
                changeStatus();
            }
        });
        // showStage runs before updateData, so the watchers fired by updateData's setText calls
        // check the right stage.
        if (getArguments() != null) {
            isEdit = getArguments().getBoolean("BOOLEAN");
            if (isEdit) {
                vb.titleView.setTitle(getString(R.string.HU_APP_KEY_847));
            }
            data = getArguments().getParcelable("PARCELABLE");
            int stage = getArguments().getInt("TYPE");
            // A missing or zero stage argument opens the name step.
            if (stage == 0) {
                stage = TYPE_CLUB_NAME;
            }
            showStage(stage);
            updateData(data);
        }
        // The presenter answers through clubInit. Without arguments no stage is shown,
        // currentStage stays 0, and this changeStatus call changes nothing.
        getP().loadClubInit();
        changeStatus();

        vb.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In edit mode each step saves only its own fields and passes empty strings and
                // null ids for the rest; in create mode the first two steps only move forward.
                switch (currentStage) {
                    case TYPE_CLUB_NAME:
                        if (isEdit) {
                            getP().updateClub(name, medalName, "", imgName, "", null);
                        } else {
                            showStage(TYPE_CLUB_INTRO);
                        }
                        break;
                    case TYPE_CLUB_INTRO:
                        if (isEdit) {
                            getP().updateClub("", "", desc, "", "", null);
                        } else {
                            showStage(TYPE_CLUB_TAGS);
                        }
                        break;
                    case TYPE_CLUB_TAGS:
                        // Tag ids are built from each lid, and lid 0 marks the custom tag whose
                        // text goes as selfTag; with several lid-0 entries the last one wins. For
                        // example, tags with lids 4 and 0 ("abc") give ids [4, 0] and selfTag
                        // "abc". The loading shown here is dismissed in createSuccess.
                        if (myTags == null) {
                            return;
                        }
                        showLoading();
                        int[] ids = new int[myTags.size()];
                        String selfTag = "";
                        for (int i = 0; i < myTags.size(); i++) {
                            ids[i] = myTags.get(i).lid;
                            if (ids[i] == 0) {
                                selfTag = myTags.get(i).tag;
                            }
                        }

                        if (isEdit) {
                            getP().updateClub("", "", "", "", selfTag, ids);
                        } else {
                            getP().createClub(name, medalName, desc, imgName, selfTag, ids);
                        }
                        break;
                }
            }
        });
        vb.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking the image is left to ClubActivity; the chosen file comes back through
                // onActivityResult.
                if (getActivity() instanceof ClubActivity) {
                    ((ClubActivity) getActivity()).request();
                }
            }
        });

        vb.titleView.setBackOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit mode leaves at once, while create mode steps back one stage and leaves only
                // from the first stage.
                if (isEdit) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    switch (currentStage) {
                        case TYPE_CLUB_NAME:
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                            break;
                        case TYPE_CLUB_INTRO:
                            showStage(TYPE_CLUB_NAME);
                            break;
                        case TYPE_CLUB_TAGS:
                            showStage(TYPE_CLUB_INTRO);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Returns early when the stage is unchanged; because currentStage starts at 0, the first call
     * always proceeds. The button label is reset for the mode each time and replaced on the tag
     * step, where create mode shows priceStr, which is set only once clubInit has run.
     */
    private void showStage(int stage) {
        if (currentStage == stage) {
            return;
        }
        vb.clHeadName.setVisibility(View.GONE);
        vb.clIntroduction.setVisibility(View.GONE);
        vb.clTags.setVisibility(View.GONE);
        if (isEdit) {
            vb.tvNext.setText(getString(R.string.HU_APP_KEY_5));
        } else {
            vb.tvNext.setText(getString(R.string.HU_APP_KEY_1373));
        }
        switch (stage) {
            case TYPE_CLUB_NAME:
                vb.clHeadName.setVisibility(View.VISIBLE);
                break;
            case TYPE_CLUB_INTRO:
                vb.clIntroduction.setVisibility(View.VISIBLE);
                break;
            case TYPE_CLUB_TAGS:
                vb.clTags.setVisibility(View.VISIBLE);
                if (isEdit) {
                    vb.tvNext.setText(getString(R.string.HU_APP_KEY_306));
                } else {
                    vb.tvNext.setText(priceStr);
                }
                break;
        }
        // currentStage is set before changeStatus so the enable check uses the new stage.
        currentStage = stage;
        changeStatus();
    }

    /**
     * For example (4, 10) gives "4/10".
     */
    private String getTextCount(int currentCount, int total) {
        return String.valueOf(currentCount) +
                "/" +
                total;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The progress view shows from the moment an image is chosen until 1500 ms after the
        // upload returns. imgName is set only when the URL arrives, so the name step stays
        // disabled until then. The delayed hide checks vb because the view may be gone by that
        // time.
        ClubHelper.getInstance().handleActivityResult(resultCode, data, imgPath -> {
            vb.ivAdd.setImageResource(0);
            vb.headPg.setVisibility(View.VISIBLE);
            AvatarUploader.upload((XActivity) context, "1", imgPath, url -> {
                imgName = url;
                vb.ivAdd.setImageResource(0);
                ILFactory.getLoader().loadCorner(url, vb.ivAdd, AppUtils.dipToPixel(10));
                changeStatus();
                vb.ivAdd.postDelayed(() -> {
                    if (vb != null) {
                        vb.headPg.setVisibility(View.GONE);
                    }
                }, 1500);
            });
        });
    }


    private ClubTagBean diyBean;
    private List<ClubTagBean> allLabels;

    /**
     * Gives the position of the label with this lid in allLabels, or -1 when there is none or
     * labels aren't loaded. addAllTags adds one view per label in the same order, so this also
     * indexes flTags children; getChildAt(-1) returns null, and callers' instanceof checks then
     * skip.
     */
    private int getLabelIndex(int lid) {
        if (allLabels != null) {
            for (int i = 0; i < allLabels.size(); i++) {
                if (allLabels.get(i).lid == lid) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Rebuilds the label row from scratch. The lid-0 label is kept as diyBean. A label is drawn as
     * selected when its lid is in selectTagPos, and for lid 0 the text comes from the matching
     * entry in myTags.
     */
    public void addAllTags(List<ClubTagBean> labels) {
        if (labels == null) {
            return;
        }
        allLabels = labels;
        vb.flTags.removeAllViews();
        int padding = AppUtils.dipToPixel(6);
        for (int i = 0; i < labels.size(); i++) {
            ClubTagBean bean = labels.get(i);
            if (bean.lid == 0) {
                diyBean = bean;
            }
            TextView tvTag = new TextView(context);
            tvTag.setGravity(Gravity.CENTER);
            if (selectTagPos.contains(bean.lid)) {
                if (bean.lid == 0) {
                    for (ClubTagBean clubTagBean : myTags) {
                        if (clubTagBean.lid == 0) {
                            tvTag.setText(clubTagBean.getName());
                            break;
                        }
                    }
                } else {
                    tvTag.setText(bean.getName());
                }
                // Selected labels drawn here take their badge colors from the lid.
                int[] badgeColors = ChatRoomUiHelper.getBadgeColors(bean.lid);
                tvTag.setTextColor(badgeColors[0]);
                tvTag.setBackground(GradientDrawables.solidRoundRect(badgeColors[1], AppUtils.dipToPixel(6)));
            } else {
                tvTag.setTextColor(Color.parseColor("#32323D"));
                tvTag.setBackground(GradientDrawables.hexSolid("#" + "1a" + "32323D", 6));
                tvTag.setText(bean.getName());
            }
            tvTag.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppUtils.dipToPixel(24)));
            tvTag.setPadding(padding, 0, padding, 0);
            vb.flTags.addView(tvTag);
            int finalI = i;
            tvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored once three chips are shown, and labels already picked are
                    // ignored too. The lid-0 label opens the editor and raises the keyboard after
                    // 500 ms; that tag is added later by the confirm button.
                    if (vb.flSelectTags.getChildCount() >= 3) {
                        return;
                    }
                    ClubTagBean clubTagBean = labels.get(finalI);
                    if (!isExist(clubTagBean.lid)) {
                        vb.clEditClubTag.setVisibility(View.GONE);
                        AppUtils.hideSoftInput(context, vb.etContent);
                        if (clubTagBean.lid == 0) {
                            vb.clEditClubTag.setVisibility(View.VISIBLE);
                            vb.clEditClubTag.postDelayed(() -> {
                                AppUtils.showSoftInput(context, vb.etContent);
                            }, 500);
                        } else {
                            clickItem(clubTagBean, finalI);
                        }
                    }
                }
            });
        }
    }

    /**
     * Takes the next free color, records it on the bean, repaints the label at labelIndex, and
     * appends a chip.
     */
    private void clickItem(ClubTagBean clubTagBean, int labelIndex) {
        int colorPos = getColorPos();
        int[] colors = ChatRoomUiHelper.getBadgeColors(colorPos);
        clubTagBean.colorPos = colorPos;
        View view = vb.flTags.getChildAt(labelIndex);
        if (view instanceof TextView) {
            TextView tvClubTag1 = (TextView) view;
            tvClubTag1.setTextColor(colors[0]);
            tvClubTag1.setText(clubTagBean.getName());
            tvClubTag1.setBackground(GradientDrawables.solidRoundRect(colors[1], AppUtils.dipToPixel(6)));
        }
        addTag(clubTagBean);
    }

    private void addTag(ClubTagBean clubTagBean) {
        myTags.add(clubTagBean);
        // getColorPos has just appended to selectTagPos, so size-1 is the index of this tag's
        // color, and the chip matches the label.
        addMyTag(clubTagBean, selectTagPos.size() - 1);
        showSelectSizeHint();
    }

    public boolean isExist(int id) {
        if (myTags != null) {
            for (ClubTagBean clubTagBean : myTags) {
                if (clubTagBean.lid == id) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Picks the lowest of 0..6 not yet in selectTagPos and appends it: [0, 2] gives 1 and becomes
     * [0, 2, 1]. If all seven are present, 0 is used.
     */
    private int getColorPos() {
        if (random == null) {
            random = new Random();
        }
        int pos = 0;
        for (int j = 0; j < 7; j++) {
            if (!selectTagPos.contains(j)) {
                pos = j;
                break;
            }
        }
        selectTagPos.add(pos);
        return pos;
    }

    /**
     * colorPos is an index into selectTagPos, not a color. The local vb is the chip's binding and
     * shadows the fragment's, hence CreateClubFragment.this.vb below.
     */
    private void addMyTag(ClubTagBean clubTagBean, int colorPos) {
        View view = ChatRoomUiHelper.inflateView(context, com.chat.voice.R.layout.view_club_tag);
        ViewClubTagBinding vb = ViewClubTagBinding.bind(view);
        vb.tvTag.setText(clubTagBean.getName());
        int[] badgeColors = ChatRoomUiHelper.getBadgeColors(selectTagPos.get(colorPos));
        vb.tvTag.setTextColor(badgeColors[0]);
        vb.tvTag.setBackground(GradientDrawables.solidRoundRect(badgeColors[1], AppUtils.dipToPixel(6)));
        // After removal the chips are rebuilt by showMyTags, so each remaining chip takes the
        // color at its new index. The matching label in flTags goes back to gray, and a custom tag
        // also has its typed text cleared.
        vb.ivTagDelete.setOnClickListener(view1 -> {
            if (myTags != null) {
                int index = myTags.indexOf(clubTagBean);
                myTags.remove(clubTagBean);
                // selectTagPos is kept in the same order as myTags, so the entry at the tag's
                // index is removed.
                if (index >= 0) {
                    selectTagPos.remove(index);
                }
                showSelectSizeHint();
                showMyTags();
                // getLabelIndex gives -1 when labels aren't loaded; the lookup then yields null
                // and the reset is skipped.
                View labelView = CreateClubFragment.this.vb.flTags.getChildAt(getLabelIndex(clubTagBean.lid));
                if (labelView instanceof TextView) {
                    TextView tvClubTag = (TextView) labelView;
                    tvClubTag.setBackground(GradientDrawables.hexSolid("#" + "1a" + "32323D", 6));
                    tvClubTag.setTextColor(Color.parseColor("#32323D"));
                    if (clubTagBean.lid == 0) {
                        if (diyBean != null) {
                            diyBean.tag = "";
                            tvClubTag.setText(diyBean.getName());
                        }
                    }
                }
                changeStatus();
            }

        });
        CreateClubFragment.this.vb.flSelectTags.addView(view);
        changeStatus();
    }

    private void showSelectSizeHint() {
        // With two tags the placeholders are filled with "2" and "3".
        vb.tvTags.setText(AppUtils.replacePlaceholders(getString(R.string.HU_APP_KEY_1377), String.valueOf(myTags.size()), "3"));
    }

    /**
     * Sets priceStr, builds the labels and shows the intros. The click listeners are bound here
     * because they need clubInitBean.intros, and each call binds them again.
     */
    public void clubInit(ClubInitBean clubInitBean) {
        if (clubInitBean != null) {
            priceStr = AppUtils.replacePlaceholder(CreateClubFragment.this.getString(R.string.HU_APP_KEY_846), clubInitBean.price);
            addAllTags(clubInitBean.labels);
            showIntros(clubInitBean.intros, currentIntroPos);
            vb.tvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Moves on to the next three suggestions; the modulo in showIntros wraps past
                    // the end.
                    currentIntroPos += 3;
                    setIntroSelectGray();
                    showIntros(clubInitBean.intros, currentIntroPos);
                }
            });
            vb.tvIntro1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Setting etDesc fires its watcher, which also stores desc and updates the
                    // counter.
                    desc = vb.tvIntro1.getText().toString();
                    vb.etDesc.setText(desc);
                    setIntroSelectGray();
                    vb.tvIntro1.setBackground(GradientDrawables.hexSolid("#1a5C42F7", 12));
                    changeStatus();
                }
            });
            vb.tvIntro2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    desc = vb.tvIntro2.getText().toString();
                    setIntroSelectGray();
                    vb.tvIntro2.setBackground(GradientDrawables.hexSolid("#1a5C42F7", 12));
                    vb.etDesc.setText(desc);
                    changeStatus();
                }
            });
            vb.tvIntro3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    desc = vb.tvIntro3.getText().toString();
                    vb.etDesc.setText(desc);
                    setIntroSelectGray();
                    vb.tvIntro3.setBackground(GradientDrawables.hexSolid("#1a5C42F7", 12));
                    changeStatus();
                }
            });
        }
    }

    private void setIntroSelectGray() {
        vb.tvIntro1.setBackground(GradientDrawables.hexSolid("#F5F5F5", 12));
        vb.tvIntro2.setBackground(GradientDrawables.hexSolid("#F5F5F5", 12));
        vb.tvIntro3.setBackground(GradientDrawables.hexSolid("#F5F5F5", 12));
    }

    /**
     * Shows three suggestions in a row, wrapping around the list: with 7 intros and position 6 the
     * indexes are 6, 0 and 1.
     */
    private void showIntros(String[] intros, int currentIntroPos) {
        if (intros != null) {
            vb.tvIntro1.setText(intros[currentIntroPos % intros.length]);
            vb.tvIntro2.setText(intros[(currentIntroPos + 1) % intros.length]);
            vb.tvIntro3.setText(intros[(currentIntroPos + 2) % intros.length]);
        }
    }

    /**
     * Loading is dismissed for both outcomes. On success with club data (edit mode), only the
     * non-empty fields of the current stage are copied into it, then ClubActivity is closed and
     * ViewClubActivity is opened with the updated data; when data or clubInfo is null nothing more
     * happens. On failure ClubActivity's createSuccess is called.
     */
    public void createSuccess(boolean isSuc) {
        dismissLoading();
        if (isSuc) {
            if (data != null && data.clubInfo != null) {
                if (currentStage == TYPE_CLUB_NAME) {
                    if (!TextUtils.isEmpty(imgName)) {
                        data.clubInfo.img = imgName;
                    }
                    if (!TextUtils.isEmpty(name)) {
                        data.clubInfo.name = name;
                    }
                    if (!TextUtils.isEmpty(medalName)) {
                        data.clubInfo.medalName = medalName;
                    }
                }
                if (currentStage == TYPE_CLUB_INTRO && !TextUtils.isEmpty(desc)) {
                    data.clubInfo.intro = desc;
                }
                if (currentStage == TYPE_CLUB_TAGS) {
                    if (myTags != null && !myTags.isEmpty()) {
                        for (ClubTagBean tagBean : myTags) {
                            // A custom tag's display name is joined with its typed text by a
                            // space, with the text after the name in an Arabic locale and before
                            // it otherwise. For example, name "Custom" and tag "abc" give "abc
                            // Custom". Names that already contain a space are left alone, so a
                            // second pass doesn't join again.
                            if (tagBean.lid == 0 && !tagBean.name.contains(" ")) {
                                if (LanguageChangeHelper.getHelper().isArbLocale()) {
                                    tagBean.name = tagBean.name.concat(" ").concat(tagBean.tag);
                                } else {
                                    tagBean.name = tagBean.tag.concat(" ").concat(tagBean.name);
                                }
                            }
                        }
                        data.clubInfo.label = myTags;
                    }
                }
                FragmentActivity activity = getActivity();
                if (activity instanceof ClubActivity) {
                    activity.finish();
                }
                Router.newIntent(context).putParcelable("PARCELABLE", data).to(ViewClubActivity.class).launch();
            }
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof ClubActivity) {
                ((ClubActivity) activity).createSuccess();
            }
        }
    }

    /**
     * The name step needs a name, an uploaded image URL and a medal name; the intro step needs a
     * description; the tag step needs at least one tag. A disabled button is drawn at half alpha,
     * and currentStage 0 matches no case.
     */
    private void changeStatus() {
        switch (currentStage) {
            case TYPE_CLUB_NAME:
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(imgName) || TextUtils.isEmpty(medalName)) {
                    vb.tvNext.setEnabled(false);
                    vb.tvNext.setAlpha(0.5f);
                } else {
                    vb.tvNext.setAlpha(1);
                    vb.tvNext.setEnabled(true);
                }
                break;
            case TYPE_CLUB_INTRO:
                if (TextUtils.isEmpty(desc)) {
                    vb.tvNext.setEnabled(false);
                    vb.tvNext.setAlpha(0.5f);
                } else {
                    vb.tvNext.setAlpha(1);
                    vb.tvNext.setEnabled(true);
                }
                break;
            case TYPE_CLUB_TAGS:
                if (myTags == null || myTags.isEmpty()) {
                    vb.tvNext.setEnabled(false);
                    vb.tvNext.setAlpha(0.5f);
                } else {
                    vb.tvNext.setAlpha(1);
                    vb.tvNext.setEnabled(true);
                }
                break;
        }

    }

    /**
     * Does nothing before the binding exists, outside edit mode, or without a club. Filling the
     * edit texts fires their watchers, which set name, medalName, desc and the counters. myTags
     * becomes the same list object as data.clubInfo.label, so later picks and deletes change that
     * list. selectTagPos is filled with the lids.
     */
    public void updateData(ClubDetailResult data) {
        if (vb == null) {
            return;
        }
        if (data != null && isEdit && data.hasClub()) {
            imgName = data.clubInfo.img;
            vb.etName.setText(data.clubInfo.name);
            ILFactory.getLoader().loadCorner(data.clubInfo.img, vb.ivAdd, AppUtils.dipToPixel(10));
            vb.etMedalName.setText(data.clubInfo.medalName);
            vb.etDesc.setText(data.clubInfo.intro);
            if (data.clubInfo.label != null) {
                selectTagPos.clear();
                myTags = data.clubInfo.label;
                for (ClubTagBean tagBean : myTags) {
                    selectTagPos.add(tagBean.lid);
                }
            }
            showMyTags();
        }
    }

    /**
     * Rebuilds the chips in order, and index i picks the color at selectTagPos entry i.
     */
    private void showMyTags() {
        vb.flSelectTags.removeAllViews();
        if (myTags != null) {
            int size = myTags.size();
            for (int i = 0; i < size; i++) {
                addMyTag(myTags.get(i), i);
            }
        }
    }

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    @Override
    public void onDestroyView() {
        // The listener is removed before super while vb still refers to this view.
        vb.clBg.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        super.onDestroyView();
    }
}
