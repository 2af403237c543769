/*
 * Builds the object graph for loading ads in one constructor. It links providers taken from an
 * AppComponentRegistry with providers it makes itself, then hands a few finished results out
 * through accessor methods. initializeComponents runs first and fills the non-final fields; the
 * constructor then reads them while it creates the final fields in dependency order. About forty
 * signal providers go into a set that feeds a signal aggregator, which feeds an ad request factory
 * that reaches both the event dispatcher and the ad loader. Renderers and mediation adapters sit
 * in string-keyed maps and meet the listener sets in AdLoaderFactory.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds two kinds of fields. Public non-final fields are assigned inside initializeComponents.
 * Final fields are assigned once in the constructor. The accessors at the bottom read these
 * fields, so each one returns whatever its provider's get yields at call time.
 */
public final class AdComponentRegistry extends ComponentBase {
    /**
     * The fields from here through listenerSet are not set at declaration. They stay null until
     * initializeComponents runs, and the constructor reads several of them, so that call must stay
     * at the top of the constructor body.
     */
    public AppContextProvider appContextProvider;
    public Provider requestContextProvider;
    public Provider contextWrapperProvider;
    public Provider requestCollectorProvider;
    public RequestHandlerFactory requestHandlerFactory;
    public RequestParamsFactory requestParamsFactory;
    public Provider requestIdProvider;
    public Provider requestLoaderProvider;
    public Provider signalStageProvider;
    public Provider rendererStageProvider;
    public Provider stageProvider;
    public Provider pipelineProvider;
    public Provider pipelineListenerProvider;
    public Provider resourceSignalProvider;
    public TopicsApiFactory topicsFactory;
    public Provider sharedProvider;
    public ClientInfoFactory clientInfoFactory;
    public Provider clientRequestProvider;
    /**
     * Holds two individual providers (pipelineListenerProvider, clientRequestProvider) and two
     * collection providers (stageProvider, topicsFactory). It is built at the end of
     * initializeComponents and reaches the signal collector through ListenerSetFactory.
     */
    public SetFactory listenerSet;
    /**
     * As a field initializer it is set right after super() returns and before the constructor body
     * runs. getServiceComponents passes it to each ServiceComponentRegistry it creates.
     */
    public final AdComponentRegistry self = this;
    /**
     * The application-level registry that supplies shared providers. It must be assigned before
     * initializeComponents, because that method reads it through this field.
     */
    public final AppComponentRegistry componentRegistry;
    /**
     * Read only by logger(), which returns its info after AdsSupport.verify.
     */
    public final AppContext appContext;
    /**
     * config() returns this field's config. It is also passed straight into many device-level
     * factories near the end of the constructor.
     */
    public final DeviceInfoSource deviceInfo;
    /**
     * The final providers below are assigned only in the constructor. Java requires a final field
     * to be assigned before it is read through this, so the assignment order in the constructor
     * follows the dependencies between them.
     */
    public final Provider signalCollectorProvider;
    public final Provider contextBindingProvider;
    public final Provider contentUrlSettingProvider;
    public final Provider privacyConsentProvider;
    public final Provider bindingProvider;
    public final Provider clockBindingProvider;
    public final Provider contextDataProvider;
    public final Provider signalWrapperProvider;
    public final Provider contextWrapperSignalProvider;
    public final Provider requestWrapperProvider;
    public final Provider settingProvider;
    public final Provider inspectorStateProvider;
    public final Provider requestTaskProvider;
    public final Provider collectorProvider;
    public final Provider requestStateProvider;
    public final Provider signalBindingProvider;
    public final Provider requestInfoProvider;
    public final Provider eventWrapperProvider;
    public final Provider requestTrackerProvider;
    public final Provider renderSettingProvider;
    public final Provider cookieProvider;
    public final Provider adRequestDispatchProvider;
    public final Provider dispatchCookieProvider;
    public final Provider eventDispatcherProvider;
    public final Provider eventRegistryProvider;
    public final Provider rendererSelectorProvider;
    public final Provider requestStateFactoryProvider;
    public final Provider firstPartyAdProvider;
    public final Provider interstitialRendererProvider;
    public final Provider cookieWrapperProvider;
    public final Provider contextWrapperSetProvider;
    public final Provider settingWrapperProvider;
    public final Provider overlayProvider;
    public final Provider overlayEventProvider;
    public final Provider overlayEventSourceProvider;
    public final Provider requestListenerProvider;
    public final Provider networkStateRenderProvider;
    public final Provider contextListenerProvider;
    public final Provider contextCallbackProvider;
    public final Provider adLoaderProvider;
    /**
     * The factories and providers from here on are created in the last block of the constructor.
     * No other constructor step consumes them.
     */
    public final SettingFactory resourceSettingFactory;
    public final ConstantFactory firstConstantFactory;
    public final ListenerFactory signalListenerFactory;
    public final CookieFactory resourceCookieFactory;
    public final EventSourceFactory deviceEventSourceFactory;
    public final AppContextListenerFactory appContextListenerFactory;
    public final InspectorDataFactory signalInspectorFactory;
    public final Provider npaWrapperProvider;
    public final HandlerFactory resourceHandlerFactory;
    public final CallbackFactory deviceCallbackFactory;
    public final DeviceCallbackFactory deviceListenerCallbackFactory;
    public final TopicsApiFactory signalTopicsFactory;
    public final Provider renderWrapperProvider;
    public final GestureFactory resourceGestureFactory;
    public final ListenerFactory deviceListenerFactory;
    public final EmptyListenerFactory emptyListenerFactory;
    public final ConstantFactory secondConstantFactory;
    public final SettingFactory deviceSettingFactory;
    public final Provider stateListenerProvider;
    public final Provider trackerEventProvider;
    public final Provider listenerWrapperProvider;
    public final Provider requestListenerSetProvider;
    public final TaskFactory taskFactory;
    public final ConsentConfigFactory deviceConsentFactory;
    public final GestureFactory deviceGestureFactory;
    public final Provider dispatchListenerProvider;
    public final Provider listenerSetProvider;
    public final HandlerFactory deviceHandlerFactory;
    public final NoOpListenerFactory noOpListenerFactory;
    public final DeviceListenerFactory deviceListenerHandlerFactory;
    public final Provider deviceEventSetProvider;
    public final DefaultHandlerFactory defaultHandlerFactory;
    public final DefaultListenerFactory defaultListenerFactory;

    // Wires the ad-loading object graph of this component.
    public AdComponentRegistry(AppComponentRegistry factory, RequestTokenCallback callback, DeviceInfoSource source, AppContext context, ClockSource clockSource, SignalHandler signalHandler, ConfigLoader configLoader) {
        // componentRegistry is assigned before initializeComponents because that method
        // dereferences this.componentRegistry. If the call moved above this line, it would read
        // null.
        super();
        this.componentRegistry = factory;
        this.appContext = context;
        this.deviceInfo = source;

        // This call must run before the next line. listenerSet, contextWrapperProvider,
        // requestLoaderProvider, requestCollectorProvider and other non-final fields are read
        // below and would otherwise be passed on as null. Java's definite-assignment check does
        // not cover non-final fields, so the compiler would not flag that.
        initializeComponents(context);

        // Wraps the set built in initializeComponents. signalCollectorProvider is created first
        // because AdRequestFactory, the RTB and third-party renderers, the custom-rendering and
        // external adapters, the interstitial loader and AdLoaderFactory all take it later.
        ListenerSetFactory listenerSetFactory = new ListenerSetFactory(this.listenerSet);
        ExecutorFactory defaultExecutor = ExecutorFactories.DEFAULT;
        Provider executor = factory.executorProvider;
        this.signalCollectorProvider = DoubleCheck.provider(new SignalCollectorFactory(defaultExecutor, executor, listenerSetFactory, 3));

        MeasurementSettingsFactory measurementSettings = factory.measurementSettings;
        NpaSettingFactory npaSetting = new NpaSettingFactory(measurementSettings, 0);
        Provider inspector = factory.inspectorProvider;
        InspectorDataFactory inspectorData = new InspectorDataFactory((Object) inspector, 1);
        // The builder size of 2 matches the two put calls. This map is later paired with the
        // nine-entry settings map inside SettingsMapFactory.
        MapFactoryBuilder consentBuilder = MapFactory.builder(2);
        consentBuilder.put("setAppMeasurementNPA", npaSetting);
        consentBuilder.put("setInspectorServerData", inspectorData);
        MapFactory consentSettings = consentBuilder.build();

        ContextFactory contextFactory = factory.contextFactory;
        // Built from the app context and the registry's context factory. It is one of the most
        // widely shared providers here: it feeds the cookie setting, both request task forms, the
        // collector, view signals, the renderer selector, the RTB, first-party and third-party
        // renderers, and the network request params.
        this.contextBindingProvider = DoubleCheck.provider(new ContextBindingFactory(context, contextFactory, 1));
        CookieFactory cookie = new CookieFactory(this.contextBindingProvider, 0);
        Provider settings = factory.settingsProvider;
        RenderSettingFactory renderInBrowser = new RenderSettingFactory(settings, 1, 0);
        TimeSourceFactory clockFactory = factory.clockFactory;
        // Stored in a field because the same wrapped provider goes into the settings map under
        // "contentUrlOptedOutSetting". verticalSetting below takes the same clockFactory
        // unwrapped.
        this.contentUrlSettingProvider = DoubleCheck.provider(new SettingFactory((Object) clockFactory, 1));
        VerticalSettingFactory verticalSetting = new VerticalSettingFactory(clockFactory, 0);
        ConsentConfigFactory consentConfig = new ConsentConfigFactory((Object) contextFactory, 1);
        GestureFactory gesture = new GestureFactory((Object) inspector, 0);
        SettingFactory testMode = new SettingFactory((Object) inspector, 2);
        // Wrapped with SingleCheck rather than DoubleCheck. The stored provider is the same object
        // that is placed under "setPrivacyPreservingApiConsent" below.
        this.privacyConsentProvider = SingleCheck.provider(PrivacyConsentFactory.INSTANCE);
        // topicsClient has two consumers. It feeds TopicsApiFactory here for the settings map, and
        // later TopicsSignalSource in the signal set, so both paths share one factory object.
        TopicsClientFactory topicsClient = new TopicsClientFactory(contextFactory);
        TopicsApiFactory topicsApi = new TopicsApiFactory(topicsClient, 1);
        // Nine put calls follow, matching the builder size. The keys are plain strings that
        // nothing in this file checks against another list.
        MapFactoryBuilder settingsBuilder = MapFactory.builder(9);
        settingsBuilder.put("setCookie", cookie);
        settingsBuilder.put("setRenderInBrowser", renderInBrowser);
        settingsBuilder.put("contentUrlOptedOutSetting", this.contentUrlSettingProvider);
        settingsBuilder.put("contentVerticalOptedOutSetting", verticalSetting);
        settingsBuilder.put("setAppMeasurementConsentConfig", consentConfig);
        settingsBuilder.put("setInspectorGesture", gesture);
        settingsBuilder.put("setTestMode", testMode);
        settingsBuilder.put("setPrivacyPreservingApiConsent", this.privacyConsentProvider);
        settingsBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsApi);
        MapFactory settingsMap = settingsBuilder.build();
        // Both setting maps reach AdLoaderFactory only through this combined factory.
        SettingsMapFactory settingsMapFactory = new SettingsMapFactory(consentSettings, settingsMap);

        Provider clockState = factory.clockStateProvider;
        Provider scheduler = factory.schedulerProvider;
        Provider session = factory.sessionProvider;
        // Combines three app-level providers. It must exist before clockBindingProvider, which
        // also needs bindingProvider, so bindingProvider is created on the line in between.
        ClockStateFactory clockStateFactory = new ClockStateFactory(clockState, scheduler, session);
        Provider contextWrapper = this.contextWrapperProvider;
        // contextWrapper was captured from the field set in initializeComponents. It also feeds
        // inspectorStateProvider below.
        this.bindingProvider = DoubleCheck.provider(new BindingFactory(context, contextWrapper));
        Provider handler = factory.handlerProvider;
        Provider flags = factory.flagsProvider;
        // clockBindingProvider is read later by the renderer selector, the recursive renderer, the
        // renderer chain and the interstitial loader.
        this.clockBindingProvider = DoubleCheck.provider(new ClockBindingFactory(clockSource, handler, clockStateFactory, this.bindingProvider, flags));
        this.contextDataProvider = DoubleCheck.provider(new ContextDataFactory(contextFactory, factory.dataSource, 2));
        // contextDataSetting becomes the first individual entry of the dispatcher set.
        NpaSettingFactory contextDataSetting = new NpaSettingFactory(this.contextDataProvider, 9, 0);
        // createNullable accepts a null signalHandler. The same instance also feeds
        // signalHandlerTask in the signal set.
        InstanceFactory signalHandlerInstance = InstanceFactory.createNullable(signalHandler);
        // Depends on requestLoaderProvider from initializeComponents. signalWrapperProvider then
        // backs contextWrapperSignalProvider, cookieWrapperProvider, settingWrapperProvider and
        // several providers in the final block.
        this.signalWrapperProvider = DoubleCheck.provider(new SignalWrapperFactory(this.requestLoaderProvider, signalHandlerInstance, 2, 0));
        this.contextWrapperSignalProvider = DoubleCheck.provider(new ContextWrapperFactory(this.signalWrapperProvider, 5, 0));
        // requestWrapperProvider backs settingProvider, requestListenerProvider and
        // requestListenerSetProvider.
        this.requestWrapperProvider = DoubleCheck.provider(new RequestWrapperFactory(this.requestCollectorProvider, factory.requestProvider, 2));
        this.settingProvider = DoubleCheck.provider(new SettingFactory(this.requestWrapperProvider, 7, 0));
        ListenerWrapperFactory resourceListener = new ListenerWrapperFactory(this.resourceSignalProvider);
        InspectorDataFactory deviceInspector = new InspectorDataFactory(source, 6);
        // inspectorStateProvider has two uses: as events in the dispatcher set and as consent
        // config in the listener set.
        this.inspectorStateProvider = DoubleCheck.provider(new InspectorFactory(factory.inspectorProvider, this.appContextProvider, contextWrapper, 0));
        EventWrapperFactory inspectorEvents = new EventWrapperFactory(this.inspectorStateProvider, 4, 0);
        // requestTask and requestTaskProvider both come from contextBindingProvider.
        // RequestSignalFactory and AdRequestFactory each receive both the plain factory and the
        // wrapped provider.
        RequestTaskFactory requestTask = new RequestTaskFactory(this.contextBindingProvider);
        this.requestTaskProvider = DoubleCheck.provider(new RequestWrapperFactory(this.contextBindingProvider, requestTask, 0));
        // Combines the first signal collector with the context binding. The result goes to
        // AdRequestFactory.
        this.collectorProvider = DoubleCheck.provider(new SignalCollectorFactory(this.signalCollectorProvider, this.contextBindingProvider, 2));

        // Signal sources start here. Most pair a source with the app executor, and each resulting
        // task is added to signalSetBuilder below in the order it is built here.
        Provider deviceSignals = factory.deviceSignalProvider;
        Provider cache = factory.cacheProvider;
        DeviceSignalSource deviceSignalSource = new DeviceSignalSource(deviceSignals, this.appContextProvider, contextFactory, cache);
        SignalTaskFactory deviceSignalTask = new SignalTaskFactory(deviceSignalSource, executor, 0);
        // One individual provider and no collection providers. timeSet feeds SignalSetSource here
        // and timeSetSetting later, so both read the same set.
        SetFactories.Builder timeSetBuilder = SetFactory.builder(1, 0);
        TimeFactory defaultTime = TimeFactories.DEFAULT;
        timeSetBuilder.addProvider(defaultTime);
        SetFactory timeSet = timeSetBuilder.build();
        SignalSetSource signalSetSource = new SignalSetSource(contextFactory, timeSet);
        SignalExecutorFactory signalSetTask = new SignalExecutorFactory(signalSetSource, executor, 3);
        Provider network = factory.networkProvider;
        Provider networkState = factory.networkStateProvider;
        Provider networkInfo = factory.networkInfoProvider;
        NetworkSignalSource networkSignalSource = new NetworkSignalSource(networkInfo, network, networkState);
        BindingFactory networkSignalTask = new BindingFactory(networkSignalSource, executor, 2);
        ContextSignalSource contextSignalSource = new ContextSignalSource(contextFactory);
        SignalBindingFactory contextSignalTask = new SignalBindingFactory(contextSignalSource, executor, 3);
        Provider signalCache = factory.signalCacheProvider;
        // Several tasks (app, device state, media, location, connectivity, memory) take a source,
        // a cache of their own and the shared signalCache. memorySignalTask reads the same two
        // registry fields directly instead of going through the signalCache and executor locals.
        CachedSignalFactory appSignalTask = new CachedSignalFactory(factory.appSignalSource, factory.appSignalCache, signalCache, executor, 2);
        StorageSignalFactory storageSignalTask = new StorageSignalFactory(factory.storageSignalSource, factory.storageProvider, signalCache, executor);
        ScheduledSignalFactory deviceSignalSchedule = new ScheduledSignalFactory(factory.deviceSignalProvider, executor, 2);
        CachedSignalFactory deviceStateTask = new CachedSignalFactory(factory.deviceStateSignalSource, factory.deviceStateCache, signalCache, executor, 3);
        DelayedSignalFactory delayedSignalTask = new DelayedSignalFactory(factory.delayedSignalProvider, executor, 3);
        TimedSignalFactory mediaSignalTask = new TimedSignalFactory(factory.mediaSignalSource, factory.mediaSignalCache, signalCache, executor, 4);
        PackageSignalSource packageSignalSource = new PackageSignalSource(factory.packageProvider, contextFactory);
        BindingFactory packageSignalTask = new BindingFactory(packageSignalSource, executor, 3);
        new SignalPlaceholderFactory(6, 0);
        NpaSettingFactory executorSetting = new NpaSettingFactory(executor, 7, 0);
        SettingsSignalSource settingsSignalSource = new SettingsSignalSource(factory.settingsProvider);
        SignalMergeFactory settingsSignalTask = new SignalMergeFactory(settingsSignalSource, executor, 3);
        LocationSignalFactory locationSignalTask = new LocationSignalFactory(factory.locationSignalSource, factory.locationCache, signalCache, executor, 3);
        ScreenSignalSource screenSignalSource = new ScreenSignalSource(contextFactory);
        SignalWrapperFactory screenSignalTask = new SignalWrapperFactory(screenSignalSource, executor, 3, 0);
        // Nullable like signalHandler, so a null configLoader still yields a config signal source.
        InstanceFactory configInstance = InstanceFactory.createNullable(configLoader);
        ConfigSignalSource configSignalSource = new ConfigSignalSource(configInstance);
        ConfigSignalFactory configSignalTask = new ConfigSignalFactory(configSignalSource, executor, 3);
        AppContextProvider contextProvider = this.appContextProvider;
        // Combines the registry's time provider, the app context and TimeFactories.DEFAULT, the
        // same default that timeSet holds.
        TimeSignalSource timeSignalSource = new TimeSignalSource(factory.timeProvider, contextProvider, defaultTime);
        TimeSignalFactory timeSignalTask = new TimeSignalFactory(timeSignalSource, executor, 2);
        new ListenerPlaceholderFactory(5, 0);
        EventWrapperFactory executorEvents = new EventWrapperFactory(executor, 6);
        InspectorSignalSource inspectorSignalSource = new InspectorSignalSource(factory.inspectorProvider);
        TaskFactory inspectorSignalTask = new TaskFactory(inspectorSignalSource, executor, 5);
        AppInfoSignalSource appInfoSignalSource = new AppInfoSignalSource(contextProvider);
        AppInfoSignalFactory appInfoSignalTask = new AppInfoSignalFactory(appInfoSignalSource, executor, 5, 0);
        AppContextSignalSource appContextSignalSource = new AppContextSignalSource(contextProvider, factory.appContextSignalProvider);
        SignalExecutorFactory appContextSignalTask = new SignalExecutorFactory(appContextSignalSource, executor, 2);
        ConnectivitySignalFactory connectivitySignalTask = new ConnectivitySignalFactory(factory.connectivitySignalSource, factory.connectivityCache, signalCache, 2);
        PackageInfoSignalSource packageInfoSignalSource = new PackageInfoSignalSource(contextFactory, contextProvider, factory.packageInfoFactory);
        SignalTaskFactory packageInfoSignalTask = new SignalTaskFactory(packageInfoSignalSource, executor, 1);
        MemorySignalFactory memorySignalTask = new MemorySignalFactory(factory.memorySignalSource, factory.memoryCache, factory.signalCacheProvider, factory.executorProvider, 2);
        LocaleSignalSource localeSignalSource = new LocaleSignalSource(contextFactory);
        ContextDataFactory localeSignalTask = new ContextDataFactory(localeSignalSource, contextFactory, 1);
        // From here the app registry is read through static getters rather than field access.
        // Their results feed the same kinds of signal factories as above.
        DisplaySignalFactory displaySignalTask = new DisplaySignalFactory(factory.displaySignalSource, AppComponentRegistry.getDisplayStateProvider(factory), AppComponentRegistry.getDisplayMetricsProvider(factory), AppComponentRegistry.getBackgroundExecutor(factory), 0);
        ResourceSignalSource resourceSignalSource = new ResourceSignalSource(AppComponentRegistry.getContextFactory(factory));
        ResourceSignalFactory resourceSignalTask = new ResourceSignalFactory(resourceSignalSource, AppComponentRegistry.getBackgroundExecutor(factory), 4);
        // requestStateProvider must come before signalBindingProvider, which wraps it.
        // signalBindingProvider then drives stateProvider, adStateSignalSource and several
        // listener, callback and final-block factories.
        this.requestStateProvider = DoubleCheck.provider(new RequestStateFactory(AppComponentRegistry.getAdStateProvider(factory), AppComponentRegistry.getDataSource(factory), contextProvider, 2));
        this.signalBindingProvider = DoubleCheck.provider(new SignalBindingFactory(AppComponentRegistry.getAdStateProvider(factory), this.requestStateProvider, 0));
        StateProviderFactory stateProvider = new StateProviderFactory(this.signalBindingProvider);
        ContextFactory adStateContext = AppComponentRegistry.getContextFactory(factory);
        Provider metrics = AppComponentRegistry.getMetricsProvider(factory);
        Provider requestCollector = this.requestCollectorProvider;
        Provider loggerProvider = AppComponentRegistry.getLoggerProvider(factory);
        Provider sessionState = AppComponentRegistry.getSessionStateProvider(factory);
        // Takes nine inputs spanning metrics, logging, session state, context data and the request
        // collector. It is added to the signal set directly, next to adStateSignalTask.
        AdStateSignalSource adStateSignalSource = new AdStateSignalSource(adStateContext, stateProvider, metrics, this.signalBindingProvider, this.contextDataProvider, contextProvider, requestCollector, loggerProvider, sessionState);
        SignalMergeFactory adStateSignalTask = new SignalMergeFactory(AppComponentRegistry.getAdStateProvider(factory), contextProvider, 2);
        RenderSettingFactory timeSetSetting = new RenderSettingFactory(timeSet, 12, 0);
        AppContextSignalFactory appContextSignalFactory = new AppContextSignalFactory(context);
        HandlerFactory appContextHandler = new HandlerFactory((Object) appContextSignalFactory, 5);
        ContextFactory requestSignalContext = AppComponentRegistry.getContextFactory(factory);
        RequestSignalFactory requestSignalTask = new RequestSignalFactory(requestTask, this.requestTaskProvider, requestSignalContext, requestCollector, 1);
        HandlerFactory signalHandlerTask = new HandlerFactory((Object) signalHandlerInstance, 6);
        TaskFactory dataSourceTask = new TaskFactory(contextProvider, AppComponentRegistry.getDataSource(factory));
        this.requestInfoProvider = DoubleCheck.provider(new RequestInfoFactory(AppComponentRegistry.getRequestInfoProvider(factory), AppComponentRegistry.getContextFactory(factory), contextProvider, AppComponentRegistry.getSessionStateProvider(factory)));
        DelayedSignalFactory requestInfoTask = new DelayedSignalFactory(this.requestInfoProvider, AppComponentRegistry.getBackgroundExecutor(factory), 2, 0);
        // Passes null as the third argument. eventWrapperProvider is shared by the view signal
        // source and the RTB adapter.
        this.eventWrapperProvider = DoubleCheck.provider(new EventWrapperFactory(AppComponentRegistry.getEventProvider(factory), 5, null));
        ViewSignalSource viewSignalSource = new ViewSignalSource(AppComponentRegistry.getBackgroundExecutor(factory), defaultTime, AppComponentRegistry.getViewProvider(factory), this.contextBindingProvider, contextProvider, this.eventWrapperProvider, AppComponentRegistry.getEventProvider(factory), AppComponentRegistry.getWindowProvider(factory));
        ConsentConfigFactory contextWrapperConsent = new ConsentConfigFactory((Object) this.contextWrapperProvider, 7);
        WebViewSignalSource webViewSignalSource = new WebViewSignalSource(AppComponentRegistry.getContextFactory(factory), AppComponentRegistry.getWebViewProvider(factory), AppComponentRegistry.getBackgroundExecutor(factory), defaultExecutor, 0);
        // Reuses the topicsClient that also feeds the settings map.
        TopicsSignalSource topicsSignalSource = new TopicsSignalSource(AppComponentRegistry.getClockFactory(factory), AppComponentRegistry.getContextFactory(factory), AppComponentRegistry.getBackgroundExecutor(factory), topicsClient, contextProvider, AppComponentRegistry.getPackageInfoFactory(factory));

        // The two sizes equal the calls below. There are 40 add calls in total: 38 addProvider and
        // 2 addCollectionProvider, at executorEvents and localeSignalTask.
        SetFactories.Builder signalSetBuilder = SetFactory.builder(38, 2);
        signalSetBuilder.addProvider(deviceSignalTask);
        signalSetBuilder.addProvider(signalSetTask);
        signalSetBuilder.addProvider(networkSignalTask);
        signalSetBuilder.addProvider(contextSignalTask);
        signalSetBuilder.addProvider(appSignalTask);
        signalSetBuilder.addProvider(storageSignalTask);
        signalSetBuilder.addProvider(deviceSignalSchedule);
        signalSetBuilder.addProvider(deviceStateTask);
        signalSetBuilder.addProvider(delayedSignalTask);
        signalSetBuilder.addProvider(mediaSignalTask);
        signalSetBuilder.addProvider(packageSignalTask);
        signalSetBuilder.addProvider(executorSetting);
        signalSetBuilder.addProvider(settingsSignalTask);
        signalSetBuilder.addProvider(locationSignalTask);
        signalSetBuilder.addProvider(screenSignalTask);
        signalSetBuilder.addProvider(configSignalTask);
        signalSetBuilder.addProvider(timeSignalTask);
        // One of the two collection providers in this set. It contributes a collection rather than
        // a single element.
        signalSetBuilder.addCollectionProvider(executorEvents);
        signalSetBuilder.addProvider(inspectorSignalTask);
        signalSetBuilder.addProvider(appInfoSignalTask);
        signalSetBuilder.addProvider(appContextSignalTask);
        signalSetBuilder.addProvider(connectivitySignalTask);
        signalSetBuilder.addProvider(packageInfoSignalTask);
        signalSetBuilder.addProvider(memorySignalTask);
        signalSetBuilder.addCollectionProvider(localeSignalTask);
        signalSetBuilder.addProvider(displaySignalTask);
        signalSetBuilder.addProvider(resourceSignalTask);
        signalSetBuilder.addProvider(adStateSignalSource);
        signalSetBuilder.addProvider(adStateSignalTask);
        signalSetBuilder.addProvider(timeSetSetting);
        signalSetBuilder.addProvider(appContextHandler);
        signalSetBuilder.addProvider(requestSignalTask);
        signalSetBuilder.addProvider(signalHandlerTask);
        signalSetBuilder.addProvider(dataSourceTask);
        signalSetBuilder.addProvider(requestInfoTask);
        // The only entry taken straight from the app registry instead of being built in this
        // constructor.
        signalSetBuilder.addProvider(AppComponentRegistry.getAppSignalFactory(factory));
        signalSetBuilder.addProvider(viewSignalSource);
        signalSetBuilder.addProvider(contextWrapperConsent);
        signalSetBuilder.addProvider(webViewSignalSource);
        signalSetBuilder.addProvider(topicsSignalSource);
        SetFactory signalSet = signalSetBuilder.build();

        ContextFactory aggregatorContext = AppComponentRegistry.getContextFactory(factory);
        // Aggregates the full signal set with requestContextProvider and the registry's aggregator
        // provider. AdRequestFactory is its only consumer here.
        SignalAggregatorFactory signalAggregator = new SignalAggregatorFactory(aggregatorContext, signalSet, this.requestContextProvider, AppComponentRegistry.getSignalAggregatorProvider(factory));
        // requestTrackerProvider feeds renderSettingProvider here and trackerEventProvider in the
        // final block.
        this.requestTrackerProvider = DoubleCheck.provider(new RequestTrackerFactory(AppComponentRegistry.getAdStateProvider(factory), AppComponentRegistry.getLoggerProvider(factory), this.appContextProvider, this.contextWrapperProvider, 1));
        this.renderSettingProvider = DoubleCheck.provider(new RenderSettingFactory(this.requestTrackerProvider, 3, 0));
        // One collection provider and no individual ones. cookieProvider is built from this set
        // and reaches AdRequestFactory.
        SetFactories.Builder renderSettingSetBuilder = SetFactory.builder(0, 1);
        renderSettingSetBuilder.addCollectionProvider(this.renderSettingProvider);
        SetFactory renderSettingSet = renderSettingSetBuilder.build();
        this.cookieProvider = DoubleCheck.provider(new CookieFactory(renderSettingSet, 2));
        PackageInfoFactory packageInfo = AppComponentRegistry.getPackageInfoFactory(factory);
        RequestParamsFactory requestParams = this.requestParamsFactory;
        TimeSourceFactory requestClock = AppComponentRegistry.getClockFactory(factory);
        Provider requestId = this.requestIdProvider;
        // The central request factory. It joins the signal collector, request tasks and params,
        // the collector, clock, request id, aggregated signals, app context and cookies. It is
        // used twice: through AdRequestTaskFactory toward the dispatcher, and directly by
        // AdLoaderFactory.
        AdRequestFactory adRequest = new AdRequestFactory(this.signalCollectorProvider, packageInfo, requestTask, requestParams, this.requestTaskProvider, this.collectorProvider, requestClock, requestId, signalAggregator, this.appContextProvider, this.cookieProvider);
        AdRequestTaskFactory adRequestTask = new AdRequestTaskFactory(AppComponentRegistry.getContextFactory(factory), adRequest, this.sharedProvider, this.clientInfoFactory, AppComponentRegistry.getClockFactory(factory));
        // EventDispatcherFactory also builds eventDispatcherProvider below with a different
        // argument list. This instance wraps the ad request task.
        this.adRequestDispatchProvider = DoubleCheck.provider(new EventDispatcherFactory(adRequestTask, AppComponentRegistry.getClockFactory(factory), 2));
        this.dispatchCookieProvider = DoubleCheck.provider(new CookieFactory(this.adRequestDispatchProvider, 7, 0));
        // Five individual and two collection entries. The last one, dispatchCookieProvider, is how
        // the ad request path reaches eventDispatcher().
        SetFactories.Builder dispatcherSetBuilder = SetFactory.builder(5, 2);
        dispatcherSetBuilder.addProvider(contextDataSetting);
        dispatcherSetBuilder.addProvider(this.contextWrapperSignalProvider);
        dispatcherSetBuilder.addProvider(this.settingProvider);
        dispatcherSetBuilder.addCollectionProvider(resourceListener);
        dispatcherSetBuilder.addCollectionProvider(deviceInspector);
        dispatcherSetBuilder.addProvider(inspectorEvents);
        dispatcherSetBuilder.addProvider(this.dispatchCookieProvider);
        SetFactory dispatcherSet = dispatcherSetBuilder.build();
        // Returned by eventDispatcher(). It is built from the device info source and the
        // seven-entry dispatcher set.
        this.eventDispatcherProvider = DoubleCheck.provider(new EventDispatcherFactory(source, dispatcherSet));

        AppContextEventFactory appContextEvents = new AppContextEventFactory(context);
        this.eventRegistryProvider = DoubleCheck.provider(EventRegistryFactory.INSTANCE);
        // Combines the clock binding, context binding, state, metrics, event registry and request
        // info. The renderer chain and the interstitial loader share this selector.
        this.rendererSelectorProvider = DoubleCheck.provider(new RendererSelectorFactory(this.clockBindingProvider, AppComponentRegistry.getPackageInfoFactory(factory), stateProvider, AppComponentRegistry.getMetricsProvider(factory), this.contextBindingProvider, appContextEvents, this.eventRegistryProvider, AppComponentRegistry.getAdStateProvider(factory), AppComponentRegistry.getRequestInfoProvider(factory)));
        // Wraps this registry while it is still being constructed, for the RTB, first-party and
        // third-party renderer factories. Any field read through it at this point holds only what
        // was assigned above.
        InstanceFactory selfInstance = InstanceFactory.create(this);
        RtbRendererFactory rtbRenderer = new RtbRendererFactory(this.contextBindingProvider, selfInstance);
        RtbAdapterFactory rtbAdapter = new RtbAdapterFactory(this.eventWrapperProvider, AppComponentRegistry.getEventProvider(factory));
        RtbInterstitialRenderer rtbInterstitial = new RtbInterstitialRenderer(this.signalCollectorProvider, AppComponentRegistry.getRtbProvider(factory), rtbRenderer, rtbAdapter, 0);
        // Uses the same RequestStateFactory class as requestStateProvider, but with different
        // arguments. It feeds firstPartyAdProvider.
        this.requestStateFactoryProvider = DoubleCheck.provider(new RequestStateFactory(AppComponentRegistry.getContextFactory(factory), AppComponentRegistry.getBackgroundExecutor(factory), this.requestContextProvider, 0));
        ConfigurationFactory configuration = AppComponentRegistry.getConfigurationFactory(factory);
        VerticalSettingFactory configurationSetting = new VerticalSettingFactory(configuration, 3);
        this.firstPartyAdProvider = DoubleCheck.provider(new FirstPartyAdFactory(this.contextBindingProvider, AppComponentRegistry.getRequestInfoProvider(factory), this.requestStateFactoryProvider, AppComponentRegistry.getPackageInfoFactory(factory), AppComponentRegistry.getCacheFactory(factory), this.requestLoaderProvider, configurationSetting, AppComponentRegistry.getAdStorageProvider(factory), AppComponentRegistry.getAdCountProvider(factory)));
        // The first-party renderer receives selfInstance alongside firstPartyAdProvider and the
        // shared request collector.
        FirstPartyInterstitialRenderer firstPartyInterstitial = new FirstPartyInterstitialRenderer(selfInstance, this.contextBindingProvider, AppComponentRegistry.getFirstPartyProvider(factory), this.firstPartyAdProvider, this.appContextProvider, AppComponentRegistry.getPackageInfoFactory(factory), AppComponentRegistry.getAdStorageProvider(factory), this.requestCollectorProvider);
        AppContextRendererFactory appContextRenderer = new AppContextRendererFactory(context);
        DeviceRendererFactory deviceRenderer = new DeviceRendererFactory(source);
        // Reaches the app context and device info through two renderer factories, plus the clock
        // binding and binding providers.
        RecursiveInterstitialRenderer recursiveInterstitial = new RecursiveInterstitialRenderer(AppComponentRegistry.getRecursiveConfig(factory), appContextRenderer, deviceRenderer, this.clockBindingProvider, this.bindingProvider);
        ThirdPartyAdapterFactory thirdPartyAdapter = new ThirdPartyAdapterFactory(this.contextBindingProvider, selfInstance);
        ThirdPartyInterstitialRenderer thirdPartyInterstitial = new ThirdPartyInterstitialRenderer(this.signalCollectorProvider, AppComponentRegistry.getRtbProvider(factory), AppComponentRegistry.getThirdPartyProvider(factory), thirdPartyAdapter);
        // Four renderers keyed by name; the size of 4 matches the putProvider calls. The map is
        // wrapped into interstitialRendererProvider, which both the renderer chain and the
        // interstitial loader read.
        MapFactoryBuilder rendererBuilder = MapFactory.builder(4);
        rendererBuilder.putProvider("RtbRendererAppOpenInterstitial", rtbInterstitial);
        rendererBuilder.putProvider("FirstPartyRendererAppOpenInterstitial", firstPartyInterstitial);
        rendererBuilder.putProvider("RecursiveRendererAppOpenInterstitial", recursiveInterstitial);
        rendererBuilder.putProvider("ThirdPartyRendererAppOpenInterstitial", thirdPartyInterstitial);
        MapFactory rendererMap = rendererBuilder.build();
        this.interstitialRendererProvider = DoubleCheck.provider(new ListenerWrapperFactory(rendererMap, 1, 0));
        RendererChainFactory rendererChain = new RendererChainFactory(AppComponentRegistry.getBackgroundExecutor(factory), this.interstitialRendererProvider, this.clockBindingProvider, this.rendererSelectorProvider);
        // Takes twelve inputs, including the renderer chain built just above. It reaches
        // AdLoaderFactory as the interstitial path.
        InterstitialLoaderFactory interstitialLoader = new InterstitialLoaderFactory(AppComponentRegistry.getContextFactory(factory), this.signalCollectorProvider, this.clockBindingProvider, this.eventDispatcherProvider, this.rendererSelectorProvider, AppComponentRegistry.getInterstitialProvider(factory), this.interstitialRendererProvider, AppComponentRegistry.getBackgroundExecutor(factory), this.bindingProvider, this.requestContextProvider, rendererChain, this.requestCollectorProvider);

        EventSourceFactory signalBindingEvents = new EventSourceFactory(this.signalBindingProvider, 1);
        this.cookieWrapperProvider = DoubleCheck.provider(new CookieFactory(this.signalWrapperProvider, 5, 0));
        // Two individual providers: the signal-binding events and the cookie wrapper. The set is
        // wrapped into contextWrapperSetProvider, which AdLoaderFactory receives.
        SetFactories.Builder wrapperSetBuilder = SetFactory.builder(2, 0);
        wrapperSetBuilder.addProvider(signalBindingEvents);
        wrapperSetBuilder.addProvider(this.cookieWrapperProvider);
        SetFactory wrapperSet = wrapperSetBuilder.build();
        this.contextWrapperSetProvider = DoubleCheck.provider(new ContextWrapperFactory(wrapperSet, 3));
        // A provider that yields null, passed as AdLoaderFactory's seventh argument.
        InstanceFactory nullInstance = InstanceFactory.createNullable(null);
        NetworkContextFactory networkContext = new NetworkContextFactory(AppComponentRegistry.getContextFactory(factory));
        HttpClientFactory httpClient = AppComponentRegistry.getHttpClientFactory(factory);
        // httpRequest is shared by networkRequest and the external response factory.
        HttpRequestFactory httpRequest = new HttpRequestFactory(httpClient);
        // networkRequest is used by both networkAdLoader and networkSignalLoader.
        NetworkRequestFactory networkRequest = new NetworkRequestFactory(AppComponentRegistry.getContextFactory(factory), AppComponentRegistry.getUserAgentFactory(factory), httpRequest, AppComponentRegistry.getNetworkProvider(factory), AppComponentRegistry.getNetworkExecutor(factory));
        NetworkAdLoaderFactory networkAdLoader = new NetworkAdLoaderFactory(networkContext, networkRequest, AppComponentRegistry.getNetworkExecutor(factory), AppComponentRegistry.getContextFactory(factory), AppComponentRegistry.getPackageInfoFactory(factory));
        NetworkRequestParamsFactory networkParams = new NetworkRequestParamsFactory(this.contextBindingProvider);
        NetworkSignalLoaderFactory networkSignalLoader = new NetworkSignalLoaderFactory(networkParams, networkRequest);
        NetworkAdapterFactory networkAdapter = new NetworkAdapterFactory(AppComponentRegistry.getContextFactory(factory), this.appContextProvider, networkSignalLoader, AppComponentRegistry.getBackgroundExecutor(factory), this.sharedProvider, this.requestContextProvider);
        // The adapter map holds a single "Network" entry. MediationAdapterFactory pairs it with
        // the listener aggregator.
        ProviderMapBuilder adapterBuilder = ProviderMap.builder();
        adapterBuilder.put("Network", networkAdapter);
        ProviderMap adapterMap = adapterBuilder.build();

        CallbackFactory signalBindingCallback = new CallbackFactory(this.signalBindingProvider, 2);
        this.settingWrapperProvider = DoubleCheck.provider(new SettingFactory(this.signalWrapperProvider, 6, 0));
        this.overlayProvider = DoubleCheck.provider(new OverlayFactory(AppComponentRegistry.getContextFactory(factory), this.appContextProvider, AppComponentRegistry.getPackageInfoFactory(factory), AppComponentRegistry.getClockFactory(factory), AppComponentRegistry.getOverlayStateProvider(factory), AppComponentRegistry.getNetworkExecutor(factory)));
        this.overlayEventProvider = DoubleCheck.provider(new EventWrapperFactory(this.overlayProvider, 3));
        this.overlayEventSourceProvider = DoubleCheck.provider(new EventSourceFactory(AppComponentRegistry.getEventSourceProvider(factory), 2));
        this.requestListenerProvider = DoubleCheck.provider(new ListenerWrapperFactory(this.requestWrapperProvider, 5));
        VerticalSettingFactory resourceSetting = new VerticalSettingFactory(this.resourceSignalProvider);
        DeviceBindingFactory deviceBinding = new DeviceBindingFactory(source, 1);
        ConsentConfigFactory inspectorConsent = new ConsentConfigFactory(this.inspectorStateProvider, 6);
        NetworkStateFactory networkStateFactory = new NetworkStateFactory(AppComponentRegistry.getContextFactory(factory), AppComponentRegistry.getNetworkStateProvider(factory));
        Provider contextWrapperSet = this.contextWrapperSetProvider;
        this.networkStateRenderProvider = DoubleCheck.provider(new RenderSettingFactory(networkStateFactory, 11, null));
        this.contextListenerProvider = DoubleCheck.provider(new ContextListenerFactory(AppComponentRegistry.getContextFactory(factory), AppComponentRegistry.getSignalAggregatorProvider(factory), 2));
        this.contextCallbackProvider = DoubleCheck.provider(new CallbackFactory((Object) this.contextListenerProvider, 8));
        // Eight individual and two collection providers, matching the calls below. The resulting
        // set is aggregated once and shared by the mediation and external adapters.
        SetFactories.Builder listenerSetBuilder = SetFactory.builder(8, 2);
        listenerSetBuilder.addProvider(signalBindingCallback);
        listenerSetBuilder.addProvider(this.settingWrapperProvider);
        listenerSetBuilder.addProvider(this.overlayEventProvider);
        listenerSetBuilder.addProvider(this.overlayEventSourceProvider);
        listenerSetBuilder.addProvider(this.requestListenerProvider);
        listenerSetBuilder.addCollectionProvider(resourceSetting);
        listenerSetBuilder.addCollectionProvider(deviceBinding);
        listenerSetBuilder.addProvider(inspectorConsent);
        listenerSetBuilder.addProvider(this.networkStateRenderProvider);
        listenerSetBuilder.addProvider(this.contextCallbackProvider);
        SetFactory listenerSetFactoryResult = listenerSetBuilder.build();
        ListenerAggregatorFactory listenerAggregator = new ListenerAggregatorFactory(listenerSetFactoryResult);
        MediationAdapterFactory mediationAdapter = new MediationAdapterFactory(adapterMap, listenerAggregator);
        // Custom rendering chain: the rendering factory feeds a loader, which feeds an adapter
        // that also takes signalCollectorProvider.
        CustomRenderingFactory customRendering = new CustomRenderingFactory(AppComponentRegistry.getContextFactory(factory), AppComponentRegistry.getBackgroundExecutor(factory));
        CustomRenderingLoaderFactory customRenderingLoader = new CustomRenderingLoaderFactory(customRendering);
        CustomRenderingAdapterFactory customRenderingAdapter = new CustomRenderingAdapterFactory(customRenderingLoader, this.signalCollectorProvider);
        // External path: the ad factory and response factory feed one loader, then an adapter that
        // also takes the listener aggregator.
        ExternalAdFactory externalAd = new ExternalAdFactory(AppComponentRegistry.getContextFactory(factory), AppComponentRegistry.getBackgroundExecutor(factory));
        ExternalResponseFactory externalResponse = new ExternalResponseFactory(AppComponentRegistry.getContextFactory(factory), AppComponentRegistry.getResponseParserFactory(factory), AppComponentRegistry.getResponseCacheFactory(factory), httpRequest);
        ExternalLoaderFactory externalLoader = new ExternalLoaderFactory(externalAd, externalResponse);
        ExternalAdapterFactory externalAdapter = new ExternalAdapterFactory(listenerAggregator, externalLoader, this.signalCollectorProvider, this.appContextProvider, AppComponentRegistry.getPackageInfoFactory(factory), AppComponentRegistry.getNetworkExecutor(factory), this.requestContextProvider, AppComponentRegistry.getContextFactory(factory));
        // Returned by adLoader(). It joins the interstitial, network, mediation, custom-rendering
        // and external paths with the request handler, the settings map and the ad request
        // factory.
        this.adLoaderProvider = DoubleCheck.provider(new AdLoaderFactory(this.requestHandlerFactory, this.appContextProvider, this.signalCollectorProvider, settingsMapFactory, interstitialLoader, contextWrapperSet, nullInstance, networkAdLoader, adRequest, mediationAdapter, this.bindingProvider, customRenderingAdapter, externalAdapter));

        // From here the constructor only fills the remaining public fields. resourceSignals backs
        // several of them, and source backs most of the device-named ones.
        Provider resourceSignals = this.resourceSignalProvider;
        this.resourceSettingFactory = new SettingFactory(resourceSignals);
        this.firstConstantFactory = new ConstantFactory(1, 0);
        this.signalListenerFactory = new ListenerFactory(this.signalBindingProvider, 1);
        this.resourceCookieFactory = new CookieFactory(resourceSignals);
        this.deviceEventSourceFactory = new EventSourceFactory(source, 7);
        this.appContextListenerFactory = new AppContextListenerFactory(context);
        this.signalInspectorFactory = new InspectorDataFactory(this.signalBindingProvider, 3);
        this.npaWrapperProvider = DoubleCheck.provider(new NpaSettingFactory(this.signalWrapperProvider, 6, null));
        this.resourceHandlerFactory = new HandlerFactory(resourceSignals);
        this.deviceCallbackFactory = new CallbackFactory(source, 9);
        this.deviceListenerCallbackFactory = new DeviceCallbackFactory(source, 1);
        this.signalTopicsFactory = new TopicsApiFactory(this.signalBindingProvider, 2, 0);
        this.renderWrapperProvider = DoubleCheck.provider(new RenderSettingFactory(this.signalWrapperProvider, 10, null));
        this.resourceGestureFactory = new GestureFactory(resourceSignals);
        this.deviceListenerFactory = new ListenerFactory(source, 10);
        this.emptyListenerFactory = new EmptyListenerFactory();
        this.secondConstantFactory = new ConstantFactory(2, 0);
        this.deviceSettingFactory = new SettingFactory(source, 11);
        this.stateListenerProvider = DoubleCheck.provider(new StateListenerFactory(this.signalBindingProvider, 1));
        this.trackerEventProvider = DoubleCheck.provider(new EventWrapperFactory(this.requestTrackerProvider, 2, null));
        this.listenerWrapperProvider = DoubleCheck.provider(new ListenerWrapperFactory(this.signalWrapperProvider, 4));
        this.requestListenerSetProvider = DoubleCheck.provider(new ListenerSetWrapperFactory(this.requestWrapperProvider, 2));
        // The only use of the constructor's callback parameter.
        this.taskFactory = new TaskFactory(callback, resourceSignals);
        this.deviceConsentFactory = new ConsentConfigFactory(source, 8);
        this.deviceGestureFactory = new GestureFactory(source, 6);
        this.dispatchListenerProvider = DoubleCheck.provider(new ListenerWrapperFactory(this.adRequestDispatchProvider, 8));
        RequestSetFactory resourceRequestSet = new RequestSetFactory(resourceSignals);
        DeviceEventFactory deviceEvents = new DeviceEventFactory(source, 0);
        // Two collection providers and no individual ones, wrapped into listenerSetProvider.
        SetFactories.Builder eventSetBuilder = SetFactory.builder(0, 2);
        eventSetBuilder.addCollectionProvider(resourceRequestSet);
        eventSetBuilder.addCollectionProvider(deviceEvents);
        SetFactory eventSet = eventSetBuilder.build();
        this.listenerSetProvider = DoubleCheck.provider(new ListenerFactory((Object) eventSet, 4));
        this.deviceHandlerFactory = new HandlerFactory(source, 7);
        this.noOpListenerFactory = new NoOpListenerFactory();
        this.deviceListenerHandlerFactory = new DeviceListenerFactory(source, 1);
        DeviceEventSetFactory deviceEventSet = new DeviceEventSetFactory(source, 1);
        // One collection provider, which deviceEventSetProvider wraps.
        SetFactories.Builder deviceEventSetBuilder = SetFactory.builder(0, 1);
        deviceEventSetBuilder.addCollectionProvider(deviceEventSet);
        SetFactory deviceEventSetFactory = deviceEventSetBuilder.build();
        this.deviceEventSetProvider = DoubleCheck.provider(new ListenerSetWrapperFactory((Object) deviceEventSetFactory, 1));
        this.defaultHandlerFactory = new DefaultHandlerFactory();
        this.defaultListenerFactory = new DefaultListenerFactory();
    }

    /**
     * Creates a new ServiceComponentRegistry on every call. Each one shares the app registry and
     * this instance (through self), while the cache, config and token callback are supplied per
     * call.
     */
    @Override
    public final ServiceComponentRegistry getServiceComponents(AdRequestCache cache, AdConfig config, RequestTokenCallback tokenCallback) {
        return new ServiceComponentRegistry(this.componentRegistry, this.self, cache, config, tokenCallback);
    }

    /**
     * Assigns all nineteen non-final fields, from appContextProvider through listenerSet. Final
     * providers built later by the constructor keep whichever of these objects existed when they
     * were created.
     */
    public final void initializeComponents(AppContext context) {
        // Set first, because most providers below take appContextProvider.
        this.appContextProvider = new AppContextProvider(context);
        AppComponentRegistry registry = this.componentRegistry;
        // Wraps the registry's requestContextSource. requestContext() returns this same provider's
        // result.
        this.requestContextProvider = DoubleCheck.provider(new ListenerFactory((Object) registry.requestContextSource, 9));
        this.contextWrapperProvider = DoubleCheck.provider(new ContextWrapperFactory(this.appContextProvider, 7));
        ContextFactory contextFactory = registry.contextFactory;
        TimeFactory defaultTime = TimeFactories.DEFAULT;
        // Needs appContextProvider and contextWrapperProvider, both assigned just above.
        this.requestCollectorProvider = DoubleCheck.provider(new RequestStateCollectorFactory(contextFactory, registry.requestProvider, registry.dataSource, this.appContextProvider, this.contextWrapperProvider, defaultTime, registry.userProvider));
        // requestContextProvider and requestCollectorProvider must both be set before this line.
        this.requestHandlerFactory = new RequestHandlerFactory(registry.configInstance, contextFactory, registry.packageInfoFactory, this.appContextProvider, defaultTime, this.requestContextProvider, this.requestCollectorProvider);
        this.requestParamsFactory = new RequestParamsFactory(contextFactory);
        this.requestIdProvider = DoubleCheck.provider(RequestIdFactory.INSTANCE);
        com.google.android.gms.internal.ads.z2_2 defaultConfig = AdsSupport.DEFAULT_CONFIG;
        // Takes requestParamsFactory and requestIdProvider, so the two lines that set them must
        // stay above. Its fourth argument is the default config from AdsSupport.
        this.requestLoaderProvider = DoubleCheck.provider(new com.google.android.gms.internal.ads.i3_2(contextFactory, this.requestParamsFactory, registry.packageInfoFactory, defaultConfig, this.requestIdProvider));
        this.signalStageProvider = DoubleCheck.provider(SignalStageFactory.INSTANCE);
        this.rendererStageProvider = DoubleCheck.provider(RendererStageFactory.INSTANCE);
        int mapSize = MapFactory.initialSize;
        // Maps two stages keyed by RequestStage. Combined with requestLoaderProvider, the map is
        // wrapped into stageProvider, one of listenerSet's collection providers.
        MapFactoryBuilder stageBuilder = new MapFactoryBuilder(2);
        stageBuilder.put(RequestStage.SIGNALS, this.signalStageProvider);
        stageBuilder.put(RequestStage.RENDERER, this.rendererStageProvider);
        MapFactory stageMap = stageBuilder.build();
        SignalRendererMapFactory stageFactory = new SignalRendererMapFactory(this.requestLoaderProvider, stageMap);
        this.stageProvider = DoubleCheck.provider(new RequestSetFactory(stageFactory, 7, null));
        int setSize = SetFactory.initialSize;
        // Holds two default individual listeners and an empty collection list. It is built with
        // the SetFactory constructor instead of a builder.
        ArrayList pipelineIndividual = new ArrayList<>(2);
        List pipelineCollection = Collections.emptyList();
        RequestListenerFactory defaultListener = RequestListeners.DEFAULT;
        pipelineIndividual.add(defaultListener);
        ListenerPlaceholderFactory sharedListener = SharedProviders.DEFAULT_LISTENER;
        pipelineIndividual.add(sharedListener);
        SetFactory pipelineListeners = new SetFactory(pipelineIndividual, pipelineCollection);
        // The pipeline also uses the registry's handler provider. pipelineListenerProvider wraps
        // it and becomes an individual entry of listenerSet.
        this.pipelineProvider = DoubleCheck.provider(new RequestPipelineFactory(this.requestCollectorProvider, pipelineListeners, registry.handlerProvider));
        this.pipelineListenerProvider = DoubleCheck.provider(new RequestSetFactory(this.pipelineProvider, 8));
        // resourceSignalProvider backs topicsFactory here and several resource-named factories in
        // the constructor.
        this.resourceSignalProvider = DoubleCheck.provider(new ResourceSignalFactory(registry.resourceProvider, registry.configInstance, 3));
        this.topicsFactory = new TopicsApiFactory(this.resourceSignalProvider);
        // Client request chain: clientInfoFactory feeds clientTime, which feeds clientRequest
        // together with sharedProvider. clientInfoFactory and sharedProvider are also read by
        // AdRequestTaskFactory, and sharedProvider by NetworkAdapterFactory.
        this.sharedProvider = DoubleCheck.provider(SharedProviders.DEFAULT_FACTORY);
        ClientContextFactory clientContext = new ClientContextFactory(registry.contextFactory);
        this.clientInfoFactory = new ClientInfoFactory(clientContext, registry.clientInfoSource);
        ClientTimeFactory clientTime = new ClientTimeFactory(this.clientInfoFactory, registry.clockFactory);
        ClientRequestFactory clientRequest = new ClientRequestFactory(this.sharedProvider, clientTime);
        this.clientRequestProvider = DoubleCheck.provider(new SettingFactory(clientRequest, 9, 0));
        // The add calls alternate between the two lists, but each list keeps its own order:
        // individual holds pipelineListenerProvider then clientRequestProvider; collection holds
        // stageProvider then topicsFactory.
        ArrayList individualProviders = new ArrayList<>(2);
        ArrayList collectionProviders = new ArrayList<>(2);
        collectionProviders.add(this.stageProvider);
        individualProviders.add(this.pipelineListenerProvider);
        collectionProviders.add(this.topicsFactory);
        individualProviders.add(this.clientRequestProvider);
        this.listenerSet = new SetFactory(individualProviders, collectionProviders);
    }

    /**
     * Returns the result of adLoaderProvider's get, cast to AdLoaderService.
     */
    @Override
    public final AdLoaderService adLoader() {
        return (AdLoaderService) this.adLoaderProvider.get();
    }

    /**
     * Returns the result of eventDispatcherProvider's get, cast to EventDispatcher.
     */
    @Override
    public final EventDispatcher eventDispatcher() {
        return (EventDispatcher) this.eventDispatcherProvider.get();
    }

    /**
     * Returns the config field of the DeviceInfoSource given to the constructor; no provider is
     * involved.
     */
    @Override
    public final DeviceConfig config() {
        return this.deviceInfo.config;
    }

    /**
     * Returns the app context's AppInfo after passing it through AdsSupport.verify.
     */
    @Override
    public final AppInfo logger() {
        AppInfo info = this.appContext.info;
        AdsSupport.verify(info);
        return info;
    }

    /**
     * Returns what requestContextProvider yields. That provider is set in initializeComponents.
     */
    @Override
    public final RequestContext requestContext() {
        return (RequestContext) this.requestContextProvider.get();
    }
}
