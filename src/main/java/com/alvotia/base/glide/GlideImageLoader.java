/*
 * Loads images with Glide, both for the XPopup image viewer interface and through static helpers
 * for ImageViews. loadImage and getImageFile ask Glide for a manager from the view or context
 * passed in on each call. Every other static helper funnels into one of four WithOptions methods,
 * which share the single RequestManager created when the class is initialised. Those four methods
 * differ only in the model they load: resource id, Uri, File or String URL. The short helpers just
 * fix the placeholder, error, crop and transformation arguments, and loadPath first turns a path
 * into a file Uri and then takes the Uri route.
 */
package com.alvotia.base.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.alvotia.base.R;

import java.io.File;

import com.lxj.xpopup.interfaces.XPopupImageLoader;
import io.mtc.common.utils.ScreenUtils;
import jp.wasabeef.glide.transformations.BitmapTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideImageLoader implements XPopupImageLoader {

    /**
     * Shared by all four WithOptions methods and built once, during class initialisation, from
     * ScreenUtils.getContext(), so static loads are bound to the lifecycle Glide attaches to that
     * context rather than being looked up per call as in loadImage and getImageFile.
     */
    private static RequestManager requestManager;
    static {
        // Runs before the first static load, so ScreenUtils.getContext() must already return a
        // usable context when this class is first referenced.
        requestManager = Glide.with(ScreenUtils.getContext());
    }

    @Override
    public void loadImage(int position, @NonNull Object path, @NonNull ImageView im) {
        // Glide.with(im) binds the request to the host of the view, and
        // override(Target.SIZE_ORIGINAL) requests the image at its source pixel size rather than
        // the view's measured size; path goes to load(Object), so any model Glide can load, such
        // as a URL string, Uri or File, is accepted.
        Glide.with(im)
                .load(path)
                .apply(new RequestOptions().placeholder(R.drawable.base_icon_loading).error(R.drawable.base_icon_img_error).override(Target.SIZE_ORIGINAL))
                .into(im);
    }


    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        File file = null;
        try {
            // submit().get() blocks until the download completes, so this must run off the main
            // thread; downloadOnly keeps the unmodified source in Glide's disk cache and the
            // future yields that cached file.
            file = Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Default loading and error drawables, no crop, transformation or listener, and no target, so
     * the image always goes into iv.
     */
    public static void loadResource(int resId, ImageView iv) {
        GlideImageLoader.loadResourceWithOptions(resId, iv, R.drawable.base_icon_loading, R.drawable.base_icon_img_error,
                false, null, null, null);
    }

    /**
     * 按给定的占位图、错误图、裁剪、变换和监听加载图片；target 不为空时加载到 target，否则加载到 iv
     */
    public static void loadResourceWithOptions(final int resId, final ImageView iv,
                                     final int placeholder, final int errorResId, final boolean isCenterCrop,
                                     final BitmapTransformation bm,
                                     final RequestListener<Drawable> listener,
                                     final Target target) {
        // Options are built up step by step and each returned value is kept, so the chain works
        // whether a call returns the same object or a copy.
        RequestOptions options = new RequestOptions();
        // An id of 0 means unset, so that option is simply left out.
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (errorResId != 0) {
            options = options.error(errorResId);
        }
        if (isCenterCrop) {
            options = options.centerCrop();
        }
        if (bm != null) {
            options = options.transform(bm);
        }
        // iv is not touched when target is non-null, so it may be null in that case; the listener
        // is attached only when non-null, which gives four combinations of the same load.
        if (listener != null) {
            if (target != null) {
                requestManager.load(resId).apply(options).listener(listener).into(target);
            } else {
                requestManager.load(resId).apply(options).listener(listener).into(iv);
            }
        } else {
            if (target != null) {
                requestManager.load(resId).apply(options).into(target);
            } else {
                requestManager.load(resId).apply(options).into(iv);
            }

        }
    }

    public static void loadUri(Uri uri, ImageView iv) {
        GlideImageLoader.loadUriWithOptions(uri, iv, R.drawable.base_icon_loading, R.drawable.base_icon_img_error,
                false, null, null, null);
    }

    public static void loadUriWithOptions(final Uri uri, final ImageView iv,
                                             final int placeholder, final int errorResId, final boolean isCenterCrop,
                                             final BitmapTransformation bm,
                                             final RequestListener<Drawable> listener,
                                             final Target target) {
        // Builds options and picks the destination exactly as loadResourceWithOptions does, only
        // with a Uri as the model.
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (errorResId != 0) {
            options = options.error(errorResId);
        }
        if (isCenterCrop) {
            options = options.centerCrop();
        }
        if (bm != null) {
            options = options.transform(bm);
        }
        if (listener != null) {
            if (target != null) {
                requestManager.load(uri).apply(options).listener(listener).into(target);
            } else {
                requestManager.load(uri).apply(options).listener(listener).into(iv);
            }
        } else {
            if (target != null) {
                requestManager.load(uri).apply(options).into(target);
            } else {
                requestManager.load(uri).apply(options).into(iv);
            }
        }
    }


    public static void loadFile(File file, ImageView iv) {
        GlideImageLoader.loadFileWithOptions(file, iv, R.drawable.base_icon_loading, R.drawable.base_icon_img_error,
                false, null, null, null);
    }

    public static void loadFileWithOptions(final File file, final ImageView iv,
                                     final int placeholder, final int errorResId, final boolean isCenterCrop,
                                     final BitmapTransformation bm,
                                     final RequestListener<Drawable> listener,
                                     final Target target) {
        // Same option building and dispatch as the Uri variant, with a File as the model.
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (errorResId != 0) {
            options = options.error(errorResId);
        }
        if (isCenterCrop) {
            options = options.centerCrop();
        }
        if (bm != null) {
            options = options.transform(bm);
        }
        if (listener != null) {
            if (target != null) {
                requestManager.load(file).apply(options).listener(listener).into(target);
            } else {
                requestManager.load(file).apply(options).listener(listener).into(iv);
            }
        } else {
            if (target != null) {
                requestManager.load(file).apply(options).into(target);
            } else {
                requestManager.load(file).apply(options).into(iv);
            }

        }
    }

    /**
     * Caller-chosen placeholder and error ids; either may be 0 to leave it unset.
     */
    public static void loadUrlWithPlaceholders(String url, int loadingId, int errorId, ImageView iv) {
        GlideImageLoader.loadUrlWithOptions(url, iv, loadingId, errorId, false, null, null, null);
    }


    /**
     * 加载图片时不显示占位图，只设置错误图
     *
     * @param url
     * @param errorId
     * @param iv
     */
    public static void loadUrlWithError(String url, int errorId, ImageView iv) {
        GlideImageLoader.loadUrlWithOptions(url, iv, 0, errorId, false, null, null, null);
    }


    /**
     * 加载图片使用默认loading图片
     *
     * @param url
     * @param iv
     */
    public static void loadUrl(String url, ImageView iv) {
        GlideImageLoader.loadUrlWithOptions(url, iv, R.drawable.base_icon_loading, R.drawable.base_icon_img_error,
                false, null, null, null);
    }

    public static void loadUrlWithOptions(final String url, final ImageView iv,
                                         final int placeholder, final int errorResId, final boolean isCenterCrop,
                                         final BitmapTransformation bm,
                                         final RequestListener<Drawable> listener,
                                         final Target target) {
        RequestOptions options = new RequestOptions();
        // For example loadUrlWithError passes 0 here, so no placeholder is set and only its error
        // drawable is configured.
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (errorResId != 0) {
            options = options.error(errorResId);
        }
        if (isCenterCrop) {
            options = options.centerCrop();
        }
        if (bm != null) {
            options = options.transform(bm);
        }
        if (listener != null) {
            if (target != null) {
                requestManager.load(url).apply(options).listener(listener).into(target);
            } else {
                requestManager.load(url).apply(options).listener(listener).into(iv);
            }
        } else {
            if (target != null) {
                requestManager.load(url).apply(options).into(target);
            } else {
                requestManager.load(url).apply(options).into(iv);
            }

        }
    }


    /**
     * 加载本地头像裁剪
     *
     * @param file
     * @param iv
     */
    public static void loadFileAsAvatar(File file, ImageView iv) {
        // One avatar drawable covers both loading and failure, and center crop makes the image
        // fill the view, trimming whichever sides overflow.
        int AVATAR_PLACE_HOLDER = R.mipmap.icon_avatar_placeholder;
        GlideImageLoader.loadFileWithOptions(
                file, iv, AVATAR_PLACE_HOLDER, AVATAR_PLACE_HOLDER, true, null, null, null);
    }

    public static void loadUrlAsAvatar(String url, ImageView iv) {
        // URL counterpart of loadFileAsAvatar, with the same drawable for both states and center
        // crop on.
        int AVATAR_PLACE_HOLDER = R.mipmap.icon_avatar_placeholder;
        GlideImageLoader.loadUrlWithOptions(
                url, iv, AVATAR_PLACE_HOLDER, AVATAR_PLACE_HOLDER, true, null, null, null);
    }

    public static void loadUrlRounded(String url, ImageView iv) {
        int AVATAR_PLACE_HOLDER = R.mipmap.icon_avatar_placeholder;
        // No center crop is applied here. Corners rounded to a 10px radius (2px margin) are
        // applied instead, with the avatar drawable as placeholder and error image.
        GlideImageLoader.loadUrlWithOptions(
                url, iv, AVATAR_PLACE_HOLDER, AVATAR_PLACE_HOLDER, false, new RoundedCornersTransformation(10, 2), null, null);
    }

    public static void loadUrlWithShapeError(String url,  ImageView iv) {
        // AVATAR_PLACE_HOLDER here holds base_shap_img_error, which serves as both placeholder and
        // error image; no crop or transformation is applied.
        int AVATAR_PLACE_HOLDER = R.drawable.base_shap_img_error;
        GlideImageLoader.loadUrlWithOptions(
                url, iv, AVATAR_PLACE_HOLDER, AVATAR_PLACE_HOLDER, false, null, null, null);
    }

    public static void loadPath(String path, ImageView iv) {
        GlideImageLoader.loadUri(Uri.fromFile(new File(path)), iv);
    }

}
