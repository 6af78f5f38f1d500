/*
 * Abstract per-platform ad view holding a Context; subclasses may override the title, container
 * and layout params, whose defaults are an empty title, no container and full-width, wrap-height
 * params.
 */
package ads2;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BaseAdView {
    public Context context;

    public BaseAdView(Context context) {
        this.context = context;
    }

    /**
     * 对应的平台广告的标题
     */
    public String getTitle(){
        return "";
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
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
