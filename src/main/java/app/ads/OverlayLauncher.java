/*
 * Shows an ad overlay on a web view. It reads the completed ad component from the pending holder
 * and asks the stored web view whether it must be replaced. If so, and the reward web view flag is
 * on, it builds a new web view wired to the component's reward listener and overlay binder. It
 * then turns on overlay mode and collects muted, paused and volume from the shared VideoState,
 * taking its lock, only when muting is enabled. These go into a zzl value, and the result is
 * handed to zzn.zza inside an AdOverlayInfoParcel with the caller's context.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzn;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.ads.internal.zzv;

public final class OverlayLauncher implements AdShowHandler {
    public final Context context;
    public final WebViewFactory adRequestManager;
    public final AdRequestInfo adRequestSource;
    public final VersionInfoParcel versionInfo;
    public final AdParams adRequestParams;
    /**
     * Holds the AdComponentFuture passed to the constructor; showOverlay reads its completed
     * value.
     */
    public final futures.PendingValue adOverlayHolder;
    public final AdWebView adEventSink;
    /**
     * Read only when muteEnabled is true; otherwise its state is ignored and replaced by defaults.
     */
    public final VideoState audioState;
    public final boolean muteEnabled;
    public final OverlayExtras overlayExtras;
    public final OverlayConfig overlayConfig;

    public OverlayLauncher(Context context, WebViewFactory webViewFactory, AdRequestInfo requestInfo, VersionInfoParcel versionInfoParcel, AdParams adParams, AdComponentFuture componentFuture, AdWebView webView, VideoState videoState, boolean muteEnabled, OverlayExtras extras, OverlayConfig config) {
        this.context = context;
        this.adRequestManager = webViewFactory;
        this.adRequestSource = requestInfo;
        this.versionInfo = versionInfoParcel;
        this.adRequestParams = adParams;
        this.adOverlayHolder = componentFuture;
        this.adEventSink = webView;
        this.audioState = videoState;
        this.muteEnabled = muteEnabled;
        this.overlayExtras = extras;
        this.overlayConfig = config;
    }

    @Override
    public final void showOverlay(boolean overlayFlag, Context context, OverlayListener listener) {
        LoadTracker loadTracker;
        // The component supplies the reward listener, overlay binder and click handler used later
        // in this method.
        BaseAdComponent baseAdComponent = (BaseAdComponent) FutureResults.getCompleted(this.adOverlayHolder);
        AdWebView webView = this.adEventSink;
        boolean needsReplacement;
        try {
            // keeps the checked-exception handler below reachable
            if (false) {
                throw (WebViewException) null;
            }
            // If this check throws, the error is logged and nothing is shown.
            needsReplacement = webView.needsReplacement();
        } catch (WebViewException e) {
            zzm.zzh("", e);
            return;
        }
        AdRequestInfo requestInfo = this.adRequestSource;
        AdParams adParams = this.adRequestParams;
        VideoState videoState = this.audioState;
        boolean muteEnabled = this.muteEnabled;
        // When replacement is needed but the flag is off, the original web view is kept and shown.
        if (needsReplacement) {
            try {
                FlagKey flagKey = Flags.REWARD_WEBVIEW_ENABLED;
                if (((Boolean) zzbe.zzc().getValue(flagKey)).booleanValue()) {
                    // The new web view replaces the local reference only, so the stored
                    // adEventSink field is left unchanged.
                    webView = this.adRequestManager.create(requestInfo.adSize, null, null);
                    RewardListener rewardListener = baseAdComponent.rewardListener();
                    // Reward events posted to "/reward" on the new web view go to the component's
                    // reward listener.
                    webView.registerHandler("/reward", new RewardHandler(rewardListener, 0));
                    loadTracker = new LoadTracker();
                    webView.zzF();
                    OverlayConfig config = this.overlayConfig;
                    // The video state is passed to the binder only when muting is enabled,
                    // otherwise null.
                    baseAdComponent.overlayBinder().bind(webView, true, muteEnabled ? videoState : null, config.adSettings);
                    webView.zzN().loadListener = new WebViewCallback(loadTracker, webView, 1);
                    webView.zzN().closeListener = new WebViewAction(webView, 7);
                    AdSourceInfo sourceInfo = adParams.sourceInfo;
                    // Carries the query and request ids from the ad's source info onto the
                    // replacement web view.
                    webView.setQueryIds(sourceInfo.queryId, sourceInfo.requestId);
                }
            } catch (WebViewException e2) {
                zzm.zzh("", e2);
                return;
            }
        }
        webView.setOverlayMode(true);
        boolean attachExtras = false;
        // Muted is false whenever muting is disabled; otherwise VideoState resolves it starting
        // from false.
        boolean muted = muteEnabled ? videoState.resolveMuted(false) : false;
        zzv.zzq();
        // Uses the launcher's own context, not the context passed to showOverlay.
        boolean contextFlag = zzs.zzI(this.context);
        boolean isPaused = false;
        if (muteEnabled) {
            // Paused and volume are each read under the VideoState monitor; with muting disabled
            // they default to false and 0.0f.
            synchronized (videoState) {
                isPaused = videoState.paused;
            }
        }
        float volume;
        if (muteEnabled) {
            synchronized (videoState) {
                volume = videoState.volume;
            }
        } else {
            volume = 0.0f;
        }
        // Argument order matters: muted, context flag, paused and volume, then the caller's
        // overlayFlag and the ad's immersive-mode and custom-close settings.
        zzl overlayParams = new zzl(muted, contextFlag, isPaused, volume, -1, overlayFlag, adParams.immersiveMode, adParams.customClose);
        // The listener is optional and, when present, is notified before the overlay parcel is
        // built.
        if (listener != null) {
            listener.zzf();
        }
        zzv.zzj();
        AdOverlayInfoParcel.CREATOR.getClass();
        AdClickHandler clickHandler = baseAdComponent.clickHandler();
        VersionInfoParcel versionInfoParcel = this.versionInfo;
        int orientation = adParams.orientation;
        String url = adParams.url;
        AdSourceInfo adSourceInfo = adParams.sourceInfo;
        String queryId = adSourceInfo.queryId;
        String requestId = adSourceInfo.requestId;
        OverlayExtras extras = this.overlayExtras;
        // Extras are attached only when the ad params enable them; otherwise null is passed in the
        // parcel.
        if (adParams.extrasEnabled) {
            attachExtras = true;
        }
        if (!attachExtras) {
            extras = null;
        }
        // The overlay is launched with the context passed to showOverlay, and the stored context
        // is used only for the earlier zzs check.
        zzn.zza(context, new AdOverlayInfoParcel(null, clickHandler, null, webView, orientation, versionInfoParcel, url, overlayParams, queryId, requestId, requestInfo.adUnitId, listener, extras), true);
    }
}
