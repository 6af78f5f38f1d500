// Stand-in for the Glide 3 copy repackaged inside the ZJ ad SDK (com.zj.bumptech.glide, not served on
// Maven Central): fetches the file descriptor of an asset.
// Called members only.
package com.zj.bumptech.glide.load.data;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

public class e_2 implements c<ParcelFileDescriptor> {
    /**
     * Stores nothing, unlike Glide's fetcher.
     */
    public e_2(AssetManager assets, String path) {
    }
}
