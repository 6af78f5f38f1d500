/*
 * Center popup built from a version string and release notes; isForceUpdate hides the cancel
 * button, which leaves update as the only button. Update closes the popup and, when a listener was
 * given, passes it the clicked view and the notes text.
 */
package com.alvotia.base.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alvotia.base.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * "New version" popup: the version, what it brings, and the update button that hands the click
 * to the caller; without a forced update it can also be put off.
 */
public class VersionUpdateDialog extends CenterPopupView {
    private final boolean isForceUpdate;
    private final String newVersion;
    private final String content;
    private final ViewItemClickListener<String> updateListener;

    public VersionUpdateDialog(@NonNull Context context, boolean isForceUpdate, String newVersion, String content, ViewItemClickListener<String> updateListener) {
        super(context);
        this.isForceUpdate = isForceUpdate;
        this.newVersion = newVersion;
        this.content = content;
        this.updateListener = updateListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_dialog_version_update;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(getContext().getString(R.string.base_new_version, newVersion));
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        View cancel = findViewById(R.id.tv_cancel);
        // With a forced update the cancel button is removed from the layout; nothing else about
        // how the popup can close is changed here.
        cancel.setVisibility(isForceUpdate ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            if (updateListener != null) {
                // The listener gets content, the release notes, not newVersion.
                updateListener.onItemClick(v, content);
            }
        });
    }
}
