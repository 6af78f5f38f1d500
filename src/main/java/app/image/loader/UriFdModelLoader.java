/*
 * Loader for Uri models that yields ParcelFileDescriptor data by way of q_2, holding an inner
 * loader keyed by d_2 rather than by Uri. It overrides b for a String model and c for a Uri, each
 * returning a data.c of ParcelFileDescriptor.
 */
package app.image.loader;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.zj.bumptech.glide.l_2;
import com.zj.bumptech.glide.load.data.f_2;
import com.zj.bumptech.glide.load.model.m_2;
import com.zj.bumptech.glide.load.model.q_2;

/**
 * uri转换器
 */
public class UriFdModelLoader extends q_2<ParcelFileDescriptor>
        implements ParcelFdModelLoader<Uri> {

    public UriFdModelLoader(Context context) {
        this(context, l_2.b(com.zj.bumptech.glide.load.model.d_2.class, context));
    }

    public UriFdModelLoader(Context context,
            com.zj.bumptech.glide.load.model.l_2<com.zj.bumptech.glide.load.model.d_2, ParcelFileDescriptor> urlLoader) {
        super(context, urlLoader);
    }

    /**
     * Wraps the model string in an e_2 together with the application context's AssetManager, not
     * an AssetManager taken from the passed-in context.
     */
    @Override
    public com.zj.bumptech.glide.load.data.c<ParcelFileDescriptor> b(Context context,
                                                                      String model) {
        return new com.zj.bumptech.glide.load.data.e_2(context.getApplicationContext().getAssets(), model);
    }

    /**
     * Hands both the context and the uri to f_2 unchanged.
     */
    @Override
    public com.zj.bumptech.glide.load.data.c<ParcelFileDescriptor> c(Context context, Uri uri) {
        return new f_2(context, uri);
    }

    /**
     * b asks multiFactory for a loader from d_2 to ParcelFileDescriptor, matching the second
     * constructor.
     */
    public static class UriFactory implements m_2<Uri, ParcelFileDescriptor> {

        @Override
        public com.zj.bumptech.glide.load.model.l_2<Uri, ParcelFileDescriptor> b(Context context,
                                                          com.zj.bumptech.glide.load.model.c multiFactory) {
            return new UriFdModelLoader(context,
                    multiFactory.a(com.zj.bumptech.glide.load.model.d_2.class, ParcelFileDescriptor.class));
        }

        @Override
        public void a() {
        }
    }
}
