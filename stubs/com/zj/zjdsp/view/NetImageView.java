// Stand-in for the missing core of the ZJ DSP ad SDK (com.zj.zjdsp, part of the ZJ AAR, not served on
// Maven Central): its ad server is not reached here, so no ad data arrives. Called members only.
package com.zj.zjdsp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import zj.xuitls.x;

/** An ImageView that shows the image at a URL. */
public class NetImageView extends ImageView {

    public NetImageView(Context context) {
        super(context);
    }

    public NetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageURL(String url) {
        x.image().bind(this, url);
    }
}
