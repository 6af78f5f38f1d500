/*
 * Data-bound screen that creates its own view model first, then inflates the layout into the page
 * content and runs initWidget and createObserver. After those, it registers the loading and hint
 * observers and then calls loadData, so the subclass's observers are added before the base ones.
 */
package com.alvotia.base.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvotia.base.viewModel.BaseViewModel;
import com.alvotia.base.viewModel.TopViewModelKtKt;

/**
 * A data-bound screen with its own view model, made from the first type argument.
 */
public abstract class BaseVmActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends AppBaseActivity {

    protected VM mViewModel;

    protected DB mDataBinding;

    public VM getMViewModel() {
        return mViewModel;
    }

    /**
     * The screen's view model, from the first type argument.
     */
    public VM createViewModel() {
        return TopViewModelKtKt.createActivityViewModel(this);
    }

    public DB getMDataBinding() {
        return mDataBinding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created before inflation and initWidget, so mViewModel is non-null in
        // every later step of onCreate.
        mViewModel = createViewModel();
        mDataBinding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), getPageContent(), true);
        mDataBinding.setLifecycleOwner(this);
        initWidget(savedInstanceState);
        createObserver();
        mViewModel.getShowAppLoading().observe(this, this::showLoading);
        mViewModel.getHideAppLoading().observe(this, hide -> hiddenLoading());
        mViewModel.getHintMsg().observe(this, this::showToast);
        loadData();
    }
}
