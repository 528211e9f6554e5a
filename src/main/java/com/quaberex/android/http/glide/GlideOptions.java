package com.quaberex.android.http.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type: GlideRequests stores its default options as this class.
 */
public final class GlideOptions extends RequestOptions {
}
