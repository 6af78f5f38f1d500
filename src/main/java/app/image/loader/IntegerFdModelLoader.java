/*
 * Loader for Integer models that yields ParcelFileDescriptor data by way of n_2. Unlike the File
 * and String loaders, it passes the context as well as the inner Uri loader to its superclass.
 */
package app.image.loader;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.zj.bumptech.glide.l_2;
import com.zj.bumptech.glide.load.model.m_2;
import com.zj.bumptech.glide.load.model.n_2;

/**
 * 资源Id转换器
 */
public class IntegerFdModelLoader extends n_2<ParcelFileDescriptor>
        implements ParcelFdModelLoader<Integer> {

    public IntegerFdModelLoader(Context context) {
        this(context, l_2.b(Uri.class, context));
    }

    public IntegerFdModelLoader(
            Context context,
            com.zj.bumptech.glide.load.model.l_2<Uri, ParcelFileDescriptor> uriLoader) {
        super(context, uriLoader);
    }

    /**
     * b asks multiFactory for the loader from Uri to ParcelFileDescriptor and builds the Integer
     * loader around it with the given context; a() does nothing.
     */
    public static class IntegerFactory implements m_2<Integer, ParcelFileDescriptor> {

        @Override
        public com.zj.bumptech.glide.load.model.l_2<Integer, ParcelFileDescriptor> b(Context context,
                                                    com.zj.bumptech.glide.load.model.c multiFactory) {
            return new IntegerFdModelLoader(context,
                    multiFactory.a(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public void a() {

        }
    }
}
