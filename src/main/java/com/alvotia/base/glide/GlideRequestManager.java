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

    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    //让GlideRequestManager支持GlideRequestOptions
    @Override
    public void W(@NonNull RequestOptions options) {
        // Super always receives a GlideRequestOptions here. One that already has that type passes
        // through unchanged. A plain RequestOptions is applied onto a fresh GlideRequestOptions
        // with a, so later code can rely on the subtype.
        if (options instanceof GlideRequestOptions) {
            super.W(options);
        } else {
            super.W(new GlideRequestOptions().a(options));
        }
    }

    @Override
    @NonNull
    public GlideRequestManager r(RequestListener<Object> listener) {
        return (GlideRequestManager) super.r(listener);
    }

    @Override
    @NonNull
    public synchronized GlideRequestManager s(@NonNull RequestOptions options) {
        return (GlideRequestManager) super.s(options);
    }

    @Override
    @NonNull
    public synchronized GlideRequestManager U(@NonNull RequestOptions options) {
        // Declared synchronized for the same reason as s.
        return (GlideRequestManager) super.U(options);
    }

    @Override
    @NonNull
    @CheckResult
    public <ResourceType> GlideRequestBuilder<ResourceType> t(@NonNull Class<ResourceType> resourceClass) {
        // This is the only place this manager constructs builders. The casts in u, v, w, x, z, A
        // and the model overloads below hold only while super builds its requests through t.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Bitmap> u() {
        // Throws ClassCastException if super returns a builder that did not come from t.
        return (GlideRequestBuilder<Bitmap>)super.u();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<Drawable> v() {
        return (GlideRequestBuilder<Drawable>) super.v();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<File> w() {
        return (GlideRequestBuilder<File>) super.w();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<GifDrawable> x() {
        return (GlideRequestBuilder<GifDrawable>) super.x();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<File> z(@Nullable Object model) {
        return (GlideRequestBuilder<File>) super.z(model);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<File> A() {
        return (GlideRequestBuilder<File>) super.A();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> l(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<Drawable>) super.l(bitmap);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> j(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.j(drawable);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> g(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.g(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> i(@Nullable File file) {
        return (GlideRequestBuilder<Drawable>) super.i(file);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> p(@DrawableRes @RawRes @Nullable Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.p(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> o(@Nullable Object model) {
        return (GlideRequestBuilder<Drawable>) super.o(model);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> b(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.b(string);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> c(@Nullable URL url) {
        return (GlideRequestBuilder<Drawable>) super.c(url);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestBuilder<Drawable> h(@Nullable byte[] model) {
        return (GlideRequestBuilder<Drawable>) super.h(model);
    }
}
