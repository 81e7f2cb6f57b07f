/*
 * Loads an image from a possibly null URL into an ImageView with Glide, showing a placeholder
 * drawable while the request runs.
 */
package com.evmetra.android.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evmetra.android.R

fun ImageView.loadImage(imageUrl: String?, holderRes: Int? = R.drawable.frame_2608525) {
    Glide
        .with(context)
        .load(imageUrl)
        .apply(RequestOptions.placeholderOf(holderRes.orZero()))
        .into(this)
}
