/*
 * Wires the app's object graph: each Provider field hands out one dependency, and
 * SwitchingProvider.get builds it by running the `when` branch whose number the field was created
 * with. A branch gets its own inputs by calling get() on other fields, so a single request can
 * walk a chain. For example, a repository asks for its data source, which asks for Retrofit, then
 * the OkHttpClient, then the interceptors and the cache. Repository bindings are also wrapped in
 * DoubleCheck.provider, so each of them is built once per component. Every branch reaches the
 * Android context through appHolder. Five analytics trackers are merged into a CompositeAnalytics
 * that most analytics classes receive.
 */
package di

import app.afi.repository.AFIRepoImpl
import app.analytics3.AnalyticsHelper
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import w00.BusinessInfoRepository
import dagger.internal.DoubleCheck
import career.events.AnalyticsTracker as CareerAnalytics
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.firebase.analytics.FirebaseAnalytics
import com.nordavex.app.annualfamilyincome.data.datasource.AFIDataSource
import com.nordavex.app.common.NordavexApp
import com.nordavex.app.core.db.NordavexDatabase
import com.nordavex.app.createticket.data.dataSource.CreateTicketDataSource
import com.nordavex.app.home.rensario.data.dataSource.RensaRioDataSource
import com.nordavex.app.loginandregistration.data.dataSource.PasswordLessDataSource
import com.nordavex.app.onboarding.data.remote.OnBoardingDataSource
import com.nordavex.app.salaried.kyc.employment_info.sib.data.datasource.SalariedInBankDataSource
import com.nordavex.app.selfemployed.data.remote.BusinessInfoDataSource
import com.nordavex.app.settings.data.datasource.SettingsDataSource
import com.nordavex.app.subscription.interviews.data.datasource.InterviewDataSource
import com.nordavex.app.subscription.obretec.data.datasource.ObretecDataSource
import com.nordavex.core.network.retrofit.api_service.UserMetadataApiService
import com.nordavex.core.network.retrofit.api_service.UserProfileApiService
import app.utils.RemoteConfig
import app.createticket.repo.CreateTokenRepoImpl
import app.tracking3.CreditCheckAnalyticsUseCase
import androidx.room.Room
import epfo.repository.EPFORepoImpl
import repository.EpfoRepository
import analytics.CommonUtils
import network.interceptor.ConnectivityInterceptor
import network.interceptor.FakeInterceptor
import app.interview.repository.InterviewRepositoryImpl
import app.di.BaseAppComponent
import java.util.Objects
import javax.inject.Provider
import kyc.KycRepository
import obretec.ObretecRepository
import util.supplier.Supplier
import app.loan.analytics.AnalyticsContext
import app.api.ApiService
import rensario.RensaRioRepoImpl
import rensario.domain.RensaRioRepo
import app.di2.ContextModule
import app.network2.NetworkModule
import app.network2.FakeInterceptorFactory
import app.network2.HttpAuthInterceptorFactory
import app.network2.LoggingInterceptorFactory
import app.network2.OkHttpCacheFactory
import app.network2.OkHttpClientFactory
import app.network2.RetrofitNewFactory
import app.network2.RetrofitSitFactory
import app.network2.UserMetadataServiceFactory
import app.network2.UserProfileServiceFactory
import app.notification.NotificationRepositoryImpl
import app.salaried.list.ItemProvider
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.onboarding.repository.OnBoardingRepoImpl
import app.di.ComponentImpl
import passwordless.repository.coroutines.PasswordLessRepoImpl
import prefs.PreferenceManager
import app.prefs.PreferenceDataStore
import app.events3.ProfileAnalyticsUseCase
import app.network2.ApiServiceProvider
import analytics.events.RegistrationAnalytics
import network.api.RemoteDataSource
import retrofit2.Retrofit
import analytics2.AnalyticsRouter
import analytics2.AnalyticsTracker
import app.salaried.bank.SalariedInBankRepoImpl
import session.SessionPrefs
import app.settings.repository.SettingsRepoImpl
import app.settings.analytics.AnalyticsHolder
import settingsdomain.SettingsRepository
import analytics4.AppsFlyerAnalytics
import analytics4.CleverTapAnalytics
import trackers.CompositeAnalytics
import analytics4.FirebaseAnalyticsTracker
import analytics4.MoEngageAnalytics
import analytics4.TordaZaAnalytics
import app.usermetadata.UserMetadataRetrofitImpl
import app.usermetadata.UserProfileRetrofitImpl
import app.analytics.vkyc.OnboardingAnalytics
import work.factory.MapWorkerFactory

/**
 * appHolder is the only constructor argument the shown code reads; every branch that needs a
 * Context passes it to ContextModule.provideContext.
 */
class AppComponent(
    val coreModule: NetworkModule,
    val appHolder: ApplicationContextModule,
    val providerModule: ApiServiceProvider
) : BaseAppComponent() {
    /**
     * The reference that both component builders receive; it always equals this.
     */
    val selfComponent: AppComponent = this
    /**
     * Every lateinit field below is assigned once in init. Reading one before then throws
     * UninitializedPropertyAccessException, but no get() can run before the constructor returns.
     */
    lateinit var sessionTrackerProvider: Provider<SessionPrefs>
    lateinit var firebaseAnalyticsProvider: Provider<FirebaseAnalytics>
    lateinit var appsFlyerLibProvider: Provider<AppsFlyerLib>
    lateinit var cleverTapAnalyticsProvider: Provider<CleverTapAnalytics>
    lateinit var moEngageAnalyticsProvider: Provider<MoEngageAnalytics>
    lateinit var firebaseAnalyticsTrackerProvider: Provider<FirebaseAnalyticsTracker>
    lateinit var appsFlyerAnalyticsProvider: Provider<AppsFlyerAnalytics>
    lateinit var tordaZaAnalyticsProvider: Provider<TordaZaAnalytics>
    /**
     * This is the raw provider for branch 1 and caches nothing; analyticsFacadeProvider wraps it.
     */
    lateinit var analyticsRouterProvider: SwitchingProvider<AnalyticsTracker>
    lateinit var analyticsFacadeProvider: Provider<AnalyticsTracker>
    lateinit var inAppMessagingManagerProvider: Provider<RegistrationAnalytics>
    lateinit var pushMessagingProvider: Provider<CareerAnalytics>
    lateinit var deviceInfoProviderProvider: Provider<PreferenceDataStore>
    lateinit var notificationManagerProvider: Provider<OnboardingAnalytics>
    lateinit var deepLinkRouterProvider: Provider<CreditCheckAnalyticsUseCase>
    lateinit var remoteConfigRouterProvider: Provider<ProfileAnalyticsUseCase>
    lateinit var experimentManagerProvider: Provider<AnalyticsContext>
    lateinit var surveyManagerProvider: Provider<AnalyticsHolder>
    lateinit var loggingInterceptorProvider: Provider<HttpLoggingInterceptor>
    lateinit var headerInterceptorProvider: Provider<PreferenceManager>
    lateinit var authInterceptorProvider: Provider<ConnectivityInterceptor>
    lateinit var networkInterceptorProvider: Provider<FakeInterceptor>
    lateinit var httpCacheProvider: Provider<Cache>
    lateinit var okHttpClientProvider: Provider<OkHttpClient>
    lateinit var retrofitProvider: Provider<Retrofit>
    lateinit var afiDataSourceProvider: Provider<AFIDataSource>
    /**
     * Raw SwitchingProvider for branch 17. The RemoteDataSource type means callers see AFIRepoImpl
     * only through that interface.
     */
    lateinit var afiRepoImplProvider: SwitchingProvider<RemoteDataSource>
    lateinit var afiRepositoryProvider: Provider<RemoteDataSource>
    lateinit var businessInfoDataSourceProvider: Provider<BusinessInfoDataSource>
    lateinit var businessInfoRepoImplProvider: Provider<BusinessInfoRepository>
    lateinit var provideRetrofitSITProvider: Provider<Retrofit>
    lateinit var onBoardingDataSourceProvider: Provider<OnBoardingDataSource>
    lateinit var provideROOMDataBaseProvider: Provider<NordavexDatabase>
    lateinit var provideUserMetadataApiServiceProvider: Provider<UserMetadataApiService>
    lateinit var userMetadataRetrofitImplProvider: SwitchingProvider<UserMetadataRetrofitImpl>
    lateinit var provideUserMetadataRepositoryProvider: Provider<UserMetadataRetrofitImpl>
    lateinit var provideUserProfileApiServiceProvider: Provider<UserProfileApiService>
    lateinit var userProfileRetrofitImplProvider: SwitchingProvider<UserProfileRetrofitImpl>
    lateinit var provideUserProfileRepositoryProvider: Provider<UserProfileRetrofitImpl>
    lateinit var onboardingRepoImplProvider: SwitchingProvider<OnBoardingRepoImpl>
    lateinit var provideOnBoardingRepoImplProvider: Provider<OnBoardingRepoImpl>
    lateinit var remoteConfigProvider: Provider<RemoteConfig>
    lateinit var passwordLessDataSourceProvider: Provider<PasswordLessDataSource>
    /**
     * Branch 37 builds a PasswordLessRepoImpl, but callers see it as ApiService through this field
     * and its DoubleCheck wrapper.
     */
    lateinit var passwordLessRepoImplProvider: SwitchingProvider<ApiService>
    lateinit var providePasswordLessRepositoryProvider: Provider<ApiService>
    lateinit var createTicketDataSourceProvider: Provider<CreateTicketDataSource>
    lateinit var createTokenRepoImplProvider: SwitchingProvider<CreateTokenRepoImpl>
    lateinit var provideTicketRepositoryProvider: Provider<CreateTokenRepoImpl>
    lateinit var epfoRepoImplProvider: SwitchingProvider<EpfoRepository>
    lateinit var getEpfoRepositoryProvider: Provider<EpfoRepository>
    lateinit var interviewDataSourceProvider: Provider<InterviewDataSource>
    lateinit var interviewRepositoryImplProvider: SwitchingProvider<InterviewRepositoryImpl>
    lateinit var provideInterviewRepositoryProvider: Provider<InterviewRepositoryImpl>
    lateinit var obretecDataSourceProvider: Provider<ObretecDataSource>
    /**
     * Branch 44 builds an ObretecRepository, which is exposed here as a Supplier.
     */
    lateinit var obretecRepositoryImplProvider: SwitchingProvider<Supplier>
    lateinit var provideObretecRepositoryProvider: Provider<Supplier>
    lateinit var rensaRioDataSourceProvider: Provider<RensaRioDataSource>
    lateinit var rensaRioRepoImplProvider: SwitchingProvider<RensaRioRepo>
    lateinit var provideRensaRioRepositoryProvider: Provider<RensaRioRepo>
    /**
     * Branch 48 builds a NotificationRepositoryImpl, which is exposed as an ItemProvider.
     */
    lateinit var notificationRepoImplProvider: SwitchingProvider<ItemProvider>
    lateinit var provideNotificationRepositoryProvider: Provider<ItemProvider>
    lateinit var salariedInBankDataSourceProvider: Provider<SalariedInBankDataSource>
    lateinit var salariedInBankRepoImplProvider: SwitchingProvider<KycRepository>
    lateinit var provideSalariedInBankRepositoryProvider: Provider<KycRepository>
    lateinit var settingsDataSourceProvider: Provider<SettingsDataSource>
    lateinit var settingsRepoImplProvider: SwitchingProvider<SettingsRepository>
    lateinit var provideSettingsRepositoryProvider: Provider<SettingsRepository>

    // Creates the binding that belongs to the given index.
    class SwitchingProvider<T>(appComponent: AppComponent, i: Int) : Provider<T> {
        // Chooses the branch of get(). It is fixed at construction, so one instance always builds
        // the same kind of object.
        val id: Int
        // Gives get() access to the component's other provider fields and to appHolder.
        val appComponent: AppComponent

        init {
            id = i
            this.appComponent = appComponent
        }

        // The final `as T` is unchecked because T is erased. If an id is paired with the wrong T,
        // the ClassCastException shows up where the caller uses the value, not inside get().
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Each branch builds a new object every time it runs, unless the called factory or
            // getInstance returns a shared one. Any caching comes from the wrapper around this
            // provider.
            return when (id) {
                0 -> {
                    val sessionPrefs = SessionPrefs.getInstance(
                        ContextModule.provideContext(appComponent.appHolder)
                    )
                    // If getInstance returns null, requireNonNull throws a NullPointerException
                    // with this message, so the failure appears at the binding instead of later.
                    Objects.requireNonNull(
                        sessionPrefs,
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    sessionPrefs
                }

                // A fresh CompositeAnalytics is built for every get(). The router is reached
                // through analyticsFacadeProvider, which wraps this provider in
                // DoubleCheck.provider.
                1 -> AnalyticsRouter(
                    appComponent.firebaseAnalyticsProvider.get(),
                    appComponent.appsFlyerLibProvider.get(),
                    appComponent.sessionTrackerProvider.get(),
                    buildAnalyticsHelper(appComponent),
                    ContextModule.provideContext(appComponent.appHolder)
                )

                2 -> {
                    val provideFirebaseAnalytics =
                        FirebaseAnalytics.getInstance(
                            ContextModule.provideContext(appComponent.appHolder)
                        )
                    Objects.requireNonNull(
                        provideFirebaseAnalytics,
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    provideFirebaseAnalytics
                }

                // AppsFlyerLib.getInstance takes no context and returns the library's process-wide
                // instance; branch 7 receives it through appsFlyerLibProvider.
                3 -> {
                    val instance = AppsFlyerLib.getInstance()
                    Objects.requireNonNull(
                        instance,
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    instance
                }

                // Each run calls buildCleverTapInstance, which sets the global CleverTap log level
                // again before returning the default instance.
                4 -> CleverTapAnalytics(buildCleverTapInstance(appComponent))
                5 -> MoEngageAnalytics(
                    ContextModule.provideContext(appComponent.appHolder)
                )

                // Depends on branch 2 through firebaseAnalyticsProvider, so this tracker wraps the
                // FirebaseAnalytics instance that branch returns.
                6 -> FirebaseAnalyticsTracker(appComponent.firebaseAnalyticsProvider.get())
                7 -> AppsFlyerAnalytics(
                    appComponent.appsFlyerLibProvider.get(),
                    ContextModule.provideContext(appComponent.appHolder)
                )

                // Takes no dependencies. It is the fifth tracker passed to CompositeAnalytics.
                8 -> TordaZaAnalytics()
                // Branches 9, 10, 12, 13, 14, 15 and 16 each call buildAnalyticsHelper. That call
                // runs get() on all five tracker providers and returns a new CompositeAnalytics
                // for this object alone.
                9 -> RegistrationAnalytics(
                    buildAnalyticsHelper(appComponent),
                    buildCleverTapInstance(appComponent),
                    ContextModule.provideContext(appComponent.appHolder)
                )

                10 -> CareerAnalytics(
                    buildAnalyticsHelper(appComponent),
                    buildCleverTapInstance(appComponent),
                    ContextModule.provideContext(appComponent.appHolder)
                )

                11 -> PreferenceDataStore(
                    ContextModule.provideContext(appComponent.appHolder)
                )

                12 -> OnboardingAnalytics(
                    buildAnalyticsHelper(appComponent),
                    ContextModule.provideContext(appComponent.appHolder)
                )

                13 -> CreditCheckAnalyticsUseCase(
                    buildAnalyticsHelper(appComponent),
                    ContextModule.provideContext(appComponent.appHolder)
                )

                14 -> ProfileAnalyticsUseCase(buildAnalyticsHelper(appComponent))
                15 -> AnalyticsContext(
                    buildAnalyticsHelper(appComponent),
                    buildCleverTapInstance(appComponent),
                    ContextModule.provideContext(appComponent.appHolder)
                )

                16 -> AnalyticsHolder(buildAnalyticsHelper(appComponent))
                // Repository branch: the data source comes from branch 18, which needs Retrofit
                // (19), then OkHttpClient (20), then the interceptors (21, 22, 24) and the cache
                // (25). Branch 22 also needs branch 23.
                17 -> AFIRepoImpl(
                    appComponent.afiDataSourceProvider.get()
                )

                18 -> {
                    // Retrofit.create returns a proxy that implements the interface from its
                    // annotated methods. It throws IllegalArgumentException if the class passed is
                    // not an interface.
                    val afiDataSource = appComponent.retrofitProvider.get()
                        .create(AFIDataSource::class.java)
                    Objects.requireNonNull(
                        afiDataSource,
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    afiDataSource
                }

                // Builds the Retrofit that branches 18, 27, 38, 40, 43, 45, 47, 50 and 52 use
                // through retrofitProvider. Branch 30 builds a second Retrofit on the same client.
                19 -> RetrofitNewFactory.provideRetrofitNew(
                    appComponent.okHttpClientProvider.get()
                )

                // Five inputs, four of them through provider fields. Every Retrofit built here, in
                // branch 19 or 30, gets the client that okHttpClientProvider returns.
                20 -> OkHttpClientFactory.provideOkHttpClient(
                    appComponent.loggingInterceptorProvider.get(),
                    ContextModule.provideContext(appComponent.appHolder),
                    appComponent.authInterceptorProvider.get(),
                    appComponent.networkInterceptorProvider.get(),
                    appComponent.httpCacheProvider.get()
                )

                21 -> LoggingInterceptorFactory.provideLoggingInterceptor()
                // The interceptor is built from the context plus the PreferenceManager from branch
                // 23, read through headerInterceptorProvider.
                22 -> HttpAuthInterceptorFactory.provideHttpInterceptor(
                    ContextModule.provideContext(appComponent.appHolder),
                    appComponent.headerInterceptorProvider.get()
                )

                // The context is read before the lock, and only the first caller's context reaches
                // the constructor. Later calls return the stored instance, so every run of this
                // branch yields the same PreferenceManager.
                23 -> {
                    val context = ContextModule.provideContext(appComponent.appHolder)
                    // Lazily creates the shared instance with double-checked locking.
                    if (PreferenceManager.instance == null) {
                        synchronized(PreferenceManager::class.java) {
                            if (PreferenceManager.instance == null) {
                                PreferenceManager.instance = PreferenceManager(context)
                            }
                        }
                    }
                    // The `!!` relies on the code above having set instance on this path or on an
                    // earlier call.
                    PreferenceManager.instance!!
                }

                24 -> FakeInterceptorFactory.provideFakeInterceptor(
                    ContextModule.provideContext(appComponent.appHolder)
                )

                25 -> OkHttpCacheFactory.provideOkHttpCache(
                    ContextModule.provideContext(appComponent.appHolder)
                )

                26 -> BusinessInfoRepository(
                    appComponent.businessInfoDataSourceProvider.get()
                )

                // Like branch 18, this uses retrofitProvider and not the Retrofit from branch 30.
                27 -> {
                    val businessInfoDataSource = appComponent.retrofitProvider.get()
                        .create(BusinessInfoDataSource::class.java)
                    Objects.requireNonNull(
                        businessInfoDataSource,
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    businessInfoDataSource
                }

                // Needs four inputs. The DAO comes from the database in branch 31, and the
                // metadata and profile repositories come through their DoubleCheck fields.
                // Branches 41 and 48 therefore receive the same two repository objects as this
                // one.
                28 -> OnBoardingRepoImpl(
                    appComponent.onBoardingDataSourceProvider.get(),
                    appComponent.provideROOMDataBaseProvider.get().getDao()
                        .also {
                            // Checks the value returned by getDao(); a null DAO throws here,
                            // before OnBoardingRepoImpl is constructed.
                            Objects.requireNonNull(
                                it,
                                "Cannot return null from a non-@Nullable @Provides method"
                            )
                        },
                    appComponent.provideUserMetadataRepositoryProvider.get(),
                    appComponent.provideUserProfileRepositoryProvider.get()
                )

                // Uses provideRetrofitSITProvider (branch 30), unlike the other data-source
                // branches, which use retrofitProvider (branch 19).
                29 -> {
                    val onBoardingDataSource = appComponent.provideRetrofitSITProvider.get()
                        .create(OnBoardingDataSource::class.java)
                    Objects.requireNonNull(
                        onBoardingDataSource,
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    onBoardingDataSource
                }

                // The second Retrofit. It gets the same OkHttpClient provider as branch 19, so
                // both share the interceptors and cache built above.
                30 -> RetrofitSitFactory.provideRetrofitSIT(
                    appComponent.okHttpClientProvider.get()
                )

                // Every run calls build() and returns a new database object over the file named by
                // the third argument. Whether instances are reused depends on what
                // provideROOMDataBaseProvider holds.
                31 -> Room.databaseBuilder(
                    ContextModule.provideContext(appComponent.appHolder),
                    NordavexDatabase::class.java,
                    "nordavex_db"
                ).build()

                32 -> UserMetadataRetrofitImpl(
                    appComponent.provideUserMetadataApiServiceProvider.get()
                )

                // The metadata API service is built from the branch 30 Retrofit, as is the profile
                // service in branch 35.
                33 -> UserMetadataServiceFactory.provideUserMetadataApiService(
                    appComponent.provideRetrofitSITProvider.get()
                )

                34 -> UserProfileRetrofitImpl(
                    appComponent.provideUserProfileApiServiceProvider.get()
                )

                35 -> UserProfileServiceFactory.provideUserProfileApiService(
                    appComponent.provideRetrofitSITProvider.get()
                )

                36 -> {
                    val remoteConfig = RemoteConfig.getInstance()
                    Objects.requireNonNull(
                        remoteConfig,
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    remoteConfig
                }

                // Unlike branch 28, which takes only the DAO, this repository receives the whole
                // database object.
                37 -> PasswordLessRepoImpl(
                    appComponent.passwordLessDataSourceProvider.get(),
                    appComponent.provideROOMDataBaseProvider.get()
                )

                38 -> {
                    val passwordLessDataSource = appComponent.retrofitProvider.get()
                        .create(PasswordLessDataSource::class.java)
                    Objects.requireNonNull(
                        passwordLessDataSource,
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    passwordLessDataSource
                }

                // The repository is typed CreateTokenRepoImpl but is built from the ticket data
                // source in branch 40.
                39 -> CreateTokenRepoImpl(
                    appComponent.createTicketDataSourceProvider.get()
                )

                40 -> {
                    val createTicketDataSource = appComponent.retrofitProvider.get()
                        .create(CreateTicketDataSource::class.java)
                    Objects.requireNonNull(
                        createTicketDataSource,
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    createTicketDataSource
                }

                // Reuses the cached profile repository from branch 34, so the EPFO repository
                // shares it with branch 28.
                41 -> EPFORepoImpl(
                    appComponent.provideUserProfileRepositoryProvider.get()
                )

                42 -> InterviewRepositoryImpl(
                    appComponent.interviewDataSourceProvider.get()
                )

                43 -> {
                    val interviewDataSource = appComponent.retrofitProvider.get()
                        .create(InterviewDataSource::class.java)
                    Objects.requireNonNull(
                        interviewDataSource,
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    interviewDataSource
                }

                44 -> ObretecRepository(
                    appComponent.obretecDataSourceProvider.get()
                )

                45 -> {
                    val obretecDataSource = appComponent.retrofitProvider.get()
                        .create(ObretecDataSource::class.java)
                    Objects.requireNonNull(
                        obretecDataSource,
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    obretecDataSource
                }

                46 -> RensaRioRepoImpl(
                    appComponent.rensaRioDataSourceProvider.get()
                )

                47 -> {
                    val rensaRioDataSource = appComponent.retrofitProvider.get()
                        .create(RensaRioDataSource::class.java)
                    Objects.requireNonNull(
                        rensaRioDataSource,
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    rensaRioDataSource
                }

                // Reuses the cached metadata repository from branch 32, so it shares that object
                // with branch 28.
                48 -> NotificationRepositoryImpl(
                    appComponent.provideUserMetadataRepositoryProvider.get()
                )

                49 -> SalariedInBankRepoImpl(
                    appComponent.salariedInBankDataSourceProvider.get()
                )

                50 -> {
                    val salariedInBankDataSource = appComponent.retrofitProvider.get()
                        .create(SalariedInBankDataSource::class.java)
                    Objects.requireNonNull(
                        salariedInBankDataSource,
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    salariedInBankDataSource
                }

                51 -> SettingsRepoImpl(
                    appComponent.settingsDataSourceProvider.get()
                )

                52 -> {
                    val settingsDataSource = appComponent.retrofitProvider.get()
                        .create(SettingsDataSource::class.java)
                    Objects.requireNonNull(
                        settingsDataSource,
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
                    settingsDataSource
                }

                else -> throw AssertionError(id)
            } as T
        }
    }

    /**
     * No get() is called here, so the bindings are not built yet; each one is created on first
     * use. The order of the lines matters only where a line reads a field: each
     * DoubleCheck.provider call needs its SwitchingProvider assigned on the line before.
     */
    init {
        // Each number passed matches the get() branch whose result type fits the field's type; for
        // example, 0 returns SessionPrefs.
        sessionTrackerProvider = CommonUtils.createObservable(this, 0)
        firebaseAnalyticsProvider = CommonUtils.createObservable(this, 2)
        appsFlyerLibProvider = CommonUtils.createObservable(this, 3)
        cleverTapAnalyticsProvider = CommonUtils.createObservable(this, 4)
        moEngageAnalyticsProvider = CommonUtils.createObservable(this, 5)
        firebaseAnalyticsTrackerProvider = CommonUtils.createObservable(this, 6)
        appsFlyerAnalyticsProvider = CommonUtils.createObservable(this, 7)
        tordaZaAnalyticsProvider = CommonUtils.createObservable(this, 8)
        // Each raw SwitchingProvider field is paired with a field that wraps it in
        // DoubleCheck.provider. Getting from the raw field bypasses that wrapper.
        analyticsRouterProvider = SwitchingProvider(this, 1)
        analyticsFacadeProvider = DoubleCheck.provider(analyticsRouterProvider)
        inAppMessagingManagerProvider = CommonUtils.createObservable(this, 9)
        pushMessagingProvider = CommonUtils.createObservable(this, 10)
        deviceInfoProviderProvider = CommonUtils.createObservable(this, 11)
        notificationManagerProvider = CommonUtils.createObservable(this, 12)
        deepLinkRouterProvider = CommonUtils.createObservable(this, 13)
        remoteConfigRouterProvider = CommonUtils.createObservable(this, 14)
        experimentManagerProvider = CommonUtils.createObservable(this, 15)
        surveyManagerProvider = CommonUtils.createObservable(this, 16)
        // These assignments are out of numeric order: 23 comes before 22, and 20 and 19 come after
        // 25. That is harmless because no get() runs during init.
        loggingInterceptorProvider = CommonUtils.createObservable(this, 21)
        headerInterceptorProvider = CommonUtils.createObservable(this, 23)
        authInterceptorProvider = CommonUtils.createObservable(this, 22)
        networkInterceptorProvider = CommonUtils.createObservable(this, 24)
        httpCacheProvider = CommonUtils.createObservable(this, 25)
        okHttpClientProvider = CommonUtils.createObservable(this, 20)
        retrofitProvider = CommonUtils.createObservable(this, 19)
        afiDataSourceProvider = CommonUtils.createObservable(this, 18)
        afiRepoImplProvider = SwitchingProvider(this, 17)
        // Example: the first afiRepositoryProvider.get() runs branch 17 once. Later calls return
        // that same AFIRepoImpl, while afiRepoImplProvider.get() would build another one.
        afiRepositoryProvider = DoubleCheck.provider(afiRepoImplProvider)
        businessInfoDataSourceProvider = CommonUtils.createObservable(this, 27)
        businessInfoRepoImplProvider = CommonUtils.createObservable(this, 26)
        provideRetrofitSITProvider = CommonUtils.createObservable(this, 30)
        onBoardingDataSourceProvider = CommonUtils.createObservable(this, 29)
        provideROOMDataBaseProvider = CommonUtils.createObservable(this, 31)
        provideUserMetadataApiServiceProvider = CommonUtils.createObservable(this, 33)
        userMetadataRetrofitImplProvider = SwitchingProvider(this, 32)
        // Branches 28 and 48 both read this wrapped field, so they share one
        // UserMetadataRetrofitImpl.
        provideUserMetadataRepositoryProvider = DoubleCheck.provider(userMetadataRetrofitImplProvider)
        provideUserProfileApiServiceProvider = CommonUtils.createObservable(this, 35)
        userProfileRetrofitImplProvider = SwitchingProvider(this, 34)
        // Branches 28 and 41 both read this wrapped field, so they share one
        // UserProfileRetrofitImpl.
        provideUserProfileRepositoryProvider = DoubleCheck.provider(userProfileRetrofitImplProvider)
        onboardingRepoImplProvider = SwitchingProvider(this, 28)
        // Callers of the onboarding repository get one cached OnBoardingRepoImpl, and with it the
        // database DAO and both user repositories it was built with.
        provideOnBoardingRepoImplProvider = DoubleCheck.provider(onboardingRepoImplProvider)
        remoteConfigProvider = CommonUtils.createObservable(this, 36)
        passwordLessDataSourceProvider = CommonUtils.createObservable(this, 38)
        passwordLessRepoImplProvider = SwitchingProvider(this, 37)
        providePasswordLessRepositoryProvider = DoubleCheck.provider(passwordLessRepoImplProvider)
        createTicketDataSourceProvider = CommonUtils.createObservable(this, 40)
        createTokenRepoImplProvider = SwitchingProvider(this, 39)
        provideTicketRepositoryProvider = DoubleCheck.provider(createTokenRepoImplProvider)
        epfoRepoImplProvider = SwitchingProvider(this, 41)
        getEpfoRepositoryProvider = DoubleCheck.provider(epfoRepoImplProvider)
        interviewDataSourceProvider = CommonUtils.createObservable(this, 43)
        interviewRepositoryImplProvider = SwitchingProvider(this, 42)
        provideInterviewRepositoryProvider = DoubleCheck.provider(interviewRepositoryImplProvider)
        obretecDataSourceProvider = CommonUtils.createObservable(this, 45)
        obretecRepositoryImplProvider = SwitchingProvider(this, 44)
        provideObretecRepositoryProvider = DoubleCheck.provider(obretecRepositoryImplProvider)
        rensaRioDataSourceProvider = CommonUtils.createObservable(this, 47)
        rensaRioRepoImplProvider = SwitchingProvider(this, 46)
        provideRensaRioRepositoryProvider = DoubleCheck.provider(rensaRioRepoImplProvider)
        notificationRepoImplProvider = SwitchingProvider(this, 48)
        provideNotificationRepositoryProvider = DoubleCheck.provider(notificationRepoImplProvider)
        salariedInBankDataSourceProvider = CommonUtils.createObservable(this, 50)
        salariedInBankRepoImplProvider = SwitchingProvider(this, 49)
        provideSalariedInBankRepositoryProvider = DoubleCheck.provider(salariedInBankRepoImplProvider)
        settingsDataSourceProvider = CommonUtils.createObservable(this, 52)
        settingsRepoImplProvider = SwitchingProvider(this, 51)
        provideSettingsRepositoryProvider = DoubleCheck.provider(settingsRepoImplProvider)
    }

    override fun onAppReady(nordavexApp: NordavexApp) {
        // The worker factory is given an empty ImmutableMap, so it holds no worker entries.
        nordavexApp.workerFactory = MapWorkerFactory(ImmutableMap.of())
    }

    /**
     * Each call returns a new builder bound to this component. serviceComponentBuilder does the same.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder {
        return ComponentImpl(selfComponent)
    }

    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        // Returns an empty ImmutableSet, so callers get no Boolean entries.
        return ImmutableSet.of<Boolean>()
    }

    override fun serviceComponentBuilder(): ServiceComponentBuilder {
        return ComponentImpl(selfComponent)
    }

    companion object {
        @JvmStatic
        fun buildAnalyticsHelper(appComponent: AppComponent): AnalyticsHelper {
            return CompositeAnalytics(
                appComponent.cleverTapAnalyticsProvider.get(),
                appComponent.moEngageAnalyticsProvider.get(),
                appComponent.firebaseAnalyticsTrackerProvider.get(),
                appComponent.appsFlyerAnalyticsProvider.get(),
                appComponent.tordaZaAnalyticsProvider.get()
            )
        }

        // Turns on verbose CleverTap logging before handing out the default instance.
        @JvmStatic
        fun buildCleverTapInstance(appComponent: AppComponent): CleverTapAPI {
            val context = ContextModule.provideContext(appComponent.appHolder)
            // Sets the library-wide log level, so it affects all CleverTap use, not only the
            // instance returned here.
            CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.VERBOSE)
            // getDefaultInstance may return null; the `!!` turns that into a NullPointerException
            // in whichever binding asked for CleverTap.
            return CleverTapAPI.getDefaultInstance(context, null)!!
        }
    }
}
