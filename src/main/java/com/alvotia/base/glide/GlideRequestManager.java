/*
 * Makes Glide hand out GlideRequestBuilder objects: as is overridden to construct that class, and
 * each typed entry point this manager overrides, from asBitmap to the load overloads, only calls
 * super and casts the result. setRequestOptions converts plain RequestOptions to
 * GlideRequestOptions before storing them, and the default-option methods return this manager type
 * so setup calls can be chained on it.
 */
package com.alvotia.base.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Glide 请求管理类，创建的请求为 GlideRequestBuilder
 */
public class GlideRequestManager extends RequestManager{

    /**
     * super registers this manager with the lifecycle, so its requests pause, resume and clear as
     * that lifecycle changes.
     */
    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    //让GlideRequestManager支持GlideRequestOptions
    @Override
    public void setRequestOptions(@NonNull RequestOptions options) {
        // Super always receives a GlideRequestOptions here. One that already has that type passes
        // through unchanged. A plain RequestOptions is applied onto a fresh GlideRequestOptions
        // with apply, so later code can rely on the subtype.
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            // For example options carrying only centerCrop become a GlideRequestOptions carrying
            // that same centerCrop.
            super.setRequestOptions(new GlideRequestOptions().apply(options));
        }
    }

    @Override
    @NonNull
    public GlideRequestManager addDefaultRequestListener(RequestListener<Object> listener) {
        // The listener is called for every request this manager starts afterwards, in addition to
        // listeners set on the request.
        return (GlideRequestManager) super.addDefaultRequestListener(listener);
    }

    @Override
    @NonNull
    public synchronized GlideRequestManager applyDefaultRequestOptions(@NonNull RequestOptions options) {
        // Merges into the current defaults, keeping fields the argument leaves unset, whereas
        // setDefaultRequestOptions replaces them.
        return (GlideRequestManager) super.applyDefaultRequestOptions(options);
    }

    /**
     * super hands the options to setRequestOptions, which this class overrides, so the stored
     * defaults become GlideRequestOptions.
     */
    @Override
    @NonNull
    public synchronized GlideRequestManager setDefaultRequestOptions(@NonNull RequestOptions options) {
        // Declared synchronized for the same reason as applyDefaultRequestOptions.
        return (GlideRequestManager) super.setDefaultRequestOptions(options);
    }

    @Override
    @NonNull
    @CheckResult
    public <ResourceType> GlideRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // This is the only place this manager constructs builders. The casts in asBitmap,
        // asDrawable, asFile, asGif, download, downloadOnly and the model overloads below hold only
        // while super builds its requests through as.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // Throws ClassCastException if super returns a builder that did not come from as.
        return (GlideRequestBuilder<Bitmap>)super.asBitmap();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<File> asFile() {
        // Requests a File result and skips the memory cache for it.
        return (GlideRequestBuilder<File>) super.asFile();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<GifDrawable> asGif() {
        // Loads only animated GIFs; other data fails instead of falling back to a still image.
        return (GlideRequestBuilder<GifDrawable>) super.asGif();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<File> download(@Nullable Object model) {
        // Same as downloadOnly with the model already set, so the File it yields is the cached
        // source.
        return (GlideRequestBuilder<File>) super.download(model);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<File> downloadOnly() {
        // The File builder carries download-only options, so the source is cached on disk without
        // decoding and the target gets that file.
        return (GlideRequestBuilder<File>) super.downloadOnly();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Bitmap bitmap) {
        // Every load overload here starts from asDrawable, so TranscodeType is Drawable whatever
        // the model type.
        return (GlideRequestBuilder<Drawable>) super.load(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.load(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.load(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.load(file);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable Object model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        // A String is read as a URL, a local path or a content or file Uri, depending on its form.
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> load(@Nullable URL url) {
        return (GlideRequestBuilder<Drawable>) super.load(url);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> load(@Nullable byte[] model) {
        return (GlideRequestBuilder<Drawable>) super.load(model);
    }
}
