package com.alvotia.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvotia.base.R;
import com.alvotia.base.viewModel.BaseViewModel;

/**
 * A data-bound fragment whose layout id is given to the constructor; the fragment's view model (if
 * any) drives the loading dialog and the toasts.
 */
public abstract class BaseViewFragment<DB extends ViewDataBinding> extends AppBaseFragment {

    private final int layoutId;

    protected DB mViewBinding;

    /**
     * A fragment-instance flag: it outlives the view, so createObserver runs once per fragment,
     * not once per view.
     */
    private boolean observing;

    public BaseViewFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    public DB getMViewBinding() {
        return mViewBinding;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Nullable
    public BaseViewModel getFragmentViewModel() {
        return null;
    }

    /**
     * Shows the title in the fragment's own title view (id tool_title_view), where its layout has
     * one, else in the host screen's title bar.
     */
    public void setTitleText(String title) {
        // Before onCreateView or after the view is gone, getView is null and the title goes to the
        // host.
        TextView titleView = getView() == null ? null : getView().findViewById(R.id.tool_title_view);
        if (titleView != null) {
            titleView.setText(title);
        } else {
            super.setTitleText(title);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached (false): the fragment manager adds the root to the container.
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The binding follows the view's lifecycle, which ends before the fragment's when only the
        // view is destroyed.
        mViewBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWidget(savedInstanceState);
        // after initWidget, which may set what the view model is keyed by (a list's position)
        BaseViewModel viewModel = getFragmentViewModel();
        if (viewModel != null) {
            // Tied to the view lifecycle: each new view registers these again and the old ones end
            // with the old view.
            viewModel.getShowAppLoading().observe(getViewLifecycleOwner(), this::showLoading);
            viewModel.getHideAppLoading().observe(getViewLifecycleOwner(), hide -> hiddenLoading());
            viewModel.getHintMsg().observe(getViewLifecycleOwner(), this::showToast);
        }
        setBackView();
        // Subclasses observe on the fragment's own lifecycle (observe(this)): a view made again (a
        // pager's page detached and attached) registers them no second time, where each new one
        // would be handed the last value again (an old cancel) inside the fragment transaction.
        if (!observing) {
            observing = true;
            createObserver();
        }
        // Unlike createObserver, loadData runs for every view made.
        loadData();
    }
}
