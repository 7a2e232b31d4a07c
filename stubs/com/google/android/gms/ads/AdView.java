// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a banner that shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No ad service is reachable, so the banner stays empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
