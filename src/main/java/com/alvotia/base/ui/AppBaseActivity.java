/*
 * Base activity that wraps every page in a frame. onCreate injects router fields and inflates a
 * frame holding a title bar and a content container, and from then on every setContentView fills
 * only that container. The title bar's back button calls onReturn; once the subclass has built its
 * page, onPostCreate switches to the page's own back button if it has one. The class also provides
 * one reused loading dialog, toasts that skip empty text, ARouter or class-based navigation, and
 * the application-scoped view models.
 */
package com.alvotia.base.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alvotia.base.BaseApplication;
import com.alvotia.base.R;
import com.alvotia.base.viewModel.AppViewModel;
import com.alvotia.base.viewModel.EventViewModel;
import com.blankj.utilcode.util.ToastUtils;

/**
 * Root of every screen: the page frame (a title bar that shows once a title is set, above the
 * page's own layout, or transparent over it where the screen's theme sets windowActionBarOverlay),
 * routing, toasts, the loading dialog and the app-wide view models.
 */
public abstract class AppBaseActivity extends AppCompatActivity implements BaseView {

    private FrameLayout pageContent;
    private View titleBar;
    private TextView titleView;
    private View backView;
    private Dialog loadingDialog;
    private TextView loadingText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs inside super.onCreate, so router extras are already in fields when a
        // subclass reads them after calling super.
        ARouter.getInstance().inject(this);
        // Goes to super on purpose: this class's setContentView overrides write into pageContent,
        // which is only looked up after this line.
        super.setContentView(R.layout.base_activity_frame);
        pageContent = findViewById(R.id.base_page_content);
        titleBar = findViewById(R.id.base_title_bar);
        titleView = findViewById(R.id.base_tv_title);
        backView = findViewById(R.id.base_iv_back);
        backView.setOnClickListener(v -> onReturn());
        TypedArray theme = obtainStyledAttributes(new int[]{R.attr.windowActionBarOverlay});
        // With windowActionBarOverlay the bar loses its background and the content no longer sits
        // below it, so the page starts at the top, under the bar.
        if (theme.getBoolean(0, false)) {
            titleBar.setBackground(null);
            ((RelativeLayout.LayoutParams) pageContent.getLayoutParams()).removeRule(RelativeLayout.BELOW);
        }
        // A TypedArray has to be recycled once read.
        theme.recycle();
        initStatusBar();
    }

    /**
     * A page that draws its own title bar has its own back button (tool_btn_back).
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Looked up after the subclass's onCreate has set its layout; the frame's back view keeps
        // its listener, but getBackView no longer returns it.
        View pageBack = pageContent.findViewById(R.id.tool_btn_back);
        if (pageBack != null) {
            backView = pageBack;
            backView.setOnClickListener(v -> onReturn());
        }
    }

    /**
     * Styles the status bar; screens that draw under it override this.
     */
    public void initStatusBar() {
    }

    /**
     * The page's own layout goes below the title bar.
     */
    @Override
    public void setContentView(int layoutResID) {
        // Earlier content is cleared, so a second call replaces the page instead of adding to it.
        pageContent.removeAllViews();
        LayoutInflater.from(this).inflate(layoutResID, pageContent, true);
    }

    @Override
    public void setContentView(View view) {
        pageContent.removeAllViews();
        pageContent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        pageContent.removeAllViews();
        pageContent.addView(view, params);
    }

    /**
     * Where the page's own views go.
     */
    public ViewGroup getPageContent() {
        return pageContent;
    }

    public void createObserver() {
    }

    public void setTitleText(String title) {
        // Any string, even an empty one, makes the bar visible.
        titleBar.setVisibility(View.VISIBLE);
        titleView.setText(title);
    }

    @Override
    public int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public View getBackView() {
        return backView;
    }

    @Override
    public void onReturn() {
        finish();
    }

    @Override
    public void showLoading(@Nullable String message) {
        // Nothing is shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        // Created on first use and reused afterwards; it cannot be cancelled, so only
        // hiddenLoading closes it.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.dialogDimShow);
            loadingDialog.setContentView(R.layout.base_dialog_loading);
            loadingDialog.setCancelable(false);
            loadingText = loadingDialog.findViewById(R.id.tv_loading);
        }
        // A null or empty message falls back to a default "Loading..." text.
        loadingText.setText(TextUtils.isEmpty(message) ? "加载中..." : message);
        loadingDialog.show();
    }

    @Override
    public void hiddenLoading() {
        // Does nothing if the dialog was never created or is not showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }

    public void doIntent(String path) {
        ARouter.getInstance().build(path).navigation(this);
    }

    public void doIntent(String path, Bundle bundle) {
        ARouter.getInstance().build(path).with(bundle).navigation(this);
    }

    public void doIntent(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    public void doIntent(Class<?> clazz, Bundle bundle) {
        startActivity(new Intent(this, clazz).putExtras(bundle));
    }

    public AppViewModel getAppViewModel() {
        // Comes from the application's provider, so the instance is held by the application rather
        // than by this activity.
        return ((BaseApplication) getApplication()).getAppViewModelProvider().get(AppViewModel.class);
    }

    public EventViewModel getEventViewModel() {
        return ((BaseApplication) getApplication()).getAppViewModelProvider().get(EventViewModel.class);
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before the activity is destroyed.
        hiddenLoading();
        super.onDestroy();
    }
}
