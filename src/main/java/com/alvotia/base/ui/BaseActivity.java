package com.alvotia.base.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * A screen with a plain layout (no data binding): layout, widgets, then data.
 */
public abstract class BaseActivity extends AppBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 sets no content view here.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // Widgets exist before observers are added and data is loaded.
        initWidget(savedInstanceState);
        createObserver();
        loadData();
    }
}
