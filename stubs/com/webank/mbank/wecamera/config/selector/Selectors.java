// Stand-in for WeBank's camera library (com.webank.mbank.wecamera), shipped inside its face SDK and not
// served on Maven Central: ways to combine selectors. Called members only.
package com.webank.mbank.wecamera.config.selector;

import java.util.List;

public class Selectors {

    /** Asks each selector in turn and takes the first value one of them chooses. */
    @SafeVarargs
    public static <T> FeatureSelector<T> firstAvailable(final FeatureSelector<T>... selectors) {
        return new FeatureSelector<T>() {
            @Override
            public T select(List<T> offered) {
                for (FeatureSelector<T> selector : selectors) {
                    T chosen = selector.select(offered);
                    if (chosen != null) {
                        return chosen;
                    }
                }
                return null;
            }
        };
    }
}
