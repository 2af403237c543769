/*
 * Empty listener for MAX banner views. Every load, display, click, expand, collapse and hide event
 * is ignored, failures included, so BannerAds gets no feedback about a MAX banner after loadAd.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public final class NoOpAdListener implements MaxAdViewAdListener {

    public void onAdClicked(MaxAd ad)                                   { }
    public void onAdCollapsed(MaxAd ad)                                 { }
    public void onAdDisplayFailed(MaxAd ad, MaxError error)             { }
    public void onAdDisplayed(MaxAd ad)                                 { }
    public void onAdExpanded(MaxAd ad)                                  { }
    public void onAdHidden(MaxAd ad)                                    { }
    public void onAdLoadFailed(String adUnitId, MaxError error)         { }
    public void onAdLoaded(MaxAd ad)                                    { }

}
