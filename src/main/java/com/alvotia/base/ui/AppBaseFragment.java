/*
 * Base fragment that injects routed arguments, runs lazyLoadData once on first resume, and
 * forwards loading and title calls to the host activity. onCreate calls ARouter's inject. onResume
 * checks the lazyLoaded flag before calling lazyLoadData. showLoading, hiddenLoading and
 * setTitleText act only when the host activity is a BaseView or an AppBaseActivity; otherwise they
 * do nothing. The app-wide view models come from the provider held by BaseApplication rather than
 * from the fragment's own store.
 */
package com.alvotia.base.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvotia.base.BaseApplication;
import com.alvotia.base.R;
import com.alvotia.base.viewModel.AppViewModel;
import com.alvotia.base.viewModel.EventViewModel;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Root of every fragment: routing, toasts, the host screen's loading dialog, the app-wide view
 * models, and lazyLoadData the first time the fragment is shown.
 */
public abstract class AppBaseFragment extends Fragment implements BaseView {

    /**
     * This flag is set on the first resume and never cleared, so lazyLoadData runs once per
     * fragment instance; its value is not saved in the state bundle.
     */
    private boolean lazyLoaded = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ARouter fills the @Autowired fields from the fragment's arguments here, so subclasses
        // can read them after calling super.onCreate.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pager adapters with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resume only the visible page,
        // so an off-screen tab loads when it is first shown, not when it is created.
        if (!lazyLoaded) {
            lazyLoaded = true;
            lazyLoadData();
        }
    }

    /**
     * Runs once, the first time the fragment is resumed (shown).
     */
    public void lazyLoadData() {
    }

    public void createObserver() {
    }

    public void setBackView() {
        View back = getBackView();
        if (back != null) {
            back.setOnClickListener(v -> onReturn());
        }
    }

    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public View getBackView() {
        return null;
    }

    @Override
    public void onReturn() {
        requireActivity().finish();
    }

    /**
     * The navigation graph's controller when this fragment sits in a NavHostFragment, else null.
     */
    @Nullable
    public NavController nav() {
        // findNavController throws IllegalStateException when no NavController is found up the
        // fragment hierarchy; that case becomes null, so callers must check for null.
        try {
            return NavHostFragment.findNavController(this);
        } catch (IllegalStateException e) {
            return null;
        }
    }

    @Override
    public void showLoading(@Nullable String message) {
        // instanceof is false when getActivity() returns null, so calls made while the fragment is
        // detached are ignored.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoading(message);
        }
    }

    @Override
    public void hiddenLoading() {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).hiddenLoading();
        }
    }

    public void showToast(String msg) {
        // Null and empty messages are skipped, so no blank toast appears.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    public void doIntent(String path) {
        // requireActivity throws IllegalStateException if the fragment is not attached, so these
        // calls must happen while it is added.
        ARouter.getInstance().build(path).navigation(requireActivity());
    }

    public void doIntent(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(requireActivity());
    }

    public void doIntent(Class<?> clazz) {
        startActivity(new Intent(requireActivity(), clazz));
    }

    public void doIntent(Class<?> clazz, Bundle bundle) {
        startActivity(new Intent(requireActivity(), clazz).putExtras(bundle));
    }

    public AppViewModel getAppViewModel() {
        // The cast requires the application class to extend BaseApplication; otherwise it throws
        // ClassCastException.
        return ((BaseApplication) requireActivity().getApplication()).getAppViewModelProvider().get(AppViewModel.class);
    }

    public EventViewModel getEventViewModel() {
        return ((BaseApplication) requireActivity().getApplication()).getAppViewModelProvider().get(EventViewModel.class);
    }

    /** Shows the title in the host screen's title bar. */
    public void setTitleText(String title) {
        // Hosts that are not AppBaseActivity ignore the title.
        if (getActivity() instanceof AppBaseActivity) {
            ((AppBaseActivity) getActivity()).setTitleText(title);
        }
    }
}
