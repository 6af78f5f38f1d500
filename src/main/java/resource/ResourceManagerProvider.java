/*
 * Creates the ResourceManager on the first call from AppContextHolder's context; synchronized so
 * concurrent first calls make only one. AppContextHolder.init must have run first, or the context
 * is null.
 */
package resource;

import util.AppContextHolder;

/** The one ResourceManager of the app. */
public class ResourceManagerProvider {
    private static ResourceManager instance;

    public static synchronized ResourceManager getInstance() {
        if (instance == null) {
            instance = new ResourceManager(AppContextHolder.getContext());
        }
        return instance;
    }
}
