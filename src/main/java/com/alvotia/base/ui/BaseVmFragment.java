package com.alvotia.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvotia.base.viewModel.BaseViewModel;
import com.alvotia.base.viewModel.TopViewModelKtKt;

/**
 * A data-bound fragment with its own view model, made from the first type argument.
 */
public abstract class BaseVmFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends AppBaseFragment {

    protected VM mViewModal;

    protected DB mViewBinding;

    private boolean observing;

    public VM getMViewModal() {
        return mViewModal;
    }

    /**
     * The fragment's view model, from the first type argument.
     */
    public VM createViewModel() {
        return TopViewModelKtKt.createFragmentViewModel(this);
    }

    public DB getMViewBinding() {
        return mViewBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModal = createViewModel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mViewBinding.setLifecycleOwner(getViewLifecycleOwner());
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWidget(savedInstanceState);
        setBackView();
        // Subclasses observe on the fragment's own lifecycle: a view made again registers them no
        // second time, where each new one would be handed the last value again.
        if (!observing) {
            observing = true;
            createObserver();
        }
        mViewModal.getShowAppLoading().observe(getViewLifecycleOwner(), this::showLoading);
        mViewModal.getHideAppLoading().observe(getViewLifecycleOwner(), hide -> hiddenLoading());
        mViewModal.getHintMsg().observe(getViewLifecycleOwner(), this::showToast);
        loadData();
    }
}
