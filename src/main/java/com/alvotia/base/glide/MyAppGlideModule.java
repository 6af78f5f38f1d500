/*
 * Configures Glide at app start so that GlideUrl loads use a single OkHttp client in place of
 * Glide's default HTTP fetcher. The @GlideModule annotation lets Glide's annotation processor find
 * the class, and manifest scanning for older modules is switched off.
 */
package com.alvotia.base.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull final Context context, @NonNull final Glide glide, @NonNull final Registry registry) {
        // Register OkHttp as the image loader.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60000, TimeUnit.MILLISECONDS);
        // Below API 29 the client uses the socket factory from SslUtils; from 29 on, OkHttp's
        // default is kept.
        if( android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            builder.sslSocketFactory(SslUtils.createSocketFactory());
        }
        builder.hostnameVerifier(SslUtils.defaultHostnameVerifier());

        final OkHttpClient okHttpClient =builder.build();
        // replace drops the existing loaders for GlideUrl to InputStream and installs the OkHttp
        // one.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(okHttpClient));

    }
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
