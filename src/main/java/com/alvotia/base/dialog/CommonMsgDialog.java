/*
 * Two-button message dialog with a settable title, content and button labels. A tap on cancel
 * reports 1 and a tap on confirm reports 2 to the listener, which is then dismissed. Rapid repeat
 * taps are dropped through DoubleUtils. While no listener is set, both buttons do nothing and the
 * dialog stays open. The views are bound in init during construction, so the setters write
 * straight to them.
 */
package com.alvotia.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.luck.picture.lib.tools.DoubleUtils;
import com.alvotia.base.R;

public class CommonMsgDialog extends Dialog {
    public TextView cancelView;
    public TextView confirmView;
    private TextView titleView;
    private TextView contentView;
    private CommonMsgListener listener;

    public CommonMsgDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CommonMsgDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public CommonMsgDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }


    private void init(Context context) {
        setContentView(R.layout.base_dialog_common_msg);
        titleView = findViewById(R.id.tvTitle);
        contentView = findViewById(R.id.tvContent);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tvConfirm);
        cancelView.setOnClickListener(this::onCancelClick);
        confirmView.setOnClickListener(this::onConfirmClick);
    }

    /**
     * The listener check comes before the double-click filter, so with no listener the tap is
     * ignored entirely.
     */
    private void onCancelClick(View view) {
        if (listener != null) {
            if (DoubleUtils.isFastDoubleClick()) return;
            // The listener runs before dismiss, while the dialog is still showing.
            listener.onResult(1);
            dismiss();
        }
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            if (DoubleUtils.isFastDoubleClick()) return;
            listener.onResult(2);
            dismiss();
        }
    }

    /**
     * The null guard covers a layout without this view id; otherwise the text is applied at once.
     */
    public void setCancelText(String cancelText) {
        if (cancelView != null) {
            cancelView.setText(cancelText);
        }
    }

    public void setConfirmText(String confirmText) {
        if (confirmView != null) {
            confirmView.setText(confirmText);
        }
    }

    public void setContent(String content) {
        if (contentView != null) {
            contentView.setText(content);
        }
    }

    public void setListener(CommonMsgListener listener) {
        this.listener = listener;
    }

    public void setTitleText(String titleText) {
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }

    /**
     * Receives 1 for cancel and 2 for confirm.
     */
    public interface CommonMsgListener {
        void onResult(int actionIndex);
    }

}
