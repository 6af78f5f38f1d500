/*
 * Data-bound screen whose layout id is given to the constructor. onCreate inflates the layout into
 * the page content container, binds it to this lifecycle and hooks the page view model's loading
 * and message LiveData. It then runs initWidget, createObserver and loadData in that order. When
 * getPageViewModel returns null, the hooks are skipped.
 */
package com.alvotia.base.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvotia.base.viewModel.BaseViewModel;

/**
 * A data-bound screen whose layout id is given to the constructor; the page's view model (if any)
 * drives the loading dialog and the toasts.
 */
public abstract class BaseViewActivity<DB extends ViewDataBinding> extends AppBaseActivity {

    private final int layoutId;

    protected DB mDataBinding;

    public BaseViewActivity(int layoutId) {
        this.layoutId = layoutId;
    }

    @Nullable
    public abstract BaseViewModel getPageViewModel();

    public DB getMDataBinding() {
        return mDataBinding;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true attaches the inflated root to the container from getPageContent, so
        // setContentView is not called here.
        mDataBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), getPageContent(), true);
        mDataBinding.setLifecycleOwner(this);
        observePageViewModel(getPageViewModel());
        initWidget(savedInstanceState);
        createObserver();
        loadData();
    }

    /**
     * getPageViewModel is read only once, here, before initWidget. For BasePagingActivity this is
     * the first access that creates its lazy view model.
     */
    void observePageViewModel(@Nullable BaseViewModel viewModel) {
        if (viewModel == null) {
            return;
        }
        viewModel.getShowAppLoading().observe(this, this::showLoading);
        viewModel.getHideAppLoading().observe(this, hide -> hiddenLoading());
        viewModel.getHintMsg().observe(this, msg -> {
            // Null and empty messages are dropped before showToast is called.
            if (!TextUtils.isEmpty(msg)) {
                showToast(msg);
            }
        });
    }
}
