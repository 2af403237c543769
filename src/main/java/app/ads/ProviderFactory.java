/*
 * Assembles an AdServices object from fourteen injected sources each time get() is called. Every
 * source is kept in a field typed as InstanceSource. get() resolves them in constructor order. It
 * reaches the context, version info, module and context scope through typed members of their
 * concrete factories, and the rest through get(). It then passes fourteen values to AdServices,
 * with the module's options standing in for the module. Nothing is cached here, so each call
 * yields a new AdServices.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class ProviderFactory implements SourceFactory {

    /**
     * The fields are widened to InstanceSource, but contextSource, versionInfoSource, moduleSource
     * and contextScopeSource are only ever filled from their narrower constructor parameters.
     * Because of that, the casts in get() back to those types cannot fail.
     */
    public final InstanceSource contextSource;
    public final InstanceSource versionInfoSource;
    public final InstanceSource clickTrackerSource;
    public final InstanceSource storageMonitorSource;
    public final InstanceSource backgroundQueueSource;
    public final InstanceSource downloadTrackerSource;
    public final InstanceSource consentStateSource;
    public final InstanceSource impressionTrackerSource;
    public final InstanceSource viewTrackerSource;
    public final InstanceSource moduleSource;
    public final InstanceSource pingSenderSource;
    public final InstanceSource contextScopeSource;
    public final InstanceSource lifecycleMonitorSource;
    public final InstanceSource bannerLoaderSource;

    public ProviderFactory(
            AppContextFactory contextSource,
            VersionInfoFactory versionInfoSource,
            SourceBinding clickTrackerSource,
            SourceBinding storageMonitorSource,
            SourceBinding backgroundQueueSource,
            SourceBinding downloadTrackerSource,
            SourceBinding consentStateSource,
            SourceBinding impressionTrackerSource,
            SourceBinding viewTrackerSource,
            ModuleHolder moduleSource,
            SourceBinding pingSenderSource,
            ContextWrapperFactory contextScopeSource,
            SourceBinding lifecycleMonitorSource,
            SourceBinding bannerLoaderSource
    ) {
        this.contextSource = contextSource;
        this.versionInfoSource = versionInfoSource;
        this.clickTrackerSource = clickTrackerSource;
        this.storageMonitorSource = storageMonitorSource;
        this.backgroundQueueSource = backgroundQueueSource;
        this.downloadTrackerSource = downloadTrackerSource;
        this.consentStateSource = consentStateSource;
        this.impressionTrackerSource = impressionTrackerSource;
        this.viewTrackerSource = viewTrackerSource;
        this.moduleSource = moduleSource;
        this.pingSenderSource = pingSenderSource;
        this.contextScopeSource = contextScopeSource;
        this.lifecycleMonitorSource = lifecycleMonitorSource;
        this.bannerLoaderSource = bannerLoaderSource;
    }

    @Override
    public final Object get() {
        Context context = ((AppContextFactory) contextSource).context();
        VersionInfoParcel versionInfoParcel = ((VersionInfoFactory) versionInfoSource).versionInfo();
        ClickTracker clickTracker = (ClickTracker) clickTrackerSource.get();
        StorageMonitor storageMonitor = (StorageMonitor) storageMonitorSource.get();
        BackgroundQueue backgroundQueue = (BackgroundQueue) backgroundQueueSource.get();
        DownloadTracker downloadTracker = (DownloadTracker) downloadTrackerSource.get();
        ConsentState consentState = (ConsentState) consentStateSource.get();
        ImpressionTracker impressionTracker = (ImpressionTracker) impressionTrackerSource.get();
        ViewTracker viewTracker = (ViewTracker) viewTrackerSource.get();
        // The module itself never reaches AdServices; only its options do, wrapped in a new
        // OptionsWrapper on every call.
        AdModule module = ((ModuleHolder) moduleSource).module;
        OptionsWrapper options = new OptionsWrapper(module.options);
        PingSender pingSender = (PingSender) pingSenderSource.get();
        // The scope comes from the factory held inside contextScopeSource, not from contextSource,
        // so the two contexts can differ when different factories are supplied.
        ContextScope contextScope = ContextScope.from(
                ((AppContextFactory) ((ContextWrapperFactory) contextScopeSource).contextFactory).context()
        );
        LifecycleMonitor lifecycleMonitor = (LifecycleMonitor) lifecycleMonitorSource.get();
        BannerLoader bannerLoader = (BannerLoader) bannerLoaderSource.get();

        // Only options and contextScope are built here; the other twelve arguments are passed
        // exactly as their sources returned them.
        AdServices services = new AdServices(
                context,
                versionInfoParcel,
                clickTracker,
                storageMonitor,
                backgroundQueue,
                downloadTracker,
                consentState,
                impressionTracker,
                viewTracker,
                options,
                pingSender,
                contextScope,
                lifecycleMonitor,
                bannerLoader
        );

        return services;
    }

}
