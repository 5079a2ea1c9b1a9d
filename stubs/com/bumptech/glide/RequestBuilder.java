package com.bumptech.glide;

/** Stand-in for Glide's RequestBuilder (Glide is not on the class path); compared by identity. */
public class RequestBuilder {
}
