/*
 * Loader for String models that yields ParcelFileDescriptor data by way of p_2, wrapping an inner
 * loader from Uri to ParcelFileDescriptor; the superclass receives only that loader, not a
 * context.
 */
package app.image.loader;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.zj.bumptech.glide.l_2;
import com.zj.bumptech.glide.load.model.m_2;
import com.zj.bumptech.glide.load.model.p_2;

/**
 * 图片路径转换
 */
public class StringFdModelLoader extends p_2<ParcelFileDescriptor>
        implements ParcelFdModelLoader<String> {

    /**
     * Uses l_2.b with this context to get the inner loader when no factory is involved.
     */
    public StringFdModelLoader(Context context) {
        this(l_2.b(Uri.class, context));
    }

    public StringFdModelLoader(com.zj.bumptech.glide.load.model.l_2<Uri, ParcelFileDescriptor> uriLoader) {
        super(uriLoader);
    }

    /**
     * b takes the inner loader from multiFactory.a(Uri.class, ParcelFileDescriptor.class); a()
     * does nothing.
     */
    public static class StringFactory implements m_2<String, ParcelFileDescriptor> {

        @Override
        public com.zj.bumptech.glide.load.model.l_2<String, ParcelFileDescriptor> b(Context context,
                                                   com.zj.bumptech.glide.load.model.c multiFactory) {
            return new StringFdModelLoader(multiFactory.a(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void a() {
        }
    }
}
