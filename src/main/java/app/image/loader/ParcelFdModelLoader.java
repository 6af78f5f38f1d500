package app.image.loader;

import android.os.ParcelFileDescriptor;

import com.zj.bumptech.glide.load.model.l_2;

/**
 * 以 ParcelFileDescriptor 为数据的模型加载器
 */
public interface ParcelFdModelLoader<T> extends l_2<T, ParcelFileDescriptor> {}
