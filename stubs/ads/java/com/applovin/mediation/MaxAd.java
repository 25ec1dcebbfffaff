/* Stand-in for the AppLovin MAX SDK, which no registry here serves: only what the app calls. */
package com.applovin.mediation;

public interface MaxAd {
}
