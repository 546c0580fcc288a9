/*
 * Shows the relation level between two users and lets either of them end the relation.
 * loadRelationInfo first wires the buttons for the relation type. It then fetches the profile,
 * fills the views and calls show() only after a successful response. Type 2 relations offer
 * cancelling through breakUpIntimacy. Other types offer releasing through breakUpLover and a
 * button that opens CpActivity. Both end actions ask for confirmation first, and their subscribers
 * fire callback and dismiss this dialog on success.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.R;
import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.RelationInfoResult;
import com.chat.common.bean.RewardItemBean;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.dialog.TwoButtonDialog;
import com.chat.voice.databinding.DialogRelationDetailInfoBinding;
import com.chat.voice.databinding.ItemRelationLevelRewardBinding;
import com.chat.voice.ui.activity.CpActivity;

import java.util.List;

import app.api.ApiClient;
import app.chat.SessionManager;
import app.util.AppUtils;
import app.util.GradientDrawables;

/**
 * 关系等级详情弹窗
 */
public class RelationDetailDialog extends BaseVbDialog<DialogRelationDetailInfoBinding, String> {

	public RelationDetailDialog(Activity activity) {
		super(activity);
	}

	private void onCloseClick(View v) {
		dismissDialog();
	}

	/**
	 * 取消关系
	 *
	 * @param user1 用户id
	 * @param user2 用户id
	 */
	private void cancelRelation(long user1, long user2, View v) {
		// Sends whichever id is not the current user. With myId 5 as the current user and otherId
		// 9, the listener calls this with (9, 5): isCurrentUser(9) is false, so 9 is sent.
		ApiClient.getApiService()
				.breakUpIntimacy(SessionManager.getInstance().isCurrentUser(user1) ? user2 : user1)
				.compose(XApi.<BaseModel<Object>>getApiTransformer())
				.compose(XApi.<BaseModel<Object>>getScheduler())
				.subscribe(new CancelRelationSubscriber(this));
	}

	private void confirmCancelRelation(long myId, long otherId, View v) {
		// The request runs only when the confirm button is tapped. Declining changes nothing.
		TwoButtonDialog.create(activity)
				.setHint(activity.getString(R.string.HU_APP_KEY_426))
				.setSureListener(v1 -> cancelRelation(myId, otherId, v1))
				.show();
	}

	private void requestRelease(View v) {
		// This request takes no user ids, so the relation to release is left to the server.
		ApiClient.getApiService()
				.breakUpLover()
				.compose(XApi.<BaseModel<Object>>getApiTransformer())
				.compose(XApi.<BaseModel<Object>>getScheduler())
				.subscribe(new ReleaseRelationSubscriber(this));
	}

	private void confirmRelease(View v) {
		TwoButtonDialog.create(activity)
				.setHint(activity.getString(R.string.HU_APP_KEY_426))
				.setSureListener(v1 -> requestRelease(v1))
				.show();
	}

	private void openCpHome(long userId, View v) {
		// Opens the CP page for myId and closes this dialog.
		Router.newIntent(activity).putLong("USER_ID", userId).to(CpActivity.class).launch();
		dismissDialog();
	}

	private void bindRelationButtons(int relationType, long myId, long otherId) {
		// The end button is shown only when the current user is one of the two users.
		if (SessionManager.getInstance().isCurrentUser(myId) || SessionManager.getInstance().isCurrentUser(otherId)) {
			binding.tvRelationCancel.setVisibility(View.VISIBLE);
		} else {
			binding.tvRelationCancel.setVisibility(View.GONE);
		}

		// Type 2 has no CP page, so its button is hidden and the end button cancels the intimacy
		// instead of releasing.
		if (relationType == 2) {
			binding.tvCpHome.setVisibility(View.GONE);
			binding.tvRelationCancel.setOnClickListener(v -> {
				// otherId is passed first. cancelRelation sends whichever of the two is not the
				// current user.
				confirmCancelRelation(otherId, myId, v);
			});
		} else {
			binding.tvRelationCancel.setOnClickListener(this::confirmRelease);
			binding.tvCpHome.setOnClickListener(v -> openCpHome(myId, v));
		}
	}

	public void loadRelationInfo(int relationType, long myId, long otherId) {
		// Buttons are bound before the request, so their listeners are already set when the dialog
		// appears.
		bindRelationButtons(relationType, myId, otherId);

		ApiClient.getApiService()
				.getIntimacyUserProfile(relationType, myId, otherId)
				.compose(XApi.<BaseModel<RelationInfoResult>>getApiTransformer())
				.compose(XApi.<BaseModel<RelationInfoResult>>getScheduler())
				.subscribe(new ApiSubscriber<BaseModel<RelationInfoResult>>() {
					@Override
					public void onNext(BaseModel<RelationInfoResult> result) {
						// A response without data returns without calling show(), so the dialog
						// stays hidden.
						if (result == null || result.data == null) {
							return;
						}
						ILFactory.getLoader().loadNet(binding.ivBg, result.data.bg, ILoader.Options.defaultCenterOptions());
						if (result.data.userInfo != null) {
							ILFactory.getLoader().loadCircle(result.data.userInfo.avatar, binding.ivHead);
							binding.tvName.setText(result.data.userInfo.nickname);
						}

						// At the highest level the current-level label is hidden and a fixed hint
						// replaces the experience still needed.
						if (result.data.isHighestLevel()) {
							binding.tvCurrentLevel.setVisibility(View.INVISIBLE);
							binding.tvNextLevelHint.setText(activity.getString(R.string.HU_APP_KEY_1463));
						} else {
							binding.tvCurrentLevel.setVisibility(View.VISIBLE);
							binding.tvNextLevelHint.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_1481), result.data.getNeedExp()));
						}

						ILFactory.getLoader().loadNet(binding.ivLevel, result.data.levelIcon, ILoader.Options.defaultCenterOptions());
						binding.tvCurrentLevel.setText(result.data.getLevel());
						// 关系等级背景
						binding.tvLevel.setBackground(GradientDrawables.hexSolid("#33FF3DCF", 4));
						binding.tvLevel.setText(result.data.getLevel());
						binding.tvDays.setText(AppUtils.replacePlaceholder(activity.getString(R.string.HU_APP_KEY_127), String.valueOf(result.data.day)));
						binding.tvNextLevel.setText(result.data.getNextLevel());
						binding.rvRewards.setAdapter(new RelationRewardAdapter(activity, result.data.nextRewards));
						// A progress of 0 hides the bar. Otherwise its width is 225dp scaled by
						// getProgress(), so a value of 1 fills the full track.
						if (result.data.getProgress() == 0) {
							binding.viewProgress.setVisibility(View.INVISIBLE);
						} else {
							binding.viewProgress.setVisibility(View.VISIBLE);
							ViewGroup.LayoutParams layoutParams = binding.viewProgress.getLayoutParams();
							// The width changes only when the bar sits in a ConstraintLayout. With
							// other params it keeps its layout width.
							if (layoutParams instanceof ConstraintLayout.LayoutParams) {
								ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) layoutParams;
								layoutParams1.width = (int) (AppUtils.dipToPixel(225) * result.data.getProgress());
								binding.viewProgress.setLayoutParams(layoutParams1);
							}
						}

						show();
					}
				});
	}

	@Override
	protected void initViews() {
		// Draws the progress bar and its lighter track, rings the avatar in white and wires the
		// close button.
		binding.viewProgress.setBackground(GradientDrawables.hexSolid("#FFBF40", 4));
		binding.viewProgressBg.setBackground(GradientDrawables.hexSolid("#33FFBF40", 4));

		binding.ivHead.setBackground(GradientDrawables.solidOvalStroked(0, Color.WHITE, AppUtils.dipToPixel(3)));

		binding.ivClose.setOnClickListener(this::onCloseClick);
	}

	/**
	 * Shows the next level's rewards. With more than three rewards every icon is fixed at 75dp.
	 * Tapping an icon opens a RewardPreviewDialog, which casts mContext to Activity, so the
	 * adapter must be given an Activity.
	 */
	private static class RelationRewardAdapter extends BaseVbAdapter<ItemRelationLevelRewardBinding, RewardItemBean> {

		public RelationRewardAdapter(Context context, @Nullable List<RewardItemBean> data) {
			super(context, com.chat.voice.R.layout.item_relation_level_reward, data);
		}

		@Override
		protected void convert(ItemRelationLevelRewardBinding binding, RewardItemBean item, int position) {
			if (getData().size() > 3) {
				ViewGroup.LayoutParams layoutParams = binding.ivIcon.getLayoutParams();
				if (layoutParams instanceof FrameLayout.LayoutParams) {
					FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
					params.width = AppUtils.dipToPixel(75);
					params.height = AppUtils.dipToPixel(75);
					binding.ivIcon.setLayoutParams(params);
				}
			}
			ILFactory.getLoader().loadNet(binding.ivIcon, item.icon, ILoader.Options.defaultCenterOptions());
			binding.ivIcon.setOnClickListener(v -> new RewardPreviewDialog((Activity) mContext).show(item.tle, item.getAnimate(), item.value));
		}
	}
}
