// Stand-in for the Glide 3 copy repackaged inside the ZJ ad SDK (com.zj.bumptech.glide, not served on
// Maven Central): fetches the file descriptor of a local uri.
// Called members only.
package com.zj.bumptech.glide.load.data;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public class f_2 implements c<ParcelFileDescriptor> {
    /**
     * Stores nothing, unlike Glide's fetcher.
     */
    public f_2(Context context, Uri uri) {
    }
}
