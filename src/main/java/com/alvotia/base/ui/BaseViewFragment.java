package com.alvotia.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvotia.base.viewModel.BaseViewModel;

/**
 * A data-bound fragment whose layout id is given to the constructor.
 */
public abstract class BaseViewFragment<DB extends ViewDataBinding> extends AppBaseFragment {

    private final int layoutId;

    protected DB mViewBinding;

    public BaseViewFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    public DB getMViewBinding() {
        return mViewBinding;
    }

    /**
     * The fragment's view model, whose loading and hint messages this fragment shows; none by
     * default.
     */
    @Nullable
    public BaseViewModel getFragmentViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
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
        BaseViewModel viewModel = getFragmentViewModel();
        if (viewModel != null) {
            viewModel.getShowAppLoading().observe(getViewLifecycleOwner(), this::showLoading);
            viewModel.getHideAppLoading().observe(getViewLifecycleOwner(), hide -> hiddenLoading());
            viewModel.getHintMsg().observe(getViewLifecycleOwner(), msg -> {
                if (!TextUtils.isEmpty(msg)) {
                    showToast(msg);
                }
            });
        }
        initWidget(savedInstanceState);
        setBackView();
        createObserver();
        loadData();
    }
}
