package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.zalvivex.android.GlideAppModule;
import com.zalvivex.android.GlideRequests;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide's annotation processor writes for the app's GlideAppModule; no processor runs in
 * this build, so it is written out. Glide loads it by name, and its factory makes every request
 * manager a GlideRequests, which GlideApp.with relies on.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * One GlideAppModule per instance; the three overrides below pass their calls to it unchanged,
     * so options and components live in GlideAppModule alone.
     */
    private final GlideAppModule appGlideModule = new GlideAppModule();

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
        // No module is excluded, so every module found through manifest parsing is kept whenever
        // isManifestParsingEnabled allows parsing.
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Each manager this factory builds is a GlideRequests.
        return GlideRequests::new;
    }
}
