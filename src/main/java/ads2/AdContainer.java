/*
 * Abstract holder of a Context that a subclass extends to supply the view group an ad is placed
 * in.
 */
package ads2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class AdContainer {
    public Context context;

    public AdContainer(Context context) {
        this.context = context;
    }

    /**
     * 装在广告的容器
     */
    public ViewGroup getContainer(){
        return null;
    }

    /**
     * 返给广告放置的Layout
     */
    public ViewGroup.LayoutParams getDefaultLayoutParams() {
        // Full width, with height wrapping the ad content.
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
