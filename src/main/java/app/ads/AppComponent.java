/*
 * Wires an ad object graph by hand from an app-level component, a settings component and three
 * modules. The constructor builds providers in dependency order, mostly wrapped with
 * ProviderFactory.singleton, and passes plain factories built along the way into later ones. Each
 * emitter comes from a ProviderSetFactory that joins single listener providers with listener-set
 * providers, most of them from settings. A DelegateProvider is created before the service
 * providers so they can depend on the session manager, which in turn depends on them; its delegate
 * is filled in as the last constructor step. The public methods then read the session manager, the
 * config source, or ten emitters for a listener bundle.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppComponent extends ComponentBase {
    public final AppComponent2 appContext;
    public final SettingsComponent settings;
    public final ModuleValueFactory moduleValueFactory;
    public final Provider requestConfigProvider, configListenerProvider, configSourceProvider, queueProvider, queueListenerProvider;
    public final ModuleSourceFactory moduleSourceFactory;
    public final ModuleOptionsFactory moduleOptionsFactory;
    public final Provider contextBindingProvider, defaultsProvider, fetchProvider, aggregateProvider, managerProvider, handlerProvider,
            impressionEmitterProvider, trackerProvider, trackerMappingProvider, executorBindingProvider, reporterProvider,
            reporterBindingProvider, clickEmitterProvider, trackerOutcomeProvider, unitProvider, groupProvider, sharedStateProvider,
            eventProvider, loadEmitterProvider, trackingProvider, adapterProvider, queueAdapterProvider, rewardEmitterProvider,
            transformProvider, lifecycleEmitterProvider, impressionBindingProvider, indexProvider, videoEmitterProvider,
            resultEmitterProvider, trackerResultProvider, appEventEmitterProvider, queueNodeProvider, trackerDispatchProvider,
            adEventEmitterProvider, signalGathererProvider, moduleWrapperProvider, serviceStateProvider;
    /**
     * Has no delegate until the constructor's final step; the five service providers built before
     * that are given this object rather than the manager itself.
     */
    public final DelegateProvider sessionManagerProvider;
    public final Provider serviceClientProvider, serviceTicketProvider, serviceTimedProvider, serviceNodeProvider, serviceSessionProvider;

    /**
     * Order matters: each provider is built after the fields it takes, and a final field read
     * before its assignment is still null. Moving a line above one of its inputs would pass null
     * into that factory.
     */
    public AppComponent(AppComponent2 app, SettingsComponent set, AdModule adModule, ServiceModule serviceModule, SignalModule signalModule) {
        this.appContext = app;
        this.settings = set;
        new SlotArray(2);

        this.moduleValueFactory = new ModuleValueFactory(adModule);

        // Request configuration comes from the settings' request parameters and the ad module's
        // values; configListenerProvider and transformProvider are both built on it.
        this.requestConfigProvider = ProviderFactory.singleton(new RequestConfigFactory(settings.requestParamsProvider, moduleValueFactory));
        this.configListenerProvider = ProviderFactory.singleton(new BindingFactory(requestConfigProvider, 2));
        // Each ProviderSetFactory takes a list of single providers and a list of set providers;
        // the initial capacities here and below match how many entries each list receives.
        List configProviders = new ArrayList<>(1);
        List configProviderSets = new ArrayList<>(2);
        configProviderSets.add(settings.configListenerSetProvider);
        configProviderSets.add(settings.extraConfigListenerSetProvider);
        configProviders.add(configListenerProvider);
        // Config listeners join the request-config binding with the two config-listener sets from
        // settings; the result also feeds loaderFactory.
        this.configSourceProvider = ProviderFactory.singleton(new BindingFactory((Object) new ProviderSetFactory(configProviders, configProviderSets), 3));
        this.queueProvider = ProviderFactory.singleton(QueueProviderFactory.INSTANCE);
        // The queue and app.executorProvider pair up here and again for the executor binding,
        // unit, group, queue adapter, index and node providers.
        this.queueListenerProvider = ProviderFactory.singleton(new QueueListenerFactory(queueProvider, app.executorProvider, 1));

        this.moduleSourceFactory = new ModuleSourceFactory(adModule);
        this.moduleOptionsFactory = new ModuleOptionsFactory(adModule);
        this.contextBindingProvider = ProviderFactory.singleton(new ContextBindingFactory(app.contextProvider, 8));
        this.defaultsProvider = ProviderFactory.singleton(DefaultsFactory.INSTANCE);
        // Fetching takes the context binding and defaults built just above, so both must precede
        // it.
        this.fetchProvider = ProviderFactory.singleton(new FetchFactory(app.contextProvider, app.clockFactory, contextBindingProvider, defaultsProvider, app.versionInfoProvider, app.mainExecutorProvider));
        // The aggregate combines device and app info with module values, module options, the fetch
        // provider and the settings' request context, and is only consumed by the manager.
        this.aggregateProvider = ProviderFactory.singleton(new AggregateFactory(app.deviceInfoProvider, app.appInfoProvider, moduleValueFactory, moduleOptionsFactory, fetchProvider, settings.requestContextProvider, 1));
        // The manager is the most widely shared node: factories built on managerProvider feed the
        // impression, click, load, tracking, lifecycle and monitor lists, six in all.
        this.managerProvider = ProviderFactory.singleton(new ManagerFactory(app.contextProvider, app.executorProvider, app.mainExecutorProvider, moduleSourceFactory, moduleValueFactory, settings.formatProvider, aggregateProvider, new ManagerFlagFactory(0, 0), new ManagerModeFactory(0, 0), app.storageProvider, settings.placementProvider, settings.requestContextProvider, settings.layoutFactory));
        // A local factory rather than a field; its only use is as an entry in the impression list.
        CallbackFactory managerCallbackFactory = new CallbackFactory(managerProvider, 2);
        this.handlerProvider = ProviderFactory.singleton(new HandlerFactory(moduleValueFactory, app.connectivityFactory, 0));
        ActionFactory handlerActionFactory = new ActionFactory(handlerProvider, 2, 0);

        // Impression listeners: the settings listener, the queue listener, the manager callback
        // and the handler action as singles, plus two settings sets.
        List impressionProviders = new ArrayList<>(4);
        List impressionProviderSets = new ArrayList<>(2);
        impressionProviders.add(settings.impressionListenerProvider);
        impressionProviderSets.add(settings.impressionListenerSetProvider);
        impressionProviderSets.add(settings.extraImpressionListenerSetProvider);
        impressionProviders.add(queueListenerProvider);
        impressionProviders.add(managerCallbackFactory);
        impressionProviders.add(handlerActionFactory);
        // Built early because impressionBindingProvider is built on it further down, and the video
        // emitter is built on that binding.
        this.impressionEmitterProvider = ProviderFactory.singleton(new DispatchFactory(new ProviderSetFactory(impressionProviders, impressionProviderSets), 6, 0));

        // The tracker feeds four lists through separate factories: mapping for clicks, outcome for
        // loads, result for app events and dispatch for ad events.
        this.trackerProvider = ProviderFactory.singleton(new TrackerFactory(app.contextProvider, app.sessionIdProvider, app.timeSourceProvider, moduleSourceFactory, moduleValueFactory, app.deviceInfoProvider, ConstantFactories.TRACKER_DEFAULTS));
        this.trackerMappingProvider = ProviderFactory.singleton(new MappingFactory(trackerProvider, 0));
        this.executorBindingProvider = ProviderFactory.singleton(new ExecutorBindingFactory(queueProvider, app.executorProvider, 1));
        this.reporterProvider = ProviderFactory.singleton(new ReporterFactory(app.reportingProvider, settings.requestInfoFactory, 1));
        this.reporterBindingProvider = ProviderFactory.singleton(new ContextBindingFactory(reporterProvider, 2, 0));
        ListenerFactory managerListenerFactory = new ListenerFactory(managerProvider, 1, 0);
        // Click listeners: five singles and three sets. Unlike the other providers built in this
        // class, reporterBindingProvider goes into the set list.
        List clickProviders = new ArrayList<>(5);
        List clickProviderSets = new ArrayList<>(3);
        clickProviders.add(settings.clickListenerProvider);
        clickProviders.add(settings.extraClickListenerProvider);
        clickProviderSets.add(settings.clickListenerSetProvider);
        clickProviderSets.add(settings.extraClickListenerSetProvider);
        clickProviders.add(trackerMappingProvider);
        clickProviders.add(executorBindingProvider);
        clickProviderSets.add(reporterBindingProvider);
        clickProviders.add(managerListenerFactory);
        this.clickEmitterProvider = ProviderFactory.singleton(new EmitterFactory((Object) new ProviderSetFactory(clickProviders, clickProviderSets), 3));

        this.trackerOutcomeProvider = ProviderFactory.singleton(new OutcomeFactory(trackerProvider, 0));
        this.unitProvider = ProviderFactory.singleton(new UnitFactory(queueProvider, app.executorProvider, 1));
        this.groupProvider = ProviderFactory.singleton(new GroupFactory(queueProvider, app.executorProvider, 1));
        // The shared state is used twice: as a binding in the event list and directly in the
        // session manager.
        this.sharedStateProvider = ProviderFactory.singleton(SharedFactories.STATE);
        BindingFactory sharedStateBinding = new BindingFactory(sharedStateProvider);
        List eventProviders = new ArrayList<>(2);
        List eventProviderSets = new ArrayList<>(1);
        eventProviderSets.add(settings.eventListenerSetProvider);
        eventProviders.add(groupProvider);
        eventProviders.add(sharedStateBinding);
        // Events join the group provider and the shared-state binding with the settings event set,
        // together with moduleValueFactory.
        this.eventProvider = ProviderFactory.singleton(new ExecutorBindingFactory(new ProviderSetFactory(eventProviders, eventProviderSets), moduleValueFactory, 2));

        // The event provider reaches the load emitter only through this update factory.
        UpdateFactory eventUpdateFactory = new UpdateFactory(eventProvider, 3);
        ObserverFactory managerObserverFactory = new ObserverFactory(managerProvider, 0);
        List loadProviders = new ArrayList<>(6);
        List loadProviderSets = new ArrayList<>(2);
        loadProviders.add(settings.loadListenerProvider);
        loadProviders.add(settings.extraLoadListenerProvider);
        loadProviderSets.add(settings.loadListenerSetProvider);
        loadProviderSets.add(settings.extraLoadListenerSetProvider);
        loadProviders.add(trackerOutcomeProvider);
        loadProviders.add(unitProvider);
        loadProviders.add(eventUpdateFactory);
        loadProviders.add(managerObserverFactory);
        // Load listeners: two settings singles and two settings sets, plus tracker outcome, unit,
        // event update and manager observer.
        this.loadEmitterProvider = ProviderFactory.singleton(new ResultFactory(new ProviderSetFactory(loadProviders, loadProviderSets), 2, 0));

        ResultFactory managerResultFactory = new ResultFactory(managerProvider, 0);
        List trackingProviders = new ArrayList<>(1);
        List trackingProviderSets = new ArrayList<>(1);
        trackingProviderSets.add(settings.trackingListenerSetProvider);
        trackingProviders.add(managerResultFactory);
        // Tracking has the manager result as its only single; it is passed to loaderFactory, not
        // to a bundle.
        this.trackingProvider = ProviderFactory.singleton(new ListenerFactory(new ProviderSetFactory(trackingProviders, trackingProviderSets), 3));

        this.adapterProvider = ProviderFactory.singleton(new AdapterFactory(moduleValueFactory, app.appInfoProvider, 1));
        // Assembled but never handed to a factory.
        ValueFactory adapterValueFactory = new ValueFactory(adapterProvider, 3, null);
        List adapterProviders = new ArrayList<>(1);
        List adapterProviderSets = new ArrayList<>(1);
        adapterProviderSets.add(settings.adapterListenerSetProvider);
        adapterProviders.add(adapterValueFactory);

        // The queue adapter is the reward emitter's only single provider, next to the settings
        // reward set.
        this.queueAdapterProvider = ProviderFactory.singleton(new AdapterFactory(queueProvider, app.executorProvider, 0));
        List rewardProviders = new ArrayList<>(1);
        List rewardProviderSets = new ArrayList<>(1);
        rewardProviderSets.add(settings.rewardListenerSetProvider);
        rewardProviders.add(queueAdapterProvider);
        this.rewardEmitterProvider = ProviderFactory.singleton(new ResultFactory(new ProviderSetFactory(rewardProviders, rewardProviderSets), 4, 0));

        // Transform builds on the request config and is the only entry in the lifecycle list that
        // does not come from settings or the manager.
        this.transformProvider = ProviderFactory.singleton(new TransformFactory(requestConfigProvider, 4));
        ContextBindingFactory managerBindingFactory = new ContextBindingFactory(managerProvider, 1, 0);
        List lifecycleProviders = new ArrayList<>(6);
        List lifecycleProviderSets = new ArrayList<>(4);
        lifecycleProviders.add(settings.lifecycleListenerProvider);
        lifecycleProviderSets.add(settings.lifecycleListenerSetProvider);
        lifecycleProviders.add(settings.sharedLifecycleListenerProvider);
        lifecycleProviders.add(settings.customLifecycleListenerProvider);
        lifecycleProviderSets.add(settings.sharedLifecycleListenerSetProvider);
        lifecycleProviderSets.add(settings.customLifecycleListenerSetProvider);
        lifecycleProviderSets.add(settings.defaultLifecycleListenerSetProvider);
        lifecycleProviders.add(settings.defaultLifecycleListenerProvider);
        lifecycleProviders.add(transformProvider);
        lifecycleProviders.add(managerBindingFactory);
        // Lifecycle listeners: four settings singles and four settings sets, plus transform and
        // the manager binding. The emitter also feeds loaderFactory.
        this.lifecycleEmitterProvider = ProviderFactory.singleton(new ValueFactory(new ProviderSetFactory(lifecycleProviders, lifecycleProviderSets), 4));

        // Built on the impression emitter and then wrapped, so the video emitter is built on the
        // impression emitter.
        this.impressionBindingProvider = ProviderFactory.singleton(new EmitterFactory((Object) impressionEmitterProvider, 0));
        WrapperFactory impressionWrapperFactory = new WrapperFactory(impressionBindingProvider, 4);
        this.indexProvider = ProviderFactory.singleton(new IndexFactory(queueProvider, app.executorProvider, 2, 0));
        List videoProviders = new ArrayList<>(2);
        List videoProviderSets = new ArrayList<>(1);
        videoProviderSets.add(settings.videoListenerSetProvider);
        videoProviders.add(impressionWrapperFactory);
        videoProviders.add(indexProvider);
        // Video listeners: the wrapped impression binding and the index provider, plus the
        // settings video set.
        this.videoEmitterProvider = ProviderFactory.singleton(new RelayFactory((Object) new ProviderSetFactory(videoProviders, videoProviderSets), 3));

        // One ServiceConfigFactory instance is shared by the request and result chain, the service
        // state, the session state, the five service providers and the session manager.
        ServiceConfigFactory serviceConfig = new ServiceConfigFactory(serviceModule);
        ServiceRequestFactory serviceRequestFactory = new ServiceRequestFactory(serviceConfig);
        ServiceResultFactory serviceResultFactory = new ServiceResultFactory(serviceRequestFactory, appContext.executorProvider);
        List resultProviders = new ArrayList<>(1);
        List resultProviderSets = new ArrayList<>(1);
        resultProviderSets.add(settings.resultListenerSetProvider);
        resultProviders.add(serviceResultFactory);
        // The result emitter's only single is the chain service config, then request, then result
        // on the app executor.
        this.resultEmitterProvider = ProviderFactory.singleton(new ResultEmitterFactory(new ProviderSetFactory(resultProviders, resultProviderSets)));

        this.trackerResultProvider = ProviderFactory.singleton(new ResultFactory(trackerProvider, 1));
        List appEventProviders = new ArrayList<>(1);
        appEventProviders.add(trackerResultProvider);
        // App events have no set providers, so an empty list is passed in their place.
        this.appEventEmitterProvider = ProviderFactory.singleton(new OutcomeFactory((Object) new ProviderSetFactory(appEventProviders, Collections.emptyList()), 1));

        this.queueNodeProvider = ProviderFactory.singleton(new NodeFactory(queueProvider, appContext.executorProvider, 1));
        WrapperFactory managerWrapperFactory = new WrapperFactory(managerProvider, 3, 0);
        List monitorProviders = new ArrayList<>(2);
        List monitorProviderSets = new ArrayList<>(1);
        monitorProviderSets.add(settings.monitorListenerSetProvider);
        monitorProviders.add(queueNodeProvider);
        monitorProviders.add(managerWrapperFactory);
        // The monitor emitter is not stored; its only consumer is the ad event emitter.
        MonitorEmitterFactory monitorEmitterFactory = new MonitorEmitterFactory(new ProviderSetFactory(monitorProviders, monitorProviderSets));
        this.trackerDispatchProvider = ProviderFactory.singleton(new DispatchFactory(trackerProvider, 4, null));
        List trackerDispatchProviders = new ArrayList<>(1);
        trackerDispatchProviders.add(trackerDispatchProvider);
        ProviderSetFactory trackerDispatchSet = new ProviderSetFactory(trackerDispatchProviders, Collections.emptyList());
        // The ad event emitter combines the monitor emitter with the tracker dispatch set and the
        // main executor.
        this.adEventEmitterProvider = ProviderFactory.singleton(new AdEventEmitterFactory(monitorEmitterFactory, trackerDispatchSet, appContext.mainExecutorProvider, 0));

        ModuleServiceFactory moduleServiceFactory = new ModuleServiceFactory(adModule);
        // Adapter setup combines module values, module services, the settings options and
        // preferences, and module options; it is consumed only by the loader.
        AdapterSetupFactory adapterSetupFactory = new AdapterSetupFactory(moduleValueFactory, moduleServiceFactory, settings.optionsProvider, moduleOptionsFactory, settings.preferencesProvider);
        List outputProviders = new ArrayList<>(1);
        List outputProviderSets = new ArrayList<>(1);
        outputProviderSets.add(settings.outputListenerSetProvider);
        outputProviders.add(settings.outputListenerProvider);
        OutputEmitterFactory outputEmitterFactory = new OutputEmitterFactory(new ProviderSetFactory(outputProviders, outputProviderSets));
        // The loader collects the config source, the lifecycle emitter, tracking, the output
        // emitter and adapter setup; its only consumer is the session manager.
        LoaderFactory loaderFactory = new LoaderFactory(moduleSourceFactory, moduleValueFactory, configSourceProvider, lifecycleEmitterProvider, settings.signalCollectorFactory, adapterSetupFactory, queueProvider, outputEmitterFactory, trackingProvider);

        EndpointFactory endpointFactory = new EndpointFactory(signalModule);
        ConsentFactory consentFactory = new ConsentFactory(signalModule);
        IdentifierFactory identifierFactory = new IdentifierFactory(signalModule);
        // The signal gatherer takes the load, click and reward emitters, so all three must be
        // built before it.
        this.signalGathererProvider = ProviderFactory.singleton(new SignalGathererFactory(endpointFactory, consentFactory, identifierFactory, loadEmitterProvider, clickEmitterProvider, rewardEmitterProvider, settings.requestParamsProvider, moduleValueFactory, appContext.loggerFactory, settings.requestInfoFactory));
        DispatchFactory signalDispatchFactory = new DispatchFactory(signalGathererProvider, 9);
        this.moduleWrapperProvider = ProviderFactory.singleton(new WrapperFactory((Object) moduleValueFactory, 5));
        SignalFlagFactory signalFlagFactory = new SignalFlagFactory(0, 0);
        SignalCountFactory signalCountFactory = new SignalCountFactory(0, 0);
        ServiceStateFactory serviceStateFactory = new ServiceStateFactory(serviceConfig);
        this.serviceStateProvider = ProviderFactory.singleton(new ListenerFactory(serviceStateFactory, 4));
        // Session state takes the same serviceStateProvider and serviceConfig as the session
        // manager built below.
        SessionStateFactory sessionStateFactory = new SessionStateFactory(appContext.clockFactory, settings.requestInfoFactory, moduleWrapperProvider, serviceConfig, signalFlagFactory, signalCountFactory, appContext.executorProvider, serviceStateProvider);

        // Must exist before the five service providers below, which take it while it is still
        // empty. This breaks the cycle in which the session manager takes those providers.
        this.sessionManagerProvider = new DelegateProvider();
        this.serviceClientProvider = ProviderFactory.singleton(new ServiceClientFactory(moduleServiceFactory, sessionManagerProvider, serviceConfig, 1));
        this.serviceTicketProvider = ProviderFactory.singleton(new ServiceTicketFactory(moduleServiceFactory, sessionManagerProvider, serviceConfig, 0));
        this.serviceTimedProvider = ProviderFactory.singleton(new ServiceTimedFactory(moduleServiceFactory, sessionManagerProvider, serviceConfig, appContext.timeSourceProvider, 1));
        this.serviceNodeProvider = ProviderFactory.singleton(new NodeFactory(sessionManagerProvider, serviceConfig, 2));
        this.serviceSessionProvider = ProviderFactory.singleton(new ServiceSessionFactory(appContext.contextProvider, serviceConfig, sessionStateFactory, sessionManagerProvider, 2));
        ServiceInfoFactory serviceInfoFactory = new ServiceInfoFactory(appContext.contextProvider, settings.requestInfoFactory);

        // Takes the loader, the signal dispatch, the session state, the five service providers and
        // app-level services, so it is built last.
        Provider sessionManager = ProviderFactory.singleton(new SessionManagerFactory(loaderFactory, appContext.executorProvider, serviceConfig, signalDispatchFactory, sessionStateFactory, moduleWrapperProvider, settings.outcomeReporterFactory, serviceClientProvider, serviceTicketProvider, serviceTimedProvider, serviceNodeProvider, serviceSessionProvider, serviceInfoFactory, appContext.storageProvider, appContext.loggerFactory, appContext.contextProvider, serviceStateProvider, sharedStateProvider,
                appContext.flagsProvider));
        // The delegate may only be set once.
        if (sessionManagerProvider.delegate != null) {
            throw new IllegalStateException();
        }
        // getSessionManager reads through sessionManagerProvider, so it depends on this
        // assignment.
        sessionManagerProvider.delegate = sessionManager;
    }

    public final SessionManager getSessionManager() {
        // The cast fails with ClassCastException if the delegate yields something other than a
        // SessionManager.
        return (SessionManager) sessionManagerProvider.get();
    }

    public final ConfigSource getConfigProvider() {
        return (ConfigSource) configSourceProvider.get();
    }

    /**
     * get() is called for each bundle. The ten emitters follow the order the bundle constructor
     * takes, and the metadata emitter comes from settings rather than from a provider built here.
     */
    public final AdListenerBundle createAdRequest() {
        return new AdListenerBundle(
                (ClickEmitter) clickEmitterProvider.get(),
                (RewardEmitter) rewardEmitterProvider.get(),
                (LoadEmitter) loadEmitterProvider.get(),
                (ImpressionEmitter) impressionEmitterProvider.get(),
                (LifecycleEmitter) lifecycleEmitterProvider.get(),
                (MetadataEmitter) settings.metadataEmitterProvider.get(),
                (VideoEmitter) videoEmitterProvider.get(),
                (ResultEmitter) resultEmitterProvider.get(),
                (AppEventEmitter) appEventEmitterProvider.get(),
                (AdEventEmitter) adEventEmitterProvider.get()
        );
    }

    /**
     * The same ten emitters in the same order as createAdRequest; only the bundle type differs.
     */
    public final FlaggedAdListenerBundle createAdRequestWithFlags() {
        return new FlaggedAdListenerBundle(
                (ClickEmitter) clickEmitterProvider.get(),
                (RewardEmitter) rewardEmitterProvider.get(),
                (LoadEmitter) loadEmitterProvider.get(),
                (ImpressionEmitter) impressionEmitterProvider.get(),
                (LifecycleEmitter) lifecycleEmitterProvider.get(),
                (MetadataEmitter) settings.metadataEmitterProvider.get(),
                (VideoEmitter) videoEmitterProvider.get(),
                (ResultEmitter) resultEmitterProvider.get(),
                (AppEventEmitter) appEventEmitterProvider.get(),
                (AdEventEmitter) adEventEmitterProvider.get()
        );
    }
}
