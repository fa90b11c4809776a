// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: there is no ad server.
package com.google.android.gms.ads;

/** Why an ad did not load. */
public class LoadAdError {
}
