/*
 * Deprecated source-retained int constants for load progress, from NONE (-1) to LOADED (2).
 */
package app.state;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
@Retention(RetentionPolicy.SOURCE)
public @interface LoadState {

    int NONE = -1;
    int IDLE = 0;
    int LOADING = 1;
    int LOADED = 2;

}
