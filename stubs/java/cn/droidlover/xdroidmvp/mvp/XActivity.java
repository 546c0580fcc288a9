// Stand-in for cn.droidlover.xdroidmvp.mvp.XActivity (the app's fork of the XDroidMvp framework,
// not served by any registry): the base of every screen. onCreate sets the content from
// getViewBinding() (or getLayoutId()), creates the presenter from newP() and attaches this view to
// it, then calls initData. It also gives RxLifecycle binding, status-bar text colour, the language
// helpers, and hands activity results to the app's BaseCallBack.
package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import cn.droidlover.xdroidmvp.MvpApp;
import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import io.reactivex.subjects.BehaviorSubject;

public abstract class XActivity<P> extends AppCompatActivity {
    protected int screenWidth;
    protected int screenHeight;
    public Activity context;
    private P p;
    private boolean statusTextDark;
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageChangeHelper.getHelper(newBase).wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before initData, where subclasses size views with these.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        super.onCreate(savedInstanceState);
        context = this;
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        ViewBinding binding = getViewBinding();
        if (binding != null) {
            setContentView(binding.getRoot());
        } else if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        changeStatusBar(isTextDark());
        getP();
        initData(savedInstanceState);
    }

    /** The screen's binding; when it returns null, getLayoutId() is inflated instead. */
    public ViewBinding getViewBinding() {
        return null;
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    /** The presenter of this screen, or null for a screen without one. */
    public P newP() {
        return null;
    }

    @SuppressWarnings("unchecked")
    public P getP() {
        if (p == null) {
            p = newP();
            if (p instanceof XPresent) {
                ((XPresent<Object>) p).attachV(this);
            }
        }
        return p;
    }

    /** Completes the stream when this activity reaches the event matching the one it was bound in. */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    /** Whether the status bar starts with dark text; screens with a dark top return false. */
    protected boolean isTextDark() {
        return true;
    }

    public boolean isStatusTextDark() {
        return statusTextDark;
    }

    /** Dark (true) or light (false) status-bar text and icons. */
    public void changeStatusBar(boolean dark) {
        statusTextDark = dark;
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    protected LanguageChangeHelper getChangeHelper() {
        return LanguageChangeHelper.getHelper(this);
    }

    protected void setLayoutDirection(View... views) {
        getChangeHelper().setLayoutDirection(views);
    }

    protected void setTextDirection(TextView... views) {
        getChangeHelper().setTextDirection(views);
    }

    /** Results are also handed to the app's BaseCallBack (sign-in and billing flows read them there). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (MvpApp.getCallBack() != null) {
            MvpApp.getCallBack().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }
}
