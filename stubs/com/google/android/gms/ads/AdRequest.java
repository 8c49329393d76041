package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request (ads are a service that is not rebuilt); it carries nothing.
 */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
