/*
 * Builds a dependency graph for an ad service: the constructor turns the two app components, the
 * module config and the host context into a long chain of providers, where each provider is
 * created only from providers made above it. Groups of providers are collected into ProviderList
 * objects (a list of single items plus a list of sets) and wrapped through
 * ProviderConstants.provider. The public methods then call get() on these stored providers to
 * assemble presenters, request and session states, snapshots and header sets. The constructor must
 * finish before any getter is used, because every getter reads fields that only it assigns.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import collect.ListBuilder;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Every field is final and assigned once in the constructor, so the order of the constructor's
 * statements is the only place that decides which provider can depend on which.
 */
public final class ServiceGraph extends BaseGraph {
    public final AppComponent2 appConfig;
    public final AppComponent appComponent;
    public final HostContext hostContext;
    public final ModuleConfig moduleConfig;
    /**
     * Shared by most providers below; it is built from moduleConfig and handed on rather than
     * rebuilt.
     */
    public final ModuleHolder moduleHolder;
    public final ProviderRef cacheFactoryProvider;
    public final ProviderRef itemProvider;
    public final ProviderRef batchValueProvider;
    public final ProviderRef handlerProvider;
    public final ProviderRef scopeProvider;
    public final ProviderRef resolverProvider;
    public final ProviderRef pairProvider;
    public final ProviderRef tripleProvider;
    public final ProviderRef wrapProvider;
    /**
     * One RequestFactory over hostContext, reused by the request adapter, the client factory, the
     * store, metrics and config providers.
     */
    public final RequestFactory requestFactory;
    public final ProviderRef responseProvider;
    /**
     * Reused by the reader, converter, update, time, delay, notify, timer and retry providers and
     * by createPresenter.
     */
    public final ProviderRef asyncProvider;
    public final ProviderRef readerProvider;
    public final CacheStore cacheStore;
    public final PrefStore prefStore;
    public final ProviderRef configProvider;
    public final ProviderRef nullValueProvider;
    public final ProviderRef clientProvider;
    public final ProviderRef adRequestProvider;
    public final ViewHolder viewHolder;
    public final ProviderRef clientFactoryProvider;
    public final ProviderRef defaultsWrapProvider;
    public final ProviderRef pipelineProvider;
    public final ProviderRef transformProvider;
    public final ProviderRef lazyProvider;
    public final ProviderRef converterProvider;
    public final ProviderRef connectProvider;
    public final ProviderRef connectConfigProvider;
    public final ProviderRef listenerSetProvider;
    public final ProviderRef storeProvider;
    public final ProviderRef metricsStateProvider;
    public final ProviderRef transformElementProvider;
    public final ProviderRef updateProvider;
    public final ProviderRef timeProvider;
    public final ProviderRef tokenConverterProvider;
    public final ProviderRef attributeProvider;
    public final ProviderRef mergeProvider;
    public final ProviderRef featureReducerProvider;
    public final ProviderRef delayProvider;
    public final ProviderRef listenerStateProvider;
    public final ProviderRef asyncDelayProvider;
    public final ProviderRef responseHolderProvider;
    public final ProviderRef notifyProvider;
    public final ProviderRef eventMergeProvider;
    public final ProviderRef flowProvider;
    public final ProviderRef bridgeProvider;
    public final ProviderRef userSetProvider;
    public final ProviderRef timerHolderProvider;
    public final ProviderRef assetProvider;
    public final ProviderRef resultSetProvider;
    public final ProviderRef transformMergeProvider;
    public final ProviderRef signalStateProvider;
    public final ProviderRef retryProvider;
    public final ProviderRef transformPipelineProvider;
    public final ProviderRef cacheStateProvider;
    /**
     * Created empty and given to ScopeManager before its delegate exists; the delegate is filled
     * in later in the constructor.
     */
    public final DelegatingProvider delegatingProvider;
    public final ProviderRef bridgeGroupProvider;
    public final ProviderRef tripleConverterProvider;
    public final ProviderRef sessionHolderProvider;
    public final ProviderRef contextScopeProvider;
    public final ProviderRef contextAttributeProvider;
    public final ProviderRef assetConfigProvider;
    public final ProviderRef screenStateProvider;

    /**
     * Statement order matters: a provider can only take as argument a provider already assigned
     * above it, so moving a block upward can pass a still-null field. Locals such as store,
     * holder, storeHolder, updateExecutor and deferred-style aliases are captured inline so later
     * blocks reuse the same instance rather than reading fields again.
     */
    public ServiceGraph(AppComponent2 appConfig, AppComponent appComponent, ModuleConfig moduleConfig, HostContext hostContext) {
        this.appConfig = appConfig;
        this.appComponent = appComponent;
        new ListGuard(2);
        new SizeGuard(6);
        this.hostContext = hostContext;
        this.moduleConfig = moduleConfig;
        new HandlerGuard(3);
        new CountGuard(4);
        // Built first among the graph objects because the cache factory, handler, client,
        // transform, store, delay, flow and network providers all take it.
        this.moduleHolder = new ModuleHolder(moduleConfig);
        ProviderRef componentContext = appComponent.contextProvider;
        AppParams appParams = appConfig.appParams;
        // Cache chain: the cache factory takes the component context and moduleHolder, and
        // itemProvider is built on top of it.
        this.cacheFactoryProvider = ProviderConstants.provider(new CacheFactory(componentContext, this.moduleHolder));
        itemProvider = ProviderConstants.provider(new ItemProvider(this.cacheFactoryProvider, 2));
        batchValueProvider = ProviderConstants.provider(new ValueProvider((Object) appConfig.batchProvider, 1));
        // Handler chain: handler feeds scope, scope feeds resolver and pair, and resolver plus
        // pair plus batch values feed tripleProvider, which wrapProvider then wraps with the
        // handler again.
        this.handlerProvider = ProviderConstants.provider(new HandlerProvider(this.moduleHolder, 0));
        // Kept in a local because transformProvider reuses the same default scope further down.
        Scope defaultScope = ScopeDefaults.defaultScope;
        scopeProvider = ProviderConstants.provider(new ScopeProvider(appConfig.protoModule, this.handlerProvider, defaultScope));
        this.resolverProvider = ProviderConstants.provider(new ResolverProvider(appConfig.contextModule, scopeProvider, 0));
        this.pairProvider = ProviderConstants.provider(new PairProvider(scopeProvider, batchValueProvider));
        ProviderRef executorRef = appConfig.executorProvider;
        ProviderRef configClient = appConfig.clientProvider;
        this.tripleProvider = ProviderConstants.provider(new TripleProvider(batchValueProvider, this.resolverProvider, executorRef, this.pairProvider, configClient));
        wrapProvider = ProviderConstants.provider(new WrapProvider(this.tripleProvider, this.handlerProvider, 1, 0));
        requestFactory = new RequestFactory(hostContext);
        RequestAdapter requestAdapter = new RequestAdapter(requestFactory);
        ElementProvider requestElements = new ElementProvider(requestAdapter);
        int sizeHint = ProviderList.sizeHint;
        // Capacities match the adds that follow exactly: two items (itemProvider, requestElements)
        // and three sets (resultWrapper, signalSource, wrapProvider).
        ArrayList<Object> responseItems = new ArrayList<>(2);
        ArrayList<Object> responseSets = new ArrayList<>(3);
        ResultWrapper resultWrapper = appComponent.resultWrapper;
        responseSets.add(resultWrapper);
        SignalSource signalSource = appComponent.signalSource;
        responseSets.add(signalSource);
        responseItems.add(itemProvider);
        responseSets.add(wrapProvider);
        responseItems.add(requestElements);
        ProviderList responseList = new ProviderList(responseItems, responseSets);
        responseProvider = ProviderConstants.provider(new ItemProvider((Object) responseList, 3));
        // Built from a shared default provider rather than from anything in this graph, so it has
        // no ordering dependency on the blocks above.
        this.asyncProvider = ProviderConstants.provider(ScopeDefaults.defaultProvider);
        ProviderRef readerExecutor = appConfig.executorProvider;
        readerProvider = ProviderConstants.provider(new ReaderProvider(this.asyncProvider, readerExecutor, 1));
        // Both stores read the same moduleConfig; prefStore is later shared by the ad request
        // provider and the network client.
        this.cacheStore = new CacheStore(moduleConfig);
        prefStore = new PrefStore(moduleConfig);
        ContextModule contextModule = appConfig.contextModule;
        configProvider = ProviderConstants.provider(new ConfigProvider(contextModule, 8));
        nullValueProvider = ProviderConstants.provider(StaticProviders.nullProvider);
        SharedModule sharedModule = appConfig.sharedModule;
        ProviderRef sessionRef = appConfig.sessionProvider;
        ProviderRef timerRef = appConfig.timerProvider;
        // The client provider combines context module, shared module, config, the null value
        // provider and the session and timer providers from appConfig.
        clientProvider = ProviderConstants.provider(new ClientProvider(contextModule, sharedModule, configProvider, nullValueProvider, sessionRef, timerRef));
        ProviderRef queryRef = appConfig.queryProvider;
        ProviderRef resourceRef = appConfig.resourceProvider;
        ProviderRef clientIdRef = appComponent.clientIdProvider;
        ProviderRef tripleRef = this.tripleProvider;
        // Needs clientProvider and prefStore, so it must come after both.
        adRequestProvider = ProviderConstants.provider(new AdRequestProvider(queryRef, resourceRef, this.moduleHolder, prefStore, clientProvider, clientIdRef, 1));
        viewHolder = new ViewHolder(hostContext);
        ProviderRef clientExecutor = appConfig.executorProvider;
        ProviderRef clientTimer = appConfig.timerProvider;
        ProviderRef layoutRef = appComponent.layoutProvider;
        ProviderRef optionsRef = appConfig.optionsProvider;
        ProviderRef sizeRef = appComponent.sizeProvider;
        ProviderRef asyncRef = this.asyncProvider;
        ProviderRef clientIdRef2 = appComponent.clientIdProvider;
        EventModule eventModule = appComponent.eventModule;
        CacheStore store;
        ModuleHolder holder;
        // The widest factory: thirteen arguments, including adRequestProvider, viewHolder and
        // requestFactory; store and holder are captured here so transformProvider can reuse them.
        clientFactoryProvider = ProviderConstants.provider(new ClientFactory(contextModule, clientExecutor, clientTimer, store = this.cacheStore, holder = this.moduleHolder, layoutRef, adRequestProvider, viewHolder, requestFactory, optionsRef, sizeRef, clientIdRef2, eventModule));
        EventProvider clientEvents = new EventProvider(clientFactoryProvider, 2);
        defaultsWrapProvider = ProviderConstants.provider(new WrapProvider(this.moduleHolder, appConfig.defaultsProvider, 0));
        HandlerProvider defaultsHandler = new HandlerProvider(defaultsWrapProvider, 2, 0);
        // User pipeline inputs: four items (component items, readerProvider, clientEvents,
        // defaultsHandler) and two sets (component reducer and set), matching the capacities.
        ArrayList<Object> userItems = new ArrayList<>(4);
        ArrayList<Object> userSets = new ArrayList<>(2);
        ItemProvider componentItems = appComponent.itemProvider;
        userItems.add(componentItems);
        ReducerProvider componentReducer = appComponent.reducerProvider;
        userSets.add(componentReducer);
        SetProvider componentSet = appComponent.setProvider;
        userSets.add(componentSet);
        userItems.add(readerProvider);
        userItems.add(clientEvents);
        userItems.add(defaultsHandler);
        ProviderList userList = new ProviderList(userItems, userSets);
        // pipelineProvider is later reused by userSetProvider, createRequestState,
        // createSessionState and screenStateProvider.
        pipelineProvider = ProviderConstants.provider(new PipelineProvider(userList, 6, 0));
        ContextModule transformContext = appConfig.contextModule;
        ProviderRef gatewayRef = appConfig.gatewayProvider;
        ProviderRef handlerRef = appConfig.handlerProvider;
        ProviderRef transformQuery = appConfig.queryProvider;
        // Reuses store, holder and defaultScope captured earlier, so it shares the same cache
        // store, module holder and scope as the client factory and scope providers.
        transformProvider = ProviderConstants.provider(new TransformProvider(transformContext, gatewayRef, handlerRef, store, holder, transformQuery, defaultScope));
        lazyProvider = ProviderConstants.provider(new LazyProvider(transformProvider, 0));
        converterProvider = ProviderConstants.provider(new ConverterProvider(asyncRef, appConfig.executorProvider, 1));
        ConfigHolder configHolder = appComponent.configHolder;
        connectProvider = ProviderConstants.provider(new ResolverProvider(appConfig.cacheProvider, configHolder, 1));
        connectConfigProvider = ProviderConstants.provider(new ConfigProvider(connectProvider, 2, 0));
        ReducerProvider clientReducer = new ReducerProvider(clientFactoryProvider, 1, 0);
        // Listener inputs: five items (format provider, click listeners, lazyProvider,
        // converterProvider, clientReducer) and three sets (lazy listener, item listener,
        // connectConfigProvider).
        ArrayList<Object> listenerItems = new ArrayList<>(5);
        ArrayList<Object> listenerSets = new ArrayList<>(3);
        FormatProvider formatProvider = appComponent.formatProvider;
        listenerItems.add(formatProvider);
        ProviderRef clickListeners = appComponent.clickListeners;
        listenerItems.add(clickListeners);
        LazyProvider lazyListener = appComponent.lazyListener;
        listenerSets.add(lazyListener);
        ItemProvider itemListener = appComponent.itemListener;
        listenerSets.add(itemListener);
        listenerItems.add(lazyProvider);
        listenerItems.add(converterProvider);
        listenerSets.add(connectConfigProvider);
        listenerItems.add(clientReducer);
        ProviderList listenerList = new ProviderList(listenerItems, listenerSets);
        // Its value is read as ClientState by the state and snapshot methods.
        listenerSetProvider = ProviderConstants.provider(new SetProvider((Object) listenerList, 3));
        ContextModule storeContext = appConfig.contextModule;
        ProtoModule protoModule = appConfig.protoModule;
        ProviderRef storeHandler = appConfig.handlerProvider;
        ModuleHolder storeHolder;
        // storeHolder is captured here and passed again to the metrics screen provider on the next
        // statement.
        storeProvider = ProviderConstants.provider(new StoreProvider(storeContext, protoModule, storeHolder = this.moduleHolder, requestFactory, storeHandler));
        ContextModule screenContext = appConfig.contextModule;
        // Also kept as metricsRef, which the screen bridge reuses when the binding list is built.
        metricsStateProvider = ProviderConstants.provider(new ScreenProvider(screenContext, requestFactory, storeHolder, protoModule, storeProvider));
        ListenerProvider screenListener = new ListenerProvider(metricsStateProvider, 2, 0);
        MetricsProvider metrics = new MetricsProvider(requestFactory, appConfig.handlerProvider, this.moduleHolder);
        BridgeProvider metricsBridge = new BridgeProvider(metrics, 2);
        transformElementProvider = ProviderConstants.provider(new ElementProvider(transformProvider, 0));
        ProviderRef updateExecutor;
        // updateExecutor is captured so timeProvider runs on the same executor from appConfig.
        updateProvider = ProviderConstants.provider(new UpdateProvider(asyncRef, updateExecutor = appConfig.executorProvider, 1));
        timeProvider = ProviderConstants.provider(new TimeProvider(asyncRef, updateExecutor, 1));
        // Token inputs: one item (timeProvider) and one set (the component token source).
        ArrayList<Object> tokenItems = new ArrayList<>(1);
        ArrayList<Object> tokenSets = new ArrayList<>(1);
        TokenSource tokenSource = this.appComponent.tokenSource;
        tokenSets.add(tokenSource);
        tokenItems.add(timeProvider);
        ProviderList tokenList = new ProviderList(tokenItems, tokenSets);
        tokenConverterProvider = ProviderConstants.provider(new ConverterProvider(tokenList, this.moduleHolder, 2));
        ListenerProvider tokenListener = new ListenerProvider(tokenConverterProvider, 3);
        CallbackProvider clientCallback = new CallbackProvider(clientFactoryProvider, 0);
        attributeProvider = ProviderConstants.provider(new AttributeProvider(tripleRef, this.handlerProvider));
        // Primary inputs: eight items (component bridge, impression listeners, screenListener,
        // metricsBridge, transformElementProvider, updateProvider, tokenListener, clientCallback)
        // and three sets (component elements, component values, attributeProvider).
        ArrayList<Object> primaryItems = new ArrayList<>(8);
        ArrayList<Object> primarySets = new ArrayList<>(3);
        BridgeProvider componentBridge = this.appComponent.bridgeProvider;
        ProviderRef metricsRef = metricsStateProvider;
        primaryItems.add(componentBridge);
        ProviderRef impressionListeners = this.appComponent.impressionListeners;
        primaryItems.add(impressionListeners);
        ElementProvider componentElements = this.appComponent.elementProvider;
        primarySets.add(componentElements);
        ValueProvider componentValues = this.appComponent.valueProvider;
        primarySets.add(componentValues);
        primaryItems.add(screenListener);
        primaryItems.add(metricsBridge);
        primaryItems.add(transformElementProvider);
        primaryItems.add(updateProvider);
        primaryItems.add(tokenListener);
        primaryItems.add(clientCallback);
        primarySets.add(attributeProvider);
        ProviderList primaryList = new ProviderList(primaryItems, primarySets);
        // This merged provider is what getPrimaryState returns and what flowProvider combines with
        // eventMergeProvider.
        mergeProvider = ProviderConstants.provider(new MergeProvider(primaryList, 2, 0));
        MergeProvider clientMerge = new MergeProvider(clientFactoryProvider, 0);
        ArrayList<Object> featureItems = new ArrayList<>(1);
        ArrayList<Object> featureSets = new ArrayList<>(1);
        FeatureSource featureSource = this.appComponent.featureSource;
        featureSets.add(featureSource);
        featureItems.add(clientMerge);
        ProviderList featureList = new ProviderList(featureItems, featureSets);
        // Read as DecisionState by createPresenter and passed into the host context provider.
        featureReducerProvider = ProviderConstants.provider(new ReducerProvider(featureList, 3));
        ProviderRef delayResource = this.appConfig.resourceProvider;
        delayProvider = ProviderConstants.provider(new DelayProvider(this.moduleHolder, delayResource, 1));
        // Delay inputs feed listenerStateProvider, which ScopeManager and createPresenter both
        // use.
        GroupProvider delayGroup = new GroupProvider(delayProvider, 3, null);
        ArrayList<Object> listenerStateItems = new ArrayList<>(1);
        ArrayList<Object> listenerStateSets = new ArrayList<>(1);
        SignalSource fallbackSignalSource = this.appComponent.fallbackSignalSource;
        listenerStateSets.add(fallbackSignalSource);
        listenerStateItems.add(delayGroup);
        ProviderList listenerStateList = new ProviderList(listenerStateItems, listenerStateSets);
        listenerStateProvider = ProviderConstants.provider(new ElementProvider((Object) listenerStateList, 2));
        ProviderRef delayExecutor = this.appConfig.executorProvider;
        asyncDelayProvider = ProviderConstants.provider(new DelayProvider(this.asyncProvider, delayExecutor, 0));
        // Outcome inputs: the delayed async provider as one item, the component outcome wrapper as
        // one set.
        ArrayList<Object> outcomeItems = new ArrayList<>(1);
        ArrayList<Object> outcomeSets = new ArrayList<>(1);
        ResultWrapper outcomeWrapper = this.appComponent.outcomeWrapper;
        outcomeSets.add(outcomeWrapper);
        outcomeItems.add(asyncDelayProvider);
        ProviderList outcomeList = new ProviderList(outcomeItems, outcomeSets);
        responseHolderProvider = ProviderConstants.provider(new MergeProvider(outcomeList, 4, 0));
        ProviderRef notifyExecutor = this.appConfig.executorProvider;
        notifyProvider = ProviderConstants.provider(new NotifyProvider(this.asyncProvider, notifyExecutor, 0));
        DispatchProvider tokenDispatch = new DispatchProvider(tokenConverterProvider, 1, 0);
        // Event inputs: two items (notifyProvider, tokenDispatch) and one set (component event
        // source).
        ArrayList<Object> eventItems = new ArrayList<>(2);
        ArrayList<Object> eventSets = new ArrayList<>(1);
        EventSource eventSource = this.appComponent.eventSource;
        eventSets.add(eventSource);
        eventItems.add(notifyProvider);
        eventItems.add(tokenDispatch);
        ProviderList eventList = new ProviderList(eventItems, eventSets);
        eventMergeProvider = ProviderConstants.provider(new MergeProvider(eventList, 3, 0));
        // Must follow both mergeProvider and eventMergeProvider; buildHeaders reads its value as a
        // CacheEntry.
        this.flowProvider = ProviderConstants.provider(new FlowProvider((ProviderRef) this.moduleHolder, mergeProvider, eventMergeProvider, 1));
        bridgeProvider = ProviderConstants.provider(new BridgeProvider(this.cacheFactoryProvider, 4));
        // The user set is wrapped again as a ResultWrapper and becomes one of the two asset items
        // next to timerHolderProvider.
        userSetProvider = ProviderConstants.provider(new SetProvider((Object) pipelineProvider, 0));
        ResultWrapper userSetWrapper = new ResultWrapper(userSetProvider, 4);
        ProviderRef timerExecutor = this.appConfig.executorProvider;
        timerHolderProvider = ProviderConstants.provider(new TimerHolder(this.asyncProvider, timerExecutor, 2, 0));
        ArrayList<Object> assetItems = new ArrayList<>(2);
        ArrayList<Object> assetSets = new ArrayList<>(1);
        ElementProvider stateElementProvider = this.appComponent.stateElementProvider;
        assetSets.add(stateElementProvider);
        assetItems.add(userSetWrapper);
        assetItems.add(timerHolderProvider);
        ProviderList assetList = new ProviderList(assetItems, assetSets);
        this.assetProvider = ProviderConstants.provider(new ValueProvider((Object) assetList, 3));
        // Only sets are supplied here: the item list is empty and the single set is the component
        // task source.
        List<Object> resultItems = Collections.emptyList();
        ArrayList<Object> resultSets = new ArrayList<>(1);
        TaskSource taskSource = this.appComponent.taskSource;
        resultSets.add(taskSource);
        ProviderList resultList = new ProviderList(resultItems, resultSets);
        this.resultSetProvider = ProviderConstants.provider(new SetWrapperSupplier(resultList));
        transformMergeProvider = ProviderConstants.provider(new MergeProvider(transformProvider, 1));
        ArrayList<Object> signalItems = new ArrayList<>(1);
        // The reverse case: one item (transformMergeProvider) and no sets.
        List<Object> signalSets = Collections.emptyList();
        signalItems.add(transformMergeProvider);
        ProviderList signalList = new ProviderList(signalItems, signalSets);
        signalStateProvider = ProviderConstants.provider(new ElementProvider((Object) signalList, 1));
        ProviderRef retryExecutor = this.appConfig.executorProvider;
        retryProvider = ProviderConstants.provider(new RetryProvider(this.asyncProvider, retryExecutor, 1));
        ResultWrapper clientResult = new ResultWrapper(clientFactoryProvider, 3, 0);
        ArrayList<Object> retryItems = new ArrayList<>(2);
        ArrayList<Object> retrySets = new ArrayList<>(1);
        UpdateSource updateSource = this.appComponent.updateSource;
        retrySets.add(updateSource);
        retryItems.add(retryProvider);
        retryItems.add(clientResult);
        ProviderList retryList = new ProviderList(retryItems, retrySets);
        // Retry inputs combine retryProvider and the client result with the component update
        // source; cacheStateProvider then adds the transform pipeline and appConfig's timer.
        MultiProvider retryMulti = new MultiProvider(retryList);
        transformPipelineProvider = ProviderConstants.provider(new PipelineProvider(transformProvider, 4, null));
        ArrayList<Object> cacheItems = new ArrayList<>(1);
        List<Object> cacheSets = Collections.emptyList();
        cacheItems.add(transformPipelineProvider);
        ProviderList cacheList = new ProviderList(cacheItems, cacheSets);
        AppComponent2 config = this.appConfig;
        ProviderRef cacheTimer = config.timerProvider;
        cacheStateProvider = ProviderConstants.provider(new ResultProvider(retryMulti, cacheList, cacheTimer, 0));
        WrapProvider flowWrap = new WrapProvider(hostContext, this.flowProvider);
        BridgeFactory screenBridge = new BridgeFactory(hostContext, metricsRef, 0);
        AppComponent component = this.appComponent;
        ProviderRef hostClientContext = component.contextProvider;
        ProtoModule hostProto = config.protoModule;
        ConfigHolder hostConfigHolder = component.configHolder;
        ClientFactoryB hostClient = new ClientFactoryB(hostContext, hostClientContext, hostProto, this.moduleHolder, hostConfigHolder);
        ConfigProvider clientConfig = new ConfigProvider(clientFactoryProvider, 1, 0);
        // The numbers match the calls below: eight single add calls and five addBinding calls.
        ListBuilder bindingBuilder = new ListBuilder(8, 5);
        bindingBuilder.add(this.appComponent.headerBinding);
        bindingBuilder.addBinding(this.appComponent.headerBindings);
        bindingBuilder.add(this.appComponent.trackingBinding);
        bindingBuilder.add(this.appComponent.loggingBinding);
        bindingBuilder.addBinding(this.appComponent.adapterBindings);
        bindingBuilder.addBinding(this.appComponent.listenerBindings);
        bindingBuilder.addBinding(this.appComponent.eventBindings);
        bindingBuilder.add(this.appComponent.closingBinding);
        bindingBuilder.addBinding(flowWrap);
        bindingBuilder.add(screenBridge);
        bindingBuilder.add(hostClient);
        bindingBuilder.add(bridgeProvider);
        bindingBuilder.add(clientConfig);
        ProviderList bindingList = bindingBuilder.build();
        // The UI provider gets the host context and all thirteen bindings built above.
        UiProvider uiProvider = new UiProvider(hostContext, bindingList, 0);
        NetConfig netConfig = new NetConfig(moduleConfig);
        AppComponent networkComponent = this.appComponent;
        ProviderRef serviceConfigRef = networkComponent.serviceConfigProvider;
        ProviderRef requestIdRef = networkComponent.requestIdProvider;
        NetworkClientProvider networkClient = new NetworkClientProvider(this.moduleHolder, netConfig, serviceConfigRef, prefStore, requestIdRef);
        ArrayList<Object> optionItems = new ArrayList<>(1);
        ArrayList<Object> optionSets = new ArrayList<>(1);
        OptionSource optionSource = this.appComponent.optionSource;
        optionSets.add(optionSource);
        ValueProvider optionValueProvider = this.appComponent.optionValueProvider;
        optionItems.add(optionValueProvider);
        ProviderList optionList = new ProviderList(optionItems, optionSets);
        ProxyProvider proxyProvider = new ProxyProvider(optionList);
        AppComponent scopeComponent = this.appComponent;
        SessionSource sessionSource = scopeComponent.sessionSource;
        ProviderRef flowRef = this.flowProvider;
        ProviderRef assetRef = this.assetProvider;
        // Aggregates cache store, module holder, response, UI, network, async, proxy and feature
        // reducer providers into one context for ScopeManager.
        ContextProvider hostContextProvider = new ContextProvider(this.cacheStore, this.moduleHolder, responseProvider, uiProvider, sessionSource, networkClient, this.asyncProvider, proxyProvider, featureReducerProvider);
        TaskProvider taskProvider = new TaskProvider(hostContext);
        SchedulerProvider schedulerProvider = new SchedulerProvider(hostContext);
        delegatingProvider = new DelegatingProvider();
        ProviderRef scopeContext = scopeComponent.contextProvider;
        OutputSource outputSource = scopeComponent.outputSource;
        AppComponent2 scopeConfig = this.appConfig;
        ProviderRef scopeExecutor = scopeConfig.executorProvider;
        ScopeManager scopeManager;
        // Receives delegatingProvider while its delegate field is still null; ServiceBuilder needs
        // deviceHolder, which needs this ScopeManager, so the delegate can only be filled in
        // afterwards.
        scopeManager = new ScopeManager(hostContextProvider, scopeContext, taskProvider, viewHolder, requestFactory, schedulerProvider, outputSource, listenerStateProvider, delegatingProvider, scopeExecutor);
        DeviceHolder deviceHolder = new DeviceHolder(scopeManager);
        ProviderRef serviceContext = scopeComponent.contextProvider;
        MediaSource mediaSource = scopeComponent.mediaSource;
        ConfigHolder serviceConfigHolder = scopeComponent.configHolder;
        ProviderRef serviceHandler = scopeConfig.handlerProvider;
        ServiceBuilder serviceBuilder = new ServiceBuilder(serviceContext, mediaSource, serviceConfigHolder, deviceHolder, serviceHandler);
        // the delegate may only be set once
        if (delegatingProvider.delegate != null) {
            throw new IllegalStateException();
        }
        // Completes the cycle ScopeManager to delegatingProvider to ServiceBuilder to DeviceHolder
        // to ScopeManager.
        delegatingProvider.delegate = serviceBuilder;
        PipelineProvider flowPipeline = new PipelineProvider(flowRef, 2);
        AppComponent2 bridgeConfig = this.appConfig;
        ContextModule bridgeContext = bridgeConfig.contextModule;
        ConfigHolder bridgeConfigHolder = this.appComponent.configHolder;
        BridgeHolder bridgeHolder = new BridgeHolder(bridgeContext, bridgeConfigHolder);
        bridgeGroupProvider = ProviderConstants.provider(new GroupProvider(bridgeHolder, 2));
        HandlerProvider bridgeHandler = new HandlerProvider(bridgeGroupProvider);
        ConfigFactory configFactory = new ConfigFactory(requestFactory, bridgeConfig.executorProvider);
        PathProvider pathProvider = new PathProvider(configFactory, 0);
        tripleConverterProvider = ProviderConstants.provider(new ConverterProvider(this.tripleProvider, this.handlerProvider));
        // Session inputs: one item (bridgeHandler) and four sets (handler source, flowPipeline,
        // pathProvider, tripleConverterProvider).
        ArrayList<Object> sessionItems = new ArrayList<>(1);
        ArrayList<Object> sessionSets = new ArrayList<>(4);
        HandlerSource handlerSource = this.appComponent.handlerSource;
        sessionSets.add(handlerSource);
        sessionSets.add(flowPipeline);
        sessionItems.add(bridgeHandler);
        sessionSets.add(pathProvider);
        sessionSets.add(tripleConverterProvider);
        ProviderList sessionList = new ProviderList(sessionItems, sessionSets);
        AppComponent sessionComponent = this.appComponent;
        ProviderRef sessionContext = sessionComponent.contextProvider;
        ModuleHolder sessionHolder = this.moduleHolder;
        ProviderRef sessionHolderRef;
        // sessionHolderRef keeps the same provider for screenStateProvider below.
        sessionHolderProvider = sessionHolderRef = ProviderConstants.provider(new CombinedProvider(sessionContext, sessionList, sessionHolder, 1));
        ProtoModule scopeProto = this.appConfig.protoModule;
        ProviderRef scopeContextRef;
        ProviderRef contextScopeRef;
        // scopeContextRef is captured so contextAttributeProvider uses the same context provider.
        contextScopeProvider = contextScopeRef = ProviderConstants.provider(new ScopeProvider(scopeContextRef = sessionComponent.contextProvider, scopeProto, sessionHolder));
        ProviderRef contextAttributeRef;
        contextAttributeProvider = contextAttributeRef = ProviderConstants.provider(new AttributeProvider(scopeContextRef, contextScopeProvider, 0));
        GroupProvider assetGroup = new GroupProvider(sessionComponent.assetSource, 1, 0);
        ArrayList<Object> assetConfigItems = new ArrayList<>(1);
        ArrayList<Object> assetConfigSets = new ArrayList<>(1);
        TrackerSource trackerSource = this.appComponent.trackerSource;
        assetConfigSets.add(trackerSource);
        assetConfigItems.add(assetGroup);
        ProviderList assetConfigList = new ProviderList(assetConfigItems, assetConfigSets);
        ProviderRef assetConfigRef;
        // assetConfigRef is kept for screenStateProvider.
        this.assetConfigProvider = assetConfigRef = ProviderConstants.provider(new ConfigProvider(assetConfigList, 4));
        AppComponent stateComponent = this.appComponent;
        ProviderRef componentState = stateComponent.stateProvider;
        ProviderRef configStateRef = stateComponent.configStateProvider;
        AppComponent2 stateConfig = this.appConfig;
        ProviderRef stateExecutor = stateConfig.executorProvider;
        ProviderRef stateOptions = stateConfig.optionsProvider;
        ProviderRef stateQuery = stateConfig.queryProvider;
        ProviderRef stateResource = stateConfig.resourceProvider;
        ProviderRef stateHandler = stateConfig.handlerProvider;
        // Built last because it takes eighteen earlier providers, including the listener,
        // pipeline, session, scope, attribute, asset config and response holder providers.
        this.screenStateProvider = ProviderConstants.provider(new StateProvider(listenerSetProvider, pipelineProvider, componentState, assetRef, configStateRef, stateExecutor, sessionHolderRef, this.tripleProvider, contextAttributeRef, contextScopeRef, stateOptions, assetConfigRef, stateQuery, stateResource, stateHandler, responseHolderProvider, clientProvider,
                nullValueProvider));
    }

    @Override
    public final PrimaryState getPrimaryState() {
        return (PrimaryState) mergeProvider.get();
    }

    @Override
    public final Presenter createPresenter() {
        // Module info and data are checked for null with Preconditions before anything else is
        // resolved from them.
        ModuleConfig config = this.moduleConfig;
        ModuleInfo info = config.info;
        Preconditions.checkNotNull(info);
        ModuleData data = config.data;
        Preconditions.checkNotNull(data);
        ResponseState response = (ResponseState) this.responseProvider.get();
        // buildHeaders resolves many providers and builds a new ConnectionState, so each presenter
        // gets its own header set.
        HeaderSet headers = buildHeaders();
        AppComponent component = this.appComponent;
        Environment environment = component.module.environment;
        Preconditions.checkNotNull(data);
        String name = config.name;
        ServiceConfig serviceConfig = (ServiceConfig) component.serviceConfigProvider.get();
        Signals signals = config.signals();
        String requestId = (String) component.requestIdProvider.get();
        SettingsHolder settings = new SettingsHolder(data, name, serviceConfig, signals, requestId);
        AsyncState asyncState = (AsyncState) asyncProvider.get();
        // Bindings are the module extras plus one key state entry tagged with the standard type.
        SetBuilder setBuilder = new SetBuilder(2);
        setBuilder.addAll(component.module.extras);
        KeyState keyState = (KeyState) component.keyStateProvider.get();
        BindingType standard = ClassTypes.standard;
        Preconditions.checkNotNull(standard);
        setBuilder.add(new BindingEntry(keyState, standard));
        BindingList bindings = setBuilder.build();
        EntryHolder entries = new EntryHolder(bindings);
        DecisionState decision = (DecisionState) featureReducerProvider.get();
        // The request context gathers module info and data, response, headers, environment,
        // settings, async state, bindings and the feature decision.
        RequestContext requestContext = new RequestContext(info, data, response, headers, environment, settings, asyncState, entries, decision);
        Context context = (Context) component.contextProvider.get();
        HostContext host = this.hostContext;
        EnvironmentMeta meta = host.meta;
        Preconditions.checkNotNull(meta);
        // The host view and meta are checked for null; displayHolder and hostKey are passed on
        // without a check.
        View view = host.view;
        Preconditions.checkNotNull(view);
        DisplayHolder displayHolder = host.displayHolder;
        HostKey hostKey = host.hostKey;
        UserSettings userSettings = component.userModule.settings;
        Preconditions.checkNotNull(userSettings);
        ListenerState listenerState = (ListenerState) listenerStateProvider.get();
        // The delegating provider is passed through ProviderConstants.lazy instead of being
        // resolved here, so the service builder is not called while the presenter is created.
        ProviderWrapper lazyService = ProviderConstants.lazy(delegatingProvider);
        Executor executor = (Executor) appConfig.executorProvider.get();
        return new Presenter(requestContext, context, meta, view, displayHolder, hostKey, userSettings, listenerState, lazyService, executor);
    }

    public final ResponseState getResponse() {
        // Resolves the same response provider that createPresenter reads.
        return (ResponseState) responseProvider.get();
    }

    public final SessionHolder getSession() {
        return (SessionHolder) sessionHolderProvider.get();
    }

    public final ScreenState getScreenState() {
        return (ScreenState) screenStateProvider.get();
    }

    public final NetworkHandle getNetwork() {
        // The store provider's value is returned as a NetworkHandle.
        return (NetworkHandle) storeProvider.get();
    }

    public final RequestState createRequestState() {
        // Argument order must match the RequestState constructor; buildHeaders runs again on every
        // call.
        return new RequestState((ClientState) listenerSetProvider.get(), (ResponseHolder) responseHolderProvider.get(), (PrimaryState) mergeProvider.get(), (UserState) pipelineProvider.get(), buildHeaders(), (ConfigState) appComponent.configStateProvider.get(),
                (AssetState) assetProvider.get(), (ResultState) resultSetProvider.get(), (SignalState) signalStateProvider.get(), (CacheState) cacheStateProvider.get());
    }

    public final SessionState createSessionState() {
        // Takes exactly the same providers in the same order as createRequestState, differing only
        // in the type built.
        return new SessionState((ClientState) listenerSetProvider.get(), (ResponseHolder) responseHolderProvider.get(), (PrimaryState) mergeProvider.get(), (UserState) pipelineProvider.get(), buildHeaders(), (ConfigState) appComponent.configStateProvider.get(),
                (AssetState) assetProvider.get(), (ResultState) resultSetProvider.get(), (SignalState) signalStateProvider.get(), (CacheState) cacheStateProvider.get());
    }

    public final Snapshot createSnapshot() {
        ClientState clientState = (ClientState) listenerSetProvider.get();
        PrimaryState primaryState = (PrimaryState) mergeProvider.get();
        ListenerState listenerState = (ListenerState) listenerStateProvider.get();
        SessionHolder sessionHolder = (SessionHolder) sessionHolderProvider.get();
        // The triple provider's value is read as the Token.
        Token token = (Token) tripleProvider.get();
        return new Snapshot(clientState, primaryState, listenerState, sessionHolder, token);
    }

    /**
     * Header entries come from nine single adds plus the header bindings, settings, module
     * defaults and a one-element flow set; each entry is tagged standard, deferred or shared.
     */
    public final HeaderSet buildHeaders() {
        int sizeHint = BindingList.sizeHint;
        SetBuilder setBuilder = new SetBuilder(13);
        AppComponent component = this.appComponent;
        setBuilder.add((BindingEntry) component.headerBinding.get());
        setBuilder.addAll((Iterable) component.headerBindings.get());
        setBuilder.add((BindingEntry) component.trackingBinding.get());
        setBuilder.add((BindingEntry) component.loggingBinding.get());
        Settings settings = (Settings) component.settingsProvider.get();
        BindingType standard = ClassTypes.standard;
        Preconditions.checkNotNull(standard);
        // Settings are turned into a set of entries of the standard type before being added.
        Set set = SetUtil.toSet(settings, standard);
        Preconditions.checkNotNull(set);
        setBuilder.addAll(set);
        setBuilder.addAll(component.module.defaults);
        Set emptySet = Collections.emptySet();
        Preconditions.checkNotNull(emptySet);
        setBuilder.addAll(emptySet);
        setBuilder.add((BindingEntry) component.closingBinding.get());
        CacheEntry cacheEntry = (CacheEntry) flowProvider.get();
        BindingType deferred;
        // deferred is captured here so the connection state entry below uses the same type.
        Set flowSet = Collections.singleton(new BindingEntry(cacheEntry, deferred = ClassTypes.deferred));
        Preconditions.checkNotNull(flowSet);
        setBuilder.addAll(flowSet);
        MetricsState metricsState = (MetricsState) metricsStateProvider.get();
        setBuilder.add(new BindingEntry(metricsState, ClassTypes.shared));
        Context context = (Context) component.contextProvider.get();
        VersionInfoParcel versionInfo = this.appConfig.versionModule.versionInfo;
        Preconditions.checkNotNull(versionInfo);
        ModuleData data = this.moduleConfig.data;
        Preconditions.checkNotNull(data);
        Config config = component.configModule.config;
        Preconditions.checkNotNull(config);
        // A new ConnectionState is built on each call from context, version info, module data and
        // config; version info, data and config must be non-null.
        setBuilder.add(new BindingEntry(new ConnectionState(context, versionInfo, data, config), deferred));
        setBuilder.add((BindingEntry) bridgeProvider.get());
        ClientHandle client = (ClientHandle) clientFactoryProvider.get();
        setBuilder.add(new BindingEntry(client, standard));
        BindingList bindings = setBuilder.build();
        // The host context converts the finished binding list into the HeaderSet.
        return hostContext.toHeaderSet(bindings);
    }
}
