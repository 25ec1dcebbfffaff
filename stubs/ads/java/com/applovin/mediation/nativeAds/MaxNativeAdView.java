/* Stand-in for the AppLovin MAX SDK, which no registry here serves: only what the app calls. */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Inflates its binder's layout; a filled ad writes its texts into the bound views. */
public class MaxNativeAdView extends FrameLayout {
    private final MaxNativeAdViewBinder binder;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        this.binder = binder;
        LayoutInflater.from(context).inflate(binder.layoutResourceId, this, true);
    }

    void render(String title, String body, String advertiser, String callToAction) {
        setText(binder.titleTextViewId, title);
        setText(binder.bodyTextViewId, body);
        setText(binder.advertiserTextViewId, advertiser);
        setText(binder.callToActionButtonId, callToAction);
    }

    private void setText(int id, String text) {
        TextView view = findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
