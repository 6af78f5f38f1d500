package contextutil;

import android.content.Context;

/** The application context behind any context. */
public class AppContextProvider {

    public static Context getAppContext(Context context) {
        Context app = context.getApplicationContext();
        // getApplicationContext can return null. The given context is used then.
        return app != null ? app : context;
    }
}
