package com.bravevan.data.restructure.glide

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * The app's Glide module: Glide's annotation processor generates [GlideApp] (and its GlideRequests and
 * GlideRequest) from it. No options or components of its own; manifest modules are not read.
 */
@GlideModule
class AdvanceGlideModule : AppGlideModule() {
    override fun isManifestParsingEnabled(): Boolean = false
}
