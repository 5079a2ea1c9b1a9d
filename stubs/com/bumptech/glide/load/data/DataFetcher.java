package com.bumptech.glide.load.data;

/** Stand-in for Glide's DataFetcher (not on the class path). */
public interface DataFetcher {
}
