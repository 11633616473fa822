/*
 * Assembles the application's shared objects with Dagger and hands them out through the
 * ApplicationComponent accessors. A caller gets a Builder from builder(), supplies module
 * instances and calls build(). build() checks the required modules, fills in defaults for the
 * optional ones and passes itself to the private constructor, which runs initialize() once.
 * initialize() links every provider to its module or factory and to the providers it depends on,
 * so the field assignments there must stay in dependency order. After that, each accessor only
 * calls get() on one provider, and objects are created at that moment rather than at build time.
 */
package velrato.android.common.structure.injection.component;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.DoubleCheck;

import velrato.android.common.structure.data.AppPackage;
import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.structure.data.api.ApiClient_Factory;
import velrato.android.common.structure.data.api.ApiClient_MembersInjector;
import velrato.android.common.structure.data.api.errorhandling.ApiErrorHandler_Factory;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.data.api.requester.ApiRequester_MembersInjector;
import velrato.android.common.structure.data.session.SessionHandler;
import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.access.IpRequester;
import velrato.android.common.structure.domain.access.IpRequester_Factory;
import velrato.android.common.structure.domain.access.IpRequester_MembersInjector;
import velrato.android.common.structure.domain.api.access.AccessRequester;
import velrato.android.common.structure.domain.api.access.AccessRequester_Factory;
import velrato.android.common.structure.domain.api.access.AccessRequester_MembersInjector;
import velrato.android.common.structure.domain.api.access.requester.IAccessRequester;
import velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester;
import velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester_Factory;
import velrato.android.common.structure.domain.api.bodymetric.requester.BodyMetricRequester_MembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.response.mapper.BodyMetricResponseMapper;
import velrato.android.common.structure.domain.api.bodymetric.response.mapper.BodyMetricResponseMapper_Factory;
import velrato.android.common.structure.domain.api.bodymetric.response.mapper.BodyMetricResponseMapper_MembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricApiResponseParser;
import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricApiResponseParser_Factory;
import velrato.android.common.structure.domain.api.club.requester.ClubRequester;
import velrato.android.common.structure.domain.api.club.requester.ClubRequester_Factory;
import velrato.android.common.structure.domain.api.club.requester.ClubRequester_MembersInjector;
import velrato.android.common.structure.domain.api.club.requester.IClubRequester;
import velrato.android.common.structure.domain.api.club.response.ClubV0ApiResponseParser;
import velrato.android.common.structure.domain.api.club.response.ClubV0ApiResponseParser_Factory;
import velrato.android.common.structure.domain.api.user.requester.IUserRequester;
import velrato.android.common.structure.domain.api.user.requester.UserRequester;
import velrato.android.common.structure.domain.api.user.requester.UserRequester_Factory;
import velrato.android.common.structure.domain.api.user.requester.UserRequester_MembersInjector;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseParser;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseParser_Factory;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.branding.PrimaryColor;
import velrato.android.common.structure.domain.branding.PrimaryDarkColor;
import velrato.android.common.structure.domain.cleaner.Cleaner;
import velrato.android.common.structure.domain.conversion.DistanceConverter_Factory;
import velrato.android.common.structure.domain.conversion.LengthConverter_Factory;
import velrato.android.common.structure.domain.conversion.WeightConverter_Factory;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper_Factory;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper_MembersInjector;
import velrato.android.common.structure.domain.membership.UserMembershipStatus;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter_Factory;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricUnitSystemConverter_MembersInjector;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper_Factory;
import velrato.android.common.structure.domain.model.club.ClubMapper;
import velrato.android.common.structure.domain.model.club.ClubMapper_Factory;
import velrato.android.common.structure.domain.model.club.ClubMapper_MembersInjector;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper_Factory;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.structure.domain.model.user.UserMapper_Factory;
import velrato.android.common.structure.domain.prefs.ClubPrefsDataMapper_Factory;
import velrato.android.common.structure.domain.prefs.IClubPrefsDataMapper;
import velrato.android.common.structure.domain.sync.SyncPrioritizer;
import velrato.android.common.structure.domain.unitSystem.LengthUnitSystem;
import velrato.android.common.structure.domain.unitSystem.WeightUnitSystem;
import velrato.android.common.structure.injection.module.ApplicationModule;
import velrato.android.common.structure.injection.module.ApplicationModule_ProvideAccessRequesterFactory;
import velrato.android.common.structure.injection.module.ApplicationModule_ProvideApplicationContextFactory;
import velrato.android.common.structure.injection.module.ApplicationModule_ProvideAssetManagerFactory;
import velrato.android.common.structure.injection.module.ApplicationModule_ProvideClubPrefsDataMapperFactory;
import velrato.android.common.structure.injection.module.ApplicationModule_ProvideClubRequesterFactory;
import velrato.android.common.structure.injection.module.ApplicationModule_ProvideDefaultContextFactory;
import velrato.android.common.structure.injection.module.ApplicationModule_ProvidePackageManagerFactory;
import velrato.android.common.structure.injection.module.ApplicationModule_ProvidePackageNameFactory;
import velrato.android.common.structure.injection.module.ApplicationModule_ProvideUserMembershipStatusFactory;
import velrato.android.common.structure.injection.module.ApplicationModule_ProvideUserRequesterFactory;
import velrato.android.common.structure.injection.module.ApplicationModule_ProvidesBusFactory;
import velrato.android.common.structure.injection.module.ApplicationModule_ProvidesCleanerFactory;
import velrato.android.common.structure.injection.module.ApplicationModule_ProvidesResourceRetrieverFactory;
import velrato.android.common.structure.injection.module.ApplicationModule_ProvidesSessionHandlerFactory;
import velrato.android.common.structure.injection.module.ApplicationModule_ProvidesSyncPrioritizerFactory;
import velrato.android.common.structure.injection.module.BluetoothModule;
import velrato.android.common.structure.injection.module.BluetoothModule_ProvidesBluetoothAdapterFactory;
import velrato.android.common.structure.injection.module.BrandingModule;
import velrato.android.common.structure.injection.module.BrandingModule_ProvidesAccentColorFactory;
import velrato.android.common.structure.injection.module.BrandingModule_ProvidesPrimaryColorFactory;
import velrato.android.common.structure.injection.module.BrandingModule_ProvidesPrimaryDarkColorFactory;
import velrato.android.common.structure.injection.module.DatabaseModule;
import velrato.android.common.structure.injection.module.DatabaseModule_ProvideSQLiteDatabaseFactory;
import velrato.android.common.structure.injection.module.HttpModule;
import velrato.android.common.structure.injection.module.HttpModule_ProvidesHttpClientFactory;
import velrato.android.common.structure.injection.module.UnitModule;
import velrato.android.common.structure.injection.module.UnitModule_ProvideDistanceUnitFactory;
import velrato.android.common.structure.injection.module.UnitModule_ProvideLengthUnitSystemFactory;
import velrato.android.common.structure.injection.module.UnitModule_ProvideVelocityUnitFactory;
import velrato.android.common.structure.injection.module.UnitModule_ProvideWeightUnitFactory;
import velrato.android.common.structure.injection.module.UnitModule_ProvideWeightUnitSystemFactory;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Only Builder.build() can create an instance, because the constructor is private. Every provider
 * field is assigned once during construction and never reassigned, so the graph is fixed for the
 * component's lifetime.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each Provider field is either read by the accessor of the same type or passed into providers
   * created later in initialize(). Each MembersInjector field holds the field-injection step that
   * the factory of the same name applies to the objects it creates.
   */
  private Provider<Context> provideApplicationContextProvider;
  private Provider<Context> provideDefaultContextProvider;
  private Provider<AssetManager> provideAssetManagerProvider;
  private Provider<Bus> providesBusProvider;
  private Provider<UserMembershipStatus> provideUserMembershipStatusProvider;
  private Provider<AppPackage> providePackageNameProvider;
  private Provider<AccentColor> providesAccentColorProvider;
  private Provider<PrimaryColor> providesPrimaryColorProvider;
  private Provider<PrimaryDarkColor> providesPrimaryDarkColorProvider;
  private Provider<LengthUnitSystem> provideLengthUnitSystemProvider;
  private Provider<WeightUnitSystem> provideWeightUnitSystemProvider;
  private Provider<VelocityUnit> provideVelocityUnitProvider;
  private Provider<DistanceUnit> provideDistanceUnitProvider;
  private Provider<WeightUnit> provideWeightUnitProvider;
  private Provider<SQLiteDatabase> provideSQLiteDatabaseProvider;
  private Provider<OkHttpClient> providesHttpClientProvider;
  private Provider<SessionHandler> providesSessionHandlerProvider;
  private Provider<Cleaner> providesCleanerProvider;
  private Provider<SyncPrioritizer> providesSyncPrioritizerProvider;
  private Provider<ResourceRetriever> providesResourceRetrieverProvider;
  private Provider<BluetoothAdapter> providesBluetoothAdapterProvider;
  private Provider<PackageManager> providePackageManagerProvider;
  private Provider<IClubPrefsDataMapper> provideClubPrefsDataMapperProvider;
  private MembersInjector<ApiClient> apiClientMembersInjector;
  private Provider<ApiClient> apiClientProvider;
  private MembersInjector<ApiRequester> apiRequesterMembersInjector;
  private Provider<UserCurrentApiResponseParser> userCurrentApiResponseParserProvider;
  private Provider<UserMapper> userMapperProvider;
  private MembersInjector<BodyMetricDefinitionDataMapper> bodyMetricDefinitionDataMapperMembersInjector;
  private Provider<BodyMetricDefinitionDataMapper> bodyMetricDefinitionDataMapperProvider;
  private MembersInjector<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterMembersInjector;
  private Provider<BodyMetricUnitSystemConverter> bodyMetricUnitSystemConverterProvider;
  private MembersInjector<BodyMetricMapper> bodyMetricMapperMembersInjector;
  private Provider<BodyMetricMapper> bodyMetricMapperProvider;
  private Provider<BodyMetricApiResponseParser> bodyMetricApiResponseParserProvider;
  private MembersInjector<BodyMetricResponseMapper> bodyMetricResponseMapperMembersInjector;
  private Provider<BodyMetricResponseMapper> bodyMetricResponseMapperProvider;
  private MembersInjector<BodyMetricRequester> bodyMetricRequesterMembersInjector;
  private Provider<BodyMetricRequester> bodyMetricRequesterProvider;
  private MembersInjector<UserRequester> userRequesterMembersInjector;
  private Provider<UserRequester> userRequesterProvider;
  private Provider<IUserRequester> provideUserRequesterProvider;
  private Provider<ClubV0ApiResponseParser> clubV0ApiResponseParserProvider;
  private Provider<ClubFeatureMapper> clubFeatureMapperProvider;
  private MembersInjector<ClubMapper> clubMapperMembersInjector;
  private Provider<ClubMapper> clubMapperProvider;
  private MembersInjector<ClubRequester> clubRequesterMembersInjector;
  private Provider<ClubRequester> clubRequesterProvider;
  private Provider<IClubRequester> provideClubRequesterProvider;
  private MembersInjector<IpRequester> ipRequesterMembersInjector;
  private Provider<IpRequester> ipRequesterProvider;
  private MembersInjector<AccessRequester> accessRequesterMembersInjector;
  private Provider<AccessRequester> accessRequesterProvider;
  private Provider<IAccessRequester> provideAccessRequesterProvider;

  /**
   * build() is the only caller and passes itself with every module field non-null. The assert only
   * runs when the JVM has assertions enabled, so a null builder would otherwise fail inside
   * initialize() on the first module read.
   */
  private DaggerApplicationComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with no modules set. Each build() on it yields a separate component
   * with its own cached singletons.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignments must stay in this order because each create call reads fields that are already
   * assigned. For example, apiRequesterMembersInjector reads apiClientProvider. If it were moved
   * above the ApiClient line, it would capture null and fail later on the first requester lookup.
   */
  private void initialize(final Builder builder) {  

    // Each DoubleCheck caches the first value its factory returns, so every get() on this
    // component yields the same instance. The providers created without DoubleCheck call their
    // module or factory again on every get(), so two lookups can return different objects.
    this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    this.provideDefaultContextProvider = DoubleCheck.provider(ApplicationModule_ProvideDefaultContextFactory.create(builder.applicationModule));
    this.provideAssetManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideAssetManagerFactory.create(builder.applicationModule));
    this.providesBusProvider = DoubleCheck.provider(ApplicationModule_ProvidesBusFactory.create(builder.applicationModule));
    // Membership status and package name are not cached, so two calls to userMembershipStatus()
    // run the module's provision method twice.
    this.provideUserMembershipStatusProvider = ApplicationModule_ProvideUserMembershipStatusFactory.create(builder.applicationModule);
    this.providePackageNameProvider = ApplicationModule_ProvidePackageNameFactory.create(builder.applicationModule);
    // All three branding colors come from the BrandingModule instance that build() requires. None
    // are cached, so each lookup asks that module again.
    this.providesAccentColorProvider = BrandingModule_ProvidesAccentColorFactory.create(builder.brandingModule);
    this.providesPrimaryColorProvider = BrandingModule_ProvidesPrimaryColorFactory.create(builder.brandingModule);
    this.providesPrimaryDarkColorProvider = BrandingModule_ProvidesPrimaryDarkColorFactory.create(builder.brandingModule);
    this.provideLengthUnitSystemProvider = UnitModule_ProvideLengthUnitSystemFactory.create(builder.unitModule);
    this.provideWeightUnitSystemProvider = UnitModule_ProvideWeightUnitSystemFactory.create(builder.unitModule);
    // Velocity and distance units are built on the uncached length unit system provider, and the
    // weight unit on the weight unit system provider. Those two providers must therefore be
    // assigned first.
    this.provideVelocityUnitProvider = UnitModule_ProvideVelocityUnitFactory.create(builder.unitModule, provideLengthUnitSystemProvider);
    this.provideDistanceUnitProvider = UnitModule_ProvideDistanceUnitFactory.create(builder.unitModule, provideLengthUnitSystemProvider);
    this.provideWeightUnitProvider = UnitModule_ProvideWeightUnitFactory.create(builder.unitModule, provideWeightUnitSystemProvider);
    // Database and HTTP client providers are not cached here. If one shared SQLiteDatabase or
    // OkHttpClient is needed across calls, the module method itself has to supply that reuse.
    this.provideSQLiteDatabaseProvider = DatabaseModule_ProvideSQLiteDatabaseFactory.create(builder.databaseModule);
    this.providesHttpClientProvider = HttpModule_ProvidesHttpClientFactory.create(builder.httpModule);
    this.providesSessionHandlerProvider = ApplicationModule_ProvidesSessionHandlerFactory.create(builder.applicationModule);
    this.providesCleanerProvider = ApplicationModule_ProvidesCleanerFactory.create(builder.applicationModule);
    this.providesSyncPrioritizerProvider = ApplicationModule_ProvidesSyncPrioritizerFactory.create(builder.applicationModule);
    this.providesResourceRetrieverProvider = ApplicationModule_ProvidesResourceRetrieverFactory.create(builder.applicationModule);
    // The Bluetooth adapter and the package manager are cached, so after the first lookup the
    // module is not asked again for the life of this component.
    this.providesBluetoothAdapterProvider = DoubleCheck.provider(BluetoothModule_ProvidesBluetoothAdapterFactory.create(builder.bluetoothModule));
    this.providePackageManagerProvider = DoubleCheck.provider(ApplicationModule_ProvidePackageManagerFactory.create(builder.applicationModule));
    // The module receives a factory for the concrete ClubPrefsDataMapper and decides what to
    // return as IClubPrefsDataMapper. Callers of clubPrefsDataMapper() only ever see the
    // interface.
    this.provideClubPrefsDataMapperProvider = ApplicationModule_ProvideClubPrefsDataMapperFactory.create(builder.applicationModule, ClubPrefsDataMapper_Factory.create());
    // ApiClient objects receive the resource retriever and an ApiErrorHandler factory through
    // field injection. The no-op injector in the first slot means nothing is injected for a
    // supertype. The raw MembersInjector cast lets that generic no-op value fit the parameter
    // type.
    this.apiClientMembersInjector = ApiClient_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), providesResourceRetrieverProvider, ApiErrorHandler_Factory.create());
    // apiClientProvider is not cached, so each get() yields a new ApiClient that has just been run
    // through apiClientMembersInjector.
    this.apiClientProvider = ApiClient_Factory.create(apiClientMembersInjector);
    // ApiRequester gets no provider of its own; only its injector is kept. It is passed as the
    // first argument to the body metric, user, club and access requester injectors, the slot that
    // other classes fill with noOp. This gives each of those requesters the ApiRequester fields
    // backed by apiClientProvider.
    this.apiRequesterMembersInjector = ApiRequester_MembersInjector.create(apiClientProvider);
    // A noOp injector means these parsers and mappers have no injected fields. Each get() simply
    // returns a new instance.
    this.userCurrentApiResponseParserProvider = UserCurrentApiResponseParser_Factory.create(MembersInjectors.noOp());
    this.userMapperProvider = UserMapper_Factory.create(MembersInjectors.noOp());
    // The body metric definition data mapper gets a BodyMetricDefinitionMapper factory injected.
    // Its provider is used twice below, by the unit system converter and by the body metric
    // mapper.
    this.bodyMetricDefinitionDataMapperMembersInjector = BodyMetricDefinitionDataMapper_MembersInjector.create(MembersInjectors.noOp(), BodyMetricDefinitionMapper_Factory.create());
    this.bodyMetricDefinitionDataMapperProvider = BodyMetricDefinitionDataMapper_Factory.create(bodyMetricDefinitionDataMapperMembersInjector);
    // The converter combines both unit system providers, the weight, length and distance converter
    // factories and the definition data mapper provider. It needs
    // bodyMetricDefinitionDataMapperProvider, which is why it comes after that line.
    this.bodyMetricUnitSystemConverterMembersInjector = BodyMetricUnitSystemConverter_MembersInjector.create(provideWeightUnitSystemProvider, provideLengthUnitSystemProvider, WeightConverter_Factory.create(), LengthConverter_Factory.create(), DistanceConverter_Factory.create(), bodyMetricDefinitionDataMapperProvider);
    this.bodyMetricUnitSystemConverterProvider = BodyMetricUnitSystemConverter_Factory.create(bodyMetricUnitSystemConverterMembersInjector);
    // BodyMetricMapper depends on both the definition data mapper and the unit system converter.
    // None of these three providers is cached, so each get() of the mapper builds a new mapper
    // object.
    this.bodyMetricMapperMembersInjector = BodyMetricMapper_MembersInjector.create(MembersInjectors.noOp(), bodyMetricDefinitionDataMapperProvider, bodyMetricUnitSystemConverterProvider);
    this.bodyMetricMapperProvider = BodyMetricMapper_Factory.create(bodyMetricMapperMembersInjector);
    this.bodyMetricApiResponseParserProvider = BodyMetricApiResponseParser_Factory.create(MembersInjectors.noOp());
    // The response mapper pairs the body metric API response parser with the body metric mapper.
    // bodyMetricMapperProvider is the same provider object that the body metric requester receives
    // on the next lines.
    this.bodyMetricResponseMapperMembersInjector = BodyMetricResponseMapper_MembersInjector.create(bodyMetricApiResponseParserProvider, bodyMetricMapperProvider);
    this.bodyMetricResponseMapperProvider = BodyMetricResponseMapper_Factory.create(bodyMetricResponseMapperMembersInjector);
    // BodyMetricRequester takes the ApiRequester injector first, then the body metric mapper and
    // the response mapper providers. Both of those must already be assigned.
    this.bodyMetricRequesterMembersInjector = BodyMetricRequester_MembersInjector.create(apiRequesterMembersInjector, bodyMetricMapperProvider, bodyMetricResponseMapperProvider);
    this.bodyMetricRequesterProvider = BodyMetricRequester_Factory.create(bodyMetricRequesterMembersInjector);
    // UserRequester draws on the most providers in this graph: the API base injector, the
    // current-user parser, the user mapper, the body metric mapper, the body metric requester and
    // the app package. This is why the whole body metric chain above has to be wired first.
    this.userRequesterMembersInjector = UserRequester_MembersInjector.create(apiRequesterMembersInjector, userCurrentApiResponseParserProvider, userMapperProvider, bodyMetricMapperProvider, bodyMetricRequesterProvider, providePackageNameProvider);
    this.userRequesterProvider = UserRequester_Factory.create(userRequesterMembersInjector);
    // The module receives the concrete UserRequester provider and returns it as IUserRequester.
    // userRequester() hands out only this interface-typed result.
    this.provideUserRequesterProvider = ApplicationModule_ProvideUserRequesterFactory.create(builder.applicationModule, userRequesterProvider);
    this.clubV0ApiResponseParserProvider = ClubV0ApiResponseParser_Factory.create(MembersInjectors.noOp());
    this.clubFeatureMapperProvider = ClubFeatureMapper_Factory.create(MembersInjectors.noOp());
    // ClubMapper gets a ClubFeatureMapper provider injected. ClubRequester then combines the API
    // base injector, the version-0 club response parser and this mapper.
    this.clubMapperMembersInjector = ClubMapper_MembersInjector.create(MembersInjectors.noOp(), clubFeatureMapperProvider);
    this.clubMapperProvider = ClubMapper_Factory.create(clubMapperMembersInjector);
    this.clubRequesterMembersInjector = ClubRequester_MembersInjector.create(apiRequesterMembersInjector, clubV0ApiResponseParserProvider, clubMapperProvider);
    this.clubRequesterProvider = ClubRequester_Factory.create(clubRequesterMembersInjector);
    // As with users, the module turns the concrete ClubRequester provider into the IClubRequester
    // that clubRequester() returns.
    this.provideClubRequesterProvider = ApplicationModule_ProvideClubRequesterFactory.create(builder.applicationModule, clubRequesterProvider);
    // create() takes no arguments here, so IpRequester objects get nothing injected beyond
    // construction. Each get() still makes a new one.
    this.ipRequesterMembersInjector = IpRequester_MembersInjector.create();
    this.ipRequesterProvider = IpRequester_Factory.create(ipRequesterMembersInjector);
    // AccessRequester receives apiClientProvider directly as well as through the ApiRequester
    // injector. It reuses the same current-user parser and user mapper providers as UserRequester,
    // plus the package name and IpRequester providers.
    this.accessRequesterMembersInjector = AccessRequester_MembersInjector.create(apiRequesterMembersInjector, apiClientProvider, userCurrentApiResponseParserProvider, userMapperProvider, providePackageNameProvider, ipRequesterProvider);
    this.accessRequesterProvider = AccessRequester_Factory.create(accessRequesterMembersInjector);
    // The module exposes the concrete AccessRequester provider as IAccessRequester for
    // accessRequester().
    this.provideAccessRequesterProvider = ApplicationModule_ProvideAccessRequesterFactory.create(builder.applicationModule, accessRequesterProvider);
  }

  @Override
  public Context applicationComponent() {
    // Returns the cached application Context. context() below reads a separate provider, so the
    // two accessors can return different Context objects, each fixed after its first lookup.
    return provideApplicationContextProvider.get();
  }

  @Override
  public Context context() {
    return provideDefaultContextProvider.get();
  }

  @Override
  public AssetManager assetManager() {
    return provideAssetManagerProvider.get();
  }

  @Override
  public Bus bus() {
    // Cached, so every caller of bus() gets the same Bus instance. Otto only delivers posted
    // events to subscribers registered on that same instance.
    return providesBusProvider.get();
  }

  @Override
  public UserMembershipStatus userMembershipStatus() {
    // Uncached, so the module is asked on every call. A status that changes in the module is seen
    // on the next call.
    return provideUserMembershipStatusProvider.get();
  }

  @Override
  public AppPackage appPackage() {
    return providePackageNameProvider.get();
  }

  @Override
  public AccentColor accentColor() {
    return providesAccentColorProvider.get();
  }

  @Override
  public PrimaryColor primaryColor() {
    return providesPrimaryColorProvider.get();
  }

  @Override
  public PrimaryDarkColor primaryDarkColor() {
    return providesPrimaryDarkColorProvider.get();
  }

  @Override
  public LengthUnitSystem lengthUnitSystem() {
    return provideLengthUnitSystemProvider.get();
  }

  @Override
  public WeightUnitSystem weightUnitSystem() {
    return provideWeightUnitSystemProvider.get();
  }

  @Override
  public VelocityUnit velocityUnit() {
    // Returns whatever UnitModule derives from the length unit system provider. Neither provider
    // is cached, so the result reflects the module's state at the moment of the call.
    return provideVelocityUnitProvider.get();
  }

  @Override
  public DistanceUnit distanceUnit() {
    return provideDistanceUnitProvider.get();
  }

  @Override
  public WeightUnit weightUnit() {
    return provideWeightUnitProvider.get();
  }

  @Override
  public SQLiteDatabase database() {
    // Each call asks DatabaseModule for the database, because this provider is not cached.
    return provideSQLiteDatabaseProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return providesHttpClientProvider.get();
  }

  @Override
  public SessionHandler sessionHandler() {
    return providesSessionHandlerProvider.get();
  }

  @Override
  public Cleaner cleaner() {
    return providesCleanerProvider.get();
  }

  @Override
  public SyncPrioritizer syncPrioritizer() {
    return providesSyncPrioritizerProvider.get();
  }

  @Override
  public ResourceRetriever resourceRetriever() {
    return providesResourceRetrieverProvider.get();
  }

  @Override
  public BluetoothAdapter bluetoothAdapter() {
    // Cached: the first adapter returned by BluetoothModule is returned on every later call of
    // this component.
    return providesBluetoothAdapterProvider.get();
  }

  @Override
  public PackageManager packageManager() {
    return providePackageManagerProvider.get();
  }

  @Override
  public IClubPrefsDataMapper clubPrefsDataMapper() {
    // Not cached, so each call runs the module method again with the ClubPrefsDataMapper factory.
    return provideClubPrefsDataMapperProvider.get();
  }

  @Override
  public IUserRequester userRequester() {
    // Each call goes through the module with a provider that makes a new UserRequester and injects
    // its full dependency chain. Callers that want one instance should keep the result.
    return provideUserRequesterProvider.get();
  }

  @Override
  public IClubRequester clubRequester() {
    return provideClubRequesterProvider.get();
  }

  @Override
  public IAccessRequester accessRequester() {
    return provideAccessRequesterProvider.get();
  }

  /**
   * Collects the module instances. A setter rejects null immediately with a NullPointerException
   * naming the module, while build() reports a required module that was never set with an
   * IllegalStateException.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;
    private BrandingModule brandingModule;
    private UnitModule unitModule;
    private DatabaseModule databaseModule;
    private BluetoothModule bluetoothModule;
    private HttpModule httpModule;
  
    private Builder() {  
    }
  
    /**
     * Four modules are required: application, branding, database and bluetooth. Unit and HTTP
     * modules fall back to no-arg instances. A builder given only the four required modules builds
     * successfully, but one missing the database module throws "databaseModule must be set". The
     * defaults are written back into this builder. Calling build() twice gives two components
     * whose cached providers, such as the Bus, hold separate instances.
     */
    public ApplicationComponent build() {  
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      if (brandingModule == null) {
        throw new IllegalStateException("brandingModule must be set");
      }
      if (unitModule == null) {
        this.unitModule = new UnitModule();
      }
      if (databaseModule == null) {
        throw new IllegalStateException("databaseModule must be set");
      }
      if (bluetoothModule == null) {
        throw new IllegalStateException("bluetoothModule must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerApplicationComponent(this);
    }
  
    /**
     * A later call replaces the earlier module. Returning this allows chained setter calls ending
     * in build().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
  
    public Builder brandingModule(BrandingModule brandingModule) {
      if (brandingModule == null) {
        throw new NullPointerException("brandingModule");
      }
      this.brandingModule = brandingModule;
      return this;
    }
  
    /**
     * Optional: without this call, build() installs a new UnitModule() instead.
     */
    public Builder unitModule(UnitModule unitModule) {
      if (unitModule == null) {
        throw new NullPointerException("unitModule");
      }
      this.unitModule = unitModule;
      return this;
    }
  
    public Builder databaseModule(DatabaseModule databaseModule) {
      if (databaseModule == null) {
        throw new NullPointerException("databaseModule");
      }
      this.databaseModule = databaseModule;
      return this;
    }
  
    public Builder bluetoothModule(BluetoothModule bluetoothModule) {
      if (bluetoothModule == null) {
        throw new NullPointerException("bluetoothModule");
      }
      this.bluetoothModule = bluetoothModule;
      return this;
    }
  
    /**
     * Optional: without this call, build() installs a new HttpModule() instead.
     */
    public Builder httpModule(HttpModule httpModule) {
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }
  }
}
