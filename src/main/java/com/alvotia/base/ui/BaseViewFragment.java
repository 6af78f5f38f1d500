package com.alvotia.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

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
        initWidget(savedInstanceState);
        setBackView();
        createObserver();
        loadData();
    }
}
