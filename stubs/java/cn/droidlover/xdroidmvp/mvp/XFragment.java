// Stand-in for cn.droidlover.xdroidmvp.mvp.XFragment (the app's fork of the XDroidMvp framework,
// not served by any registry): the base of every page fragment. Its view comes from
// getViewBinding() (or getLayoutId()); once the view exists the presenter from newP() is attached
// and initData runs. It also gives RxLifecycle binding and the language helpers.
package cn.droidlover.xdroidmvp.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import io.reactivex.subjects.BehaviorSubject;

public abstract class XFragment<P> extends Fragment {
    protected int screenWidth;
    protected int screenHeight;
    protected Activity context;
    private P p;
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public void onAttach(@NonNull Context ctx) {
        super.onAttach(ctx);
        context = requireActivity();
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ViewBinding binding = getViewBinding();
        if (binding != null) {
            return binding.getRoot();
        }
        if (getLayoutId() > 0) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        getP();
        initData(savedInstanceState);
    }

    /** The page's binding; when it returns null, getLayoutId() is inflated instead. */
    public ViewBinding getViewBinding() {
        return null;
    }

    public abstract int getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    /** The presenter of this page, or null for a page without one. */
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

    /** Asks the page to reload; pages that can reload override it. */
    public void onRefresh() {
    }

    /** Completes the stream when this fragment reaches the event matching the one it was bound in. */
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    protected LanguageChangeHelper getChangeHelper() {
        return LanguageChangeHelper.getHelper(context);
    }

    protected void setLayoutDirection(View... views) {
        getChangeHelper().setLayoutDirection(views);
    }

    protected void setTextDirection(TextView... views) {
        getChangeHelper().setTextDirection(views);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }
}
