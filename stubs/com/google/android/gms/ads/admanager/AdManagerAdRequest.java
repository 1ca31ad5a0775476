/*
 * Stand-in for Google Mobile Ads' AdManagerAdRequest (the ads SDK is not served here): an empty
 * request built through its Builder.
 */
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest {

    private AdManagerAdRequest() {
    }

    public static class Builder {

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
