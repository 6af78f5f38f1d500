/*
 * Shows agreement text in a centered, full-width modal that cannot be closed by back press or
 * outside touch. Confirm stays locked until a 3-second countdown, started in show(), reaches
 * onFinish; after that it shows a toast unless the agree row has been ticked. A successful confirm
 * dismisses the dialog and then calls the listener. dismiss() cancels and drops the timer, so a
 * dialog shown again after that runs no countdown and its confirm checks only the agreement.
 */
package com.alvotia.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.alvotia.base.R;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;

public class AgreementDialog extends Dialog {
    private String content;//展示内容
    public TextView closeButton;//确认按钮
    /**
     * Starts false, so confirm is refused until the user taps the agree row an odd number of
     * times.
     */
    private boolean agreed = false;
    private AgreeListener listener;
    /**
     * Created in init and set to null by dismiss; once it is null, onConfirmClick skips the
     * countdown gate.
     */
    private ConfirmCountDownTimer countDownTimer;

    public AgreementDialog(@NonNull Context context) {
        this(context, R.style.dialogDimShow);
        init(context);
    }

    /**
     * The delegated constructor has already run init while content was still null, so it is this
     * second init call that puts the text into txContent.
     */
    public AgreementDialog(@NonNull Context context, String content) {
        this(context, R.style.dialogDimShow);
        this.content = content;
        init(context);
    }

    public AgreementDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    public AgreementDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }


    /**
     * Also replaces countDownTimer with a fresh 3000 ms timer that ticks every 1000 ms; it is not
     * started here.
     */
    private void init(Context context) {
        setContentView(R.layout.base_dialog_sys_tips);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        closeButton = findViewById(R.id.btnClose);
        ImageView checkIcon = findViewById(R.id.tvCbState);
        LinearLayout agreeCb = findViewById(R.id.llAgree);
        countDownTimer = new ConfirmCountDownTimer(this, 3000, 1000);
        agreeCb.setOnClickListener(v -> onAgreeClick(checkIcon, v));
        TextView agreeContent = findViewById(R.id.txContent);
        agreeContent.setText(content);
        findViewById(R.id.btnClose).setOnClickListener(this::onConfirmClick);
    }

    /**
     * Each tap flips agreed and swaps the check icon between the selected and unselected
     * drawables, so the icon always matches the flag.
     */
    private void onAgreeClick(ImageView checkIcon, View view1) {
        if (!agreed) {
            checkIcon.setBackgroundResource(R.drawable.base_ic_choose_task_s);
            agreed = true;
        } else {
            checkIcon.setBackgroundResource(R.drawable.base_ic_choose_task_n);
            agreed = false;
        }
    }

    /**
     * The order matters: the countdown gate comes first, then the agreement check, and only then
     * are dismiss and the listener reached.
     */
    private void onConfirmClick(View view) {
        if (countDownTimer != null) {
            if (!countDownTimer.finished) {
                return;
            }
        }
        if (!agreed) {
            ToastUtils.showLong("请同意");
            return;
        }
        // Dismissing first cancels and releases the timer before onAgree runs.
        this.dismiss();
        if (null != listener) {
            listener.onAgree();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling stops any pending onTick or onFinish that would still write to the button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setListener(AgreeListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        // The timer starts only after the window is shown, so the countdown begins once the dialog
        // is visible.
        super.show();
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    public interface AgreeListener {
        void onAgree();
    }

    /**
     * Holds the dialog through a weak reference; onTick copies it into the dialog field, which
     * onFinish then reuses to restyle the button.
     */
    public static class ConfirmCountDownTimer extends CountDownTimer {
        private WeakReference<AgreementDialog> dialogRef;
        private AgreementDialog dialog;
        public boolean finished = false;

        public ConfirmCountDownTimer(AgreementDialog sysTipsDialog, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            dialogRef = new WeakReference<>(sysTipsDialog);
        }

        @Override
        public void onFinish() {
            // If no tick ran, dialog is still null and the button keeps its countdown look, but
            // finished is still set so confirm unlocks.
            if (null != dialog) {
                dialog.closeButton.setBackgroundResource(R.drawable.base_gradient_theme_30dp);
                dialog.closeButton.setText("确定");
            }
            finished = true;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down, for example 2999 ms left gives 2, so the label shows
            // the whole seconds remaining.
            int second = (int) (millisUntilFinished / 1000);
            finished = false;
            dialog = dialogRef.get();
            dialog.closeButton.setText(MessageFormat.format("确定（ {0}s ）", second));
        }
    }

}
