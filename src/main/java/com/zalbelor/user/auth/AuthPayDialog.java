/*
 * Shows a popup with a price and a list of payment methods, and hands the chosen method to the
 * caller when the pay button is tapped. onCreate fills in the price, wires the close and pay
 * buttons, and binds the method list. The list's selection callback writes the chosen method into
 * payType, which onClick then requires before it calls the listener.
 */
package com.zalbelor.user.auth;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.zalbelor.user.R;
import com.alvotia.base.bean.PayTypeBean;
import com.alvotia.base.dialog.ViewItemClickListener;
import com.alvotia.base.ui.widget.PayTypeView;

import java.util.List;

public class AuthPayDialog extends BasePopupView implements View.OnClickListener {

    private TextView txPrice;

    private int selected = -1;
    /**
     * Starts empty, so tapping pay before any method is reported only shows the selection hint.
     */
    public String payType = "";
    private ViewItemClickListener listener;
    private String pirce;
    public List<PayTypeBean> payTypeBeans;

    public AuthPayDialog(@NonNull Context context, String pirce, List<PayTypeBean> payTypeBeans, ViewItemClickListener listener) {
        super(context);
        this.listener = listener;
        this.pirce = pirce;
        this.payTypeBeans = payTypeBeans;
    }

    @Override
    public int getPopupLayoutId() {
        return R.layout.user_dialog_auth_pay;
    }

    @Override
    public void onClick(View v) {
        // The empty check runs before the double-click guard, so a tap with no method chosen
        // always produces the hint.
        if(TextUtils.isEmpty(payType)){
            ToastUtils.showLong(getContext().getText(R.string.pay_type_select_hint));
            return;
        }
        // Repeated taps inside DoubleUtils' interval are dropped, so the listener is not asked to
        // start two payments.
        if(DoubleUtils.isFastDoubleClick()) return;
        listener.onItemClick(v,payType);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        txPrice = findViewById(R.id.txPrice);
        // The resource string is a format pattern, and pirce is its single argument.
        txPrice.setText(String.format(getContext().getResources().getString(R.string.auth_pay_money_hint),pirce));
        findViewById(R.id.btnPay).setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(view -> {
            dismiss();
        });

        PayTypeView viewPay = findViewById(R.id.viewPay);
        // Only the type from the selection callback is kept and state is ignored, so payType holds
        // whichever type was reported last.
        viewPay.bindPayTypes(payTypeBeans, () -> {
            return null;
        }, (type, state) -> {
            payType  = type;
            return null;
        });
    }
}
