package com.bumptech.glide;

import android.content.Context;

import app.glide.AppRequestManager;

import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

/**
 * The module class that Glide's annotation processor makes from the app's module
 * (com.cb.imageloader.GlideModule). Glide looks it up by this name when it starts, runs the app
 * module's options and components through it, and builds each RequestManager with its factory as
 * an app.glide.AppRequestManager, the type the image loading code casts Glide.with(...) to.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final com.cb.imageloader.GlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new com.cb.imageloader.GlideModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        return AppRequestManager::new;
    }
}
