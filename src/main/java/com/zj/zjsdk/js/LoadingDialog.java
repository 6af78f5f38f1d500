/*
 * Builds and shows at once an alert dialog inflated from load_dialog, holding a horizontal
 * progress bar and a text view that callers update during a download. The context is held only
 * weakly, so getContext can return null after it is collected.
 */
package com.zj.zjsdk.js;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zj.zjsdk.R;
import com.zj.zjsdk.core.download.ZzHorizontalProgressBar;

import java.lang.ref.WeakReference;

public class LoadingDialog {
    public WeakReference<Context> contextRef;
    public Dialog dialog = null;
    public ZzHorizontalProgressBar progressBar;
    public TextView progressText;

    public LoadingDialog(Context context) {
        contextRef = new WeakReference<>(context);

        // getContext works here because the caller's context is still strongly referenced during
        // construction.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.load_dialog, null);
        progressBar = view.findViewById(R.id.zj_dialog_pb);
        progressText = view.findViewById(R.id.zj_load_tv);

        dialog = new AlertDialog.Builder(getContext()).setView(view).create();

        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            // cancel closes the dialog and would also fire a cancel listener, though none is set
            // here.
            dialog.cancel();
        }
    }

    public void setMaxProgress(final int max) {

        progressBar.setMax(max);
    }

    public void setProgress(final int progress,final int max) {

        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }

    public void setProgressText(int progress,int max){
        if(progressText!=null){
            // The text shows progress followed by a fixed total, so for progress 30 it reads
            // 30M/100M.
            progressText.setText("下载进度："+progress+"M/100M");
        }
    }

    public Context getContext() {
        if (contextRef != null) {
            return contextRef.get();
        }
        return null;
    }
}
