/*
 * Builds a yes/no condition from two version lists, one for stable builds and one for development
 * or alpha builds, and checks it against the running build.
 */
package app.util;

import android.text.TextUtils;

import miui.os.Build;

public abstract class BuildCondition {
    public abstract boolean check();

    public static BuildCondition create(final String stableVersions, final String devVersions) {
        return new BuildCondition() {
            @Override
            public boolean check() {
                // An empty list for the build's channel means no restriction, so the code falls
                // through. It returns true when no list applies.
                if (Build.IS_STABLE_VERSION && !TextUtils.isEmpty(stableVersions)) {
                    return VersionMatcher.matchesStable(stableVersions);
                } else if ((Build.IS_DEVELOPMENT_VERSION || Build.IS_ALPHA_BUILD) && !TextUtils.isEmpty(devVersions)) {
                    return VersionMatcher.matchesDevelopment(devVersions);
                }
                return true;
            }
        };
    }
}
