/*
 * Runs background work while a non-cancelable wait dialog is shown. The dialog is shown before the
 * work and dismissed after it, and then the result goes to onResult on the main thread. Subclasses
 * supply doInBackground and onResult.
 */
package app.dorretra;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import com.yanzhenjie.permission.task.WaitDialog;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class WaitDialogTask<T> extends AsyncTask<Void, Void, T> {

    /**
     * A single static thread shared by every instance, so tasks run one at a time in submission
     * order.
     */
    private static Executor executor = Executors.newSingleThreadExecutor();

    private Dialog waitDialog;

    public WaitDialogTask(Context context) {
        this.waitDialog = new WaitDialog(context);
        this.waitDialog.setCancelable(false);
    }

    public final void execute() {
        executeOnExecutor(executor);
    }

    @Override
    public final void onPreExecute() {
        // The isShowing guards stop a repeated show or dismiss of the same dialog.
        if (!waitDialog.isShowing())
            waitDialog.show();
    }

    @Override
    public final void onPostExecute(T result) {
        if (waitDialog.isShowing())
            waitDialog.dismiss();

        onResult(result);
    }

    public abstract void onResult(T result);
}
