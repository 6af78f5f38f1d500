/*
 * Static gateway to Glide's singleton. It offers hooks for tests to initialise, replace or tear
 * down the singleton, and lookups for the photo cache directory. It also has one with* method per
 * kind of host. Each with* method calls the matching Glide.with overload, so requests follow that
 * host's lifecycle, and returns the manager as GlideRequestManager.
 */
package com.alvotia.base.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry points to Glide that cast requests to the app's GlideRequestManager type.
 */
public final class GlideHelper {

    /**
     * Private, so the class can't be instantiated.
     */
    private GlideHelper() {
    }

    /**
     * Test-only hook that lets Glide decode into hardware bitmaps.
     */
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void enableHardwareBitmaps() {
        Glide.enableHardwareBitmaps();
    }

    @NonNull
    public static Glide getGlide(@NonNull Context context) {
        return Glide.get(context);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context)  {
        // Callers must handle a null result.
        return Glide.getPhotoCacheDir(context);
    }

    @Nullable
    public static File getPhotoCacheFile(@NonNull Context context, @NonNull String cacheName) {
        // Looks up a subdirectory with the given name inside the app's cache directory instead of
        // the default name.
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlide(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Builds the singleton from the given builder in place of Glide's own setup.
        Glide.init(context, builder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void initGlideWith(Glide glide) {
        Glide.init(glide);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDownGlide() {
        // Releases the singleton so the next Glide.get builds a fresh one, which keeps tests
        // isolated.
        Glide.tearDown();
    }

    /**
     * These casts rely on the generated module making Glide hand out GlideRequestManager managers.
     */
    @NonNull
    public static GlideRequestManager withActivity(@NonNull Activity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }

    @Deprecated
    @NonNull
    public static GlideRequestManager withFragment(@NonNull Fragment fragment) {
        // Takes the platform android.app.Fragment, which is deprecated itself.
        return (GlideRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequestManager withContext(@NonNull Context context) {
        return (GlideRequestManager) Glide.with(context);
    }

    @NonNull
    public static GlideRequestManager withView(@NonNull View view) {
        // Glide.with(View) finds the fragment or activity that hosts the view and ties requests to
        // it.
        return (GlideRequestManager) Glide.with(view);
    }

    @NonNull
    public static GlideRequestManager withSupportFragment(@NonNull androidx.fragment.app.Fragment fragment) {
        // The AndroidX fragment overload, scoped to that fragment's lifecycle.
        return (GlideRequestManager) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequestManager withFragmentActivity(@NonNull FragmentActivity activity) {
        // Scoped to the activity's lifecycle through its fragment manager.
        return (GlideRequestManager) Glide.with(activity);
    }
}
