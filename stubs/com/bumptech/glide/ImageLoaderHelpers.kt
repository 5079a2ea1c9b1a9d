// Java hand-on for Coil: a new image loader for the context (ImageLoader(context)).
@file:JvmName("c_2")
@file:JvmMultifileClass

package com.bumptech.glide

import android.content.Context
import coil.ImageLoader

fun j0(context: Context): ImageLoader = ImageLoader.Builder(context).build()
