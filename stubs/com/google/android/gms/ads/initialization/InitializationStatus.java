// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: there is no ad server.
package com.google.android.gms.ads.initialization;

/** The state of the SDK once initialized. */
public interface InitializationStatus {
}
