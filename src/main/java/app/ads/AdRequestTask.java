/*
 * Fills a RequestParams instance with the caller's request info, bundle and a new AdConfiguration,
 * plus the signal handler and view config when their flags allow. It then wraps those params in a
 * RequestModule on a fresh builder from the component factory, adds the request sink, builds the
 * loader and returns the future from running it. Every call reuses the params object held in
 * requestFactory.
 */
package app.ads;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzbe;

/**
 * Each call writes into the same RequestParams instance, so a call clears the signals and view
 * config that its flags leave off.
 */
public final class AdRequestTask extends AdRequestBase {
    /**
     * Supplies a new RequestComponentBuilder on each buildAdRequest call through
     * newRequestBuilder.
     */
    public final AdComponentFactory adListener;
    /**
     * Mutated in place by every buildAdRequest call rather than created per request.
     */
    public final RequestParams requestFactory;
    public final AdRequestSink adRequestSink;
    public final SignalHandler signalHandler;
    public final RequestExtras adRequestExtras;
    public final AdViewConfig adViewConfig;

    public AdRequestTask(AdComponentFactory componentFactory, RequestParams requestParams, AdRequestSink requestSink, SignalHandler handler, RequestExtras extras, AdViewConfig viewConfig) {
        this.adListener = componentFactory;
        this.requestFactory = requestParams;
        this.adRequestSink = requestSink;
        this.signalHandler = handler;
        this.adRequestExtras = extras;
        this.adViewConfig = viewConfig;
    }

    @Override
    public final ResultFuture buildAdRequest(AdRequestInfo requestInfo, Bundle bundle, AdParams adParams, ResponseMetadata metadata) {
        RequestParams params = this.requestFactory;
        params.requestInfo = requestInfo;
        params.extras = bundle;
        // Built fresh on each call from the response metadata, the ad params and the stored
        // extras.
        params.adConfig = new AdConfiguration(metadata, adParams, this.adRequestExtras);
        FlagKey flagKey = Flags.SIGNAL_HANDLER_ENABLED;
        // Signals are set only when the flag reads true and a handler was supplied; a null handler
        // leaves them null even with the flag on.
        if (((Boolean) zzbe.zzc().getValue(flagKey)).booleanValue() && this.signalHandler != null) {
            params.signals = this.signalHandler;
        } else {
            params.signals = null;
        }
        if (((Boolean) zzbe.zzc().getValue(Flags.VIEW_CONFIG_ENABLED)).booleanValue()) {
            params.viewConfig = this.adViewConfig;
        } else {
            params.viewConfig = null;
        }
        RequestComponentBuilder builder = this.adListener.newRequestBuilder();
        builder.requestModule = new RequestModule(params);
        builder.requestSink = this.adRequestSink;
        AdLoader loader = builder.zzh().zzb();
        // The loader's prepare() result is passed straight into execute, so prepare must run
        // first.
        return loader.execute(loader.prepare());
    }
}
