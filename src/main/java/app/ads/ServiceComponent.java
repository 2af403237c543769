/*
 * Wires the graph of bindings for an ad request component and exposes entry points that read from
 * it. The constructor builds many bindings, each a factory fed with earlier bindings or with
 * sources from the settings and adConfig registries. Most are wrapped by Scoping.cached and stored
 * in final fields, while some factories stay local and are only passed into other bindings or into
 * SetBinding groups made of a main list and an extra list. The accessors call get() on these
 * bindings and cast the results. loaderContext() also mixes in values read from appContext,
 * requestContext and clock to build an AdLoaderContext.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ServiceComponent extends AdRequestComponent {

    /**
     * These two registries supply the outer sources. settings provides the executors, app context,
     * flags, preferences and time source. adConfig provides the context source, ad size, signals
     * and the listener collections placed in the groups below.
     */
    public final AppComponent2 settings;
    public final AdComponentRegistry adConfig;

    /**
     * Request inputs read directly by loaderContext() and handed to several parameter factories;
     * appContext also backs contextHolder.
     */
    public final SessionContext appContext;
    public final RequestContext requestContext;

    /**
     * Only its diagnosticFlags value is read, once per loaderContext() call.
     */
    public final ClockSettings clock;

    /**
     * Not wrapped by Scoping.cached; this one ContextHolder instance is given to most factories
     * that need appContext.
     */
    public final ContextHolder contextHolder;
    /**
     * Each binding below is assigned once in the constructor. Several are read only while building
     * others, and the casts in the accessors fix what the rest must produce.
     */
    public final SourceBinding deviceInfoHolder;
    public final SourceBinding screenInfoSource;

    public final SourceBinding locationSource;
    public final SourceBinding deviceInfoSource;
    public final SourceBinding screenSource;
    public final SourceBinding requestPolicy;
    public final SourceBinding requestSource;
    public final SourceBinding requestDataSource;
    public final SourceBinding adRequestSource;
    public final SourceBinding tokenSource;
    public final SourceBinding bannerSource;
    public final SourceBinding sdkVersion;
    public final SourceBinding signalSupplier;
    public final SourceBinding signalSource;
    public final SourceBinding resultHolder;
    public final SourceBinding signalCollector;
    public final SourceBinding trackerSource;

    public final SourceBinding adState;
    public final SourceBinding stateBuilder;
    public final SourceBinding stateSource;
    public final SourceBinding stateHolder;
    public final SourceBinding listenerSource;
    public final SourceBinding bannerSupplier;
    public final SourceBinding trackerHolder;

    public final SourceBinding appInfoHolder;
    public final SourceBinding viewHolder;

    public final SourceBinding viewSource;
    public final SourceBinding cookieHolder;
    public final SourceBinding idHolder;
    public final SourceBinding profileHolder;

    public final SourceBinding eventSource;
    public final SourceBinding urlHolder;
    public final SourceBinding eventHolder;

    public final SourceBinding requestBuilder;
    public final SourceBinding requestHolder;

    public final SourceBinding signalHolder;
    public final SourceBinding sessionHolder;

    public final SourceBinding usageSource;

    public final SourceBinding storageSource;
    public final SourceBinding storageHolder;
    public final SourceBinding profileSource;
    public final SourceBinding cookieSource;
    public final SourceBinding appInfoSource;
    public final SourceBinding inputSource;

    public final SourceBinding bannerBuilder;
    public final SourceBinding urlSource;
    public final SourceBinding logSource;
    public final SourceBinding errorSource;
    public final SourceBinding idSource;
    public final SourceBinding callbackSource;
    public final SourceBinding sessionSource;
    public final SourceBinding clickSource;
    public final SourceBinding sessionStore;
    public final SourceBinding timerSource;
    public final SourceBinding sessionSignals;
    public final SourceBinding clickHolder;

    public final SourceBinding bidSource;
    public final SourceBinding pathSource;
    public final SourceBinding rewardSource;

    public final SourceBinding tokenHolder;

    /**
     * Builds every binding in dependency order. A blank final field read by its simple name must
     * already be assigned, so moving a line above the assignment of any binding it uses stops
     * compilation. Local parameter factories likewise have to be declared before their first use.
     */
    public ServiceComponent(
            AppComponent2 settings,
            AdComponentRegistry adConfig,
            SessionContext appContext,
            RequestContext requestContext,
            ClockSettings clock
    ) {
        this.settings = settings;
        this.adConfig = adConfig;

        new PresizedMap(2);
        this.appContext = appContext;
        this.requestContext = requestContext;
        this.clock = clock;

        new PresizedBuilder(3);
        new PresizedSetBuilder(4);

        contextHolder = new ContextHolder(appContext);

        // signalSource is the root of the signal chain: signalSupplier and urlSource build on it,
        // and so do requestDataSource and stateHolder through signalSupplier.
        signalSource = Scoping.cached(new SignalSourceFactory(adConfig.contextSource, contextHolder));

        signalSupplier = Scoping.cached(new SignalSupplierFactory(signalSource, 2));

        // Factory classes are reused with different argument types and trailing integers.
        // SdkVersionFactory, for instance, appears here with 1 and later with 5 and 3, so the
        // class name alone does not tell what a binding yields.
        sdkVersion = Scoping.cached(new SdkVersionFactory((Object) settings.sdkInfo, 1));
        requestSource = Scoping.cached(new RequestSourceFactory(contextHolder, 0));

        // requestBuilder feeds both requestPolicy and tokenSource. Those two then join sdkVersion
        // and both executors from settings in adRequestSource.
        requestBuilder = Scoping.cached(new RequestBuilderFactory(
                settings.versionInfo,
                requestSource,
                DefaultBindings.requestDefaults
        ));

        requestPolicy = Scoping.cached(new RequestPolicyFactory(
                settings.appContext,
                requestBuilder,
                0
        ));
        tokenSource = Scoping.cached(new TokenSourceFactory(
                requestBuilder,
                sdkVersion
        ));

        adRequestSource = Scoping.cached(new AdRequestFactory(
                sdkVersion,
                requestPolicy,
                settings.executor,
                tokenSource,
                settings.scheduledExecutor
        ));

        // adRequestSource and requestSource are paired again for rewardSource and storageHolder,
        // so all three of these bindings share the same two inputs.
        bannerSource = Scoping.cached(new BannerSourceFactory(
                adRequestSource,
                requestSource,
                1,
                0
        ));

        {
            // Each SetBinding group fills a main list and an extra list presized to the exact
            // number of adds, here 1 and 3. The capacity is only a hint to ArrayList, so adding
            // one more entry still works.
            final List main = new ArrayList<>(1);
            final List extra = new ArrayList<>(3);

            extra.add(adConfig.requestDataListener);
            extra.add(adConfig.requestDataListeners);
            main.add(signalSupplier);
            extra.add(bannerSource);

            // requestDataSource is read by loaderContext() and requestData(), and is wrapped again
            // by stateHolder.
            requestDataSource = Scoping.cached(new SignalSupplierFactory(
                    (Object) new SetBinding(main, extra),
                    3
            ));
        }

        // deviceInfoSource is shared by seven bindings, each of which pairs it with
        // settings.executor: deviceInfoHolder, cookieSource, cookieHolder, callbackSource,
        // usageSource, timerSource and tokenHolder. loaderContext() also reads it directly.
        deviceInfoSource = Scoping.cached(DeviceInfoFactory.instance);
        deviceInfoHolder = Scoping.cached(new DeviceInfoHolderFactory(
                deviceInfoSource,
                settings.executor,
                1
        ));

        // These parameter factories stay unwrapped and feed bindings built later: widthParameter
        // goes to signalCollector and bannerBuilder, and heightParameter goes to requestHolder.
        final WidthParameterFactory widthParameter = new WidthParameterFactory(appContext);
        final HeightParameterFactory heightParameter = new HeightParameterFactory(appContext);

        screenSource = Scoping.cached(new ScreenSourceFactory(settings.appContext, 8));
        screenInfoSource = Scoping.cached(ScreenInfoFactory.instance);

        // locationSource needs screenSource and screenInfoSource, so both are assigned just before
        // it; requestHolder and adState use it later.
        locationSource = Scoping.cached(new LocationSourceFactory(
                settings.appContext,
                settings.locationSettings,
                screenSource,
                screenInfoSource,
                settings.locationClient,
                settings.timeSource
        ));

        requestHolder = Scoping.cached(new RequestHolderFactory(
                settings.flagsSource,
                settings.preferencesSource,
                contextHolder,
                heightParameter,
                locationSource,
                adConfig.mainExecutor,
                1
        ));

        final ViewParameterFactory viewParameter = new ViewParameterFactory(requestContext, 4);

        final QueryCollectorFactory queryCollector = new QueryCollectorFactory(requestContext);

        // signalCollector takes thirteen inputs and feeds six local parameters: timeoutParameter,
        // pathParameter, errorParameter, appLogParameter, collectorParameter and bidParameter.
        // Through them it reaches the click, input, bid, error, url and lifecycle groups.
        signalCollector = Scoping.cached(new SignalCollectorFactory(
                settings.appContext,
                settings.executor,
                settings.timeSource,
                widthParameter,
                contextHolder,
                adConfig.sessionIdSource,
                requestHolder,
                viewParameter,
                queryCollector,
                settings.cacheSource,
                adConfig.sessionFlags,
                adConfig.mainExecutor,
                adConfig.queryListener
        ));

        final TimeoutParameterFactory timeoutParameter = new TimeoutParameterFactory(signalCollector, 2);

        // trackerSource is reached only through trackerParameter, which joins the click group
        // further down.
        trackerSource = Scoping.cached(new BannerSourceFactory(
                contextHolder,
                settings.trackerConfig,
                0
        ));

        final RequestSourceFactory trackerParameter = new RequestSourceFactory(
                trackerSource,
                2,
                0
        );

        // bannerBuilder backs bannerSupplier, listenerSource, idSource and storageSource, so this
        // one binding reaches the input, bid, id and storage chains.
        bannerBuilder = Scoping.cached(new BannerBuilderFactory(
                settings.appContext,
                settings.bannerConfig,
                settings.bannerLoader,
                widthParameter,
                contextHolder,
                settings.flagsSource,
                DefaultBindings.requestDefaults
        ));

        bannerSupplier = Scoping.cached(new BannerSupplierFactory(
                bannerBuilder,
                0
        ));

        cookieSource = Scoping.cached(new CookieSourceFactory(
                deviceInfoSource,
                settings.executor,
                1
        ));

        cookieHolder = Scoping.cached(new CookieHolderFactory(
                deviceInfoSource,
                settings.executor,
                1
        ));

        {
            final List main = new ArrayList<>(1);
            final List extra = new ArrayList<>(1);

            extra.add(adConfig.pathListeners);
            main.add(cookieHolder);

            // pathSource combines cookieHolder with adConfig.pathListeners and reaches the input
            // group only through cookieParameter.
            pathSource = Scoping.cached(new PathSourceFactory(
                    new SetBinding(main, extra),
                    contextHolder,
                    2
            ));
        }

        final CookieParameterFactory cookieParameter = new CookieParameterFactory(
                pathSource,
                3
        );

        final ViewParameterFactory pathParameter = new ViewParameterFactory(
                signalCollector,
                0
        );

        rewardSource = Scoping.cached(new RewardSourceFactory(adRequestSource, requestSource));

        viewSource = Scoping.cached(new ViewSourceFactory(
                settings.appContext,
                settings.versionInfo,
                contextHolder,
                queryCollector,
                settings.bannerLoader
        ));

        // viewHolder takes the same version info, queryCollector and contextHolder given to
        // viewSource, and takes viewSource itself. viewEventParameter, timeProvider and
        // loggerParameter are all built on it.
        viewHolder = Scoping.cached(new com.google.android.gms.internal.ads.d3_2(
                settings.appContext,
                queryCollector,
                contextHolder,
                settings.versionInfo,
                AdUtil.sharedHelper,
                viewSource
        ));

        final ViewEventFactory viewEventParameter = new ViewEventFactory(viewHolder, 2);

        {
            // The input group holds seven main entries and three extra ones, matching the
            // capacities. The resulting inputSource is returned by inputEvents() and passed to
            // both renderers.
            final List main = new ArrayList<>(7);
            final List incomingExtra = new ArrayList<>(3);

            main.add(adConfig.inputSignal);
            main.add(adConfig.inputSignalSource);
            incomingExtra.add(adConfig.inputListeners);
            incomingExtra.add(adConfig.inputExtraListeners);
            main.add(bannerSupplier);
            main.add(cookieSource);
            main.add(cookieParameter);
            main.add(pathParameter);
            incomingExtra.add(rewardSource);
            main.add(viewEventParameter);

            inputSource = Scoping.cached(new InputSourceFactory(
                    new SetBinding(main, incomingExtra),
                    2,
                    0
            ));
        }

        final IncomingParameterFactory incomingParameter = new IncomingParameterFactory(appContext);

        // eventSource is a second hub after signalCollector: urlParameter, idParameter,
        // clickParameter and bridgeParameter are built on it. loaderContext() also asks
        // requestContext for the listeners that match its value.
        eventSource = Scoping.cached(new EventSourceFactory(
                inputSource,
                contextHolder,
                settings.timeSource,
                incomingParameter
        ));

        final UrlParameterFactory urlParameter = new UrlParameterFactory(requestContext, eventSource, 1);

        final DimensionParameterFactory dimensionParameter = new DimensionParameterFactory(
                settings.appContext,
                adConfig.adSize
        );
        final ResponseParameterFactory responseParameter = new ResponseParameterFactory(requestContext);

        // eventHolder is used twice: loaderContext() resolves it directly, and the click group
        // reaches it through callbackParameter.
        eventHolder = Scoping.cached(new com.google.android.gms.internal.ads.f3_2(
                dimensionParameter,
                settings.appContext,
                settings.responseCache,
                responseParameter,
                AdUtil.sharedHelper
        ));

        final CallbackParameterFactory callbackParameter = new CallbackParameterFactory(eventHolder);

        {
            // Click group of five main and three extra entries. It becomes signalHolder, which
            // resultHolder, adState and both renderers read.
            final List main = new ArrayList<>(5);
            final List clickExtra = new ArrayList<>(3);

            main.add(adConfig.clickSignal);
            clickExtra.add(adConfig.clickListeners);
            clickExtra.add(adConfig.clickExtraListeners);
            main.add(deviceInfoHolder);
            main.add(timeoutParameter);
            main.add(trackerParameter);
            clickExtra.add(urlParameter);
            main.add(callbackParameter);

            signalHolder = Scoping.cached(new SignalHolderFactory(
                    new SetBinding(main, clickExtra),
                    6,
                    0
            ));
        }

        listenerSource = Scoping.cached(new ListenerSourceFactory(bannerBuilder, 0));
        callbackSource = Scoping.cached(new PathSourceFactory(
                deviceInfoSource,
                settings.executor,
                1
        ));

        // clickSource reads settings.clickConfig and adConfig.adSize, and reaches the bid group
        // only as clickHolder in its extra list.
        clickSource = Scoping.cached(new RequestPolicyFactory(settings.clickConfig, adConfig.adSize, 1));
        clickHolder = Scoping.cached(new ScreenSourceFactory(clickSource, 2, 0));

        final ErrorParameterFactory errorParameter = new ErrorParameterFactory(signalCollector, 1, 0);

        {
            // Bid group of five main and three extra entries; the resulting bidSource goes to
            // adState and both renderers.
            final List main = new ArrayList<>(5);
            final List errorExtra = new ArrayList<>(3);

            main.add(adConfig.bidSignal);
            main.add(adConfig.bidSignalSource);
            errorExtra.add(adConfig.bidListeners);
            errorExtra.add(adConfig.bidExtraListeners);
            main.add(listenerSource);
            main.add(callbackSource);
            errorExtra.add(clickHolder);
            main.add(errorParameter);

            bidSource = Scoping.cached(new BidSourceFactory(
                    (Object) new SetBinding(main, errorExtra),
                    3
            ));
        }

        final InputSourceFactory appLogParameter = new InputSourceFactory(signalCollector, 0);

        {
            final List main = new ArrayList<>(1);
            final List outgoingExtra = new ArrayList<>(1);

            outgoingExtra.add(adConfig.errorListeners);
            main.add(appLogParameter);

            // errorSource pairs appLogParameter with adConfig.errorListeners. It is resolved on
            // each loaderContext() call to supply the ErrorEvents in AdRequestState.
            errorSource = Scoping.cached(new ErrorParameterFactory(
                    new SetBinding(main, outgoingExtra),
                    3
            ));
        }

        logSource = Scoping.cached(new LogSourceFactory(contextHolder, settings.preferencesSource, 1));

        final CallbackParameterFactory sinkExtra = new CallbackParameterFactory(logSource, 3, null);

        {
            final List main = new ArrayList<>(1);
            final List extra = new ArrayList<>(1);

            extra.add(adConfig.trackerLogListeners);
            main.add(sinkExtra);
        }

        // usageSource reaches callers only through trackerHolder, which adState and both renderers
        // read.
        usageSource = Scoping.cached(new LogSourceFactory(deviceInfoSource, settings.executor, 0));

        {
            final List main = new ArrayList<>(1);
            final List extra = new ArrayList<>(1);

            extra.add(adConfig.trackerListeners);
            main.add(usageSource);

            trackerHolder = Scoping.cached(new InputSourceFactory(
                    new SetBinding(main, extra),
                    4,
                    0
            ));
        }

        // urlSource is the second binding built directly on signalSource and sits among the single
        // sources of the url group below.
        urlSource = Scoping.cached(new UrlSourceFactory(
                signalSource,
                4
        ));

        {
            final ScreenSourceFactory collectorParameter = new ScreenSourceFactory(signalCollector, 1, 0);
            final SdkVersionFactory timeProvider = new SdkVersionFactory(viewHolder, 5);

            final ContextParameterFactory contextParameter = new ContextParameterFactory(
                    adConfig.contextSource,
                    settings.versionInfo,
                    contextHolder,
                    adConfig.adSize
            );

            final SetBinding urlSet;
            {
                // The url group uses a builder instead of two lists. It is sized for 8 single
                // sources and 4 set sources, matching the eight addSource and four addSetSource
                // calls below.
                bindings.ProviderGroupBuilder urlBuilder = new bindings.ProviderGroupBuilder(8, 4);

                urlBuilder.addSource(adConfig.urlClickSignal);
                urlBuilder.addSetSource(adConfig.urlClickListeners);
                urlBuilder.addSource(adConfig.urlImpressionSignal);
                urlBuilder.addSource(adConfig.urlViewSignal);
                urlBuilder.addSetSource(adConfig.urlImpressionListeners);
                urlBuilder.addSetSource(adConfig.urlViewListeners);
                urlBuilder.addSetSource(adConfig.urlLoadListeners);
                urlBuilder.addSource(adConfig.urlLoadSignal);

                urlBuilder.addSource(urlSource);
                urlBuilder.addSource(collectorParameter);
                urlBuilder.addSource(timeProvider);
                urlBuilder.addSource(contextParameter);

                urlSet = urlBuilder.build();
            }

            // urlHolder is resolved by loaderContext() for AdRequestState and by both renderers.
            urlHolder = Scoping.cached(new CallbackParameterFactory(
                    urlSet,
                    4
            ));
        }

        // resultHolder is only consumed by sessionParameter, which joins the app info group.
        resultHolder = Scoping.cached(new BidSourceFactory((Object) signalHolder, 0));

        final SessionParameterFactory sessionParameter = new SessionParameterFactory(resultHolder, 4);

        timerSource = Scoping.cached(
                new TimerSourceFactory(
                        deviceInfoSource,
                        settings.executor,
                        2,
                        0
                )
        );

        final BidSourceFactory loggerParameter = new BidSourceFactory(viewHolder, 4);

        {
            final List main = new ArrayList<>(3);
            final List appInfoExtra = new ArrayList<>(1);

            // The app info group has three main entries plus the adConfig.appInfoListeners
            // supplier as its single extra. appInfoSource goes to adState and stateBuilder and is
            // resolved by both renderers.
            final BannerSupplierFactory loggerSupplier = adConfig.appInfoListeners;
            appInfoExtra.add(loggerSupplier);

            main.add(sessionParameter);
            main.add(timerSource);
            main.add(loggerParameter);

            appInfoSource = Scoping.cached(new SdkVersionFactory(
                    (Object) new SetBinding(main, appInfoExtra),
                    3
            ));
        }

        {
            // This group has an empty main list and a single extra entry,
            // adConfig.appStateListeners.
            final List main = Collections.emptyList();
            final List appInfoExtra = new ArrayList<>(1);

            final AppInfoListenerFactory appInfoSupplier = adConfig.appStateListeners;
            appInfoExtra.add(appInfoSupplier);

            appInfoHolder = Scoping.cached(
                    new AppInfoHolderFactory(
                            new SetBinding(main, appInfoExtra)
                    )
            );
        }

        {
            // idHolder combines idSource, built from bannerBuilder, with idParameter, built from
            // eventSource. Only the two renderers resolve it.
            idSource = Scoping.cached(new InputSourceFactory(bannerBuilder, 1));

            final SignalSupplierFactory idParameter = new SignalSupplierFactory(eventSource, 5);

            final List idExtra = new ArrayList<>(1);
            {
                final List main = new ArrayList<>(1);

                main.add(idSource);
                idExtra.add(idParameter);

                idHolder = Scoping.cached(
                        new BannerSupplierFactory(
                                (Object) new SetBinding(main, idExtra),
                                1
                        )
                );
            }
        }

        tokenHolder = Scoping.cached(new TokenHolderFactory(
                deviceInfoSource,
                settings.executor,
                1
        ));

        final LifecycleSetFactory lifecycleSet;
        {
            // lifecycleSet stays local and is consumed only by profileHolder. Its group puts
            // tokenHolder, bidParameter and lifecycleParameter in main, and
            // adConfig.profileListeners and clickParameter in extra.
            final SessionParameterFactory bidParameter = new SessionParameterFactory(signalCollector, 3, 0);
            final InputSourceFactory clickParameter = new InputSourceFactory(eventSource, 5, null);

            // profileSource must be assigned before lifecycleParameter and, later,
            // profileParameter use it. loaderContext() also resolves it as a ProfileStore response
            // listener.
            profileSource = Scoping.cached(new CookieSourceFactory(
                    settings.appContext,
                    adConfig.mainExecutor,
                    4
            ));

            final ListenerSourceFactory lifecycleParameter = new ListenerSourceFactory(profileSource, null);

            final List profileExtra = new ArrayList<>(2);
            {
                final List main = new ArrayList<>(3);

                profileExtra.add(adConfig.profileListeners);
                main.add(tokenHolder);
                main.add(bidParameter);
                profileExtra.add(clickParameter);
                main.add(lifecycleParameter);

                lifecycleSet = new LifecycleSetFactory(
                        new SetBinding(main, profileExtra)
                );
            }
        }

        storageSource = Scoping.cached(new SignalHolderFactory(bannerBuilder, 4, null));

        {
            final List main = new ArrayList<>(1);
            final List extra = Collections.emptyList();

            main.add(storageSource);
            // profileHolder supplies the StorageEvents value handed to AdLoaderContext and to both
            // renderers.
            profileHolder = Scoping.cached(new StorageFactory(
                    lifecycleSet,
                    new SetBinding(main, extra),
                    settings.timeSource,
                    0
            ));
        }

        storageHolder = Scoping.cached(new PathSourceFactory(
                adRequestSource,
                requestSource
        ));

        {
            final SignalHolderFactory bridgeParameter = new SignalHolderFactory(eventSource, 8);

            final List storageExtra = Collections.emptyList();
            final List main = new ArrayList<>(3);

            main.add(adConfig.sessionSignal);
            main.add(storageHolder);
            main.add(bridgeParameter);

            // sessionSource draws on adConfig.contextSource, contextHolder and a group holding
            // adConfig.sessionSignal, storageHolder and bridgeParameter. adState is its only
            // reader.
            sessionSource = Scoping.cached(new SessionSourceFactory(
                    adConfig.contextSource,
                    new SetBinding(storageExtra, main),
                    contextHolder,
                    1
            ));
        }

        {
            {
                // sessionHolder must be assigned before sessionStore, which takes it as input;
                // adState receives both.
                sessionHolder = Scoping.cached(new RequestBuilderFactory(
                        adConfig.contextSource,
                        settings.versionInfo,
                        contextHolder
                ));
                sessionStore = Scoping.cached(new RewardSourceFactory(
                        adConfig.contextSource,
                        sessionHolder,
                        0
                ));
            }

            final StorageParameterFactory storageParameter = new StorageParameterFactory(requestContext, settings.executor);
            final List signalExtra = new ArrayList<>(1);
            {
                final List main = new ArrayList<>(1);

                signalExtra.add(adConfig.storageListeners);
                main.add(storageParameter);

                // sessionSignals joins storageParameter with adConfig.storageListeners and is
                // passed only to adState.
                sessionSignals = Scoping.cached(new ScreenSourceFactory(
                        new SetBinding(main, signalExtra),
                        4
                ));
            }
        }

        {
            // adState takes eighteen inputs drawn from the bid, click, app info, session, tracker
            // and location chains, so it can only be built after all of them. currentAdState()
            // resolves it.
            adState = Scoping.cached(new AdStateFactory(
                    bidSource,
                    signalHolder,
                    adConfig.adEventSource,
                    appInfoSource,
                    adConfig.appEvents,
                    settings.executor,
                    sessionSource,
                    adRequestSource,
                    sessionStore,
                    sessionHolder,
                    settings.cacheSource,
                    sessionSignals,
                    settings.flagsSource,
                    settings.preferencesSource,
                    settings.bannerLoader,
                    trackerHolder,
                    locationSource,
                    screenInfoSource
            ));
        }

        // stateHolder wraps requestDataSource and reaches stateBuilder only through stateParameter
        // and stateSource.
        stateHolder = Scoping.cached(new SignalSupplierFactory((Object) requestDataSource, 6));

        final TimeoutParameterFactory stateParameter = new TimeoutParameterFactory(stateHolder, 3, 0);

        final ProfileParameterFactory profileParameter = new ProfileParameterFactory(profileSource, 3, 0);

        final List stateExtra = new ArrayList<>(1);
        {
            final List main = new ArrayList<>(1);

            stateExtra.add(stateParameter);
            main.add(profileParameter);

            stateSource = Scoping.cached(new RequestSourceFactory(
                    new SetBinding(main, stateExtra),
                    4
            ));
        }

        // stateBuilder is assigned last because it needs both appInfoSource and stateSource;
        // stateEvents() returns it.
        stateBuilder = Scoping.cached(new SignalSourceFactory(appInfoSource, stateSource, 1));
    }

    @Override
    public final InputEvents inputEvents() {
        return (InputEvents) inputSource.get();
    }

    /**
     * Builds a new AdLoaderContext on every call by resolving bindings and reading the request
     * fields. None of the pieces is stored in this class.
     */
    @Override
    public final AdLoaderContext loaderContext() {
        final SessionContext appContext = this.appContext;

        final RequestSpec sampling = appContext.requestSpec;
        AdUtil.checkNotNull(sampling);
        final RequestInfo sessionId = appContext.requestInfo;
        AdUtil.checkNotNull(sessionId);

        RequestData screen = (RequestData) requestDataSource.get();
        UrlEvents info = (UrlEvents) urlHolder.get();

        RequestLogger codecs = adConfig.parent.requestLogger;

        // The descriptor combines the sessionId checked above with the slot name and target from
        // appContext, plus the storage client and app identifier resolved from adConfig.
        RequestDescriptor context;
        {
            AdUtil.checkNotNull(sessionId);

            final String appId = appContext.slotName;
            final StorageClient storage = (StorageClient) adConfig.storageClient.get();
            final RequestTarget baseObfuscationList = appContext.target();
            final String identifier = (String) adConfig.appIdentifier.get();

            context = new RequestDescriptor(
                    sessionId,
                    appId,
                    storage,
                    baseObfuscationList,
                    identifier
            );
        }

        DeviceInfo connection = (DeviceInfo) deviceInfoSource.get();

        RequestListenerSet http;
        {
            // Request listeners are the parent's requestListeners plus the event reporter bound to
            // AdExecutors.defaultExecutor.
            final ConstSetBuilder argumentExtra = new ConstSetBuilder(2);
            argumentExtra.addAll(adConfig.parent.requestListeners);

            final EventReporter reporter = (EventReporter) adConfig.eventReporter.get();
            final AdExecutor executor = AdExecutors.defaultExecutor;
            AdUtil.checkNotNull(executor);
            argumentExtra.add(new ListenerBinding(reporter, executor));

            http = new RequestListenerSet(argumentExtra.build());
        }

        ErrorEvents errorEvents = (ErrorEvents) errorSource.get();

        // The nine values go to AdRequestState in the order they were resolved above.
        AdRequestState requestState = new AdRequestState(
                sampling, sessionId, screen, info, codecs, context, connection, http, errorEvents
        );

        Context context3 = (Context) adConfig.contextSource.get();

        var requestContext = this.requestContext;

        AdRenderer renderer = requestContext.renderer;

        int clientErrorDiagnosticFlags;
        {
            clientErrorDiagnosticFlags = clock.diagnosticFlags;
        }

        // The banner loader comes from settings rather than from the bannerBuilder chain, and is
        // paired with the request spec read again from appContext.
        BannerLoader bannerLoader = (BannerLoader) settings.bannerLoader.get();
        final RequestSpec loaderSpec = appContext.requestSpec;
        AdUtil.checkNotNull(loaderSpec);
        LoaderBinding clientErrorParameter = new LoaderBinding(bannerLoader, loaderSpec);

        RequestFuture attachedFuture = requestContext.future;

        ResponseListenerSet requestHttp;
        {
            // Response listeners are the ones requestContext returns for the resolved event hub,
            // then eventHolder and profileStore. Both of those are bound to
            // AdExecutors.callbackExecutor, unlike the request listeners, which use
            // defaultExecutor.
            final ConstSetBuilder argumentExtra = new ConstSetBuilder(3);

            final Set listeners = requestContext.listenersFor((EventHub) eventSource.get());
            AdUtil.checkNotNull(listeners);
            argumentExtra.addAll(listeners);

            final com.google.android.gms.internal.ads.e3_2 eventHolderInstance =
                    (com.google.android.gms.internal.ads.e3_2) eventHolder.get();
            final AdExecutor executor = AdExecutors.callbackExecutor;
            argumentExtra.add(new ListenerBinding(eventHolderInstance, executor));

            final ProfileStore profileStore = (ProfileStore) profileSource.get();
            argumentExtra.add(new ListenerBinding(profileStore, executor));

            requestHttp = new ResponseListenerSet(argumentExtra.build());
        }

        // settings.runtimeSettings is resolved on each call, and only its snapshot field is passed
        // on.
        return new AdLoaderContext(
                requestState, context3, renderer, clientErrorDiagnosticFlags, clientErrorParameter, attachedFuture, requestHttp, (StorageEvents) profileHolder.get(), ((RuntimeSettings) settings.runtimeSettings.get()).snapshot
        );
    }

    @Override
    public final StateEvents stateEvents() {
        return (StateEvents) stateBuilder.get();
    }

    public final RequestData requestData() {
        return (RequestData) requestDataSource.get();
    }

    public final AdState currentAdState() {
        return (AdState) adState.get();
    }

    public final ViewLoader viewLoader() {
        return (ViewLoader) viewSource.get();
    }

    /**
     * Builds a new renderer on each call from ten resolved bindings; nativeRenderer() passes the
     * same ten values in the same order.
     */
    public final BannerRenderer bannerRenderer() {
        return new BannerRenderer(
                (BidEvents) bidSource.get(),
                (TrackerEvents) trackerHolder.get(),
                (InputEvents) inputSource.get(),
                (SignalEvents) signalHolder.get(),
                (UrlEvents) urlHolder.get(),
                (AppEvents) adConfig.appEvents.get(),
                (AppInfoEvents) appInfoSource.get(),
                (AppInfoState) appInfoHolder.get(),
                (IdEvents) idHolder.get(),
                (StorageEvents) profileHolder.get()
        );
    }

    public final NativeRenderer nativeRenderer() {
        return new NativeRenderer(
                (BidEvents) bidSource.get(),
                (TrackerEvents) trackerHolder.get(),
                (InputEvents) inputSource.get(),
                (SignalEvents) signalHolder.get(),
                (UrlEvents) urlHolder.get(),
                (AppEvents) adConfig.appEvents.get(),
                (AppInfoEvents) appInfoSource.get(),
                (AppInfoState) appInfoHolder.get(),
                (IdEvents) idHolder.get(),
                (StorageEvents) profileHolder.get()
        );
    }

}
