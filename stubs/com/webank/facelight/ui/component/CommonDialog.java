// Stand-in for WeBank's face verification SDK (com.webank.facelight, WbCloudFaceLiveSdk), not served on
// Maven Central: a dialog with a title, a message and confirm / cancel buttons. Called members only.
package com.webank.facelight.ui.component;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CommonDialog extends Dialog {
    private String title;
    private String content;
    private String confirmText;
    private String cancelText;
    private OnButtonClickListener listener;

    public CommonDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    public CommonDialog withTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog withContent(String content) {
        this.content = content;
        return this;
    }

    public CommonDialog withConfirmText(String text) {
        confirmText = text;
        return this;
    }

    public CommonDialog withCancelText(String text) {
        cancelText = text;
        return this;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        box.addView(titleView);
        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(0, pad, 0, pad);
        box.addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText(cancelText);
        cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        Button confirm = new Button(context);
        confirm.setText(confirmText);
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        box.addView(buttons);
        setContentView(box);
    }

    public interface OnButtonClickListener {
        void onConfirm();

        void onCancel();
    }
}
