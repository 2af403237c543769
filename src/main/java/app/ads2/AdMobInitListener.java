/*
 * Receives the Google Mobile Ads initialization result and ignores it, so the callback only
 * satisfies the initialize call.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdMobInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) { }
}
