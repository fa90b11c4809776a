// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: there is no ad server.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner: a plain view that inflates from a layout. Loading shows nothing. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
