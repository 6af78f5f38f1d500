// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api), not served on Maven Central: no network;
// ads are blank views that run the caller's own callbacks (loaded, shown, closed). Called members only.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Renders a feed ad's texts. */
public class FeedNativeView extends FrameLayout {
    private final TextView title;

    public FeedNativeView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        title = new TextView(context);
        title.setTextColor(Color.BLACK);
        addView(title);
    }

    public void setAdData(XAdNativeResponse response) {
        title.setText(response.getTitle() + " " + response.getDesc());
    }
}
