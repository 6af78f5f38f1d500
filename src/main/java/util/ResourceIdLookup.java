/*
 * Resolves resource ids by name and type with getIdentifier in the package of AppContextHolder's
 * context. An unknown name returns 0, which callers must check.
 */
package util;

import android.content.Context;

/** Resource ids by name, in the app's package. */
public class ResourceIdLookup {

    public static int getId(String name) {
        return lookup(name, "id");
    }

    public static int getLayoutId(String name) {
        return lookup(name, "layout");
    }

    private static int lookup(String name, String type) {
        Context context = AppContextHolder.getContext();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
