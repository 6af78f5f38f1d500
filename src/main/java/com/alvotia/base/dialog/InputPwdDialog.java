/*
 * Center popup that shows the amount and a password field. Confirm with an empty field only shows
 * a toast asking for the trade password and leaves the popup open. Otherwise the popup closes and
 * the listener gets the popup and the typed text; cancel just closes it.
 */
package com.alvotia.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.alvotia.base.R;

/**
 * Asks for the trade password before a payment of the given amount and hands what was typed to
 * the listener; the server checks it.
 */
public class InputPwdDialog extends CenterPopupView {
    private final String price;
    private final OnPwdInputListener listener;

    public InputPwdDialog(@NonNull Context context, String price, OnPwdInputListener listener) {
        super(context);
        this.price = price;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_dialog_input_pwd;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvPrice = findViewById(R.id.tv_price);
        EditText etPwd = findViewById(R.id.et_pwd);
        // The price is shown as given after the yuan sign, e.g. "12.50" becomes ¥12.50; nothing
        // here formats it.
        tvPrice.setText("¥" + price);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String pwd = etPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort("请输入交易密码");
                return;
            }
            // The popup is dismissed before the listener runs and is also passed to it.
            dismiss();
            listener.onInput(this, pwd);
        });
    }

    public interface OnPwdInputListener {
        void onInput(InputPwdDialog dialog, String pwd);
    }
}
