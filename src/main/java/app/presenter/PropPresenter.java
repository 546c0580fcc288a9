/*
 * Loads the points balance and the points rule for PropActivity. Both use getAppDataInitByUser,
 * with a key naming the wanted field. The balance goes to pointsCount. The rule is not passed to
 * the view; instead it is shown in a new BoardRuleDialog built on the activity. Each request is
 * bound to the view's lifecycle and checks the wrapper, data and the wanted field before acting.
 */
package app.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.bean.InfoResult;
import com.chat.voice.dialog.BoardRuleDialog;
import com.chat.voice.ui.activity.PropActivity;

import app.api.ApiClient;

public class PropPresenter extends XPresent<PropActivity> {

    public void loadPoints(){
        ApiClient.getApiService().getAppDataInitByUser("points", 0)
                .compose(XApi.<BaseModel<InfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<InfoResult>>getScheduler())
                .compose(getV().<BaseModel<InfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> tempData) {
                        // points must also be non-null, so pointsCount never receives null from
                        // this call.
                        if (tempData != null && tempData.data != null && tempData.data.points != null){
                            getV().pointsCount(tempData.data.points);
                        }

                    }
                });
    }

    public void showPointsRule(){
        ApiClient.getApiService().getAppDataInitByUser("pointsRule", 0)
                .compose(XApi.<BaseModel<InfoResult>>getApiTransformer())
                .compose(XApi.<BaseModel<InfoResult>>getScheduler())
                .compose(getV().<BaseModel<InfoResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<InfoResult>>() {
                    @Override
                    public void onNext(BaseModel<InfoResult> tempData) {
                        if (tempData != null && tempData.data != null && tempData.data.pointsRule != null){
                            // A new dialog is created on every call, showing pointsRule's tle as
                            // the title and its txt as the rules.
                            BoardRuleDialog boardRuleDialog = new BoardRuleDialog(getV());
                            boardRuleDialog.setTitleAndRules(tempData.data.pointsRule.tle, tempData.data.pointsRule.txt);
                        }

                    }
                });
    }
}
