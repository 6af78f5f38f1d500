/*
 * Centered popup set up through chained setters that only store values; onCreate reads them once
 * the popup is built. onCreate looks up the title, content, buttons and close view, each of which
 * may be missing from a layout chosen with setLayOutId, and skips any that are absent. The close
 * view and the cancel button both call onCancel and the confirm button calls onConfirm, each
 * passing the popup. The popup never dismisses itself, so closing it is left to the listener.
 */
package com.alvotia.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.luck.picture.lib.tools.DoubleUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.alvotia.base.R;

public class CustomPopup extends CenterPopupView {
    public TextView tvContent, tvConfirm, tvCancel;
    public TextView tvTitle;
    public View ivClose;
    /**
     * -1 means not set and leaves the layout's own value. Because a ColorInt of -1 is opaque white
     * (0xFFFFFFFF), passing white to a color setter is also treated as not set.
     */
    private int confirmBgRst = -1, conCancelBgRst = -1, confirmTextColor = -1, cancelTextColor = -1;
    private int titleColor = -1;
    public CustomPopupListener cuListener;
    private CharSequence title;
    private CharSequence content;
    private CharSequence confirm;
    private CharSequence cancel;
    /**
     * 0 selects the default base_custom_center_popup layout; any other value is used as the layout
     * id.
     */
    private int layOutId = 0;

    public CustomPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        if (layOutId == 0) {
            return R.layout.base_custom_center_popup;
        }
        return layOutId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tvContent = findViewById(R.id.tv_content);
        tvConfirm = findViewById(R.id.tv_confirm);
        ivClose = findViewById(R.id.view_close);
        tvCancel = findViewById(R.id.tv_cancel);
        tvTitle = findViewById(R.id.tv_title);
        if (ivClose != null) {
            // Unlike the two buttons, the close view has no double-click filter, so rapid taps can
            // call onCancel more than once.
            ivClose.setOnClickListener(v -> {
                if (cuListener != null) {
                    cuListener.onCancel(this);
                }
            });
        }
        if (tvConfirm != null) {
            tvConfirm.setOnClickListener(v -> {
                if (cuListener != null) {
                    // The filter sits inside the listener check, so a tap with no listener set
                    // does not count toward the double-click window.
                    if (DoubleUtils.isFastDoubleClick()) {
                        return;
                    }
                    cuListener.onConfirm(this);
                }
            });
        }
        if (tvCancel != null) {
            tvCancel.setOnClickListener(v -> {
                if (cuListener != null) {
                    if (DoubleUtils.isFastDoubleClick()) {
                        return;
                    }
                    cuListener.onCancel(this);
                }
            });
        }
        if (tvTitle != null) {
            // An empty or null title keeps the text defined in the layout instead of clearing it.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            if (titleColor != -1) {
                // titleColor is applied directly as a color value, as the setter is marked.
                tvTitle.setTextColor(titleColor);
            }
        }
        if (tvContent != null) {
            if (!TextUtils.isEmpty(content)) {
                tvContent.setText(content);
            }
        }
        if (tvConfirm != null) {
            // Background and color are applied before the text, each only when its setter was
            // called.
            if (confirmBgRst != -1) {
                tvConfirm.setBackgroundResource(confirmBgRst);
            }
            if (confirmTextColor != -1) {
                tvConfirm.setTextColor(confirmTextColor);
            }
            if (!TextUtils.isEmpty(confirm)) {
                tvConfirm.setText(confirm);
            }
        }
        if (tvCancel != null) {
            if (cancelTextColor != -1) {
                tvCancel.setTextColor(cancelTextColor);
            }
            if (!TextUtils.isEmpty(cancel)) {
                tvCancel.setText(cancel);
            }
            // Here the background is applied after the text, but each call touches a different
            // property, so the order does not change the result.
            if (conCancelBgRst != -1) {
                tvCancel.setBackgroundResource(conCancelBgRst);
            }
        }
    }

    public CustomPopup setCancelBackgroundResource(@DrawableRes int conCancelBgRst) {
        this.conCancelBgRst = conCancelBgRst;
        return this;
    }

    public CustomPopup setCancelText(CharSequence cancel) {
        this.cancel = cancel;
        return this;
    }

    public CustomPopup setCancelTextColor(@ColorInt int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
        return this;
    }

    public CustomPopup setConfirmBackgroundResource(@DrawableRes int confirmBgRst) {
        this.confirmBgRst = confirmBgRst;
        return this;
    }

    public CustomPopup setConfirmText(CharSequence confirm) {
        this.confirm = confirm;
        return this;
    }

    public CustomPopup setConfirmTextColor(@ColorInt int confirmTextColor) {
        this.confirmTextColor = confirmTextColor;
        return this;
    }

    public CustomPopup setContent(CharSequence content) {
        this.content = content;
        return this;
    }

    public CustomPopup setCuListener(CustomPopupListener cuListener) {
        this.cuListener = cuListener;
        return this;
    }

    /**
     * Must be called before the popup is built, because getImplLayoutId reads it during creation.
     */
    public CustomPopup setLayOutId(int layOutId) {
        this.layOutId = layOutId;
        return this;
    }

    public CustomPopup setTitleText(CharSequence title) {
        this.title = title;
        return this;
    }

    public CustomPopup setTitleTextColor(@ColorInt int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public CustomPopup setNeedStyle(boolean needStyle) {
        return this;
    }

    /**
     * Both callbacks receive the popup instance, so the callee can dismiss or inspect it.
     */
    public interface CustomPopupListener {
        void onConfirm(CustomPopup popup);

        void onCancel(CustomPopup popup);
    }
}
