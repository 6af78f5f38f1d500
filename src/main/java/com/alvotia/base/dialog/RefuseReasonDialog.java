/*
 * Full-width dialog that asks for a refusal reason in an editable field. Cancel reports 1 with an
 * empty string. Confirm reports 2 with the typed text, but only when the field is non-empty;
 * otherwise it shows a long toast and keeps the dialog open. A successful callback is followed by
 * dismiss. While no listener is set, neither button does anything. The views are bound during
 * construction, so the setters write straight to them.
 */
package com.alvotia.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.alvotia.base.R;

public class RefuseReasonDialog extends Dialog {
    public TextView cancelView;
    public TextView confirmView;
    private TextView titleView;
    private EditText reasonView;
    private RefuseReasonListener listener;

    public RefuseReasonDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public RefuseReasonDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public RefuseReasonDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }


    private void init(Context context) {
        setContentView(R.layout.base_dialog_refuse_reason);
        titleView = findViewById(R.id.tvTitle);
        reasonView = findViewById(R.id.tvContent);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tvConfirm);
        Window window = this.getWindow();
        // getWindow can return null, so the full-width sizing is skipped in that case.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        cancelView.setOnClickListener(this::onCancelClick);
        confirmView.setOnClickListener(this::onConfirmClick);
    }

    /**
     * No double-click filtering here, so rapid taps may report cancel more than once before the
     * dismissal takes effect.
     */
    private void onCancelClick(View view) {
        if (listener != null) {
            listener.onResult(1, "");
            dismiss();
        }
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            // TextUtils.isEmpty checks only the length, so a reason made of spaces, such as "  ",
            // passes and is reported as is.
            if (TextUtils.isEmpty(reasonView.getText().toString())) {
                ToastUtils.showLong("请输入拒绝原因");
                return;
            }
            // The text is read again here, so the value passed is whatever the field holds at this
            // moment.
            listener.onResult(2, reasonView.getText().toString());
            dismiss();
        }
    }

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

    /**
     * Pre-fills the editable field, and the user can still change it before confirming.
     */
    public void setReason(String reason) {
        if (reasonView != null) {
            reasonView.setText(reason);
        }
    }

    public void setListener(RefuseReasonListener listener) {
        this.listener = listener;
    }

    public void setTitleText(String titleText) {
        if (titleView != null) {
            titleView.setText(titleText);
        }
    }

    /**
     * actionIndex is 1 for cancel, with reason set to "", and 2 for confirm, with the entered
     * text.
     */
    public interface RefuseReasonListener {
        void onResult(int actionIndex, String reason);
    }

}
