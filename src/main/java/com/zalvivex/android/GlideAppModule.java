/*
 * Subclasses AppGlideModule without overriding anything, so the inherited defaults apply.
 */
package com.zalvivex.android;

public class GlideAppModule extends com.bumptech.glide.module.AppGlideModule {
}
