/*
 * Wires the ad objects of one scope from two parent components (component and appComponent), a
 * ConfigModule, a ComponentContext and a Scope. The constructor creates factories in dependency
 * order and wraps most of them with Memoizer.provider. It also groups several bindings into
 * ProviderSet instances, which then feed further factories. Four getters each cast the result of
 * one provider, and buildAdRequest assembles a task from state already stored in the settings
 * module, context and scope. signalHandlerProvider depends on itself through other bindings, so it
 * starts as an empty DeferredProvider and gets its delegate once those bindings exist.
 */
package app.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every Provider-typed field holds a Memoizer.provider wrapper. The fields typed as factory
 * classes (contextModule, scopeProvider, cacheHolder, timeProvider, timeSourceProvider) hold
 * unwrapped factories, and each of those same instances is handed to many consumers.
 */
public final class AdsComponent extends ComponentBase {
    public final AppComponent2 component;
    public final ParentComponent appComponent;
    public final ComponentContext componentContext;
    public final Scope scope;
    public final Provider cacheProvider;
    public final ContextModuleFactory contextModule;
    public final ScopeFactory scopeProvider;
    public final Provider cacheSupplier;
    public final CacheHolderFactory cacheHolder;
    public final Provider cacheFactory;
    public final Provider bundleProvider;
    public final Provider responseHandlerProvider;
    public final Provider exchangeProvider;
    public final Provider updateHandlerProvider;
    public final Provider handlerProvider;
    public final Provider jobManagerProvider;
    public final Provider workProvider;
    public final Provider workSetProvider;
    public final Provider instanceProvider;
    public final Provider yieldHandlerProvider;
    public final TimeFactory timeProvider;
    public final TimeSourceFactory timeSourceProvider;
    public final Provider keyGeneratorProvider;
    public final Provider defaultProvider;
    public final Provider fetchHandlerProvider;
    public final Provider adapterProvider;
    public final Provider mainHandlerProvider;
    public final Provider entryHandlerProvider;
    public final Provider dispatchSetProvider;
    public final Provider transactionProvider;
    public final Provider messageGatewayProvider;
    public final Provider exchangeHandlerProvider;
    public final Provider responseProvider;
    public final Provider keyProvider;
    public final Provider batchSetProvider;
    public final Provider webHandlerProvider;
    public final Provider zoneLoaderProvider;
    public final Provider uploadProvider;
    public final Provider gatewayProvider;
    public final Provider optionsProvider;
    public final Provider exchangeSetProvider;
    public final Provider feedOptionsProvider;
    public final Provider payloadSetProvider;
    public final Provider gatewaySetProvider;
    public final Provider adMetadataProvider;
    public final Provider metadataProvider;
    public final Provider payloadProvider;
    public final Provider extraFieldProvider;
    public final Provider viewGroupSetProvider;
    public final Provider batchProvider;
    public final Provider indexProvider;
    public final Provider requestDataSetProvider;
    public final Provider payloadLoaderProvider;
    public final Provider nativeLoaderProvider;
    public final Provider workDispatchProvider;
    public final Provider jobTaskProvider;
    public final Provider exchangePairProvider;
    public final Provider keyedProvider;
    public final Provider verifierProvider;
    public final Provider versionKeyProvider;
    public final Provider callSiteProvider;
    public final Provider exchangeGatewayProvider;
    /**
     * Created empty and passed to five factories before the binding it stands for exists; the
     * constructor sets its delegate near its end.
     */
    public final DeferredProvider signalHandlerProvider;
    public final Provider formatMapperProvider;
    public final Provider mediaViewProvider;
    public final Provider metricsTaskProvider;
    public final Provider nativeLoaderPairProvider;
    public final Provider graphInputProvider;
    public final Provider sessionTrackerProvider;
    public final Provider gatewayPairProvider;
    public final Provider bannerLoaderProvider;
    public final Provider reporterProvider;

    /**
     * Statement order is dependency order: each factory receives the fields or locals it depends
     * on, so a binding must be created before anything that takes it. Only this constructor writes
     * the fields, and all are final, so the graph is fixed once construction returns.
     */
    public AdsComponent(AppComponent2 component, ParentComponent appComponent, ConfigModule config, ComponentContext componentContext, Scope scope) {

        this.component = component;
        this.appComponent = appComponent;
        new ModuleStub(2);

        this.componentContext = componentContext;

        this.scope = scope;


        // Built from component.cacheSource alone; it later feeds exchangeProvider and
        // updateHandlerProvider.
        this.cacheProvider = Memoizer.provider(new RequestDataFactory((Object) component.cacheSource, 1));


        // This one contextModule instance, built from config, is handed to most factories below,
        // from the cache chain through the verifier, keyed and worker bindings.
        this.contextModule = new ContextModuleFactory(config);

        this.scopeProvider = new ScopeFactory(scope);


        // Start of the cache chain: contextModule and scopeProvider feed cacheSupplier, which
        // feeds cacheHolder. The wrapper of cacheHolder, cacheFactory, is then used by the bundle,
        // handler, web handler and exchange-pair bindings.
        this.cacheSupplier = Memoizer.provider(new GatewayFactory(this.contextModule, this.scopeProvider, 3));


        // Kept unwrapped and also passed directly to feedOptionsProvider, the event task and the
        // signal handler source, so all three receive this same instance.
        this.cacheHolder = new CacheHolderFactory(this.cacheSupplier);


        this.cacheFactory = Memoizer.provider(new WrapperFactory(this.cacheHolder, 0));


        // One SharedSuppliers.INSTANCE reference goes to both the bundle factory and the
        // transaction factory.
        SharedSupplier sharedSupplier = SharedSuppliers.INSTANCE;


        this.bundleProvider = Memoizer.provider(new BundleFactory(component.versionInfoSupplier, this.cacheFactory, sharedSupplier));


        this.responseHandlerProvider = Memoizer.provider(new ResponseHandlerFactory(component.contextSupplier, this.bundleProvider, 0));


        this.exchangeProvider = Memoizer.provider(new ExchangeFactory(this.bundleProvider, this.cacheProvider));


        // Joins the cache, response handler and exchange bindings with the parent's executor and
        // clock. The handler, web handler, exchange-pair and verifier bindings reuse this binding.
        this.updateHandlerProvider = Memoizer.provider(new UpdateHandlerFactory(this.cacheProvider, this.responseHandlerProvider, component.executorProvider, this.exchangeProvider, component.clockProvider));


        this.handlerProvider = Memoizer.provider(new HandlerFactory(this.updateHandlerProvider, this.cacheFactory, 1, 0));


        this.jobManagerProvider = Memoizer.provider(new JobManagerFactory(appComponent.adapterSource, this.contextModule));


        this.workProvider = Memoizer.provider(new WorkFactory(this.jobManagerProvider, 2));


        int sizeHint = ProviderSet.sizeHint;

        // Each ProviderSet takes a provider list as its first argument and a collection list as
        // its second. Every ArrayList capacity here matches the entries later added (1 and 3 for
        // this set). A capacity only sizes the backing array, so adding an entry still works
        // without changing the number.
        List workProviders = new ArrayList(1);


        List workCollections = new ArrayList(3);


        workCollections.add(appComponent.wrapperFactory);


        workCollections.add(appComponent.queuedSupplier);


        workCollections.add(this.handlerProvider);


        workProviders.add(this.workProvider);


        // Combines the local workProvider with two parent bindings and handlerProvider; its only
        // consumer is the view loader.
        this.workSetProvider = Memoizer.provider(new WorkFactory((Object) new ProviderSet(workProviders, workCollections), 3));


        // Shared by the yield, exchange, upload, gateway, metadata, index and native loader
        // bindings, each of which pairs it with component.executorProvider. It is also passed to
        // the view loader.
        this.instanceProvider = Memoizer.provider(InstanceSuppliers.INSTANCE);


        this.yieldHandlerProvider = Memoizer.provider(new YieldHandlerFactory(this.instanceProvider, component.executorProvider, 1));


        // Like contextModule, timeProvider and timeSourceProvider read config and stay unwrapped.
        this.timeProvider = new TimeFactory(config);

        this.timeSourceProvider = new TimeSourceFactory(config);


        this.keyGeneratorProvider = Memoizer.provider(new KeyGeneratorFactory(component.contextSupplier, 8));

        this.defaultProvider = Memoizer.provider(DefaultProviders.INSTANCE);


        // Reused by adapterProvider, both worker bindings and bannerLoaderProvider, so all of them
        // receive this same wrapper.
        this.fetchHandlerProvider = Memoizer.provider(new FetchHandlerFactory(component.contextSupplier, component.moduleDataSupplier, this.keyGeneratorProvider, this.defaultProvider, component.timerSource, component.schedulerProvider));


        this.adapterProvider = Memoizer.provider(new AdapterFactory(component.preferencesProvider, component.settingsProvider, this.contextModule, this.timeSourceProvider, this.fetchHandlerProvider, appComponent.eventProvider, 1));


        ZeroStateFactory zeroState = new ZeroStateFactory(0, 0);

        ZeroValueFactory zeroValue = new ZeroValueFactory(0, 0);


        // Takes the widest set of inputs so far. Several local factories below wrap it and carry
        // it into the dispatch, batch, payload, gateway and view group sets.
        this.mainHandlerProvider = Memoizer.provider(new MainHandlerFactory(
                component.contextSupplier,
                component.executorProvider,
                component.schedulerProvider,
                this.timeProvider,
                this.contextModule,
                appComponent.listenerProvider,
                this.adapterProvider,
                zeroState,
                zeroValue,
                component.storageProvider,
                appComponent.observerProvider,
                appComponent.eventProvider,
                appComponent.utilityModule
        ));

        // composeFactory and aggregateFactory are used only as entries of the dispatch set built
        // next, so neither gets a field.
        ComposeFactory composeFactory = new ComposeFactory(this.mainHandlerProvider, 2);

        this.entryHandlerProvider = Memoizer.provider(new HandlerFactory(this.contextModule, component.dataEntrySupplier, 0));

        AggregateFactory aggregateFactory = new AggregateFactory(this.entryHandlerProvider, 2, 0);


        // Dispatch set: four providers (the parent work factory, the yield handler, compose and
        // aggregate) and two parent collections, matching the capacities 4 and 2.
        List dispatchProviders = new ArrayList(4);


        List dispatchCollections = new ArrayList(2);


        dispatchProviders.add(appComponent.workFactory);


        dispatchCollections.add(appComponent.exchangeGatewayFactory);


        dispatchCollections.add(appComponent.batchLoaderFactory);


        dispatchProviders.add(this.yieldHandlerProvider);


        dispatchProviders.add(composeFactory);


        dispatchProviders.add(aggregateFactory);


        // Feeds batchProvider directly and is also a shared input of both the session tracker and
        // the reporter.
        this.dispatchSetProvider = Memoizer.provider(new WorkDispatchFactory(new ProviderSet(dispatchProviders, dispatchCollections), 6, 0));


        // Source for the message gateway, zone loader, payload loader and work dispatch bindings.
        this.transactionProvider = Memoizer.provider(new TransactionFactory(
                component.contextSupplier,
                component.transactionSource,
                component.networkProvider,
                this.timeProvider,
                this.contextModule,
                component.preferencesProvider,
                sharedSupplier
        ));


        this.messageGatewayProvider = Memoizer.provider(new MessageGatewayFactory(this.transactionProvider, 0));


        this.exchangeHandlerProvider = Memoizer.provider(new ExchangeHandlerFactory(this.instanceProvider, component.executorProvider, 1));


        this.responseProvider = Memoizer.provider(new ResponseHandlerFactory(component.responseSource, appComponent.executionModule, 1));


        this.keyProvider = Memoizer.provider(new KeyGeneratorFactory(this.responseProvider, 2, 0));


        ExchangeGatewayFactory exchangeGateway = new ExchangeGatewayFactory(this.mainHandlerProvider, 1, 0);


        // Batch set: five providers and three collections. The collections mix two parent bindings
        // with the local keyProvider, which sits on responseProvider.
        List batchProviders = new ArrayList(5);


        List batchCollections = new ArrayList(3);


        batchProviders.add(appComponent.verificationFactory);


        batchProviders.add(appComponent.messageSource);


        batchCollections.add(appComponent.messageGatewayFactory);


        batchCollections.add(appComponent.secondaryWorkFactory);


        batchProviders.add(this.messageGatewayProvider);


        batchProviders.add(this.exchangeHandlerProvider);


        batchCollections.add(this.keyProvider);


        batchProviders.add(exchangeGateway);


        // Passed to the verifier and to both worker bindings.
        this.batchSetProvider = Memoizer.provider(new BatchLoaderFactory((Object) new ProviderSet(batchProviders, batchCollections), 3));


        this.webHandlerProvider = Memoizer.provider(new WebHandlerFactory(this.updateHandlerProvider, this.cacheFactory));


        this.zoneLoaderProvider = Memoizer.provider(new ZoneLoaderFactory(this.transactionProvider, 0));


        this.uploadProvider = Memoizer.provider(new UploadFactory(this.instanceProvider, component.executorProvider, 1));


        this.gatewayProvider = Memoizer.provider(new GatewayFactory(this.instanceProvider, component.executorProvider, 1));


        // Reaches the signal handler source directly, besides entering the exchange set through
        // optionsWork.
        this.optionsProvider = Memoizer.provider(StaticModules.optionsSupplier);

        WorkFactory optionsWork = new WorkFactory(this.optionsProvider);


        List exchangeProviders = new ArrayList(2);


        List exchangeCollections = new ArrayList(1);


        exchangeCollections.add(appComponent.zeroDataFactory);


        exchangeProviders.add(this.gatewayProvider);


        exchangeProviders.add(optionsWork);


        // This set reaches the payload set only through updateData, the UpdateDataFactory wrapper
        // built next.
        this.exchangeSetProvider = Memoizer.provider(
                new ExchangeHandlerFactory(new ProviderSet(exchangeProviders, exchangeCollections), this.contextModule, 2)
        );

        UpdateDataFactory updateData = new UpdateDataFactory(this.exchangeSetProvider, 3);

        OverlayLoaderFactory overlayLoader = new OverlayLoaderFactory(this.mainHandlerProvider, 0);

        // Wraps componentContext. This one unwrapped instance goes to feed options, the verifier,
        // the event source, the event task, the five factories that take signalHandlerProvider and
        // the signal handler source.
        RequestSourceFactory requestSource = new RequestSourceFactory(componentContext);

        this.feedOptionsProvider = Memoizer.provider(new FeedOptionsFactory(requestSource, this.cacheHolder, this.component.executorProvider));


        PayloadLoaderFactory feedPayloadLoader = new PayloadLoaderFactory(this.feedOptionsProvider, 6, null);

        List payloadSetProviders = new ArrayList(7);


        List payloadSetCollections = new ArrayList(3);


        payloadSetProviders.add(this.appComponent.extraFieldFactory);


        payloadSetProviders.add(this.appComponent.querySource);


        payloadSetCollections.add(this.appComponent.zoneLoaderFactory);


        payloadSetCollections.add(this.appComponent.requestDataFactory);


        payloadSetCollections.add(this.webHandlerProvider);


        payloadSetProviders.add(this.zoneLoaderProvider);


        payloadSetProviders.add(this.uploadProvider);


        payloadSetProviders.add(updateData);


        payloadSetProviders.add(overlayLoader);


        payloadSetProviders.add(feedPayloadLoader);


        // Gathers seven providers and three collections; the verifier is its only consumer.
        this.payloadSetProvider = Memoizer.provider(new PayloadLoaderFactory(new ProviderSet(payloadSetProviders, payloadSetCollections), 2, 0));


        PayloadLoaderFactory mainPayloadLoader = new PayloadLoaderFactory(this.mainHandlerProvider, 0);

        List gatewayProviders = new ArrayList(1);


        List gatewayCollections = new ArrayList(1);


        gatewayCollections.add(this.appComponent.featureFactory);


        gatewayProviders.add(mainPayloadLoader);


        // Built from one parent collection and the main payload loader; the view loader is its
        // only consumer.
        this.gatewaySetProvider = Memoizer.provider(new ExchangeGatewayFactory(new ProviderSet(gatewayProviders, gatewayCollections), 3));


        this.adMetadataProvider = Memoizer.provider(new AdMetadataFactory(this.contextModule, this.component.settingsProvider, 1));

        ViewGroupFactory adMetadataViewGroup = new ViewGroupFactory(this.adMetadataProvider, 3, null);

        List metadataProviders = new ArrayList(1);


        List metadataCollections = new ArrayList(1);


        metadataCollections.add(this.appComponent.secondaryQueuedSupplier);


        metadataProviders.add(adMetadataViewGroup);

        sizeHint = ProviderSet.sizeHint;


        // Feeds payloadProvider, which both the verifier and the reporter take.
        this.metadataProvider = Memoizer.provider(new AdMetadataFactory(this.instanceProvider, this.component.executorProvider, 0));

        List payloadProviders = new ArrayList(1);


        List payloadCollections = new ArrayList(1);


        payloadCollections.add(this.appComponent.secondaryWrapperFactory);


        payloadProviders.add(this.metadataProvider);


        this.payloadProvider = Memoizer.provider(new PayloadLoaderFactory(new ProviderSet(payloadProviders, payloadCollections), 4, 0));


        this.extraFieldProvider = Memoizer.provider(new ExtraFieldFactory(this.jobManagerProvider, 4));

        KeyGeneratorFactory mainKeyGenerator = new KeyGeneratorFactory(this.mainHandlerProvider, 1, 0);

        List viewGroupProviders = new ArrayList(6);


        List viewGroupCollections = new ArrayList(4);


        viewGroupProviders.add(this.appComponent.viewSource);


        viewGroupCollections.add(this.appComponent.viewSetSource);


        viewGroupProviders.add(this.appComponent.layoutSource);


        viewGroupProviders.add(this.appComponent.assetSource);


        viewGroupCollections.add(this.appComponent.gatewayFactory);


        viewGroupCollections.add(this.appComponent.updateDataFactory);


        viewGroupCollections.add(this.appComponent.secondaryMessageGatewayFactory);


        viewGroupProviders.add(this.appComponent.eventSource);


        viewGroupProviders.add(this.extraFieldProvider);


        viewGroupProviders.add(mainKeyGenerator);


        // Six providers (four parent sources, extraFieldProvider and the main key generator) and
        // four parent collections; the view loader is its only consumer.
        this.viewGroupSetProvider = Memoizer.provider(new ViewGroupFactory(new ProviderSet(viewGroupProviders, viewGroupCollections), 4));


        // Wraps the dispatch set. batchWrapper wraps it again as an entry of the request data set,
        // which both worker bindings take.
        this.batchProvider = Memoizer.provider(new BatchLoaderFactory((Object) this.dispatchSetProvider, 0));

        WrapperFactory batchWrapper = new WrapperFactory(this.batchProvider, 4);


        this.indexProvider = Memoizer.provider(new IndexFactory(this.instanceProvider, this.component.executorProvider, 2, 0));


        List requestDataProviders = new ArrayList(2);


        List requestDataCollections = new ArrayList(1);


        requestDataCollections.add(this.appComponent.secondaryZoneLoaderFactory);


        requestDataProviders.add(batchWrapper);


        requestDataProviders.add(this.indexProvider);


        this.requestDataSetProvider = Memoizer.provider(new RequestDataFactory((Object) new ProviderSet(requestDataProviders, requestDataCollections), 3));

        Collections.emptyList();

        List templateCollections = new ArrayList(1);


        templateCollections.add(this.appComponent.templateFactory);

        sizeHint = ProviderSet.sizeHint;


        this.payloadLoaderProvider = Memoizer.provider(new PayloadLoaderFactory(this.transactionProvider, 1));

        List payloadLoaderProviders = new ArrayList(1);


        Collections.emptyList();


        payloadLoaderProviders.add(this.payloadLoaderProvider);

        sizeHint = ProviderSet.sizeHint;


        this.nativeLoaderProvider = Memoizer.provider(new NativeLoaderFactory(this.instanceProvider, this.component.executorProvider, 1));

        WrapperFactory mainWrapper = new WrapperFactory(this.mainHandlerProvider, 3, 0);

        List nativeLoaderProviders = new ArrayList(2);


        List nativeLoaderCollections = new ArrayList(1);


        nativeLoaderCollections.add(this.appComponent.queryDataFactory);


        nativeLoaderProviders.add(this.nativeLoaderProvider);


        nativeLoaderProviders.add(mainWrapper);

        sizeHint = ProviderSet.sizeHint;


        this.workDispatchProvider = Memoizer.provider(new WorkDispatchFactory(this.transactionProvider, 4, null));


        List workDispatchProviders = new ArrayList(1);


        Collections.emptyList();


        workDispatchProviders.add(this.workDispatchProvider);


        sizeHint = ProviderSet.sizeHint;


        // Built once from config and shared by the analytics factory and by the format mapper,
        // media view and metrics task bindings.
        ExtrasFactory extras = new ExtrasFactory(config);

        AnalyticsFactory analytics = new AnalyticsFactory(this.contextModule, extras, this.appComponent.notificationSource, this.timeSourceProvider, this.appComponent.formatSource);


        List optionsProviders = new ArrayList(1);


        List optionsCollections = new ArrayList(1);


        optionsCollections.add(this.appComponent.optionsFactory);


        optionsProviders.add(this.appComponent.secondaryRequestDataFactory);


        // adOptions and analytics feed only the view loader, which in turn feeds only the signal
        // handler source.
        AdOptionsFactory adOptions = new AdOptionsFactory(new ProviderSet(optionsProviders, optionsCollections));


        ViewLoaderFactory viewLoader = new ViewLoaderFactory(
                this.timeProvider,
                this.contextModule,
                this.workSetProvider,
                this.viewGroupSetProvider,
                this.appComponent.specFactory,
                analytics,
                this.instanceProvider,
                adOptions,
                this.gatewaySetProvider
        );


        // Wraps scope and is passed to the verifier, the job task, the metrics task and the state
        // task factories.
        BuilderSourceFactory builderSource = new BuilderSourceFactory(scope);


        this.jobTaskProvider = Memoizer.provider(new JobTaskFactory(builderSource, this.component.clockProvider, 0));


        this.exchangePairProvider = Memoizer.provider(new ExchangeHandlerFactory(this.updateHandlerProvider, this.cacheFactory));


        List keyedProviders = Collections.emptyList();


        List keyedCollections = new ArrayList(2);


        keyedCollections.add(this.appComponent.headerFactory);


        keyedCollections.add(this.exchangePairProvider);


        // The provider list is empty, so all content comes from its two collections: the parent
        // header factory and exchangePairProvider.
        this.keyedProvider = Memoizer.provider(new KeyedFactory(this.appComponent.adapterSource, new ProviderSet(keyedProviders, keyedCollections), this.contextModule, 1));


        // Takes the largest input set in this component. Its only consumer is asyncSource, which
        // the metrics task and the signal handler source share.
        this.verifierProvider = Memoizer.provider(new VerifierFactory(
                this.appComponent.adapterSource,
                this.appComponent.originResolver,
                this.scopeProvider,
                builderSource,
                requestSource,
                this.component.storageProvider,
                this.payloadSetProvider,
                this.batchSetProvider,
                this.payloadProvider,
                this.contextModule,
                this.component.versionInfoSupplier,
                this.appComponent.executionModule,
                this.updateHandlerProvider,
                this.jobTaskProvider,
                this.component.clockProvider,
                this.keyedProvider,
                this.component.settingsProvider,
                this.appComponent.eventProvider,
                this.component.statsProvider,
                this.defaultProvider
        ));


        AsyncSourceFactory asyncSource = new AsyncSourceFactory(this.verifierProvider);


        this.versionKeyProvider = Memoizer.provider(new KeyGeneratorFactory(this.component.versionInfoSupplier, 5, 0));


        // Used by both the metrics task factory and the banner loader.
        this.callSiteProvider = Memoizer.provider(new CallSiteFactory(this.versionKeyProvider, this.component.executorProvider, this.appComponent.adapterSource, this.component.clockProvider, 0));


        MetricsTaskFactory metricsTask = new MetricsTaskFactory(this.appComponent.policySource, builderSource, this.callSiteProvider, asyncSource, 0);


        StateTaskFactory stateTask = new StateTaskFactory(this.appComponent.policySource, builderSource, 0);


        EventSourceFactory eventSource = new EventSourceFactory(requestSource);


        this.exchangeGatewayProvider = Memoizer.provider(new ExchangeGatewayFactory(eventSource, 4));


        // Combines the metrics and state tasks with the exchange gateway built from eventSource.
        // It is taken by graphInputProvider and by the signal handler source.
        EventTaskFactory eventTask = new EventTaskFactory(
                this.component.moduleDataSupplier,
                this.appComponent.executionModule,
                this.cacheHolder,
                requestSource,
                metricsTask,
                stateTask,
                this.component.executorProvider,
                this.exchangeGatewayProvider
        );


        // Each of the five bindings below receives this same empty DeferredProvider. A new binding
        // that needs the signal handler and is also an input of signalHandlerSource must take this
        // field, because signalHandlerSource does not exist yet.
        this.signalHandlerProvider = new DeferredProvider();


        this.formatMapperProvider = Memoizer.provider(new FormatMapperFactory(extras, this.signalHandlerProvider, requestSource, 1));


        this.mediaViewProvider = Memoizer.provider(new MediaViewFactory(extras, this.signalHandlerProvider, requestSource, 0));


        this.metricsTaskProvider = Memoizer.provider(new MetricsTaskFactory(extras, this.signalHandlerProvider, requestSource, this.component.networkProvider, 1));


        this.nativeLoaderPairProvider = Memoizer.provider(new NativeLoaderFactory(this.signalHandlerProvider, requestSource, 2));


        this.graphInputProvider = Memoizer.provider(new GraphInputFactory(this.component.contextSupplier, requestSource, eventTask, this.signalHandlerProvider, 2));


        WorkSourceFactory workSource = new WorkSourceFactory(this.component.contextSupplier, this.appComponent.executionModule);


        // The real signal handler binding. Through the format mapper, media view, metrics task,
        // native loader pair and graph input bindings it depends on signalHandlerProvider. It can
        // therefore only be linked afterwards, as that provider's delegate.
        Provider signalHandlerSource = Memoizer.provider(new KeySourceFactory(
                viewLoader,
                this.component.executorProvider,
                requestSource,
                asyncSource,
                eventTask,
                this.cacheHolder,
                this.appComponent.originResolver,
                this.formatMapperProvider,
                this.mediaViewProvider,
                this.metricsTaskProvider,
                this.nativeLoaderPairProvider,
                this.graphInputProvider,
                workSource,
                this.component.storageProvider,
                this.component.versionInfoSupplier,
                this.component.contextSupplier,
                this.exchangeGatewayProvider,
                this.optionsProvider,
                this.component.uiProvider
        ));

        // The deferred provider may be bound only once.
        if (this.signalHandlerProvider.delegate != null) {
            throw new IllegalStateException();
        }
        // The binding happens inside the constructor, so on any fully constructed component
        // getSignalHandler goes through a provider whose delegate is set.
        this.signalHandlerProvider.delegate = signalHandlerSource;


        // sessionTrackerProvider and reporterProvider share their first five inputs (the batch
        // set, dispatch set, parent native source, request data set and parent fallback source)
        // and the fetch handler; only their remaining inputs differ.
        this.sessionTrackerProvider = Memoizer.provider(new BridgeWorkerFactory(
                this.batchSetProvider,
                this.dispatchSetProvider,
                this.appComponent.nativeSource,
                this.requestDataSetProvider,
                this.appComponent.fallbackSource,
                this.contextModule,
                this.timeSourceProvider,
                this.fetchHandlerProvider
        ));


        // Its only consumer is bannerLoaderProvider.
        this.gatewayPairProvider = Memoizer.provider(new GatewayFactory(this.appComponent.adapterSource, this.contextModule, 2));


        this.bannerLoaderProvider = Memoizer.provider(new WorkJoinFactory(component.executorProvider, this.callSiteProvider, this.gatewayPairProvider, this.fetchHandlerProvider, 1));


        this.reporterProvider = Memoizer.provider(new HandoffWorkerFactory(
                this.batchSetProvider,
                this.dispatchSetProvider,
                this.appComponent.nativeSource,
                this.requestDataSetProvider,
                this.appComponent.fallbackSource,
                this.payloadProvider,
                this.component.networkProvider,
                this.component.settingsProvider,
                this.component.preferencesProvider,
                this.fetchHandlerProvider
        ));
    }

    /**
     * Casts whatever the deferred provider yields to SignalHandler; any other type fails with
     * ClassCastException, as it does in the getters below.
     */
    public final SignalHandler getSignalHandler() {
        return (SignalHandler) this.signalHandlerProvider.get();
    }

    /**
     * Resolves the binding that joins the executor, call site, gateway pair and fetch handler.
     */
    public final BannerLoader getBannerLoader() {
        return (BannerLoader) this.bannerLoaderProvider.get();
    }


    public final SessionTracker getSessionTracker() {
        return (SessionTracker) this.sessionTrackerProvider.get();
    }

    public final Reporter getReporter() {
        return (Reporter) this.reporterProvider.get();
    }

    /**
     * Builds a new AdRequestTask on every call from state placed elsewhere: the settings field of
     * the parent settings module and the instance fields of componentContext and scope. Each is
     * passed to Checks.checkNotNull before use. Graph input goes in as
     * Memoizer.lazy(graphInputProvider), not as a resolved value.
     */
    public final AdRequestTask buildAdRequest() {
        RequestSettings settings = this.appComponent.settingsModule.settings;
        Checks.checkNotNull(settings);
        RequestState state = (RequestState) this.componentContext.instance;
        Checks.checkNotNull(state);
        ScopeState scopeState = (ScopeState) this.scope.instance;
        Checks.checkNotNull(scopeState);

        return new AdRequestTask(settings, state, scopeState, Memoizer.lazy(this.graphInputProvider));
    }
}
