/* Stand-in for Meta Audience Network, which no registry here serves: only what the app calls. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class NativeBannerAdView {
    public enum Type {
        HEIGHT_100
    }

    private NativeBannerAdView() {
    }

    /** A plain view standing for the rendered native banner ad. */
    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        TextView view = new TextView(context);
        view.setText("Audience Network native banner ad");
        return view;
    }
}
