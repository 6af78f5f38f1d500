// Stand-in for XPopup (com.lxj.xpopup), not served on Maven Central: a popup is a full-window
// overlay with a dimmed background, added to the activity's decor view by show() and removed by
// dismiss(). Subclasses give their layout through getPopupLayoutId() and set it up in onCreate(),
// which runs once, on the first show().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(127, 0, 0, 0));
        setClickable(true);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
    }

    /** The popup's whole layout; 0 when a subclass builds its container itself. */
    protected int getPopupLayoutId() {
        return 0;
    }

    /** Height of the popup's content in pixels; 0 keeps the layout's own height. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Builds the popup's views; called once, before onCreate(). */
    protected void initPopupContent() {
        int layoutId = getPopupLayoutId();
        if (layoutId != 0) {
            View content = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            // Touches on the content must not reach the dimmed background, which dismisses.
            content.setClickable(true);
            addView(content);
        }
    }

    protected void onCreate() {
    }

    /**
     * No onShow or onDismiss callbacks run here, unlike XPopup, which calls them around showing
     * and dismissing.
     */
    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalArgumentException("A popup needs an Activity context to show in");
        }
        if (getParent() != null) return this;
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Added at once with no animation; XPopup animates the popup and its dimmed background in
        // and out.
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    // With dismissOnBackPressed off the press is still taken, so the page stays.
                    if (popupInfo.dismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        EditText editText = popupInfo.autoFocusEditText ? findEditText(this) : null;
        if (editText != null) {
            editText.requestFocus();
            if (popupInfo.autoOpenSoftInput) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        return this;
    }

    public void dismiss() {
        if (getParent() == null) return;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        ((ViewGroup) getParent()).removeView(this);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
