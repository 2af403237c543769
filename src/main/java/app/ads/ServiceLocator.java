/*
 * Builds a fixed graph of providers from the four constructor arguments, then hands out ad objects
 * by calling zzb on the matching provider and casting the result. Most nodes are factories wrapped
 * by CachedProviders.cached and kept in final fields. Others stay in locals and are only passed
 * into later factories, or grouped into ProviderSet instances made of a provider list and a
 * collection list. The create methods can only run after construction, so every field they read
 * has been assigned. createSession and the two bundle methods combine several provider results
 * into new objects on each call.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Wires the ad providers together; every supplier is built once and cached.
 */
public final class ServiceLocator extends AdComponent {
    /**
     * The four constructor arguments are kept because the create methods read them again: settings
     * and appConfig for the providers they hold, hostConfig for host data in createSession, and
     * pools for its settings, handler and listener lookup.
     */
    public final Settings settings;
    public final AppConfig appConfig;
    public final HostConfig hostConfig;
    public final Pools pools;
    /**
     * Built once from hostConfig and passed into many factories below (context, loader, asset,
     * engine, report, handle, logger, timeout, router, size and zero), so all of them receive this
     * same instance.
     */
    public final RequestFactory requestFactory;
    /**
     * The field a create method reads decides what it returns, not the field's name;
     * createCacheStore, for example, reads flagSupplier and createReader reads debounceSupplier.
     */
    public final ComponentProvider contextSupplier;
    public final ComponentProvider boundContextSupplier;
    public final ComponentProvider dataSupplier;
    public final ComponentProvider loaderSupplier;
    public final ComponentProvider sessionSupplier;
    public final ComponentProvider feedSupplier;
    public final ComponentProvider cacheStoreSupplier;
    public final ComponentProvider clientSupplier;
    public final ComponentProvider readerSupplier;
    public final ComponentProvider inputsSupplier;
    public final ComponentProvider timerSupplier;
    public final ComponentProvider schedulerSupplier;
    public final ComponentProvider eventSupplier;
    public final ComponentProvider dispatchSupplier;
    public final ComponentProvider bundleSupplier;
    public final ComponentProvider assetSupplier;
    public final ComponentProvider engineSupplier;
    public final ComponentProvider repositorySupplier;
    public final ComponentProvider requestSupplier;
    public final ComponentProvider stateSupplier;
    public final ComponentProvider sessionKeySupplier;
    public final ComponentProvider eventHandlerSupplier;
    public final ComponentProvider listSupplier;
    public final ComponentProvider metadataSupplier;
    public final ComponentProvider reportSupplier;
    public final ComponentProvider handleSupplier;
    public final ComponentProvider pipelineSupplier;
    public final ComponentProvider loggerSupplier;
    public final ComponentProvider uploadSupplier;
    public final ComponentProvider configSupplier;
    public final ComponentProvider tokenSupplier;
    public final ComponentProvider eventSourceSupplier;
    public final ComponentProvider buildSupplier;
    public final ComponentProvider validatorSupplier;
    public final ComponentProvider cacheSupplier;
    public final ComponentProvider signalSupplier;
    public final ComponentProvider timeoutSupplier;
    public final ComponentProvider debounceSupplier;
    public final ComponentProvider adSupplier;
    public final ComponentProvider batchSupplier;
    public final ComponentProvider headerSupplier;
    public final ComponentProvider routerSupplier;
    public final ComponentProvider primaryBundleSupplier;
    public final ComponentProvider secondaryBundleSupplier;
    public final ComponentProvider pingSupplier;
    public final ComponentProvider flagSupplier;
    public final ComponentProvider localeSupplier;
    public final ComponentProvider clockSupplier;
    public final ComponentProvider versionSupplier;
    public final ComponentProvider deviceSupplier;
    public final ComponentProvider keySupplier;
    public final ComponentProvider threadSupplier;
    public final ComponentProvider idSupplier;
    public final ComponentProvider frameSupplier;
    public final ComponentProvider mapSupplier;
    public final ComponentProvider responseSupplier;
    public final ComponentProvider locationSupplier;
    public final ComponentProvider sizeSupplier;
    public final ComponentProvider zeroSupplier;
    public final ComponentProvider validatorSupplier2;
    public final ComponentProvider retrySupplier;
    public final ComponentProvider appStateSupplier;

    /**
     * Statements run top to bottom and each factory is given providers created on earlier lines,
     * so a step can only move below everything it reads. For example flagSupplier needs
     * pingListener, which needs pingSupplier, which needs configSupplier.
     */
    public ServiceLocator(Settings settings, AppConfig appConfig, HostConfig hostConfig,
            Pools pools) {
        this.settings = settings;
        this.appConfig = appConfig;
        new PostConstructInitializer(2);
        new PrimingChecker(6);
        this.hostConfig = hostConfig;
        this.pools = pools;
        new ResourcePool(3);
        new TestMetrics(4);
        this.requestFactory = new RequestFactory(hostConfig);
        ComponentProvider appContext = appConfig.contextProvider;
        ConstantProvider auxProvider = settings.auxProvider;
        // contextSupplier combines the app context provider with requestFactory;
        // boundContextSupplier and headerSupplier are both built on top of it.
        this.contextSupplier = CachedProviders.cached(new ContextFactory(appContext, this.requestFactory));
        boundContextSupplier = CachedProviders.cached(new BoundContextFactory(this.contextSupplier, 2));
        dataSupplier = CachedProviders.cached(new DataFactory((Object) settings.dataSource, 1));
        this.loaderSupplier = CachedProviders.cached(new LoaderFactory(this.requestFactory, 0));
        // One monitor from SessionMonitors.shared is passed to both sessionSupplier here and
        // requestSupplier further down, so both get the same instance.
        SessionMonitor sessionMonitor = SessionMonitors.shared.monitor;
        sessionSupplier = CachedProviders.cached(new SessionFactory(settings.configValue, this.loaderSupplier,
                sessionMonitor));
        feedSupplier = CachedProviders.cached(new FeedFactory(settings.coreProvider, sessionSupplier, 0));
        cacheStoreSupplier = CachedProviders.cached(new CacheStoreFactory(sessionSupplier, dataSupplier));
        ComponentProvider clientTime = settings.timeProvider;
        ComponentProvider handlerProvider = settings.handlerProvider;
        // The chain loaderSupplier, sessionSupplier, feedSupplier and cacheStoreSupplier ends in
        // clientSupplier, which then feeds readerSupplier, metadataSupplier,
        // primaryBundleSupplier, locationSupplier and appStateSupplier.
        this.clientSupplier =
                CachedProviders.cached(new ClientFactory(dataSupplier, feedSupplier, clientTime, cacheStoreSupplier,
                        handlerProvider));
        ConstantProvider defaultProvider = ConstantProviders.defaultProvider;
        readerSupplier = CachedProviders
                .cached(new ReaderFactory(this.clientSupplier, this.loaderSupplier, 1, 0));
        // poolBinding is one unwrapped object shared by bindingAdapter, engineSupplier,
        // reportSupplier and handleSupplier.
        PoolBinding poolBinding = new PoolBinding(pools);
        BindingAdapter bindingAdapter = new BindingAdapter(poolBinding);
        StateFactory bindingState = new StateFactory(bindingAdapter);
        int sizeHint = ProviderSet.sizeHint;
        // Each list's initial capacity equals the number of adds that follow: 2 for the providers
        // (boundContextSupplier, bindingState) and 3 for the collections (readerListener,
        // readerHandler, readerSupplier). The adds are interleaved, but each entry goes to its own
        // list.
        ArrayList inputProviders =
                new ArrayList<>(2);
        ArrayList inputCollections =
                new ArrayList<>(3);
        ListenerFactory readerListener = appConfig.readerListener;
        inputCollections.add(readerListener);
        HandlerBinding readerHandler = appConfig.readerHandler;
        inputCollections.add(readerHandler);
        inputProviders.add(boundContextSupplier);
        inputCollections.add(readerSupplier);
        inputProviders.add(bindingState);
        ProviderSet inputSet = new ProviderSet(
                inputProviders,
                inputCollections);
        // inputsSupplier is read by createInputs and createSession and is also the source of
        // frameSupplier near the end of this constructor.
        inputsSupplier = CachedProviders.cached(new BoundContextFactory((Object) inputSet, 3));
        // timerSupplier is paired with settings.timeProvider to build the scheduler, session key,
        // event handler, event source, ad, secondary bundle and device suppliers; createSession
        // also reads it directly for the session timer.
        this.timerSupplier = CachedProviders.cached(TimerModule.factory);
        ComponentProvider schedulerTime = settings.timeProvider;
        this.schedulerSupplier = CachedProviders
                .cached(new SchedulerFactory(this.timerSupplier, schedulerTime, 1));
        // Both stay unwrapped: hostAdapter goes to engineSupplier and requestSupplier, and
        // hostInfoFactory only to assetSupplier.
        HostAdapterFactory hostAdapter = new HostAdapterFactory(hostConfig);
        HostInfoFactory hostInfoFactory = new HostInfoFactory(hostConfig);
        CoreProvider coreProvider = settings.coreProvider;
        // eventSupplier and dispatchSupplier feed bundleSupplier; dispatchSupplier and
        // bundleSupplier are also passed straight to appStateSupplier at the end.
        eventSupplier = CachedProviders.cached(new EventFactory(coreProvider, 8));
        dispatchSupplier = CachedProviders.cached(DispatchModule.factory);
        OptionProvider optionProvider = settings.optionProvider;
        ComponentProvider bundleOptions = settings.bundleOptions;
        ComponentProvider bundleShared = settings.sharedProvider;
        bundleSupplier =
                CachedProviders.cached(new BundleFactory(coreProvider, optionProvider, eventSupplier, dispatchSupplier,
                        bundleOptions, bundleShared));
        ComponentProvider assetOptions = settings.assetOptions;
        ComponentProvider timeoutOptions = settings.timeoutOptions;
        ComponentProvider assetKeys = appConfig.keyOptions;
        this.assetSupplier = CachedProviders.cached(
                new AssetFactory(assetOptions, timeoutOptions, this.requestFactory, hostInfoFactory, bundleSupplier,
                        assetKeys, 1));
        // poolHook wraps pools directly, while poolBinding wraps the same pools through
        // PoolBinding. engineSupplier receives both, plus assetSupplier, so it has to come after
        // assetSupplier.
        HookFactory poolHook = new HookFactory(pools, 4);
        ComponentProvider engineTime = settings.timeProvider;
        ComponentProvider engineShared = settings.sharedProvider;
        ComponentProvider engineInput = appConfig.engineInput;
        ComponentProvider engineOptions = settings.engineOptions;
        ComponentProvider engineExtras = appConfig.engineExtras;
        ComponentProvider engineKeys = appConfig.keyOptions;
        EngineOption engineOption = appConfig.engineOption;
        this.engineSupplier = CachedProviders.cached(new EngineFactory(coreProvider, engineTime, engineShared,
                hostAdapter, this.requestFactory, engineInput, this.assetSupplier, poolHook, poolBinding,
                engineOptions, engineExtras, engineKeys, engineOption));
        // engineSupplier reaches six groups only through unwrapped adapters: engineCallback in the
        // config set, engineHook in the pipeline set, engineSignal in the cache set,
        // enginePipeline in the signal set, engineEvents in the router set and engineListener in
        // the id set.
        EngineCallbackFactory engineCallback = new EngineCallbackFactory(this.engineSupplier, 2);
        // repositorySupplier is cached, but only its unwrapped loader adapter, repositoryLoader,
        // is placed in the config set.
        repositorySupplier = CachedProviders.cached(new ReaderFactory(this.requestFactory,
                settings.repositoryOptions, 0));
        LoaderFactory repositoryLoader = new LoaderFactory(repositorySupplier, 2, 0);
        ComponentProvider requestOptions = settings.requestOptions;
        ComponentProvider requestReportOptions = settings.reportOptions;
        ComponentProvider requestAssetOptions = settings.assetOptions;
        // requestSupplier is reused by stateSupplier, tokenSupplier, clockSupplier and
        // threadSupplier, each a different factory class built around this same cached provider.
        requestSupplier = CachedProviders.cached(new RequestSupplierFactory(coreProvider, requestOptions,
                requestReportOptions, hostAdapter, this.requestFactory, requestAssetOptions, sessionMonitor));
        stateSupplier = CachedProviders.cached(new StateFactory(requestSupplier, 0));
        ComponentProvider keyTime;
        // keyTime is assigned inside the argument list before SessionKeyFactory is constructed,
        // and the next statement reuses it, so both suppliers get the same settings.timeProvider
        // reference.
        sessionKeySupplier = CachedProviders.cached(new SessionKeyFactory(this.timerSupplier,
                keyTime = settings.timeProvider, 1));
        eventHandlerSupplier = CachedProviders.cached(new EventHandlerFactory(this.timerSupplier,
                keyTime, 1));
        // listSet pairs one provider (eventHandlerSupplier) with one collection
        // (appConfig.eventHandlerBinding). listSupplier then reaches the pipeline set only through
        // the unwrapped listAdapter.
        ArrayList listProviders =
                new ArrayList<>(1);
        ArrayList listCollections =
                new ArrayList<>(1);
        EventHandlerBinding eventHandlerBinding = appConfig.eventHandlerBinding;
        listCollections.add(eventHandlerBinding);
        listProviders.add(eventHandlerSupplier);
        ProviderSet listSet = new ProviderSet(
                listProviders,
                listCollections);
        listSupplier = CachedProviders.cached(new ListFactory(listSet,
                this.requestFactory, 2));
        ListAdapterFactory listAdapter = new ListAdapterFactory(listSupplier, 3);
        HookFactory engineHook = new HookFactory(this.engineSupplier, 0);
        // metadataSupplier and locationSupplier are both built from clientSupplier and
        // loaderSupplier, through MetadataFactory and ListFactory respectively. The first joins
        // the pipeline collections and the second joins the size collections.
        metadataSupplier =
                CachedProviders.cached(new MetadataFactory(this.clientSupplier, this.loaderSupplier));
        CoreProvider reportCore = settings.coreProvider;
        ConfigValue configValue = settings.configValue;
        ComponentProvider reportOptions = settings.reportOptions;
        // reportSupplier is what createPingResult returns, and it is also the last input of
        // handleSupplier.
        reportSupplier = CachedProviders.cached(new ReportFactory(reportCore, configValue,
                this.requestFactory, poolBinding, reportOptions));
        CoreProvider handleCore = settings.coreProvider;
        // handleDefaults is read once from AdDefaults and passed to both handleSupplier and,
        // later, uploadSupplier.
        com.google.android.gms.internal.ads.b3_2 handleDefaults = AdDefaults.handleDefaults;
        handleSupplier = CachedProviders.cached(
                new com.google.android.gms.internal.ads.d3_2(handleCore, poolBinding, this.requestFactory,
                        configValue, handleDefaults, reportSupplier));
        // handleSupplier reaches three groups through separate unwrapped adapters: handleAdapter
        // in the pipeline set, handleData in the router set and handleCache in the flag set.
        HandleAdapterFactory handleAdapter = new HandleAdapterFactory(handleSupplier, 2);
        // The capacities 7 and 3 match the adds below. In each list the first entries come from
        // appConfig (two providers, two collections), and the rest come from suppliers and
        // adapters built above.
        ArrayList pipelineProviders =
                new ArrayList<>(7);
        ArrayList pipelineCollections =
                new ArrayList<>(3);
        HeaderFactory pipelineHeader = appConfig.pipelineHeader;
        pipelineProviders.add(pipelineHeader);
        ComponentProvider pipelineInput = appConfig.pipelineInput;
        pipelineProviders.add(pipelineInput);
        StateFactory pipelineState = appConfig.pipelineState;
        pipelineCollections.add(pipelineState);
        DataFactory pipelineData = appConfig.pipelineData;
        pipelineCollections.add(pipelineData);
        pipelineProviders.add(stateSupplier);
        pipelineProviders.add(sessionKeySupplier);
        pipelineProviders.add(listAdapter);
        pipelineProviders.add(engineHook);
        pipelineCollections.add(metadataSupplier);
        pipelineProviders.add(handleAdapter);
        ProviderSet pipelineSet = new ProviderSet(
                pipelineProviders,
                pipelineCollections);
        // pipelineSupplier is what createRepository returns and is also the first input of
        // loggerSupplier. The logger users built from it are loggerBinding, loggerContext,
        // loggerPipeline, loggerConfig and createSession's listener lookup.
        pipelineSupplier =
                CachedProviders.cached(new PipelineFactory(pipelineSet, 2, 0));
        HostDetailsFactory hostDetailsFactory = new HostDetailsFactory(hostConfig);
        ComponentProvider loggerShared = settings.sharedProvider;
        loggerSupplier = CachedProviders.cached(
                new LoggerFactory(pipelineSupplier, this.requestFactory, loggerShared, hostDetailsFactory));
        LoggerBindingFactory loggerBinding = new LoggerBindingFactory(pools,
                loggerSupplier, 1);
        CoreProvider uploadCore = settings.coreProvider;
        ConfigEntry uploadEntry = this.appConfig.configEntry;
        // uploadRequest and poolUpload are unwrapped helpers used only to build uploadSupplier.
        // createSession also reads uploadSupplier and registers its result on the secondary
        // executor.
        UploadRequestFactory uploadRequest = new UploadRequestFactory(uploadCore, uploadEntry);
        PoolUploadFactory poolUpload = new PoolUploadFactory(pools);
        ComponentProvider uploadOptions = settings.uploadOptions;
        uploadSupplier =
                CachedProviders.cached(new com.google.android.gms.internal.ads.f3_2(uploadRequest, uploadCore,
                        uploadOptions, poolUpload, handleDefaults));
        UploadAdapterFactory uploadAdapter = new UploadAdapterFactory(uploadSupplier);
        // The config set takes six providers (configBinding, configToken, schedulerSupplier,
        // engineCallback, repositoryLoader, uploadAdapter) and three collections (configSignal,
        // configCache, loggerBinding), matching the capacities.
        ArrayList configProviders =
                new ArrayList<>(6);
        ArrayList configCollections =
                new ArrayList<>(3);
        BoundContextFactory configBinding = this.appConfig.configBinding;
        configProviders.add(configBinding);
        SignalFactory configSignal = this.appConfig.configSignal;
        configCollections.add(configSignal);
        CacheFactory configCache = this.appConfig.configCache;
        configCollections.add(configCache);
        TokenFactory configToken = this.appConfig.configToken;
        configProviders.add(configToken);
        configProviders.add(this.schedulerSupplier);
        configProviders.add(engineCallback);
        configProviders.add(repositoryLoader);
        configCollections.add(loggerBinding);
        configProviders.add(uploadAdapter);
        ProviderSet configSet = new ProviderSet(
                configProviders,
                configCollections);
        // configSupplier is read by both bundle methods and also feeds pingSupplier and
        // appStateSupplier.
        configSupplier = CachedProviders.cached(new ConfigFactory(configSet, 6, 0));
        tokenSupplier =
                CachedProviders.cached(new TokenFactory(requestSupplier, 0));
        // tokenSettings is this.settings under another name; buildSupplier chains into
        // validatorSupplier, which becomes a collection of the cache set.
        Settings tokenSettings = this.settings;
        ComponentProvider eventTime = tokenSettings.timeProvider;
        eventSourceSupplier = CachedProviders.cached(new ListFactory(this.timerSupplier, eventTime, 1));
        ConfigEntry buildEntry = this.appConfig.configEntry;
        buildSupplier = CachedProviders.cached(
                new FeedFactory(tokenSettings.buildOptions, buildEntry, 1));
        validatorSupplier = CachedProviders.cached(new EventFactory(buildSupplier, 2, 0));
        SignalFactory engineSignal = new SignalFactory(this.engineSupplier, 1,
                0);
        // The cache set holds five providers (two from appConfig, then tokenSupplier,
        // eventSourceSupplier and engineSignal) and three collections (two from appConfig, then
        // validatorSupplier). cacheSupplier built from it is what createEventHandler returns and
        // the first argument of appStateSupplier.
        ArrayList cacheProviders =
                new ArrayList<>(5);
        ArrayList cacheCollections =
                new ArrayList<>(3);
        KeyAdapterFactory cacheKeyBinding = this.appConfig.cacheKeyBinding;
        cacheProviders.add(cacheKeyBinding);
        ComponentProvider cacheInput = this.appConfig.cacheInput;
        cacheProviders.add(cacheInput);
        TokenFactory cacheToken = this.appConfig.cacheToken;
        cacheCollections.add(cacheToken);
        BoundContextFactory cacheContext = this.appConfig.cacheContext;
        cacheCollections.add(cacheContext);
        cacheProviders.add(tokenSupplier);
        cacheProviders.add(eventSourceSupplier);
        cacheCollections.add(validatorSupplier);
        cacheProviders.add(engineSignal);
        ProviderSet cacheSet = new ProviderSet(
                cacheProviders,
                cacheCollections);
        cacheSupplier = CachedProviders.cached(new CacheFactory((Object) cacheSet, 3));
        PipelineFactory enginePipeline = new PipelineFactory(this.engineSupplier, 0);
        // The signal set has one provider, enginePipeline, and one collection,
        // appConfig.signalBinding; createSession reads signalSupplier for the session's AdSignals.
        ArrayList signalProviders =
                new ArrayList<>(1);
        ArrayList signalCollections =
                new ArrayList<>(1);
        SignalBinding signalBinding = this.appConfig.signalBinding;
        signalCollections.add(signalBinding);
        signalProviders.add(enginePipeline);
        ProviderSet signalSet = new ProviderSet(
                signalProviders,
                signalCollections);
        signalSupplier =
                CachedProviders.cached(new SignalFactory(signalSet, 3));
        ComponentProvider timeoutSettingsOptions = this.settings.timeoutOptions;
        // timeoutSupplier is reached only through timeoutAdapter, the single provider of the
        // debounce set; debounceSupplier built on that set is what createReader returns.
        timeoutSupplier =
                CachedProviders.cached(new TimeoutFactory(this.requestFactory, timeoutSettingsOptions, 1));
        UploadAdapterFactory timeoutAdapter = new UploadAdapterFactory(timeoutSupplier,
                3, null);
        ArrayList debounceProviders =
                new ArrayList<>(1);
        ArrayList debounceCollections =
                new ArrayList<>(1);
        HandlerBinding debounceHandler = this.appConfig.debounceHandler;
        debounceCollections.add(debounceHandler);
        debounceProviders.add(timeoutAdapter);
        ProviderSet debounceSet = new ProviderSet(
                debounceProviders,
                debounceCollections);
        debounceSupplier =
                CachedProviders.cached(new StateFactory((Object) debounceSet, 2));
        ComponentProvider adTime = this.settings.timeProvider;
        // TimeoutFactory is reused here with timerSupplier in place of requestFactory. adSupplier
        // forms the batch set with appConfig.batchListener, and batchSupplier goes into both
        // bundles and appStateSupplier.
        adSupplier = CachedProviders.cached(
                new TimeoutFactory(this.timerSupplier, adTime, 0));
        ArrayList batchProviders =
                new ArrayList<>(1);
        ArrayList batchCollections =
                new ArrayList<>(1);
        ListenerFactory batchListener = this.appConfig.batchListener;
        batchCollections.add(batchListener);
        batchProviders.add(adSupplier);
        ProviderSet batchSet = new ProviderSet(
                batchProviders,
                batchCollections);
        batchSupplier =
                CachedProviders.cached(new PipelineFactory(batchSet, 4, 0));
        headerSupplier = CachedProviders.cached(
                new HeaderFactory(this.contextSupplier, 4));
        EventFactory engineEvents =
                new EventFactory(this.engineSupplier, 1, 0);
        DataFactory handleData = new DataFactory(handleSupplier, 5);
        AppConfig routerConfig = this.appConfig;
        ComponentProvider routerContext = routerConfig.contextProvider;
        ConfigValue routerValue = this.settings.configValue;
        ConfigEntry routerEntry = routerConfig.configEntry;
        RouterBinding routerBinding =
                new RouterBinding(routerContext, routerValue, this.requestFactory, routerEntry);
        // Sized for eight providers and four collection providers, matching the eight addProvider
        // and four addCollectionProvider calls below. Four providers (headerSupplier,
        // engineEvents, handleData, routerBinding) are built in this constructor; every other
        // entry comes from appConfig.
        wiring.ProviderSetBuilder routerBuilder = new wiring.ProviderSetBuilder(
                8, 4);
        routerBuilder.addProvider(this.appConfig.routerHeaderProvider);
        routerBuilder.addCollectionProvider(this.appConfig.routerHeaderSet);
        routerBuilder.addProvider(this.appConfig.routerEventProvider);
        routerBuilder.addProvider(this.appConfig.routerStateProvider);
        routerBuilder.addCollectionProvider(this.appConfig.routerEventSet);
        routerBuilder.addCollectionProvider(this.appConfig.routerStateSet);
        routerBuilder.addCollectionProvider(this.appConfig.routerSignalSet);
        routerBuilder.addProvider(this.appConfig.routerSignalProvider);
        routerBuilder.addProvider(headerSupplier);
        routerBuilder.addProvider(engineEvents);
        routerBuilder.addProvider(handleData);
        routerBuilder.addProvider(routerBinding);
        ProviderSet routerSet = routerBuilder.build();
        // routerSupplier yields the AdHeaders that createSession and both bundle methods read.
        routerSupplier =
                CachedProviders.cached(new UploadAdapterFactory(routerSet, 4));
        // pingSupplier is built on configSupplier and used twice: through pingListener in the flag
        // set, and directly in createSession as the PingHandler.
        pingSupplier = CachedProviders.cached(new CacheFactory((Object) configSupplier, 0));
        ListenerFactory pingListener = new ListenerFactory(pingSupplier, 4);
        ComponentProvider bundleTime = this.settings.timeProvider;
        // These two suppliers are not read by createPrimaryBundle or createSecondaryBundle, which
        // construct new bundle objects. They only enter the flag set, secondaryBundleSupplier as a
        // provider and primaryBundleSupplier as a collection.
        secondaryBundleSupplier =
                CachedProviders.cached(new SecondaryBundleFactory(this.timerSupplier, bundleTime, 2, 0));
        primaryBundleSupplier =
                CachedProviders.cached(new SchedulerFactory(this.clientSupplier, defaultProvider,
                        this.loaderSupplier, 0));
        CacheFactory handleCache = new CacheFactory(handleSupplier, 4);
        // The flag set has three providers (pingListener, secondaryBundleSupplier, handleCache)
        // and two collections (appConfig.flagState, primaryBundleSupplier). flagSupplier built
        // from it serves createCacheStore, both bundles, responseSupplier and appStateSupplier.
        ArrayList flagProviders =
                new ArrayList<>(3);
        ArrayList flagCollections =
                new ArrayList<>(2);
        StateFactory flagState = this.appConfig.flagState;
        flagCollections.add(flagState);
        flagProviders.add(pingListener);
        flagProviders.add(secondaryBundleSupplier);
        flagCollections.add(primaryBundleSupplier);
        flagProviders.add(handleCache);
        ProviderSet flagSet = new ProviderSet(
                flagProviders,
                flagCollections);
        flagSupplier =
                CachedProviders.cached(new DataFactory((Object) flagSet, 3));
        // Collections.emptyList is immutable, so localeSet has no providers and its only entry,
        // appConfig.localeBinding, is a collection. sizeSet and threadSet below use an empty list
        // the same way.
        List localeProviders = Collections.emptyList();
        ArrayList localeCollections =
                new ArrayList<>(1);
        LocaleBinding localeBinding = this.appConfig.localeBinding;
        localeCollections.add(localeBinding);
        ProviderSet localeSet = new ProviderSet(
                localeProviders,
                localeCollections);
        localeSupplier =
                CachedProviders.cached(new LocaleFactory(localeSet));
        // clockSupplier (from requestSupplier) and loggerContext (from loggerSupplier) make up the
        // version set behind versionSupplier, which both bundle methods read.
        clockSupplier = CachedProviders.cached(
                new PipelineFactory(requestSupplier, 1));
        BoundContextFactory loggerContext = new BoundContextFactory(loggerSupplier,
                5);
        ArrayList versionProviders =
                new ArrayList<>(1);
        ArrayList versionCollections =
                new ArrayList<>(1);
        versionProviders.add(clockSupplier);
        versionCollections.add(loggerContext);
        ProviderSet versionSet = new ProviderSet(
                versionProviders,
                versionCollections);
        versionSupplier = CachedProviders
                .cached(new StateFactory((Object) versionSet, 1));
        Settings deviceSettings = this.settings;
        ComponentProvider deviceTime = deviceSettings.timeProvider;
        this.deviceSupplier = CachedProviders
                .cached(new DeviceFactory(this.timerSupplier, deviceTime, 1));
        // engineListener and keyToken join the id providers and loggerPipeline joins its
        // collections. keySupplier is also read directly by createSession for the KeyListener on
        // the secondary executor.
        ListenerFactory engineListener = new ListenerFactory(this.engineSupplier, 3,
                0);
        PipelineFactory loggerPipeline = new PipelineFactory(loggerSupplier, 5, null);
        ComponentProvider keyOptions = this.appConfig.keyOptions;
        keySupplier = CachedProviders.cached(new SessionKeyFactory(
                deviceSettings.coreProvider, keyOptions, 4));
        TokenFactory keyToken = new TokenFactory(keySupplier, null);
        ArrayList idProviders =
                new ArrayList<>(3);
        ArrayList idCollections =
                new ArrayList<>(2);
        DeviceBinding deviceBinding = this.appConfig.deviceBinding;
        idCollections.add(deviceBinding);
        idProviders.add(this.deviceSupplier);
        idProviders.add(engineListener);
        idCollections.add(loggerPipeline);
        idProviders.add(keyToken);
        ProviderSet idSet = new ProviderSet(
                idProviders,
                idCollections);
        // idSupplier combines idSetFactory with threadSet, whose only entry is threadSupplier
        // built from requestSupplier, plus settings.sharedProvider. createSession and both bundle
        // methods read it.
        IdSetFactory idSetFactory = new IdSetFactory(idSet);
        threadSupplier =
                CachedProviders.cached(new ConfigFactory(requestSupplier, 4, null));
        ArrayList threadProviders =
                new ArrayList<>(1);
        List threadCollections = Collections.emptyList();
        threadProviders.add(threadSupplier);
        ProviderSet threadSet = new ProviderSet(
                threadProviders,
                threadCollections);
        ComponentProvider idShared = this.settings.sharedProvider;
        idSupplier = CachedProviders
                .cached(new IdFactory(idSetFactory, threadSet, idShared, 0));
        // frameSupplier wraps the cached inputsSupplier. Its callback adapter is the only
        // collection of the map set, and keyAdapter from keySupplier is the only provider.
        frameSupplier =
                CachedProviders.cached(new BoundContextFactory((Object) inputsSupplier, 6));
        EngineCallbackFactory frameCallback = new EngineCallbackFactory(frameSupplier, 3, 0);
        KeyAdapterFactory keyAdapter = new KeyAdapterFactory(keySupplier, 3, 0);
        ArrayList mapProviders =
                new ArrayList<>(1);
        ArrayList mapCollections =
                new ArrayList<>(1);
        mapCollections.add(frameCallback);
        mapProviders.add(keyAdapter);
        ProviderSet mapSet = new ProviderSet(
                mapProviders,
                mapCollections);
        mapSupplier = CachedProviders.cached(new LoaderFactory(mapSet, 4));
        // responseSupplier joins flagSupplier and mapSupplier and is what createFeed returns.
        this.responseSupplier = CachedProviders
                .cached(new ContextFactory(flagSupplier, mapSupplier, 1));
        this.locationSupplier =
                CachedProviders.cached(new ListFactory(this.clientSupplier, this.loaderSupplier));
        ConfigFactory loggerConfig = new ConfigFactory(loggerSupplier, 8);
        // The size set has no providers and three collections: appConfig.locationBinding,
        // locationSupplier and loggerConfig. sizeSupplier then combines it with the app context
        // provider and requestFactory.
        List sizeProviders = Collections.emptyList();
        ArrayList sizeCollections =
                new ArrayList<>(3);
        LocationBinding locationBinding = this.appConfig.locationBinding;
        sizeCollections.add(locationBinding);
        sizeCollections.add(this.locationSupplier);
        sizeCollections.add(loggerConfig);
        ProviderSet sizeSet = new ProviderSet(
                sizeProviders,
                sizeCollections);
        AppConfig sizeConfig = this.appConfig;
        ComponentProvider sizeContext = sizeConfig.contextProvider;
        this.sizeSupplier =
                CachedProviders.cached(
                        new SizeFactory(sizeContext, sizeSet, this.requestFactory, 1));
        // sizeConfig is still this.appConfig, so zeroContext receives the same contextProvider
        // used for sizeSupplier. It is assigned inside the argument list and reused on the next
        // statement to build validatorSupplier2 alongside zeroSupplier.
        Settings zeroSettings = this.settings;
        ConfigValue zeroValue = zeroSettings.configValue;
        ComponentProvider zeroContext;
        this.zeroSupplier =
                CachedProviders.cached(
                        new SessionFactory(
                                zeroContext = sizeConfig.contextProvider,
                                zeroValue,
                                this.requestFactory));
        this.validatorSupplier2 = CachedProviders.cached(
                new MetadataFactory(zeroContext, this.zeroSupplier, 0));
        // retryBindingFactory wraps pools and the settings time provider. It is the single
        // provider of the retry set, whose one collection is appConfig.retryBinding.
        RetryBindingFactory retryBindingFactory = new RetryBindingFactory(pools,
                zeroSettings.timeProvider);
        ArrayList retryProviders =
                new ArrayList<>(1);
        ArrayList retryCollections =
                new ArrayList<>(1);
        RetryBinding retryBinding = this.appConfig.retryBinding;
        retryCollections.add(retryBinding);
        retryProviders.add(retryBindingFactory);
        ProviderSet retrySet = new ProviderSet(
                retryProviders,
                retryCollections);
        retrySupplier =
                CachedProviders.cached(new EventFactory(retrySet, 4));
        AppConfig stateConfig = this.appConfig;
        ComponentProvider appStateInput = stateConfig.appStateInput;
        ComponentProvider flagsProvider = stateConfig.flagsProvider;
        Settings stateSettings = this.settings;
        ComponentProvider stateTime = stateSettings.timeProvider;
        ComponentProvider stateEngineOptions = stateSettings.engineOptions;
        ComponentProvider stateAssetOptions = stateSettings.assetOptions;
        ComponentProvider stateTimeoutOptions = stateSettings.timeoutOptions;
        ComponentProvider stateReportOptions = stateSettings.reportOptions;
        // Must stay last: eleven of its eighteen arguments are suppliers assigned above (cache,
        // config, flag, size, client, validatorSupplier2, zero, retry, batch, bundle, dispatch).
        // createRouter returns its result.
        this.appStateSupplier =
                CachedProviders.cached(new AppStateFactory(cacheSupplier, configSupplier, appStateInput, flagSupplier,
                        flagsProvider, stateTime, this.sizeSupplier, this.clientSupplier, this.validatorSupplier2,
                        this.zeroSupplier, stateEngineOptions, retrySupplier, stateAssetOptions, stateTimeoutOptions,
                        stateReportOptions, batchSupplier, bundleSupplier, dispatchSupplier));
    }

    /**
     * Each single-supplier create method casts the zzb result, so a provider yielding another type
     * fails at that cast with ClassCastException.
     */
    @Override
    public final AdEventHandler createEventHandler() {
        return ((AdEventHandler) cacheSupplier.zzb());
    }

    /**
     * loggerSupplier is built on this same pipelineSupplier, so the repository returned here and
     * the logger output used in createSession depend on one cached provider.
     */
    @Override
    public final AdRepository createRepository() {
        return ((AdRepository) pipelineSupplier.zzb());
    }

    @Override
    public final AdReader createReader() {
        return ((AdReader) debounceSupplier.zzb());
    }

    /**
     * Builds a new AdSession on every call in three stages. First a SessionCore from host data,
     * inputs, headers, timer, listeners and signals; then an output listener bundle; then the
     * pool, ping, reporter, id and client parts. hostInfo and hostDetails from hostConfig go
     * through Checks.checkNotNull before use.
     */
    @Override
    public final AdSession createSession() {
        HostConfig config = this.hostConfig;
        HostInfo hostInfo = config.hostInfo;
        Checks.checkNotNull(hostInfo);
        HostDetails hostDetails = config.hostDetails;
        Checks.checkNotNull(hostDetails);
        AdInputs inputs = (AdInputs) inputsSupplier.zzb();
        AdHeaders headers = (AdHeaders) routerSupplier.zzb();
        AppConfig appConfig = this.appConfig;
        AppOptions appOptions = appConfig.appModule.appOptions;
        Checks.checkNotNull(hostDetails);
        String hostId = config.hostId;
        DeviceInfo deviceInfo = (DeviceInfo) appConfig.deviceInfoProvider.zzb();
        // SessionInfo combines host details, the host id, hostConfig's snapshot, and device info
        // and a session id read from appConfig providers at call time.
        HostSnapshot snapshot = config.snapshot();
        String sessionId = (String) appConfig.sessionIdProvider.zzb();
        SessionInfo sessionInfo = new SessionInfo(hostDetails, hostId, deviceInfo, snapshot, sessionId);
        AdTimer timer = (AdTimer) timerSupplier.zzb();
        int sizeHint = ListenerSet.sizeHint;
        // The session listener group holds the app module's listeners plus appListener.
        // appListener is registered on AdExecutors.primary after that executor goes through
        // Checks.checkNotNull.
        ListenerSetBuilder listenerBuilder = new ListenerSetBuilder(2);
        listenerBuilder.addAll(appConfig.appModule.listeners);
        AppListener appListener = (AppListener) appConfig.appListenerProvider.zzb();
        AdExecutor primaryExecutor = AdExecutors.primary;
        Checks.checkNotNull(primaryExecutor);
        listenerBuilder.add(new ListenerEntry(appListener, primaryExecutor));
        ListenerSet listeners = listenerBuilder.build();
        ListenerGroup listenerGroup = new ListenerGroup(listeners);
        AdSignals signals = (AdSignals) signalSupplier.zzb();
        SessionCore core = new SessionCore(hostInfo, hostDetails, inputs, headers, appOptions, sessionInfo, timer,
                listenerGroup, signals);
        Context context = (Context) appConfig.contextProvider.zzb();
        Pools pools = this.pools;
        PoolSettings poolSettings = pools.settings;
        // Output listeners start from the set pools returns for the logger output, then add the
        // upload object and the key listener, both on AdExecutors.secondary.
        ListenerSetBuilder outputBuilder = new ListenerSetBuilder(3);
        Set set = pools.listenersFor((LoggerOutput) loggerSupplier.zzb());
        Checks.checkNotNull(set);
        outputBuilder.addAll((Set) set);
        com.google.android.gms.internal.ads.e3_2 upload =
                (com.google.android.gms.internal.ads.e3_2) uploadSupplier.zzb();
        AdExecutor secondaryExecutor = AdExecutors.secondary;
        outputBuilder.add(new ListenerEntry(upload, secondaryExecutor));
        KeyListener keyListener = (KeyListener) keySupplier.zzb();
        outputBuilder.add(new ListenerEntry(keyListener, secondaryExecutor));
        ListenerSet outputs = outputBuilder.build();
        ListenerBundle listenerBundle = new ListenerBundle(outputs);
        PoolHandler poolHandler = pools.handler;
        PingHandler pingHandler = (PingHandler) pingSupplier.zzb();
        Settings settings = this.settings;
        AdReporter reporter = (AdReporter) settings.reporterProvider.zzb();
        AdIds ids = (AdIds) idSupplier.zzb();
        // clientOptions is taken from the ClientState that settings.clientStateProvider yields at
        // call time.
        ClientOptions clientOptions = ((ClientState) settings.clientStateProvider.zzb()).options;
        return new AdSession(core, context, poolSettings, listenerBundle, poolHandler, pingHandler, reporter, ids,
                clientOptions);
    }

    @Override
    public final AdFeed createFeed() {
        return ((AdFeed) responseSupplier.zzb());
    }

    /**
     * Reads flagSupplier, the same provider both bundle methods use for their AdCacheStore
     * argument.
     */
    public final AdCacheStore createCacheStore() {
        return ((AdCacheStore) flagSupplier.zzb());
    }

    /**
     * Reads the same inputsSupplier that createSession uses for the session core's inputs.
     */
    public final AdInputs createInputs() {
        return ((AdInputs) inputsSupplier.zzb());
    }

    public final AdRouter createRouter() {
        return ((AdRouter) appStateSupplier.zzb());
    }

    /**
     * Builds a fresh PrimaryBundle from ten provider results, and the argument order must match
     * the bundle constructor. AdFlags comes straight from appConfig.flagsProvider rather than from
     * a supplier field.
     */
    public final PrimaryBundle createPrimaryBundle() {
        return new PrimaryBundle(
                ((AdEventHandler) cacheSupplier.zzb()),
                ((AdBatch) batchSupplier.zzb()),
                ((AdRepository) pipelineSupplier.zzb()),
                ((AdConfig) configSupplier.zzb()),
                ((AdHeaders) routerSupplier.zzb()),
                ((AdFlags) appConfig.flagsProvider.zzb()),
                ((AdCacheStore) flagSupplier.zzb()),
                ((AdLocale) localeSupplier.zzb()),
                ((AdVersion) versionSupplier.zzb()),
                ((AdIds) idSupplier.zzb())
        );
    }

    /**
     * Passes the same ten values, in the same order, as createPrimaryBundle and differs only in
     * the class constructed; every call asks each provider again.
     */
    public final SecondaryBundle createSecondaryBundle() {
        return new SecondaryBundle(
                ((AdEventHandler) cacheSupplier.zzb()),
                ((AdBatch) batchSupplier.zzb()),
                ((AdRepository) pipelineSupplier.zzb()),
                ((AdConfig) configSupplier.zzb()),
                ((AdHeaders) routerSupplier.zzb()),
                ((AdFlags) appConfig.flagsProvider.zzb()),
                ((AdCacheStore) flagSupplier.zzb()),
                ((AdLocale) localeSupplier.zzb()),
                ((AdVersion) versionSupplier.zzb()),
                ((AdIds) idSupplier.zzb())
        );
    }

    /**
     * Reads reportSupplier, which is built from the settings core, config value and report options
     * together with requestFactory and poolBinding.
     */
    public final PingResult createPingResult() {
        return ((PingResult) reportSupplier.zzb());
    }
}
