// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: picks one of the values a camera offers (a size, a format...). Called members only.
package com.webank.mbank.wecamera.config.selector;

import java.util.List;

public interface FeatureSelector<T> {
    /** The chosen value, or null when none of the offered values suits. */
    T select(List<T> offered);
}
