/*
 * Assembles a per-ad object graph. The constructor takes the parent component's shared sources,
 * members of the config object, the client module and the lifecycle hook, and builds a chain of
 * factory objects from them. Each factory is wrapped in Memoizer.memoizeCondition and stored in a
 * final field. Later factories take earlier providers as inputs, and some are first grouped into a
 * ListenerList from two argument lists, so the order of statements in the constructor is also the
 * order of dependencies. The getters and createAdsBuilder read these fields back with get() and a
 * cast. createAdsBuilder also reads the client module's request info and target, builds two
 * executor-bound listener sets and packs everything into an AdsBuilder.
 */
package app.ads;

import android.content.Context;

import collect.ListenerListBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** Per-ad component that wires its providers from the parent component and the app configuration. */
public final class AdComponent extends BaseAdComponent {
    /**
     * Supplies the shared sources and providers that nearly every branch below draws on: context,
     * store, clock, scheduler, network and the sink, bridge and score config providers.
     * createAdsBuilder also reads its sdkStateProvider.
     */
    public final AppComponent2 parentComponent;
    public final com.google.android.gms.internal.ads.x2_2 appConfig;
    /**
     * Kept so createAdsBuilder can read the request info, target and placement id, and call
     * createConfiguration() on every build.
     */
    public final ClientConfig scopeModule;
    /**
     * Passed to several factories in the constructor and read again in createAdsBuilder for its
     * owner, its state and the listener set it collects.
     */
    public final LifecycleHook lifecycleHook;
    /**
     * Wraps the client module once and is handed to many factories, so all of them share one
     * holder instance.
     */
    public final ModuleHolder moduleHolder;
    public final Provider sessionProvider;
    public final Provider eventSourceProvider;
    /**
     * Built from the parent's settingsProvider. It is distinct from parentComponent.clockProvider,
     * and RequestFactory receives both side by side.
     */
    public final Provider clockProvider;
    public final Provider storeProvider;
    public final Provider pathProvider;
    public final Provider cacheProvider;
    public final Provider keyProvider;
    /**
     * Feeds the header, encoder, rotator and identity branches, and is also one of
     * AdControllerFactory's inputs.
     */
    public final Provider requestProvider;
    public final Provider headerProvider;
    /**
     * Read by createAdsBuilder and getSignalsEmitter, and wrapped again by sharedProvider, so the
     * client and uri branches depend on it too.
     */
    public final Provider signalsProvider;
    /**
     * One provider shared by the loader, queue, monitor, gate, slot, timeout and state factories,
     * and also fetched directly in createAdsBuilder.
     */
    public final Provider timerProvider;
    public final Provider loaderProvider;
    public final Provider dispatcherProvider;
    public final Provider idProvider;
    public final Provider workerProvider;
    public final Provider sinkProvider;
    /**
     * Passed through six adapter factories (BridgeAdapterFactory, BridgeListenerFactory,
     * RankFactory, ContextFactory, DispatcherFactory, ListenerAdapterFactory). Through them one
     * provider reaches the batch, context, banner, rank, sealed and state lists.
     */
    public final Provider bridgeProvider;
    public final Provider resolverProvider;
    public final Provider pingProvider;
    public final Provider wrapperProvider;
    public final Provider queueProvider;
    public final Provider monitorProvider;
    public final Provider tokenProvider;
    public final Provider encoderProvider;
    public final Provider auditProvider;
    public final Provider logProvider;
    public final Provider contextProvider;
    /**
     * Used by four adapters (reporterListener, reporterEvents, reporterContext, reporterBatch)
     * and, in createAdsBuilder, to collect the hook's listeners.
     */
    public final Provider reporterProvider;
    public final Provider sinkBuilderProvider;
    /**
     * Wrapped by readerProvider and loggerProvider, and passed to AdControllerFactory,
     * AdRendererFactory and SignalsBuilder.
     */
    public final Provider batchProvider;
    public final Provider filterProvider;
    public final Provider gateProvider;
    public final Provider scoreProvider;
    public final Provider tallyProvider;
    public final Provider bannerProvider;
    public final Provider rankProvider;
    public final Provider sizeProvider;
    public final Provider slotProvider;
    public final Provider resultProvider;
    public final Provider bufferProvider;
    public final Provider sealedProvider;
    public final Provider readerProvider;
    public final Provider timeoutProvider;
    public final Provider rotatorProvider;
    public final Provider sourceListProvider;
    public final Provider bidProvider;
    public final Provider paramProvider;
    public final Provider consentProvider;
    public final Provider stateProvider;
    public final Provider viewProvider;
    public final Provider renderProvider;
    public final Provider bannerSlotProvider;
    public final Provider sharedProvider;
    public final Provider clientProvider;
    public final Provider uriProvider;
    public final Provider loggerProvider;
    public final Provider cookieProvider;
    public final Provider identityProvider;
    public final Provider channelProvider;
    public final Provider routeProvider;
    public final Provider vendorProvider;
    public final Provider bundleProvider;
    public final Provider factoryProvider;
    /**
     * Assigned last because AdRendererFactory takes eleven providers, and all of them must already
     * be set.
     */
    public final Provider builderProvider;

    /**
     * A field read through this. before its own assignment is still null, so a new factory must
     * come after every provider it takes. The constructor never calls get(). It only wires
     * references, and values are first requested from the getters and createAdsBuilder.
     */
    public AdComponent(AppComponent2 parent, com.google.android.gms.internal.ads.x2_2 config, ClientConfig module, LifecycleHook hook) {
        this.parentComponent = parent;
        this.appConfig = config;
        new StartupModule(2);
        new ConfigModule(6);
        this.scopeModule = module;
        this.lifecycleHook = hook;
        new RequestModule(3);
        new EventModule(4);
        this.moduleHolder = new ModuleHolder(module);
        SessionSource parentSession = parent.sessionSource;
        // Root of the session branch. eventSourceProvider is built from it just below, and
        // bufferProvider is built from it much later.
        this.sessionProvider = Memoizer.memoizeCondition(new SessionFactory(config.A, this.moduleHolder));
        this.eventSourceProvider = Memoizer.memoizeCondition(new EventSourceFactory(this.sessionProvider, 2));
        this.clockProvider = Memoizer.memoizeCondition(new ClockFactory((Object) parent.settingsProvider, 1));
        this.storeProvider = Memoizer.memoizeCondition(new StoreFactory(this.moduleHolder, 0));
        // Chain leading to requestProvider: storeProvider feeds pathProvider, and pathProvider
        // feeds both cacheProvider and keyProvider. Those, plus this component's clockProvider and
        // the parent's clock and executor, all go into RequestFactory, so these lines must keep
        // their order.
        this.pathProvider = Memoizer.memoizeCondition(new PathFactory(parent.storeSource, this.storeProvider, config.f));
        this.cacheProvider = Memoizer.memoizeCondition(new CacheFactory(parent.contextSource, this.pathProvider, 0));
        this.keyProvider = Memoizer.memoizeCondition(new KeyFactory(this.pathProvider, this.clockProvider));
        this.requestProvider = Memoizer.memoizeCondition(new RequestFactory(this.clockProvider, this.cacheProvider, parent.clockProvider, this.keyProvider, parent.executorProvider));
        // Captured here but used only later, as an input to rotatorProvider.
        SessionSource defaultSession = SessionDefaults.session;
        this.headerProvider = Memoizer.memoizeCondition(new HeaderFactory(this.requestProvider, this.storeProvider, 1, 0));
        // One LifecycleHookFactory instance is reused. It is wrapped twice (HookWrapperFactory,
        // then WrapperFactory) for the signals list, and passed unwrapped to the bridge, audit and
        // log factories.
        LifecycleHookFactory hookFactory = new LifecycleHookFactory(hook);
        HookWrapperFactory hookWrapper = new HookWrapperFactory(hookFactory);
        WrapperFactory wrappedHook = new WrapperFactory(hookWrapper);
        int signalsSize = ListenerList.defaultSize;
        // Capacities match the adds below. The first list gets two entries (eventSourceProvider
        // and the wrapped hook); the second gets three (n0, o0 and headerProvider).
        List signalsIndividual = new ArrayList<>(2);
        List signalsCollection = new ArrayList<>(3);
        signalsCollection.add(config.n0);
        signalsCollection.add(config.o0);
        signalsIndividual.add(this.eventSourceProvider);
        signalsCollection.add(this.headerProvider);
        signalsIndividual.add(wrappedHook);
        ListenerList signalsList = new ListenerList(signalsIndividual, signalsCollection);
        // EventSourceFactory is used here with integer 3, and elsewhere with 2, 5 and 6 and
        // different first arguments. Because the same class builds several unrelated providers,
        // the class name alone does not say what a provider holds.
        this.signalsProvider = Memoizer.memoizeCondition(new EventSourceFactory((Object) signalsList, 3));
        this.timerProvider = Memoizer.memoizeCondition(TimerFactory.instance);
        this.loaderProvider = Memoizer.memoizeCondition(new LoaderFactory(this.timerProvider, parent.clockProvider, 1));
        // Both objects read the client module. clientRequest goes to the bridge and ping
        // factories; clientTarget goes only to the sink factory.
        ClientRequestFactory clientRequest = new ClientRequestFactory(module);
        ClientTargetFactory clientTarget = new ClientTargetFactory(module);
        AppContextSource contextSource = parent.contextSource;
        this.dispatcherProvider = Memoizer.memoizeCondition(new DispatcherFactory(contextSource, 8));
        this.idProvider = Memoizer.memoizeCondition(IdFactory.instance);
        // workerProvider and idProvider are also inputs to AdControllerFactory, so these branches
        // are shared between the sink and the controller.
        this.workerProvider = Memoizer.memoizeCondition(new WorkerFactory(contextSource, parent.workConfig, this.dispatcherProvider, this.idProvider, parent.workQueueProvider, parent.schedulerProvider));
        this.sinkProvider = Memoizer.memoizeCondition(new SinkFactory(parent.sinkConfigProvider, parent.sinkOptionsProvider, this.moduleHolder, clientTarget, this.workerProvider, config.g, 1));
        BridgeListenerFactory hookListener = new BridgeListenerFactory(hook, 4);
        // BridgeFactory takes thirteen inputs, including sinkProvider, so the sink must be built
        // first. hookListener and hookFactory both come from the same hook.
        this.bridgeProvider = Memoizer.memoizeCondition(new BridgeFactory(contextSource, parent.clockProvider, parent.schedulerProvider, clientRequest, this.moduleHolder, config.Y, this.sinkProvider, hookListener, hookFactory, parent.bridgeConfigProvider, config.Z, config.g, config.u0));
        BridgeAdapterFactory bridgeAdapter = new BridgeAdapterFactory(this.bridgeProvider, 2);
        this.resolverProvider = Memoizer.memoizeCondition(new HeaderFactory(this.moduleHolder, parent.resolverSource, 0));
        StoreFactory resolverStore = new StoreFactory(this.resolverProvider, 2, 0);
        this.pingProvider = Memoizer.memoizeCondition(new PingFactory(contextSource, parent.pingConfigProvider, parent.networkProvider, clientRequest, this.moduleHolder, parent.sinkConfigProvider, config.f));
        this.wrapperProvider = Memoizer.memoizeCondition(new WrapperFactory(this.pingProvider, 0));
        this.queueProvider = Memoizer.memoizeCondition(new QueueFactory(this.timerProvider, parent.clockProvider, 1));
        this.monitorProvider = Memoizer.memoizeCondition(new MonitorFactory(this.timerProvider, parent.clockProvider, 1));
        // One entry in each list: monitorProvider in the first and z0 in the second.
        List tokenIndividual = new ArrayList<>(1);
        List tokenCollection = new ArrayList<>(1);
        tokenCollection.add(config.z0);
        tokenIndividual.add(this.monitorProvider);
        ListenerList tokenList = new ListenerList(tokenIndividual, tokenCollection);
        this.tokenProvider = Memoizer.memoizeCondition(new TokenFactory(tokenList, this.moduleHolder, 2));
        TokenAdapterFactory tokenAdapter = new TokenAdapterFactory(this.tokenProvider, 3);
        BridgeListenerFactory bridgeListener = new BridgeListenerFactory(this.bridgeProvider, 0);
        this.encoderProvider = Memoizer.memoizeCondition(new EncoderFactory(this.requestProvider, this.storeProvider));
        // Built before logProvider because the log factory takes it as its last argument.
        // getAuditEmitter also exposes it directly.
        this.auditProvider = Memoizer.memoizeCondition(new AuditFactory(parent.contextSource, parent.storeSource, this.moduleHolder, hookFactory, parent.networkProvider));
        this.logProvider = Memoizer.memoizeCondition(new com.google.android.gms.internal.ads.d3_2(parent.contextSource, hookFactory, this.moduleHolder, parent.storeSource, config.l, this.auditProvider));
        LogAdapterFactory logAdapter = new LogAdapterFactory(this.logProvider, 2);
        // Capacities match the adds below. The first list gets seven entries: v0, w0,
        // wrapperProvider, queueProvider, tokenAdapter, bridgeListener and logAdapter. The second
        // gets three: x0, y0 and encoderProvider.
        List contextIndividual = new ArrayList<>(7);
        List contextCollection = new ArrayList<>(3);
        contextIndividual.add(config.v0);
        contextIndividual.add(config.w0);
        contextCollection.add(config.x0);
        contextCollection.add(config.y0);
        contextIndividual.add(this.wrapperProvider);
        contextIndividual.add(this.queueProvider);
        contextIndividual.add(tokenAdapter);
        contextIndividual.add(bridgeListener);
        contextCollection.add(this.encoderProvider);
        contextIndividual.add(logAdapter);
        ListenerList contextList = new ListenerList(contextIndividual, contextCollection);
        this.contextProvider = Memoizer.memoizeCondition(new ContextFactory(contextList, 2, 0));
        ClientOptionsFactory clientOptions = new ClientOptionsFactory(module);
        // Depends on contextProvider, so the whole context list above must exist first.
        this.reporterProvider = Memoizer.memoizeCondition(new ReporterFactory(this.contextProvider, this.moduleHolder, this.parentComponent.schedulerProvider, clientOptions));
        ReporterListenerFactory reporterListener = new ReporterListenerFactory(hook, this.reporterProvider, 1);
        SinkBuilderInputFactory sinkBuilderInput = new SinkBuilderInputFactory(this.parentComponent.contextSource, this.appConfig.e);
        HookStateFactory hookState = new HookStateFactory(hook);
        // Also read in createAdsBuilder, where its value is bound to the direct executor among the
        // view listeners.
        this.sinkBuilderProvider = Memoizer.memoizeCondition(new com.google.android.gms.internal.ads.f3_2(sinkBuilderInput, this.parentComponent.contextSource, this.parentComponent.sinkBuilderConfigProvider, hookState, this.appConfig.l));
        SealedFactory sinkBuilderAdapter = new SealedFactory(this.sinkBuilderProvider);
        // Capacities match the adds below. The first list gets six entries: p0, t0,
        // loaderProvider, bridgeAdapter, resolverStore and sinkBuilderAdapter. The second gets
        // three: q0, r0 and reporterListener.
        List batchIndividual = new ArrayList<>(6);
        List batchCollection = new ArrayList<>(3);
        batchIndividual.add(this.appConfig.p0);
        batchCollection.add(this.appConfig.q0);
        batchCollection.add(this.appConfig.r0);
        batchIndividual.add(this.appConfig.t0);
        batchIndividual.add(this.loaderProvider);
        batchIndividual.add(bridgeAdapter);
        batchIndividual.add(resolverStore);
        batchCollection.add(reporterListener);
        batchIndividual.add(sinkBuilderAdapter);
        ListenerList batchList = new ListenerList(batchIndividual, batchCollection);
        this.batchProvider = Memoizer.memoizeCondition(new BatchFactory(batchList, 6, 0));
        this.filterProvider = Memoizer.memoizeCondition(new FilterFactory(this.pingProvider, 0));
        this.gateProvider = Memoizer.memoizeCondition(new TokenFactory(this.timerProvider, this.parentComponent.clockProvider, 1));
        // scoreProvider is used only by tallyProvider, which ends up in the banner list's second
        // list.
        this.scoreProvider = Memoizer.memoizeCondition(new CacheFactory(this.parentComponent.scoreConfigProvider, this.appConfig.e, 1));
        this.tallyProvider = Memoizer.memoizeCondition(new DispatcherFactory(this.scoreProvider, 2, 0));
        RankFactory bridgeRank = new RankFactory(this.bridgeProvider, 1, 0);
        // The first list gets five entries (A0, B0, filterProvider, gateProvider, bridgeRank) and
        // the second gets three (C0, D0, tallyProvider), matching the capacities.
        List bannerIndividual = new ArrayList<>(5);
        List bannerCollection = new ArrayList<>(3);
        bannerIndividual.add(this.appConfig.A0);
        bannerIndividual.add(this.appConfig.B0);
        bannerCollection.add(this.appConfig.C0);
        bannerCollection.add(this.appConfig.D0);
        bannerIndividual.add(this.filterProvider);
        bannerIndividual.add(this.gateProvider);
        bannerCollection.add(this.tallyProvider);
        bannerIndividual.add(bridgeRank);
        ListenerList bannerList = new ListenerList(bannerIndividual, bannerCollection);
        // Read by getBannerEmitter and SignalsBuilder, and passed to both the controller and
        // renderer factories.
        this.bannerProvider = Memoizer.memoizeCondition(new BannerFactory((Object) bannerList, 3));
        ContextFactory bridgeContext = new ContextFactory(this.bridgeProvider, 0);
        List rankIndividual = new ArrayList<>(1);
        List rankCollection = new ArrayList<>(1);
        rankCollection.add(this.appConfig.E0);
        rankIndividual.add(bridgeContext);
        ListenerList rankList = new ListenerList(rankIndividual, rankCollection);
        // Reaches the bridge through bridgeContext. createAdsBuilder reads it last when filling
        // AdRequestParams.
        this.rankProvider = Memoizer.memoizeCondition(new RankFactory(rankList, 3));
        this.sizeProvider = Memoizer.memoizeCondition(new SizeFactory(this.moduleHolder, this.parentComponent.sinkOptionsProvider, 1));
        SealedFactory sizeAdapter = new SealedFactory(this.sizeProvider, 3, null);
        List sizeIndividual = new ArrayList<>(1);
        List sizeCollection = new ArrayList<>(1);
        sizeCollection.add(this.appConfig.F0);
        sizeIndividual.add(sizeAdapter);
        int slotSize = ListenerList.defaultSize;
        this.slotProvider = Memoizer.memoizeCondition(new SizeFactory(this.timerProvider, this.parentComponent.clockProvider, 0));
        List resultIndividual = new ArrayList<>(1);
        List resultCollection = new ArrayList<>(1);
        resultCollection.add(this.appConfig.G0);
        resultIndividual.add(this.slotProvider);
        ListenerList resultList = new ListenerList(resultIndividual, resultCollection);
        this.resultProvider = Memoizer.memoizeCondition(new ContextFactory(resultList, 4, 0));
        this.bufferProvider = Memoizer.memoizeCondition(new BufferFactory(this.sessionProvider, 4));
        DispatcherFactory bridgeDispatcher = new DispatcherFactory(this.bridgeProvider, 1, 0);
        ClockFactory logClock = new ClockFactory(this.logProvider, 5);
        SealedInputFactory sealedInput = new SealedInputFactory(this.appConfig.A, this.parentComponent.storeSource, this.moduleHolder, this.appConfig.e);
        // The counts 8 and 4 equal the add calls below. There are eight addIndividual calls (H0,
        // J0, K0, O0, bufferProvider, bridgeDispatcher, logClock, sealedInput) and four
        // addCollection calls (I0, L0, M0, N0).
        ListenerListBuilder sealedBuilder = new ListenerListBuilder(8, 4);
        sealedBuilder.addIndividual(this.appConfig.H0);
        sealedBuilder.addCollection(this.appConfig.I0);
        sealedBuilder.addIndividual(this.appConfig.J0);
        sealedBuilder.addIndividual(this.appConfig.K0);
        sealedBuilder.addCollection(this.appConfig.L0);
        sealedBuilder.addCollection(this.appConfig.M0);
        sealedBuilder.addCollection(this.appConfig.N0);
        sealedBuilder.addIndividual(this.appConfig.O0);
        sealedBuilder.addIndividual(this.bufferProvider);
        sealedBuilder.addIndividual(bridgeDispatcher);
        sealedBuilder.addIndividual(logClock);
        sealedBuilder.addIndividual(sealedInput);
        ListenerList sealedList = sealedBuilder.build();
        this.sealedProvider = Memoizer.memoizeCondition(new SealedFactory(sealedList, 4));
        // Wraps batchProvider, so it must come after that field is assigned. readerListener then
        // wraps this provider for the source list.
        this.readerProvider = Memoizer.memoizeCondition(new BannerFactory((Object) this.batchProvider, 0));
        ListenerAdapterFactory readerListener = new ListenerAdapterFactory(this.readerProvider, 4);
        this.timeoutProvider = Memoizer.memoizeCondition(new TimeoutFactory(this.timerProvider, this.parentComponent.clockProvider, 2, 0));
        this.rotatorProvider = Memoizer.memoizeCondition(new LoaderFactory(this.requestProvider, defaultSession, this.storeProvider, 0));
        BannerFactory logBanner = new BannerFactory(this.logProvider, 4);
        // The first list gets three entries (readerListener, timeoutProvider, logBanner) and the
        // second gets two (Q0, rotatorProvider).
        List sourceIndividual = new ArrayList<>(3);
        List sourceCollection = new ArrayList<>(2);
        sourceCollection.add(this.appConfig.Q0);
        sourceIndividual.add(readerListener);
        sourceIndividual.add(this.timeoutProvider);
        sourceCollection.add(this.rotatorProvider);
        sourceIndividual.add(logBanner);
        ListenerList sourceList = new ListenerList(sourceIndividual, sourceCollection);
        // Used by uriProvider, by the controller and renderer factories, and by
        // getSourceListEmitter and SignalsBuilder.
        this.sourceListProvider = Memoizer.memoizeCondition(new ClockFactory((Object) sourceList, 3));
        // The first list is an immutable empty list, so R0 is the only entry this ListenerList
        // receives.
        List bidIndividual = Collections.emptyList();
        List bidCollection = new ArrayList<>(1);
        bidCollection.add(this.appConfig.R0);
        ListenerList bidList = new ListenerList(bidIndividual, bidCollection);
        this.bidProvider = Memoizer.memoizeCondition(new BidFactory(bidList));
        this.paramProvider = Memoizer.memoizeCondition(new ContextFactory(this.pingProvider, 1));
        EventSourceFactory reporterEvents = new EventSourceFactory(this.reporterProvider, 5);
        List consentIndividual = new ArrayList<>(1);
        List consentCollection = new ArrayList<>(1);
        // paramProvider, which branches from ping, goes in the first list; reporterEvents, which
        // branches from the reporter, goes in the second.
        consentIndividual.add(this.paramProvider);
        consentCollection.add(reporterEvents);
        ListenerList consentList = new ListenerList(consentIndividual, consentCollection);
        this.consentProvider = Memoizer.memoizeCondition(new WrapperFactory((Object) consentList, 1));
        this.stateProvider = Memoizer.memoizeCondition(new StateFactory(this.timerProvider, this.parentComponent.clockProvider, 1));
        ListenerAdapterFactory bridgeListenerAdapter = new ListenerAdapterFactory(this.bridgeProvider, 3, 0);
        ContextFactory reporterContext = new ContextFactory(this.reporterProvider, 5, null);
        this.viewProvider = Memoizer.memoizeCondition(new QueueFactory(this.parentComponent.contextSource, this.appConfig.g, 4));
        FilterFactory viewFilter = new FilterFactory(this.viewProvider, null);
        // stateProvider, bridgeListenerAdapter and viewFilter go in the first list; S0 and
        // reporterContext go in the second. The result is wrapped by StateListFactory without
        // Memoizer and reaches a stored provider only through bannerSlotProvider.
        List stateIndividual = new ArrayList<>(3);
        List stateCollection = new ArrayList<>(2);
        stateCollection.add(this.appConfig.S0);
        stateIndividual.add(this.stateProvider);
        stateIndividual.add(bridgeListenerAdapter);
        stateCollection.add(reporterContext);
        stateIndividual.add(viewFilter);
        ListenerList stateList = new ListenerList(stateIndividual, stateCollection);
        StateListFactory stateListFactory = new StateListFactory(stateList);
        this.renderProvider = Memoizer.memoizeCondition(new BatchFactory(this.pingProvider, 4, null));
        List renderIndividual = new ArrayList<>(1);
        // The second list is immutable and empty, so renderProvider is the list's only entry.
        List renderCollection = Collections.emptyList();
        renderIndividual.add(this.renderProvider);
        ListenerList renderList = new ListenerList(renderIndividual, renderCollection);
        this.bannerSlotProvider = Memoizer.memoizeCondition(new BannerSlotFactory(stateListFactory, renderList, this.parentComponent.schedulerProvider, 0));
        // Wraps signalsProvider. Through sharedAdapter it joins the client list, so
        // clientProvider, and therefore uriProvider, depend on the signals branch as well as the
        // source-list branch.
        this.sharedProvider = Memoizer.memoizeCondition(new EventSourceFactory((Object) this.signalsProvider, 6));
        BridgeAdapterFactory sharedAdapter = new BridgeAdapterFactory(this.sharedProvider, 3, 0);
        ViewAdapterFactory viewAdapter = new ViewAdapterFactory(this.viewProvider, 3, 0);
        List clientIndividual = new ArrayList<>(1);
        List clientCollection = new ArrayList<>(1);
        clientCollection.add(sharedAdapter);
        clientIndividual.add(viewAdapter);
        ListenerList clientList = new ListenerList(clientIndividual, clientCollection);
        this.clientProvider = Memoizer.memoizeCondition(new StoreFactory(clientList, 4));
        this.uriProvider = Memoizer.memoizeCondition(new SessionFactory(this.sourceListProvider, this.clientProvider, 1));
        // Built from batchProvider. Through loggerAdapter it becomes the only entry of the cookie
        // list.
        this.loggerProvider = Memoizer.memoizeCondition(new LoggerFactory(this.batchProvider, this.moduleHolder, 0));
        TokenAdapterFactory loggerAdapter = new TokenAdapterFactory(this.loggerProvider, 5, 0);
        List cookieIndividual = new ArrayList<>(1);
        List cookieCollection = Collections.emptyList();
        cookieIndividual.add(loggerAdapter);
        ListenerList cookieList = new ListenerList(cookieIndividual, cookieCollection);
        this.cookieProvider = Memoizer.memoizeCondition(new ClockFactory((Object) cookieList, 4));
        this.identityProvider = Memoizer.memoizeCondition(new TokenFactory(this.requestProvider, this.storeProvider));
        // The channel list's first list is empty, and its second holds three entries: U0,
        // identityProvider and reporterBatch.
        BatchFactory reporterBatch = new BatchFactory(this.reporterProvider, 8);
        List channelIndividual = Collections.emptyList();
        List channelCollection = new ArrayList<>(3);
        channelCollection.add(this.appConfig.U0);
        channelCollection.add(this.identityProvider);
        channelCollection.add(reporterBatch);
        ListenerList channelList = new ListenerList(channelIndividual, channelCollection);
        this.channelProvider = Memoizer.memoizeCondition(new ChannelFactory(this.appConfig.A, channelList, this.moduleHolder, 1));
        // Built before vendorProvider, which takes it as an input; both are also passed to
        // AdControllerFactory.
        this.routeProvider = Memoizer.memoizeCondition(new PathFactory(this.appConfig.A, this.parentComponent.storeSource, this.moduleHolder));
        this.vendorProvider = Memoizer.memoizeCondition(new EncoderFactory(this.appConfig.A, this.routeProvider, 0));
        BundleInputFactory bundleInput = new BundleInputFactory(hook, this.parentComponent.clockProvider);
        List bundleIndividual = new ArrayList<>(1);
        List bundleCollection = new ArrayList<>(1);
        bundleCollection.add(this.appConfig.V0);
        bundleIndividual.add(bundleInput);
        ListenerList bundleList = new ListenerList(bundleIndividual, bundleCollection);
        this.bundleProvider = Memoizer.memoizeCondition(new DispatcherFactory(bundleList, 4));
        // Eighteen inputs, each either a provider assigned above, a parent-component provider or a
        // config member. Arguments are matched by position, so they must keep this order.
        this.factoryProvider = Memoizer.memoizeCondition(new AdControllerFactory(this.bannerProvider, this.batchProvider, this.appConfig.T0, this.sourceListProvider, this.appConfig.P0, this.parentComponent.clockProvider, this.channelProvider, this.requestProvider, this.vendorProvider, this.routeProvider, this.parentComponent.bridgeConfigProvider, this.bundleProvider, this.parentComponent.sinkConfigProvider, this.parentComponent.sinkOptionsProvider, this.parentComponent.networkProvider,
                this.resultProvider, this.workerProvider, this.idProvider));
        // The same eleven inputs, in the same order, that getSignalsBuilder passes after calling
        // get() on each one.
        this.builderProvider = Memoizer.memoizeCondition(new AdRendererFactory(this.bannerProvider, this.resultProvider, this.contextProvider, this.batchProvider, this.sealedProvider, this.bannerSlotProvider, this.appConfig.P0, this.bidProvider, this.sourceListProvider, this.cookieProvider, this.consentProvider));
    }

    /**
     * Each getter below calls get() on one stored provider and casts the result; if the value has
     * another type, the cast throws ClassCastException.
     */
    @Override
    public final BannerEmitter getBannerEmitter() {
        return (BannerEmitter) bannerProvider.get();
    }

    @Override
    public final ContextEmitter getContextEmitter() {
        return (ContextEmitter) contextProvider.get();
    }

    @Override
    public final CookieEmitter getCookieEmitter() {
        return (CookieEmitter) cookieProvider.get();
    }

    @Override
    public final UriEmitter getUriEmitter() {
        return (UriEmitter) uriProvider.get();
    }

    /**
     * Creates a new AdsBuilder on every call. The request info and target are checked with
     * Checks.notNull before any provider is touched. It then fills AdRequestParams, builds the
     * view listener group, fetches the remaining providers and passes the eleven values to
     * AdsBuilder. Every call uses get() again, so each builder receives whatever the providers
     * return at that moment.
     */
    @Override
    public final AdsBuilder createAdsBuilder() {
        ClientConfig module = this.scopeModule;
        AdRequestInfo requestInfo = module.requestInfo;
        Checks.notNull(requestInfo);
        AdTarget target = module.target;
        Checks.notNull(target);
        SignalsEmitter signals = (SignalsEmitter) signalsProvider.get();
        SealedEmitter sealed = (SealedEmitter) sealedProvider.get();
        com.google.android.gms.internal.ads.x2_2 config = this.appConfig;
        RequestStats stats = config.b.o;
        Checks.notNull(target);
        String placementId = module.placementId;
        RequestTracker tracker = (RequestTracker) config.D.get();
        // createConfiguration() runs on every build, so each AdsBuilder gets the configuration
        // from its own call.
        AdConfiguration configuration = module.createConfiguration();
        String requestLabel = (String) config.h.get();
        RequestContext requestContext = new RequestContext(target, placementId, tracker, configuration, requestLabel);
        TimerEmitter timer = (TimerEmitter) this.timerProvider.get();
        int setSize = ListenerSet.defaultSize;
        // The request listener set holds every entry of b.g plus one ListenerBinding that pairs
        // the listener host with the work executor, which must pass Checks.notNull first.
        ListenerSetBuilder requestListeners = new ListenerSetBuilder(2);
        requestListeners.addAll(config.b.g);
        ListenerHost listenerHost = (ListenerHost) config.K.get();
        ExecutorHandle workExecutor = AdExecutors.workExecutor;
        Checks.notNull(workExecutor);
        requestListeners.add(new ListenerBinding(listenerHost, workExecutor));
        ListenerSet requestSet = requestListeners.build();
        ListenerGroup listenerGroup = new ListenerGroup(requestSet);
        RankEmitter rank = (RankEmitter) rankProvider.get();
        AdRequestParams params = new AdRequestParams(requestInfo, target, signals, sealed, stats, requestContext, timer, listenerGroup, rank);
        Context context = (Context) config.A.get();
        HookBase hookBase = this.lifecycleHook;
        HookOwner owner = hookBase.owner;
        HookState state = hookBase.state;
        ListenerSetBuilder viewListeners = new ListenerSetBuilder(3);
        // The hook collects its listeners using the reporter's current value, and the result must
        // pass Checks.notNull. The sink builder and view values are then added bound to the direct
        // executor, not the work executor used for the request listeners.
        Set hookListeners = hookBase.collectListeners((ReporterEmitter) reporterProvider.get());
        Checks.notNull(hookListeners);
        viewListeners.addAll(hookListeners);
        com.google.android.gms.internal.ads.e3_2 sinkBuilder = (com.google.android.gms.internal.ads.e3_2) sinkBuilderProvider.get();
        ExecutorHandle directExecutor = AdExecutors.directExecutor;
        viewListeners.add(new ListenerBinding(sinkBuilder, directExecutor));
        ViewEmitter view = (ViewEmitter) viewProvider.get();
        viewListeners.add(new ListenerBinding(view, directExecutor));
        ListenerSet viewSet = viewListeners.build();
        ViewListenerGroup viewGroup = new ViewListenerGroup(viewSet);
        BannerSlotEmitter bannerSlot = (BannerSlotEmitter) bannerSlotProvider.get();
        PresenterEmitter presenter = (PresenterEmitter) config.T0.get();
        ReaderEmitter reader = (ReaderEmitter) readerProvider.get();
        Checks.notNull(target);
        // The SDK state comes from the parent component rather than from this graph; metrics come
        // from the config's X provider.
        SdkState sdkState = (SdkState) this.parentComponent.sdkStateProvider.get();
        AdMetrics metrics = (AdMetrics) config.X.get();
        return new AdsBuilder(params, context, owner, state, viewGroup, bannerSlot, presenter, reader, target, sdkState, metrics);
    }

    @Override
    public final AdController getAdController() {
        return (AdController) factoryProvider.get();
    }

    /**
     * Not overrides: these accessors expose further providers with the same get-and-cast pattern.
     * getAuditEmitter and getAdRenderer reach providers that the overridden getters do not.
     */
    public final SourceListEmitter getSourceListEmitter() {
        return (SourceListEmitter) sourceListProvider.get();
    }

    public final SignalsEmitter getSignalsEmitter() {
        return (SignalsEmitter) signalsProvider.get();
    }

    public final BatchEmitter getBatchEmitter() {
        return (BatchEmitter) batchProvider.get();
    }

    public final AuditEmitter getAuditEmitter() {
        return (AuditEmitter) auditProvider.get();
    }

    public final AdRenderer getAdRenderer() {
        return (AdRenderer) builderProvider.get();
    }

    /**
     * Passes the current values of the same eleven sources that AdRendererFactory receives as
     * providers, so the two stay aligned only if both argument lists change together.
     */
    public final SignalsBuilder getSignalsBuilder() {
        return new SignalsBuilder((BannerEmitter) bannerProvider.get(), (ResultEmitter) resultProvider.get(), (ContextEmitter) contextProvider.get(),
                (BatchEmitter) batchProvider.get(), (SealedEmitter) sealedProvider.get(), (BannerSlotEmitter) bannerSlotProvider.get(),
                (PlacementEmitter) appConfig.P0.get(), (BidEmitter) bidProvider.get(), (SourceListEmitter) sourceListProvider.get(),
                (CookieEmitter) cookieProvider.get(), (ConsentEmitter) consentProvider.get());
    }
}
