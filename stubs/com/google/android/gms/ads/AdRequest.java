// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: there is no ad server.
package com.google.android.gms.ads;

/** A request for an ad; it carries nothing, since no server reads it. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
