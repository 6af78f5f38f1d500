package com.alvotia.base.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Overrides here only narrow the return type to GlideRequestBuilder, so chained calls keep this
 * type. Each one casts the result of the super call. That cast checks the runtime class, so a
 * super result that is not a GlideRequestBuilder throws ClassCastException at the call site.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable{

    /**
     * GlideRequestManager.t creates every builder of this type through this constructor.
     */
    public GlideRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Builds on another builder with a different transcode class. f1 uses it to turn this builder
     * into a File builder.
     */
    public GlideRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> m0() {
        return (GlideRequestBuilder<TranscodeType>) super.m0();
    }


    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> D() {
        return (GlideRequestBuilder<TranscodeType>) super.D();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> e1(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.e1(model);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder<File> f1() {
        // A separate File-typed builder is made from this one rather than taking the super result.
        // The result has transcode type File, not TranscodeType. DOWNLOAD_ONLY_OPTIONS is applied
        // through this class's a override, so the returned type stays GlideRequestBuilder<File>.
        return new GlideRequestBuilder<>(File.class, this).a(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> w0(int size) {
        return (GlideRequestBuilder<TranscodeType>) super.w0(size);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> x0(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.x0(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> y0(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.y0(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> z0(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.z0(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> A0(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.A0(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestBuilder<TranscodeType> F0(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.F0(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> G0(@NonNull Key key) {
        return (GlideRequestBuilder<TranscodeType>) super.G0(key);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> H0(@FloatRange(from = 0.0, to = 1.0) float value) {
        // value is annotated to lie between 0.0 and 1.0. It is not checked here and goes straight
        // to super.
        return (GlideRequestBuilder<TranscodeType>) super.H0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> I0(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.I0(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> U0(@Nullable RequestListener<TranscodeType> listener) {
        return (GlideRequestBuilder<TranscodeType>) super.U0(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> J0(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder<TranscodeType>) super.J0(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> a(@NonNull BaseRequestOptions<?> options) {
        // Every options object, including DOWNLOAD_ONLY_OPTIONS from f1, passes through here, so
        // this override keeps the builder type after options are merged.
        return (GlideRequestBuilder<TranscodeType>) super.a(options);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> E1(float value) {
        return (GlideRequestBuilder<TranscodeType>) super.E1(value);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> e() {
        return (GlideRequestBuilder<TranscodeType>) super.e();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> F1(@Nullable RequestBuilder<TranscodeType> builder) {
        return (GlideRequestBuilder<TranscodeType>) super.F1(builder);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> f() {
        return (GlideRequestBuilder<TranscodeType>) super.f();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> G1(@Nullable List<RequestBuilder<TranscodeType>> builders) {
        return (GlideRequestBuilder<TranscodeType>) super.G1(builders);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> k() {
        return (GlideRequestBuilder<TranscodeType>) super.k();
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequestBuilder<TranscodeType> H1(@Nullable RequestBuilder<TranscodeType>... builders) {
        // @SafeVarargs is only allowed on final, static or private methods, which is why this
        // override is final and cannot be overridden further.
        return (GlideRequestBuilder<TranscodeType>) super.H1(builders);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> m() {
        return (GlideRequestBuilder<TranscodeType>) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> K0(@IntRange(from = 0L) int value) {
        // value is annotated as zero or more and is passed on unchecked.
        return (GlideRequestBuilder<TranscodeType>) super.K0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> L0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.L0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> r(@NonNull Class<?> type) {
        return (GlideRequestBuilder<TranscodeType>) super.r(type);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestBuilder<TranscodeType> O0(@NonNull Class<Y> type, @NonNull Transformation<Y> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.O0(type, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> s() {
        return (GlideRequestBuilder<TranscodeType>) super.s();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> Q0(@NonNull Transformation<Bitmap>... transformations) {
        // The varargs element type is generic and carries no @SafeVarargs, so callers get an
        // unchecked generic array warning.
        return (GlideRequestBuilder<TranscodeType>) super.Q0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> t(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.t(strategy);
    }

    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> R0(@NonNull Transformation<Bitmap>... transformations) {
        // Same varargs warning as Q0 applies to callers.
        return (GlideRequestBuilder<TranscodeType>) super.R0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> u() {
        return (GlideRequestBuilder<TranscodeType>) super.u();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> I1(@NonNull TransitionOptions<?, ? super TranscodeType> options) {
        return (GlideRequestBuilder<TranscodeType>) super.I1(options);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> v() {
        return (GlideRequestBuilder<TranscodeType>) super.v();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> S0(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.S0(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> w(@NonNull DownsampleStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.w(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> T0(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.T0(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> x(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestBuilder<TranscodeType>) super.x(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> y(@IntRange(from = 0L, to = 100L) int value) {
        // value is annotated to lie between 0 and 100 inclusive. It is passed on unchecked.
        return (GlideRequestBuilder<TranscodeType>) super.y(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> z(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.z(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> A(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.A(drawable);
    }

    @Override
    @NonNull
    public GlideRequestBuilder<TranscodeType> d1(@Nullable RequestBuilder<TranscodeType> builder) {
        return (GlideRequestBuilder<TranscodeType>) super.d1(builder);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> B(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.B(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> C(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.C(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> E(@NonNull DecodeFormat format) {
        return (GlideRequestBuilder<TranscodeType>) super.E(format);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> F(@IntRange(from = 0L) long value) {
        // value is annotated as zero or more and is passed on unchecked.
        return (GlideRequestBuilder<TranscodeType>) super.F(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> o1(@Nullable RequestListener<TranscodeType> listener) {
        return (GlideRequestBuilder<TranscodeType>) super.o1(listener);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> l(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder<TranscodeType>) super.l(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> j(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.j(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> g(@Nullable Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.g(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> i(@Nullable File file) {
        return (GlideRequestBuilder<TranscodeType>) super.i(file);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> p(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.p(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> o(@Nullable Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.o(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> b(@Nullable String string) {
        return (GlideRequestBuilder<TranscodeType>) super.b(string);
    }

    @Override
    @Deprecated
    @CheckResult
    public GlideRequestBuilder<TranscodeType> c(@Nullable URL url) {
        return (GlideRequestBuilder<TranscodeType>) super.c(url);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> h(@Nullable byte[] model) {
        return (GlideRequestBuilder<TranscodeType>) super.h(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> n0(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.n0(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> o0() {
        return (GlideRequestBuilder<TranscodeType>) super.o0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> p0() {
        return (GlideRequestBuilder<TranscodeType>) super.p0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> q0() {
        return (GlideRequestBuilder<TranscodeType>) super.q0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> r0() {
        return (GlideRequestBuilder<TranscodeType>) super.r0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> t0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.t0(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestBuilder<TranscodeType> v0(@NonNull Class<Y> type, @NonNull Transformation<Y> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.v0(type, transformation);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        // Narrows clone's return type so a copied builder can be chained as a GlideRequestBuilder
        // without a cast at the call site.
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }
}
