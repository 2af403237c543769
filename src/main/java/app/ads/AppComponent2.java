/*
 * Builds a fixed graph of providers in the constructor and exposes it three ways. The constructor
 * creates each provider in turn, and most later ones take earlier fields as inputs. So the order
 * of its statements is also the order of dependencies. Most providers are wrapped with
 * CachedProvider.of; one storage provider uses LazyProvider.of. Static getters hand out the stored
 * fields as they are. The create* methods build a new object on each call and pass the component
 * itself, so those objects can reach the same providers. The provide* methods call get() on one
 * stored provider and cast the result to the declared type.
 */
package app.ads;

import app.client.AdClient;

import com.google.android.gms.ads.internal.util.zzcb;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaq;
import com.google.android.gms.ads.nonagon.signalgeneration.zzb;
import com.google.android.gms.ads.nonagon.signalgeneration.zzm;
import com.google.android.gms.ads.nonagon.signalgeneration.zzq;
import com.google.android.gms.ads.nonagon.signalgeneration.zzt;
import com.google.android.gms.ads.nonagon.util.logging.csi.CsiParamDefaults_Factory;
import com.google.android.gms.ads.nonagon.util.logging.csi.CsiUrlBuilder_Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AppComponent2 extends BaseAppComponent {
    /**
     * Holds this same instance; the create* methods pass it so each object they build reaches the
     * fields of this component.
     */
    public final AppComponent2 self = this;
    /**
     * The module passed to the constructor. The same module feeds contextModule, sdkInfo,
     * packageInfo, storageProvider, moduleSettings, moduleConfig and apiProvider.
     */
    public final AppModule db;
    public final ValueProvider executor;
    public final ValueProvider schedulerSource;
    public final ValueProvider scheduledExecutor;
    public final ValueProvider defaultsProvider;
    public final ValueProvider clientProvider;
    /**
     * Wraps the constructor's module. More than thirty other providers take it as an input, so it
     * is built before any of them.
     */
    public final ContextProvider contextModule;
    public final ValueProvider configProvider;
    public final ValueProvider settingsProvider;
    public final SdkInfoProvider sdkInfo;
    public final ValueProvider settingsReader;
    public final ValueProvider counterProvider;
    public final ValueProvider timeProvider;
    public final ValueProvider storageProvider;
    public final ValueProvider lazyStorage;
    public final ValueProvider csiReporter;
    public final ValueProvider csiLogger;
    public final ValueProvider listenerProvider;
    public final ValueProvider listenerEntry;
    public final ValueProvider webViewSettings;
    public final ValueProvider requestManager;
    public final ValueProvider loggerProvider;
    public final ValueProvider flagProvider;
    public final ValueProvider deviceState;
    public final ValueProvider resourceProvider;
    public final ValueProvider contextService;
    public final ValueProvider requestConfig;
    public final ValueProvider appInfo;
    public final MetadataFactory metadataFactory;
    public final ValueProvider adConfig;
    public final ValueProvider adParams;
    public final ValueProvider tracker;
    public final ValueProvider adLoader;
    public final ValueProvider eventReporter;
    public final ValueProvider signalRetry;
    public final ValueProvider retryingSignal;
    /**
     * Wraps this component itself, so factories that receive it (signalGenerator, threadPolicy)
     * can reach the whole graph.
     */
    public final InstanceProvider requestSessionProvider;
    public final ValueProvider moduleConfig;
    public final ValueProvider config;
    /**
     * The only field built from the constructor's second argument; signalCollector consumes it.
     */
    public final ExternalValueProvider jsonHelper;
    public final ValueProvider contextValue;
    public final ValueProvider signalCache;
    public final ValueProvider networkThreadProvider;
    public final ValueProvider configWatcher;
    public final ValueProvider signalCollector;
    public final ValueProvider signalPayload;
    public final ValueProvider signalRequests;
    public final ValueProvider signalBuilder;
    public final ValueProvider signalGenerator;
    public final ValueProvider signalRunner;
    public final ValueProvider loaderProvider;
    public final ValueProvider settingsStore;
    public final ValueProvider signalStore;
    public final StoreReaderProvider storeReader;
    public final ValueProvider clientBound;
    public final StoreBridge bridge;
    public final ValueProvider appSignalSource;
    public final ValueProvider primaryPreset;
    public final DeviceSignal deviceSignal;
    public final ValueProvider deviceSignalSource;
    public final ValueProvider standardSignal;
    public final MetadataSignal metadataSignal;
    public final ValueProvider metadataSignalSource;
    public final AppInfoSignal appInfoSignal;
    public final ValueProvider appInfoSignalSource;
    public final ValueProvider storageSignalSource;
    public final EmptySignal emptySignal;
    public final ValueProvider clientSignalSource;
    public final ValueProvider clientWrapperSource;
    public final StoreSignal storeSignal;
    public final ValueProvider storeSignalSource;
    public final ContextSignal contextSignal;
    public final ValueProvider contextSignalSource;
    public final SdkInfoSignal sdkInfoSignal;
    public final ValueProvider sdkInfoSignalSource;
    public final ValueProvider defaultFlags;
    public final FlagSignal builderProvider;
    public final ValueProvider flagSignalSource;
    public final ValueProvider primaryExternal;
    public final ValueProvider apiProvider;
    public final ValueProvider bannerProvider;
    public final DeviceInfoProvider deviceInfoProvider;
    public final ValueProvider secondaryPreset;
    public final ValueProvider secondaryExternal;
    public final ValueProvider settingsWriter;
    public final ThreadPolicyProvider threadPolicy;
    public final ShareFactory shareProvider;
    public final ValueProvider policyProvider;
    public final SubcomponentFactory subcomponentFactory;
    public final JsonFactory jsonFactory;
    public final TimeFactory spareTimeFactory;
    public final ValueProvider webSettingsLoader;
    public final Sampler sampler;
    public final ValueProvider environmentProvider;
    public final ValueProvider alternateSignal;
    public final ValueProvider httpInterceptor;
    public final ValueProvider stateProvider;
    public final ValueProvider contextInterceptor;

    /**
     * Each statement may pass only fields already assigned above it. Moving a line earlier than
     * the providers it reads would hand a factory a field that is not yet set.
     */
    public AppComponent2(AppModule module, ExternalModule dbAlias) {
        this.db = module;
        this.executor = CachedProvider.of(ExecutorFactory.INSTANCE);
        this.schedulerSource = CachedProvider.of(SchedulerSources.DEFAULT);
        // scheduledExecutor is not built on its own; it goes through SwitchingFactory with
        // schedulerSource and the selector values 9 and 0. provideScheduledExecutor and
        // createOfferFactory cast its get() to ScheduledExecutorService.
        this.scheduledExecutor = CachedProvider.of(new SwitchingFactory(this.schedulerSource, 9, 0));
        this.defaultsProvider = CachedProvider.of(DefaultsFactory.INSTANCE);
        this.clientProvider = CachedProvider.of(new ClientFactory(2, 0));
        this.contextModule = new ContextProvider(module);
        // A local that is not stored in a field; settingsProvider and adLoader both receive this
        // one instance.
        ContextBoundFactory contextBound = new ContextBoundFactory(this.contextModule);
        this.configProvider = CachedProvider.of(ConfigFactory.INSTANCE);
        this.settingsProvider = CachedProvider.of(new SettingsFactory(contextBound, this.configProvider, 2));
        this.sdkInfo = new SdkInfoProvider(module);
        this.settingsReader = CachedProvider.of(new SettingsReaderFactory(this.settingsProvider, 0));
        // One shared timer factory handed to adParams, signalCache, signalRequests,
        // signalGenerator, appSignalSource, deviceSignalSource and appInfoSignalSource.
        TimeFactory defaultTimer = TimerFactories.DEFAULT;
        this.counterProvider = CachedProvider.of(new CounterFactory(3, 0));
        // A local used only as an input to requestManager and appInfo.
        PackageInfoFactory packageInfo = new PackageInfoFactory(module);
        this.timeProvider = CachedProvider.of(new TimeFactory(1, 0));
        this.storageProvider = CachedProvider.of(new StorageProviderFactory(module, 0));
        // Wraps storageProvider with LazyProvider rather than CachedProvider. csiReporter,
        // signalCache and networkThreadProvider take this wrapper, not storageProvider directly.
        this.lazyStorage = LazyProvider.of(new StorageWrapperFactory((Object) this.storageProvider, 0));
        // csiParamDefaults needs contextModule and sdkInfo, so both must already exist. It is
        // combined with csiUrlBuilder into csiReporter, which csiLogger, tracker, signalRequests,
        // signalTask, signalGenerator and signalRunner all share.
        CsiParamDefaults_Factory csiParamDefaults = CsiParamDefaults_Factory.create(this.contextModule, this.sdkInfo);
        CsiUrlBuilder_Factory csiUrlBuilder = CsiUrlBuilder_Factory.create();
        this.csiReporter = CachedProvider.of(new CsiReporterFactory(this.lazyStorage, csiParamDefaults, csiUrlBuilder, this.contextModule));
        this.csiLogger = CachedProvider.of(new ReportFactory(this.timeProvider, this.csiReporter, 1));
        this.listenerProvider = CachedProvider.of(CommonFactories.LISTENER);
        this.listenerEntry = CachedProvider.of(new ListenerEntryFactory(this.listenerProvider, 0));
        int setCount = SetProvider.COUNT;
        // The listener set has no individual providers and exactly one collection provider,
        // listenerEntry. Adding more listeners means adding to collectionProviders before the
        // SetProvider is constructed.
        List<ValueProvider> individualProviders = Collections.emptyList();
        List<ValueProvider> collectionProviders = new ArrayList<>(1);
        collectionProviders.add(this.listenerEntry);
        SetProvider listenerSet = new SetProvider(individualProviders, collectionProviders);
        // Passed only into requestManager below.
        ListenerSetFactory listeners = new ListenerSetFactory(listenerSet);
        this.webViewSettings = CachedProvider.of(new WebViewSettingsFactory(this.contextModule, this.sdkInfo, this.configProvider));
        // requestManager takes nine inputs, including the listener set and csiLogger.
        // requestConfig and adLoader depend on it, so it must precede both.
        this.requestManager = CachedProvider.of(new RequestManagerFactory(this.executor, this.contextModule, packageInfo, this.settingsProvider, this.scheduledExecutor, this.csiLogger, this.sdkInfo, listeners, this.webViewSettings));
        this.loggerProvider = CachedProvider.of(new LoggerFactory());
        this.flagProvider = CachedProvider.of(new FlagFactory(3, 0));
        this.deviceState = CachedProvider.of(new DeviceStateFactory(this.contextModule, this.sdkInfo, 1));
        // Receives contextModule cast to Object together with the selector 5. adConfig is its only
        // consumer here.
        this.resourceProvider = CachedProvider.of(new ResourceFactory((Object) this.contextModule, 5));
        this.contextService = CachedProvider.of(new SwitchingFactory(this.contextModule, 7, 0));
        this.requestConfig = CachedProvider.of(new RequestConfigFactory(this.requestManager, this.configProvider, 1));
        this.appInfo = CachedProvider.of(new AppInfoFactory(this.contextModule, packageInfo, this.deviceState));
        this.metadataFactory = new MetadataFactory(this.contextModule);
        // adConfig pulls in deviceState, resourceProvider, contextService, requestConfig, appInfo
        // and metadataFactory. Each of these is assigned just above, which is why they appear in
        // this block before it.
        this.adConfig = CachedProvider.of(new AdConfigFactory(this.deviceState, this.resourceProvider, this.contextService, this.contextModule, this.sdkInfo, this.requestConfig, this.appInfo, this.metadataFactory));
        ModuleSettingsFactory moduleSettings = new ModuleSettingsFactory(module);
        // AdParamsFactory is reused for appSignalSource with different inputs and a final argument
        // of 2 instead of 0. The two fields therefore come from separate factory instances and are
        // not interchangeable.
        this.adParams = CachedProvider.of(new AdParamsFactory(this.contextModule, this.webViewSettings, this.sdkInfo, defaultTimer, 0));
        this.tracker = CachedProvider.of(new TrackerFactory(this.csiReporter));
        // adLoader is the widest consumer, with fourteen inputs. These span settings, requests,
        // flags, adConfig, adParams and tracker, so it can only be built after all of them.
        this.adLoader = CachedProvider.of(new AdLoaderFactory(this.contextModule, this.sdkInfo, this.settingsProvider, this.settingsReader, this.counterProvider, this.requestManager, this.loggerProvider, this.flagProvider, this.adConfig, moduleSettings, this.webViewSettings, contextBound, this.adParams, this.tracker));
        this.eventReporter = CachedProvider.of(new EventReporterFactory(this.contextModule, this.sdkInfo, this.scheduledExecutor, this.clientProvider, 1));
        // Adapts tracker for SignalSourceFactory. signalRetry combines this adapter with
        // eventReporter and clientProvider under selector 3.
        TrackerAdapter trackerAdapter = new TrackerAdapter(this.tracker);
        this.signalRetry = CachedProvider.of(new SignalSourceFactory(this.eventReporter, trackerAdapter, this.clientProvider, 3));
        // Wraps signalRetry as an Object with selector 6; retryingSignal has no getter or provide*
        // method in this class.
        this.retryingSignal = CachedProvider.of(new WrappingFactory((Object) this.signalRetry, 6));
        this.requestSessionProvider = InstanceProvider.of(this);
        this.moduleConfig = CachedProvider.of(new ModuleConfigFactory(module, 0));
        // config reads from moduleConfig, which is built from the module. signalCollector,
        // configWatcher and signalGenerator all consume config.
        this.config = CachedProvider.of(new ConfigReaderFactory(this.moduleConfig, 0));
        this.jsonHelper = new ExternalValueProvider(dbAlias);
        this.contextValue = CachedProvider.of(new ContextValueFactory(this.contextModule, 8, 0));
        this.signalCache = CachedProvider.of(new SignalCacheFactory(this.contextModule, defaultTimer, this.lazyStorage, this.webViewSettings, 2));
        this.networkThreadProvider = CachedProvider.of(new NetworkFactory(this.contextModule, this.contextValue, this.lazyStorage, this.tracker, 1));
        this.configWatcher = CachedProvider.of(new ConfigWatcherFactory((Object) this.config, 3));
        // signalCollector gathers ten inputs, among them jsonHelper, signalCache,
        // networkThreadProvider and configWatcher. signalPayload then wraps it through
        // SwitchingFactory with selector 0.
        this.signalCollector = CachedProvider.of(new SignalCollectorFactory(this.contextModule, this.executor, this.config, this.sdkInfo, this.jsonHelper, this.contextValue, this.signalCache, this.tracker, this.networkThreadProvider, this.configWatcher));
        this.signalPayload = CachedProvider.of(new SwitchingFactory(this.signalCollector, 0));
        this.signalRequests = CachedProvider.of(new zzm(this.contextModule, this.csiReporter, defaultTimer));
        this.signalBuilder = CachedProvider.of(new zzb(this.contextModule, TimeSources.DEFAULT, CounterFactories.DEFAULT, this.sdkInfo));
        // signalRequests and signalBuilder are passed both through signalTask and directly into
        // signalGenerator. Both paths therefore start from the same provider fields.
        SignalTaskFactory signalTask = new SignalTaskFactory(this.scheduledExecutor, this.signalRequests, this.signalBuilder, this.csiReporter);
        // signalGenerator takes requestSessionProvider, which holds this component, plus most of
        // the signal pipeline built above. It must stay after signalPayload, signalCache,
        // configWatcher and signalTask.
        this.signalGenerator = CachedProvider.of(new zzaq(this.requestSessionProvider, this.contextModule, this.config, this.signalPayload, defaultTimer, this.scheduledExecutor, this.csiReporter, this.signalCache, this.sdkInfo, signalTask, this.configWatcher, this.signalRequests, this.signalBuilder));
        this.signalRunner = CachedProvider.of(new zzt(this.csiReporter));
        this.loaderProvider = CachedProvider.of(Loaders.DEFAULTS.loaderFactory);
        this.settingsStore = CachedProvider.of(new zzcb(this.contextModule));
        // signalStore is the single source behind storeReader, bridge and storeSignal, so all
        // three read from the same provider.
        this.signalStore = CachedProvider.of(new SignalStoreFactory(1, 0));
        this.storeReader = new StoreReaderProvider(this.signalStore);
        this.clientBound = CachedProvider.of(new ClientBoundFactory(this.clientProvider, 6));
        this.bridge = new StoreBridge(this.signalStore);
        // From here, each signal object is paired with clientProvider and tracker by its own
        // source factory. Some factories also take defaultTimer: appSignalSource,
        // deviceSignalSource and appInfoSignalSource.
        AppSignal appSignal = new AppSignal(this.contextModule);
        this.appSignalSource = CachedProvider.of(new AdParamsFactory(appSignal, this.clientProvider, defaultTimer, this.tracker, 2));
        this.primaryPreset = CachedProvider.of(PresetSignals.PRIMARY);
        this.deviceSignal = new DeviceSignal(this.contextModule);
        // The same SignalSourceFactory class that built signalRetry, here with a different
        // argument list and selector 1.
        this.deviceSignalSource = CachedProvider.of(new SignalSourceFactory(this.deviceSignal, this.clientProvider, defaultTimer, this.tracker, 1));
        this.standardSignal = CachedProvider.of(StaticSignals.STANDARD);
        this.metadataSignal = new MetadataSignal(this.contextModule, this.sdkInfo, this.metadataFactory);
        this.metadataSignalSource = CachedProvider.of(new TimedSourceFactory(this.metadataSignal, this.clientProvider, this.tracker, 1));
        this.appInfoSignal = new AppInfoSignal(this.contextModule);
        this.appInfoSignalSource = CachedProvider.of(new TimedSignalFactory(this.appInfoSignal, this.clientProvider, defaultTimer, this.tracker, 3));
        StorageSignal storageSignal = new StorageSignal(this.contextModule);
        this.storageSignalSource = CachedProvider.of(new StorageSourceFactory(storageSignal, this.clientProvider, this.tracker));
        this.emptySignal = new EmptySignal();
        this.clientSignalSource = CachedProvider.of(new ClientSourceFactory(this.clientProvider, this.tracker));
        // Passes clientProvider as an Object with selector 10, unlike clientSignalSource, which
        // pairs it with tracker.
        this.clientWrapperSource = CachedProvider.of(new ClientWrapperFactory((Object) this.clientProvider, 10));
        this.storeSignal = new StoreSignal(this.signalStore);
        this.storeSignalSource = CachedProvider.of(new SignalWrapperFactory(this.storeSignal, this.clientProvider, this.tracker, 4));
        this.contextSignal = new ContextSignal(this.contextModule);
        this.contextSignalSource = CachedProvider.of(new ContextSourceFactory(this.contextSignal, this.clientProvider, this.tracker));
        this.sdkInfoSignal = new SdkInfoSignal(this.sdkInfo);
        this.sdkInfoSignalSource = CachedProvider.of(new SdkSourceFactory(this.sdkInfoSignal, this.clientProvider, this.tracker, 2));
        // A second FlagFactory with first argument 0, separate from flagProvider's 3.
        // builderProvider is built on this one, not on flagProvider.
        this.defaultFlags = CachedProvider.of(new FlagFactory(0, 0));
        this.builderProvider = new FlagSignal(this.contextModule, this.defaultFlags);
        this.flagSignalSource = CachedProvider.of(new FlagSourceFactory(this.builderProvider, this.clientProvider, this.tracker));
        this.primaryExternal = CachedProvider.of(ExternalModule.PRIMARY_FACTORY);
        // Built from the module with selector 0 and exposed through getApiProvider.
        this.apiProvider = CachedProvider.of(new ApiFactory(module, 0));
        BannerSignal bannerSignal = new BannerSignal(this.contextModule);
        this.bannerProvider = CachedProvider.of(new BannerSourceFactory(bannerSignal, this.clientProvider, this.tracker));
        this.deviceInfoProvider = new DeviceInfoProvider(this.contextModule);
        this.secondaryPreset = CachedProvider.of(PresetSignals.SECONDARY);
        this.secondaryExternal = CachedProvider.of(ExternalModule.SECONDARY_FACTORY);
        new ClientFactory(0, 0);
        this.settingsWriter = CachedProvider.of(new SettingsWriterFactory(this.settingsProvider, 0));
        // threadPolicy gets requestSessionProvider rather than the component directly.
        this.threadPolicy = new ThreadPolicyProvider(this.requestSessionProvider);
        this.shareProvider = new ShareFactory(this.contextModule, this.webViewSettings);
        this.policyProvider = CachedProvider.of(CommonFactories.POLICY);
        // subcomponentFactory and jsonFactory take the component itself, not a provider around it.
        this.subcomponentFactory = new SubcomponentFactory(this);
        this.jsonFactory = new JsonFactory(this);
        // A TimeFactory kept unwrapped, unlike timeProvider, which wraps TimeFactory(1, 0) in
        // CachedProvider.
        this.spareTimeFactory = new TimeFactory(2, 0);
        this.webSettingsLoader = CachedProvider.of(new WebSettingsLoaderFactory(this.contextModule, this.sdkInfo, this.webViewSettings));
        new CounterFactory(1, 0);
        // Built directly from two providers instead of being wrapped. getSampler hands out this
        // single instance.
        this.sampler = new Sampler(this.scheduledExecutor, this.clientProvider);
        this.environmentProvider = CachedProvider.of(AdEnvironment.FACTORY);
        this.alternateSignal = CachedProvider.of(StaticSignals.ALTERNATE);
        // The same HttpInterceptorFactory class is used twice, with selector 0 here and 5 for
        // contextInterceptor, which gives two separate providers.
        this.httpInterceptor = CachedProvider.of(new HttpInterceptorFactory(this.contextModule, 0));
        this.stateProvider = CachedProvider.of(CommonFactories.STATE);
        this.contextInterceptor = CachedProvider.of(new HttpInterceptorFactory(this.contextModule, 5));
    }

    /**
     * Like the other static accessors, returns the stored field without calling get(). Callers
     * then get the provider itself and decide when to resolve it.
     */
    public static ValueProvider getBannerProvider(AppComponent2 $this) {
        return $this.bannerProvider;
    }

    /**
     * Returns the FlagSignal built on defaultFlags, not on flagProvider.
     */
    public static FlagSignal getBuilderProvider(AppComponent2 $this) {
        return $this.builderProvider;
    }

    public static ValueProvider getAppSignalSource(AppComponent2 $this) {
        return $this.appSignalSource;
    }

    /**
     * Reads the same signalStore provider as bridge and storeSignal.
     */
    public static StoreReaderProvider getStoreReader(AppComponent2 $this) {
        return $this.storeReader;
    }

    public static ValueProvider getExecutor(AppComponent2 $this) {
        return $this.executor;
    }

    public static AppInfoSignal getAppInfoSignal(AppComponent2 $this) {
        return $this.appInfoSignal;
    }

    public static ValueProvider getConfigProvider(AppComponent2 $this) {
        return $this.configProvider;
    }

    public static ValueProvider getSignalCache(AppComponent2 $this) {
        return $this.signalCache;
    }

    /**
     * flagProvider comes from FlagFactory(3, 0); it is distinct from defaultFlags.
     */
    public static ValueProvider getFlagProvider(AppComponent2 $this) {
        return $this.flagProvider;
    }

    /**
     * adParams and appSignalSource come from the same factory class with different inputs.
     */
    public static ValueProvider getAdParams(AppComponent2 $this) {
        return $this.adParams;
    }

    public static ValueProvider getLoaderProvider(AppComponent2 $this) {
        return $this.loaderProvider;
    }

    public static ValueProvider getTracker(AppComponent2 $this) {
        return $this.tracker;
    }

    public static ValueProvider getConfig(AppComponent2 $this) {
        return $this.config;
    }

    public static ValueProvider getFlagSignalSource(AppComponent2 $this) {
        return $this.flagSignalSource;
    }

    public static ValueProvider getAdConfig(AppComponent2 $this) {
        return $this.adConfig;
    }

    public static ShareFactory getShareProvider(AppComponent2 $this) {
        return $this.shareProvider;
    }

    public static ValueProvider getSecondaryExternal(AppComponent2 $this) {
        return $this.secondaryExternal;
    }

    public static ValueProvider getSettingsWriter(AppComponent2 $this) {
        return $this.settingsWriter;
    }

    public static ValueProvider getSettingsReader(AppComponent2 $this) {
        return $this.settingsReader;
    }

    public static ValueProvider getClientSignalSource(AppComponent2 $this) {
        return $this.clientSignalSource;
    }

    public static ValueProvider getClientWrapperSource(AppComponent2 $this) {
        return $this.clientWrapperSource;
    }

    public static Sampler getSampler(AppComponent2 $this) {
        return $this.sampler;
    }

    public static ValueProvider getScheduledExecutor(AppComponent2 $this) {
        return $this.scheduledExecutor;
    }

    public static ValueProvider getLoggerProvider(AppComponent2 $this) {
        return $this.loggerProvider;
    }

    public static ValueProvider getMetadataSignalSource(AppComponent2 $this) {
        return $this.metadataSignalSource;
    }

    public static ThreadPolicyProvider getThreadPolicy(AppComponent2 $this) {
        return $this.threadPolicy;
    }

    public static ValueProvider getTimeProvider(AppComponent2 $this) {
        return $this.timeProvider;
    }

    public static ValueProvider getAppInfoSignalSource(AppComponent2 $this) {
        return $this.appInfoSignalSource;
    }

    public static SdkInfoProvider getSdkInfo(AppComponent2 $this) {
        return $this.sdkInfo;
    }

    public static ValueProvider getApiProvider(AppComponent2 $this) {
        return $this.apiProvider;
    }

    /**
     * The same provider that provideSignalPayload resolves and that signalGenerator receives.
     */
    public static ValueProvider getSignalPayload(AppComponent2 $this) {
        return $this.signalPayload;
    }

    public static ValueProvider getSettingsProvider(AppComponent2 $this) {
        return $this.settingsProvider;
    }

    public static ValueProvider getSecondaryPreset(AppComponent2 $this) {
        return $this.secondaryPreset;
    }

    public static ValueProvider getListenerProvider(AppComponent2 $this) {
        return $this.listenerProvider;
    }

    public static JsonFactory getJsonFactory(AppComponent2 $this) {
        return $this.jsonFactory;
    }

    public static SubcomponentFactory getSubcomponentFactory(AppComponent2 $this) {
        return $this.subcomponentFactory;
    }

    public static ValueProvider getContextValue(AppComponent2 $this) {
        return $this.contextValue;
    }

    public static ValueProvider getNetworkThreadProvider(AppComponent2 $this) {
        return $this.networkThreadProvider;
    }

    public static ValueProvider getContextSignalSource(AppComponent2 $this) {
        return $this.contextSignalSource;
    }

    public static ExternalValueProvider getJsonHelper(AppComponent2 $this) {
        return $this.jsonHelper;
    }

    public static ValueProvider getStoreSignalSource(AppComponent2 $this) {
        return $this.storeSignalSource;
    }

    /**
     * The shared store behind storeReader, bridge and storeSignal.
     */
    public static ValueProvider getSignalStore(AppComponent2 $this) {
        return $this.signalStore;
    }

    public static ValueProvider getSdkInfoSignalSource(AppComponent2 $this) {
        return $this.sdkInfoSignalSource;
    }

    public static ValueProvider getDeviceSignalSource(AppComponent2 $this) {
        return $this.deviceSignalSource;
    }

    public static ValueProvider getPolicyProvider(AppComponent2 $this) {
        return $this.policyProvider;
    }

    public static ValueProvider getStandardSignal(AppComponent2 $this) {
        return $this.standardSignal;
    }

    /**
     * clientProvider feeds almost every signal source, eventReporter and sampler.
     * createOfferFactory also resolves it directly.
     */
    public static ValueProvider getClientProvider(AppComponent2 $this) {
        return $this.clientProvider;
    }

    /**
     * Returns the wrapper around the constructor's module.
     */
    public static ContextProvider getContextModule(AppComponent2 $this) {
        return $this.contextModule;
    }

    public static ValueProvider getWebViewSettings(AppComponent2 $this) {
        return $this.webViewSettings;
    }

    public static StoreBridge getBridge(AppComponent2 $this) {
        return $this.bridge;
    }

    public static ValueProvider getCounterProvider(AppComponent2 $this) {
        return $this.counterProvider;
    }

    public static ValueProvider getConfigWatcher(AppComponent2 $this) {
        return $this.configWatcher;
    }

    public static DeviceSignal getDeviceSignal(AppComponent2 $this) {
        return $this.deviceSignal;
    }

    public static ValueProvider getPrimaryExternal(AppComponent2 $this) {
        return $this.primaryExternal;
    }

    public static MetadataSignal getMetadataSignal(AppComponent2 $this) {
        return $this.metadataSignal;
    }

    public static ValueProvider getRequestManager(AppComponent2 $this) {
        return $this.requestManager;
    }

    public static EmptySignal getEmptySignal(AppComponent2 $this) {
        return $this.emptySignal;
    }

    /**
     * Returns the InstanceProvider that wraps this component itself.
     */
    public static InstanceProvider getRequestSessionProvider(AppComponent2 $this) {
        return $this.requestSessionProvider;
    }

    public static StoreSignal getStoreSignal(AppComponent2 $this) {
        return $this.storeSignal;
    }

    public static DeviceInfoProvider getDeviceInfoProvider(AppComponent2 $this) {
        return $this.deviceInfoProvider;
    }

    public static ContextSignal getContextSignal(AppComponent2 $this) {
        return $this.contextSignal;
    }

    public static ValueProvider getStorageSignalSource(AppComponent2 $this) {
        return $this.storageSignalSource;
    }

    public static SdkInfoSignal getSdkInfoSignal(AppComponent2 $this) {
        return $this.sdkInfoSignal;
    }

    /**
     * Each call yields a new RequestSession bound to this component; nothing is stored.
     */
    public final RequestSession createRequestSession() {
        return new RequestSession(this.self);
    }

    public final RequestBuilder createRequestBuilder() {
        return new RequestBuilder(this.self);
    }

    /**
     * Resolves executor on each call and casts the result. A provider that yields anything other
     * than an Executor would fail here with ClassCastException.
     */
    @Override
    public final Executor provideExecutor() {
        return (Executor) this.executor.get();
    }

    @Override
    public final ScheduledExecutorService provideScheduledExecutor() {
        return (ScheduledExecutorService) this.scheduledExecutor.get();
    }

    /**
     * Each call constructs a new AdEnvironment without reading any provider.
     */
    @Override
    public final AdEnvironment createEnvironment() {
        return new AdEnvironment();
    }

    @Override
    public final SignalStorage createSignalStorage() {
        return new SignalStorage(this.self);
    }

    @Override
    public final SignalCacheBuilder createSignalCacheBuilder() {
        return new SignalCacheBuilder(this.self);
    }

    /**
     * Unlike the other create* methods, this one resolves scheduledExecutor and clientProvider at
     * call time. It passes the resolved objects, not the component.
     */
    @Override
    public final OfferFactory createOfferFactory() {
        ScheduledExecutorService service = (ScheduledExecutorService) this.scheduledExecutor.get();
        AdClient client = (AdClient) this.clientProvider.get();
        return new OfferFactory(service, client);
    }

    @Override
    public final HttpProvider createHttpProvider() {
        return new HttpProvider(this.self);
    }

    @Override
    public final RequestEncoder createRequestEncoder() {
        return new RequestEncoder(this.self);
    }

    @Override
    public final FolderCreator createFolderCreator() {
        return new FolderCreator(this.self);
    }

    @Override
    public final Tracker provideTracker() {
        return (Tracker) this.tracker.get();
    }

    @Override
    public final AdConfig provideAdConfig() {
        return (AdConfig) this.adConfig.get();
    }

    /**
     * Resolves signalRunner, built from zzt over csiReporter, and casts the result to zzq.
     */
    @Override
    public final zzq provideSignalRunner() {
        return (zzq) this.signalRunner.get();
    }

    @Override
    public final CacheStorage createCacheStorage() {
        return new CacheStorage(this.self);
    }

    /**
     * The only create* method that takes an argument; params is forwarded together with the
     * component.
     */
    @Override
    public final RequestStorage createRequestStorage(RequestParams params) {
        return new RequestStorage(this.self, params);
    }

    @Override
    public final Loader provideLoader() {
        return (Loader) this.loaderProvider.get();
    }

    /**
     * Resolves the provider that wraps signalCollector.
     */
    @Override
    public final SignalPayload provideSignalPayload() {
        return (SignalPayload) this.signalPayload.get();
    }

    @Override
    public final WebViewSettings provideWebViewSettings() {
        return (WebViewSettings) this.webViewSettings.get();
    }
}
