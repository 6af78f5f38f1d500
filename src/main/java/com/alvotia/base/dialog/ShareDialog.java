/*
 * Bottom popup with three buttons: the chat button reports type 1 and the moments button reports
 * type 2 to the listener, while cancel only closes it.
 */
package com.alvotia.base.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alvotia.base.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom popup that asks where to share: a WeChat chat (type 1) or WeChat moments (type 2).
 */
public class ShareDialog extends BottomPopupView {

    public interface OnShareListener {
        void onShare(int type);
    }

    private final OnShareListener listener;

    public ShareDialog(@NonNull Context context, OnShareListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_dialog_share;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_share_wechat).setOnClickListener(v -> choose(1));
        findViewById(R.id.tv_share_moments).setOnClickListener(v -> choose(2));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    /**
     * Dismisses first, then reports the type; there is no null check here, so the listener has to
     * be given.
     */
    private void choose(int type) {
        dismiss();
        listener.onShare(type);
    }
}
