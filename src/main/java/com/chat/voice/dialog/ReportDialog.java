/*
 * Shows the report reasons the server returns for a target and submits the one the user taps. A
 * caller first calls setReportTarget or setReportTargetWithContent, which stores the report type,
 * target id and optionally content in fields and then requests the reason list for that type. The
 * dialog appears only when that request delivers non-null data, so a failed request never shows
 * it. Each reason row sends the stored fields plus that row's own type, and the cancel button only
 * dismisses.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.ReportBean;
import com.chat.common.bean.ReportResult;
import com.chat.common.dialog.BaseVbDialog;
import com.chat.common.helper.ChatRoomUiHelper;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogReportBinding;

import app.api.ApiClient;
import app.util.AppUtils;
import app.util.GradientDrawables;

public class ReportDialog extends BaseVbDialog<DialogReportBinding, String> {

    /**
     * Written by both setters and read by submitReport as the first request argument.
     */
    private int reportType;
    /**
     * Only setReportTargetWithContent writes this, so it stays null unless that method was called
     * on this instance, and setReportTarget leaves any earlier value in place.
     */
    private String reportContent;
    private long targetId;

    private void onCancelClick(View view) {
        dismissDialog();
    }

    /**
     * Sends the chosen reasonType with the stored type, target and content. Only onNext dismisses,
     * so the dialog stays open if the request fails.
     */
    private void submitReport(int reasonType) {
        ApiClient.getApiService().submitReport(reportType, reasonType, targetId, reportContent)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<Object>>() {
                    @Override
                    public void onNext(BaseModel<Object> httpResult) {
                        dismissDialog();
                    }
                });
    }

    /**
     * Leaves reportContent untouched, unlike setReportTargetWithContent.
     */
    public void setReportTarget(int type, long targetId) {
        reportType = type;
        this.targetId = targetId;
        loadReportItems(type);
    }

    public void setReportTargetWithContent(int type, long targetId, String content) {
        reportType = type;
        this.targetId = targetId;
        this.reportContent = content;
        loadReportItems(type);
    }

    /**
     * Rebuilds the reason rows from the response, one inflated row per ReportBean; three beans
     * give three rows, each bound to its bean's type. Old rows are cleared only when the list is
     * non-null, so a response with data but a null list shows the dialog with whatever rows were
     * there before.
     */
    private void loadReportItems(int type) {
        ApiClient.getApiService().getReportInit(type).compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .subscribe(new ApiSubscriber<BaseModel<ReportResult>>() {
                    @Override
                    public void onNext(BaseModel<ReportResult> stringBaseModel) {
                        if (stringBaseModel != null && stringBaseModel.data != null) {
                            if (stringBaseModel.data.list != null) {
                                binding.llReportContent.removeAllViews();
                                for (ReportBean bean : stringBaseModel.data.list) {
                                    View view = ChatRoomUiHelper.inflateView(activity, R.layout.view_report_item);
                                    TextView tvReport = view.findViewById(R.id.tv_report_content);
                                    tvReport.setText(bean.name);
                                    // Picking a reason submits the report right away
                                    view.setOnClickListener(v -> {
                                        submitReport(bean.type);
                                    });
                                    binding.llReportContent.addView(view);
                                }
                            }
                            // Qualified because inside the anonymous subscriber an unqualified
                            // this is the subscriber, not the dialog.
                            ReportDialog.this.show();
                        }
                    }
                });
    }

    /**
     * Applies the shared intro_dialog style and stretches the dialog to full width.
     */
    public ReportDialog(Activity ctx) {
        super(ctx, com.chat.common.R.style.intro_dialog);
        setFullWidth();
    }

    @Override
    protected void initViews() {
        // White container with 15dp rounded corners; the cancel button gets a 22dp stroked outline
        // in a light grey.
        binding.llReportContainer.setBackground(GradientDrawables.solidRoundRect(Color.WHITE, AppUtils.dipToPixel(15)));
        binding.tvReportCancel.setBackground(GradientDrawables.horizontalStrokedRect(AppUtils.dipToPixel(22), Color.parseColor("#BFBFBF"), 1));
        binding.tvReportCancel.setOnClickListener(v -> {
            onCancelClick(v);
        });
    }
}
