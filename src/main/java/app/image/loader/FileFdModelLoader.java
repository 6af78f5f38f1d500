/*
 * Loader for File models that yields ParcelFileDescriptor data by way of b_2 and an inner loader
 * from Uri to ParcelFileDescriptor; FileFactory creates it from the multiFactory it is given.
 */
package app.image.loader;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.zj.bumptech.glide.l_2;
import com.zj.bumptech.glide.load.model.m_2;

import java.io.File;

public class FileFdModelLoader extends com.zj.bumptech.glide.load.model.b_2<ParcelFileDescriptor> implements ParcelFdModelLoader<File> {

    /**
     * Gets the inner Uri loader from l_2.b with this context rather than from a factory.
     */
    public FileFdModelLoader(Context context) {
        this(l_2.b(Uri.class, context));
    }

    public FileFdModelLoader(com.zj.bumptech.glide.load.model.l_2<Uri, ParcelFileDescriptor> loader) {
        super(loader);
    }

    public static class FileFactory implements m_2<File, ParcelFileDescriptor> {

        @Override
        public com.zj.bumptech.glide.load.model.l_2<File, ParcelFileDescriptor> b(Context context,
                                                 com.zj.bumptech.glide.load.model.c multiFactory) {
            return new FileFdModelLoader(multiFactory.a(Uri.class, ParcelFileDescriptor.class));
        }

        /**
         * Empty body: the factory has no fields and so has nothing to release.
         */
        @Override
        public void a() {
        }
    }
}
