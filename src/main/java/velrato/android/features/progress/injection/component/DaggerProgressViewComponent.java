/*
 * Fills the fields of the progress feature's views: the progress card, the body composition card
 * and the list and graph view holders of the detail screen. Each public inject method passes the
 * object it receives to a fill method. That method sets the object's members through member
 * injectors and calls get methods, which in turn build and fill each dependency, so one call walks
 * the whole dependency tree depth first. Nothing in this class keeps a built object, so each get
 * call runs its factory and fill again, and types such as UserDetails are built many times within
 * one tree. Activity, context, lifecycle and navigators come from three modules, and every value
 * taken from ApplicationComponent is null-checked at the moment it is read.
 */
package velrato.android.features.progress.injection.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.data.analytics.AnalyticsInteractor_Factory;
import velrato.android.common.data.analytics.AnalyticsInteractor_MembersInjector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.UserDetails_Factory;
import velrato.android.common.structure.domain.UserDetails_MembersInjector;
import velrato.android.common.domain.conversion.DateFormatter;
import velrato.android.common.domain.conversion.DateFormatter_Factory;
import velrato.android.common.domain.conversion.DateFormatter_MembersInjector;
import velrato.android.common.domain.conversion.DurationFormatter;
import velrato.android.common.domain.conversion.DurationFormatter_Factory;
import velrato.android.common.domain.conversion.DurationFormatter_MembersInjector;
import velrato.android.common.domain.db.clubgoal.ClubGoalRepository;
import velrato.android.common.domain.db.clubgoal.ClubGoalRepository_Factory;
import velrato.android.common.domain.db.clubgoal.ClubGoalRepository_MembersInjector;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.model.club.ClubFeatures_Factory;
import velrato.android.common.structure.domain.model.club.ClubFeatures_MembersInjector;
import velrato.android.common.domain.model.clubgoal.ClubGoalMapper;
import velrato.android.common.domain.model.clubgoal.ClubGoalMapper_Factory;
import velrato.android.common.domain.model.clubgoal.ClubGoalMapper_MembersInjector;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor_Factory;
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor_MembersInjector;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.injection.component.ApplicationComponent;
import velrato.android.common.injection.module.ProModule;
import velrato.android.common.injection.module.ProModule_ProvideProNavigatorFactory;
import velrato.android.common.injection.module.ProgressModule;
import velrato.android.common.injection.module.ProgressModule_ProvideProgressNavigatorFactory;
import velrato.android.common.injection.module.ViewModule;
import velrato.android.common.injection.module.ViewModule_ProvidesActivityFactory;
import velrato.android.common.injection.module.ViewModule_ProvidesContextFactory;
import velrato.android.common.injection.module.ViewModule_ProvidesLifecycleFactory;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.widget.card.base.BaseCardView_MembersInjector;
import velrato.android.common.presentation.widget.dialog.DialogFactory;
import velrato.android.common.presentation.widget.dialog.DialogFactory_Factory;
import velrato.android.common.presentation.widget.dialog.DialogFactory_MembersInjector;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController_Factory;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController_MembersInjector;
import velrato.android.common.presentation.widget.graph.ChartYAxisDurationFormatter;
import velrato.android.common.presentation.widget.graph.ChartYAxisDurationFormatter_Factory;
import velrato.android.common.presentation.widget.graph.ChartYAxisDurationFormatter_MembersInjector;
import velrato.android.common.presentation.widget.graph.TimeFrameFactory;
import velrato.android.common.presentation.widget.graph.TimeFrameFactory_Factory;
import velrato.android.common.presentation.widget.graph.TimeFrameFactory_MembersInjector;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper_Factory;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper_MembersInjector;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository_Factory;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository_MembersInjector;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper_Factory;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper_MembersInjector;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter_Factory;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter_MembersInjector;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository_Factory;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository_MembersInjector;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor_Factory;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionInteractor_MembersInjector;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemFactory;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper_Factory;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItemMapper_MembersInjector;
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionMapper_MembersInjector;
import velrato.android.features.progress.presentation.bodycomposition.presenter.PieChartItemMapper;
import velrato.android.features.progress.presentation.bodycomposition.presenter.PieChartItemMapper_Factory;
import velrato.android.features.progress.presentation.bodycomposition.presenter.PieChartItemMapper_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter_Factory;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter;
import velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter_Factory;
import velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector_Factory;
import velrato.android.features.progress.presentation.screen.detail.model.graph.TimeFrameSelector_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailGraphItemDelegateAdapter;
import velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector;
import velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailListItemDelegateAdapter;
import velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailListItemDelegateAdapter_ViewHolder_MembersInjector;
import velrato.android.features.progress.presentation.widget.bodycomposition.card.presenter.BodyCompositionCardPresenter;
import velrato.android.features.progress.presentation.widget.bodycomposition.card.presenter.BodyCompositionCardPresenter_Factory;
import velrato.android.features.progress.presentation.widget.bodycomposition.card.presenter.BodyCompositionCardPresenter_MembersInjector;
import velrato.android.features.progress.presentation.widget.bodycomposition.card.view.BodyCompositionCard;
import velrato.android.features.progress.presentation.widget.bodycomposition.card.view.BodyCompositionCard_MembersInjector;
import velrato.android.features.progress.presentation.widget.card.model.ProgressCardModel;
import velrato.android.features.progress.presentation.widget.card.model.ProgressCardModel_Factory;
import velrato.android.features.progress.presentation.widget.card.model.ProgressCardModel_MembersInjector;
import velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardBottomBarPresenter;
import velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardPresenter;
import velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardPresenter_Factory;
import velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardPresenter_MembersInjector;
import velrato.android.features.progress.presentation.widget.card.view.ProgressCard;
import velrato.android.features.progress.presentation.widget.card.view.ProgressCard_MembersInjector;

/**
 * Only holds the nested Builder and the component implementation; the private constructor below
 * means it is never instantiated.
 */
@DaggerGenerated
public final class DaggerProgressViewComponent {
  /**
   * Private, so no instance of the outer class can exist; all the work is in
   * ProgressViewComponentImpl.
   */
  private DaggerProgressViewComponent() {
  }

  /**
   * Has no fields and only a private constructor, so only code inside DaggerProgressViewComponent
   * can create one.
   */
  public static final class Builder {
    private Builder() {
    }
  }

  /**
   * Builds each dependency on demand from the four sources held in its fields and stores none of
   * the results, so every inject call gets its own set of collaborators for the view it fills.
   * Calls between the get methods form no loop, which is why each build ends; a new get method
   * that reached back to its own type would recurse without end.
   */
  private static final class ProgressViewComponentImpl implements ProgressViewComponent {
    /**
     * Source of app-wide values: resourceRetriever, prefs, context, appDatabase, networkDetector,
     * themeProvider and the accent and primary colors. Each read goes through
     * checkNotNullFromComponent, which throws NullPointerException if the method returns null, so
     * a null binding fails during injection and not later inside a view.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Passed to the static ViewModule provider methods. DialogFactory and BecomeProController get
     * the activity, the two BodyCompositionMapper subclasses and TimeFrameFactory get this
     * module's context, and the presenters get the lifecycle.
     */
    private ViewModule viewModule;

    /**
     * Supplies the progress navigator for both the progress card presenter and the body
     * composition card presenter; its provider is called once for each presenter that is filled.
     */
    private ProgressModule progressModule;

    /**
     * Read only in fillProgressCardPresenter, for the pro navigator.
     */
    private ProModule proModule;

    /**
     * Like every fill method here, it sets members on an instance the caller already holds and
     * returns that same instance, which is why the result may be ignored. Its dialog factory and
     * user details are built new for this controller.
     */
    @CanIgnoreReturnValue
    private BecomeProController fillBecomeProController(BecomeProController instance) {
      BecomeProController_MembersInjector.injectActivity(instance, ViewModule_ProvidesActivityFactory.providesActivity(viewModule));
      BecomeProController_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      BecomeProController_MembersInjector.injectDialogFactory(instance, getDialogFactory());
      BecomeProController_MembersInjector.injectUserDetails(instance, getUserDetails());
      return instance;
    }

    /**
     * Fills an interactor whose constructor already took the application context. One call builds
     * five separate UserDetails objects: one injected directly, one inside ClubFeatures, and three
     * inside GoalRetrieveInteractor (two through ClubGoalRepository and its mapper, one through
     * its ClubFeatures).
     */
    @CanIgnoreReturnValue
    private AnalyticsInteractor fillAnalyticsInteractor(AnalyticsInteractor instance) {
      AnalyticsInteractor_MembersInjector.injectUserDetails(instance, getUserDetails());
      AnalyticsInteractor_MembersInjector.injectClubFeatures(instance, getClubFeatures());
      AnalyticsInteractor_MembersInjector.injectGoalRetrieveInteractor(instance, getGoalRetrieveInteractor());
      return instance;
    }

    /**
     * Unlike most get methods here, its factory needs a constructor argument. The application
     * context is null-checked before the instance is created, and the members are set afterwards.
     */
    private AnalyticsInteractor getAnalyticsInteractor() {
      return fillAnalyticsInteractor(AnalyticsInteractor_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
    }

    @CanIgnoreReturnValue
    private PieChartItemMapper fillPieChartItemMapper(PieChartItemMapper instance) {
      // The context is set through BodyCompositionMapper's injector before PieChartItemMapper's
      // own fields, so base members come first; the list item mapper below follows the same order.
      BodyCompositionMapper_MembersInjector.injectContext(instance, ViewModule_ProvidesContextFactory.providesContext(viewModule));
      PieChartItemMapper_MembersInjector.injectBodyMetricUnitSystemConverter(instance, getBodyMetricUnitSystemConverter());
      PieChartItemMapper_MembersInjector.injectDefinitionRepository(instance, getBodyMetricDefinitionRepository());
      return instance;
    }

    /**
     * Called only from fillBodyCompositionInteractor, so each interactor holds its own pie chart
     * mapper.
     */
    private PieChartItemMapper getPieChartItemMapper() {
      return fillPieChartItemMapper(PieChartItemMapper_Factory.newInstance());
    }

    /**
     * Called only from fillProgressCard, so each progress card gets its own controller and,
     * through it, its own DialogFactory.
     */
    private BecomeProController getBecomeProController() {
      return fillBecomeProController(BecomeProController_Factory.newInstance());
    }

    /**
     * Target of injectBodyCompositionCard. The accent color is set through the BaseCardView
     * injector first. The presenter build then pulls in the whole body composition interactor
     * tree.
     */
    @CanIgnoreReturnValue
    private BodyCompositionCard fillBodyCompositionCard(BodyCompositionCard instance) {
      BaseCardView_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(applicationComponent.accentColor()));
      BodyCompositionCard_MembersInjector.injectPresenter(instance, getBodyCompositionCardPresenter());
      BodyCompositionCard_MembersInjector.injectClubFeatures(instance, getClubFeatures());
      BodyCompositionCard_MembersInjector.injectUserDetails(instance, getUserDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyCompositionCardPresenter fillBodyCompositionCardPresenter(
        BodyCompositionCardPresenter instance) {
      // Lifecycle goes through the Presenter base injector before the presenter's own members, the
      // same order as in fillProgressCardPresenter.
      Presenter_MembersInjector.injectLifecycle(instance, ViewModule_ProvidesLifecycleFactory.providesLifecycle(viewModule));
      // The bus is constructed with new at this point, so this presenter's SyncBus is never the
      // same object as one built anywhere else in this class.
      BodyCompositionCardPresenter_MembersInjector.injectSyncBus(instance, new SyncBus());
      BodyCompositionCardPresenter_MembersInjector.injectInteractor(instance, getBodyCompositionInteractor());
      BodyCompositionCardPresenter_MembersInjector.injectUserDetails(instance, getUserDetails());
      BodyCompositionCardPresenter_MembersInjector.injectProgressNavigator(instance, ProgressModule_ProvideProgressNavigatorFactory.provideProgressNavigator(progressModule));
      return instance;
    }

    /**
     * Model behind the progress card presenter, with seven members. Building it creates eight
     * UserDetails objects. The mapper, the repository, the converter and the direct injection
     * account for one each. The time frame selector accounts for four: two from its data mapper,
     * one from its repository and its own.
     */
    @CanIgnoreReturnValue
    private ProgressCardModel fillProgressCardModel(ProgressCardModel instance) {
      ProgressCardModel_MembersInjector.injectBodyMetricMapper(instance, getBodyMetricMapper());
      ProgressCardModel_MembersInjector.injectDefinitionRepository(instance, getBodyMetricDefinitionRepository());
      ProgressCardModel_MembersInjector.injectBodyMetricRepository(instance, getBodyMetricRepository());
      ProgressCardModel_MembersInjector.injectBodyMetricUnitSystemConverter(instance, getBodyMetricUnitSystemConverter());
      ProgressCardModel_MembersInjector.injectUserDetails(instance, getUserDetails());
      ProgressCardModel_MembersInjector.injectTimeFrameSelector(instance, getTimeFrameSelector());
      ProgressCardModel_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    /**
     * Sets eleven members, with lifecycle first through the Presenter base injector. The bottom
     * bar presenter is made with new for every card presenter. The model, formatters, user details
     * and club features come from get methods. Only what the two modules and applicationComponent
     * return could be shared with another card's presenter.
     */
    @CanIgnoreReturnValue
    private ProgressCardPresenter fillProgressCardPresenter(ProgressCardPresenter instance) {
      Presenter_MembersInjector.injectLifecycle(instance, ViewModule_ProvidesLifecycleFactory.providesLifecycle(viewModule));
      ProgressCardPresenter_MembersInjector.injectModel(instance, getProgressCardModel());
      ProgressCardPresenter_MembersInjector.injectValueUnitFormatter(instance, getBodyMetricValueUnitFormatter());
      ProgressCardPresenter_MembersInjector.injectDeltaValueFormatter(instance, getDeltaValueFormatter());
      ProgressCardPresenter_MembersInjector.injectProgressNavigator(instance, ProgressModule_ProvideProgressNavigatorFactory.provideProgressNavigator(progressModule));
      // The only use of proModule in this class.
      ProgressCardPresenter_MembersInjector.injectProNavigator(instance, ProModule_ProvideProNavigatorFactory.provideProNavigator(proModule));
      ProgressCardPresenter_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(applicationComponent.accentColor()));
      ProgressCardPresenter_MembersInjector.injectNetworkDetector(instance, Preconditions.checkNotNullFromComponent(applicationComponent.networkDetector()));
      ProgressCardPresenter_MembersInjector.injectUserDetails(instance, getUserDetails());
      ProgressCardPresenter_MembersInjector.injectClubFeatures(instance, getClubFeatures());
      ProgressCardPresenter_MembersInjector.injectBottomBarPresenter(instance, new ProgressCardBottomBarPresenter());
      return instance;
    }

    /**
     * Called only while filling a ProgressCardPresenter.
     */
    private ProgressCardModel getProgressCardModel() {
      return fillProgressCardModel(ProgressCardModel_Factory.newInstance());
    }

    /**
     * Called only from fillBodyCompositionCard.
     */
    private BodyCompositionCardPresenter getBodyCompositionCardPresenter() {
      return fillBodyCompositionCardPresenter(BodyCompositionCardPresenter_Factory.newInstance());
    }

    /**
     * Called only from fillProgressCard.
     */
    private ProgressCardPresenter getProgressCardPresenter() {
      return fillProgressCardPresenter(ProgressCardPresenter_Factory.newInstance());
    }

    /**
     * Sets nine members. BodyCompositionListItemFactory is made with new, and the rest come from
     * get methods or applicationComponent. Each helper asks for its own converter, so one
     * interactor holds six separate BodyMetricUnitSystemConverter objects: one in the pie chart
     * mapper, two in the list item mapper (its own and its formatter's), one in the formatter, one
     * in the repository's mapper, and one injected directly.
     */
    @CanIgnoreReturnValue
    private BodyCompositionInteractor fillBodyCompositionInteractor(
        BodyCompositionInteractor instance) {
      BodyCompositionInteractor_MembersInjector.injectPieChartItemMapper(instance, getPieChartItemMapper());
      BodyCompositionInteractor_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      BodyCompositionInteractor_MembersInjector.injectBodyCompositionListItemMapper(instance, getBodyCompositionListItemMapper());
      BodyCompositionInteractor_MembersInjector.injectListItemFactory(instance, new BodyCompositionListItemFactory());
      BodyCompositionInteractor_MembersInjector.injectBodyMetricValueUnitFormatter(instance, getBodyMetricValueUnitFormatter());
      BodyCompositionInteractor_MembersInjector.injectUserDetails(instance, getUserDetails());
      BodyCompositionInteractor_MembersInjector.injectBodyMetricRepository(instance, getBodyMetricRepository());
      BodyCompositionInteractor_MembersInjector.injectDefinitionRepository(instance, getBodyMetricDefinitionRepository());
      BodyCompositionInteractor_MembersInjector.injectBodyMetricUnitSystemConverter(instance, getBodyMetricUnitSystemConverter());
      return instance;
    }

    /**
     * Both of its members are leaves, the view context from viewModule and the resource retriever,
     * so building it calls no other get method.
     */
    @CanIgnoreReturnValue
    private TimeFrameFactory fillTimeFrameFactory(TimeFrameFactory instance) {
      TimeFrameFactory_MembersInjector.injectContext(instance, ViewModule_ProvidesContextFactory.providesContext(viewModule));
      TimeFrameFactory_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    /**
     * Sets four fields and then calls an injected method, so the selector reaches its caller fully
     * set up.
     */
    @CanIgnoreReturnValue
    private TimeFrameSelector fillTimeFrameSelector(TimeFrameSelector instance) {
      TimeFrameSelector_MembersInjector.injectTimeFrameFactory(instance, getTimeFrameFactory());
      TimeFrameSelector_MembersInjector.injectBodyMetricDataMapper(instance, getBodyMetricDataMapper());
      TimeFrameSelector_MembersInjector.injectBodyMetricRepository(instance, getBodyMetricRepository());
      TimeFrameSelector_MembersInjector.injectUserDetails(instance, getUserDetails());
      // Runs after the four field injections above, so when the init method executes on this
      // instance those members are already set. Moved earlier, it would run before they are
      // assigned.
      TimeFrameSelector_MembersInjector.injectInit(instance);
      return instance;
    }

    /**
     * Called only from fillBodyCompositionCardPresenter.
     */
    private BodyCompositionInteractor getBodyCompositionInteractor() {
      return fillBodyCompositionInteractor(BodyCompositionInteractor_Factory.newInstance());
    }

    /**
     * Called only from fillTimeFrameSelector.
     */
    private TimeFrameFactory getTimeFrameFactory() {
      return fillTimeFrameFactory(TimeFrameFactory_Factory.newInstance());
    }

    /**
     * Sets three members of its own after the context, which goes through the
     * BodyCompositionMapper injector. Its value formatter brings in a second converter besides the
     * one injected directly.
     */
    @CanIgnoreReturnValue
    private BodyCompositionListItemMapper fillBodyCompositionListItemMapper(
        BodyCompositionListItemMapper instance) {
      BodyCompositionMapper_MembersInjector.injectContext(instance, ViewModule_ProvidesContextFactory.providesContext(viewModule));
      BodyCompositionListItemMapper_MembersInjector.injectDefinitionRepository(instance, getBodyMetricDefinitionRepository());
      BodyCompositionListItemMapper_MembersInjector.injectBodyMetricValueUnitFormatter(instance, getBodyMetricValueUnitFormatter());
      BodyCompositionListItemMapper_MembersInjector.injectBodyMetricUnitSystemConverter(instance, getBodyMetricUnitSystemConverter());
      return instance;
    }

    /**
     * Called only from fillBodyCompositionInteractor.
     */
    private BodyCompositionListItemMapper getBodyCompositionListItemMapper() {
      return fillBodyCompositionListItemMapper(BodyCompositionListItemMapper_Factory.newInstance());
    }

    /**
     * Called only from fillProgressCardModel, so each card model owns its own selector.
     */
    private TimeFrameSelector getTimeFrameSelector() {
      return fillTimeFrameSelector(TimeFrameSelector_Factory.newInstance());
    }

    /**
     * This is the only fill method that reads appDatabase. Besides the database, the data mapper
     * gets a BodyMetricMapper and a UserDetails object.
     */
    @CanIgnoreReturnValue
    private BodyMetricDataMapper fillBodyMetricDataMapper(BodyMetricDataMapper instance) {
      BodyMetricDataMapper_MembersInjector.injectAppDatabase(instance, Preconditions.checkNotNullFromComponent(applicationComponent.appDatabase()));
      BodyMetricDataMapper_MembersInjector.injectBodyMetricMapper(instance, getBodyMetricMapper());
      BodyMetricDataMapper_MembersInjector.injectUserDetails(instance, getUserDetails());
      return instance;
    }

    /**
     * Called only from fillTimeFrameSelector.
     */
    private BodyMetricDataMapper getBodyMetricDataMapper() {
      return fillBodyMetricDataMapper(BodyMetricDataMapper_Factory.newInstance());
    }

    /**
     * A leaf for much of the tree. Both of its members, prefs and the resource retriever, come
     * from applicationComponent, so building one never calls another get method.
     */
    @CanIgnoreReturnValue
    private UserDetails fillUserDetails(UserDetails instance) {
      UserDetails_MembersInjector.injectPrefs(instance, Preconditions.checkNotNullFromComponent(applicationComponent.prefs()));
      UserDetails_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    /**
     * Called from most fill methods. No previous result is reused, so every call runs the factory
     * and the fill again, and each caller gets its own result.
     */
    private UserDetails getUserDetails() {
      return fillUserDetails(UserDetails_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private BodyMetricDefinitionRepository fillBodyMetricDefinitionRepository(
        BodyMetricDefinitionRepository instance) {
      // The definition mapper is made with new, so this repository calls no other get method and
      // ends every chain that reaches it.
      BodyMetricDefinitionRepository_MembersInjector.injectMapper(instance, new BodyMetricDefinitionMapper());
      return instance;
    }

    /**
     * Needs only a converter. One mapper build therefore makes five objects: the mapper, its
     * converter, the converter's definition repository and that repository's definition mapper,
     * and one UserDetails.
     */
    @CanIgnoreReturnValue
    private BodyMetricMapper fillBodyMetricMapper(BodyMetricMapper instance) {
      BodyMetricMapper_MembersInjector.injectBodyMetricUnitSystemConverter(instance, getBodyMetricUnitSystemConverter());
      return instance;
    }

    /**
     * A single getBodyMetricRepository call makes six objects. These are the repository, its
     * BodyMetricMapper, that mapper's converter, the converter's definition repository with its
     * BodyMetricDefinitionMapper, and one UserDetails.
     */
    @CanIgnoreReturnValue
    private BodyMetricRepository fillBodyMetricRepository(BodyMetricRepository instance) {
      BodyMetricRepository_MembersInjector.injectBodyMetricMapper(instance, getBodyMetricMapper());
      return instance;
    }

    /**
     * Called by the converter, the card model, the interactor and both body composition mappers,
     * each time building a separate repository.
     */
    private BodyMetricDefinitionRepository getBodyMetricDefinitionRepository() {
      return fillBodyMetricDefinitionRepository(BodyMetricDefinitionRepository_Factory.newInstance());
    }

    /**
     * Depends on two leaves, a definition repository and UserDetails. That makes it the deepest
     * shared node under the mappers, the formatters and the interactor.
     */
    @CanIgnoreReturnValue
    private BodyMetricUnitSystemConverter fillBodyMetricUnitSystemConverter(
        BodyMetricUnitSystemConverter instance) {
      BodyMetricUnitSystemConverter_MembersInjector.injectDefinitionRepository(instance, getBodyMetricDefinitionRepository());
      BodyMetricUnitSystemConverter_MembersInjector.injectUserDetails(instance, getUserDetails());
      return instance;
    }

    /**
     * Called by the repository, the data mapper and the card model, each getting a separate mapper
     * and converter.
     */
    private BodyMetricMapper getBodyMetricMapper() {
      return fillBodyMetricMapper(BodyMetricMapper_Factory.newInstance());
    }

    /**
     * Combines a duration formatter with a converter. The card presenter, the interactor, the list
     * item mapper and both detail view holders each ask for one.
     */
    @CanIgnoreReturnValue
    private BodyMetricValueUnitFormatter fillBodyMetricValueUnitFormatter(
        BodyMetricValueUnitFormatter instance) {
      BodyMetricValueUnitFormatter_MembersInjector.injectDurationFormatter(instance, getDurationFormatter());
      BodyMetricValueUnitFormatter_MembersInjector.injectBodyMetricUnitSystemConverter(instance, getBodyMetricUnitSystemConverter());
      return instance;
    }

    private BodyMetricRepository getBodyMetricRepository() {
      return fillBodyMetricRepository(BodyMetricRepository_Factory.newInstance());
    }

    /**
     * Called from nine fill methods across the tree; every call builds a fresh definition
     * repository and UserDetails beneath it.
     */
    private BodyMetricUnitSystemConverter getBodyMetricUnitSystemConverter() {
      return fillBodyMetricUnitSystemConverter(BodyMetricUnitSystemConverter_Factory.newInstance());
    }

    /**
     * Wraps only a duration formatter and is requested by ProgressCard and the graph view holder.
     */
    @CanIgnoreReturnValue
    private ChartYAxisDurationFormatter fillChartYAxisDurationFormatter(
        ChartYAxisDurationFormatter instance) {
      ChartYAxisDurationFormatter_MembersInjector.injectDurationFormatter(instance, getDurationFormatter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ClubFeatures fillClubFeatures(ClubFeatures instance) {
      // Uses applicationComponent.context(), unlike the mappers and TimeFrameFactory, which take
      // the ViewModule context.
      ClubFeatures_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
      ClubFeatures_MembersInjector.injectUserDetails(instance, getUserDetails());
      return instance;
    }

    private BodyMetricValueUnitFormatter getBodyMetricValueUnitFormatter() {
      return fillBodyMetricValueUnitFormatter(BodyMetricValueUnitFormatter_Factory.newInstance());
    }

    /**
     * Its only member is UserDetails, so each ClubGoalMapper built here adds one more UserDetails
     * to the tree.
     */
    @CanIgnoreReturnValue
    private ClubGoalMapper fillClubGoalMapper(ClubGoalMapper instance) {
      ClubGoalMapper_MembersInjector.injectUserDetails(instance, getUserDetails());
      return instance;
    }

    /**
     * Holds two UserDetails objects, one directly and one inside its mapper.
     */
    @CanIgnoreReturnValue
    private ClubGoalRepository fillClubGoalRepository(ClubGoalRepository instance) {
      ClubGoalRepository_MembersInjector.injectMapper(instance, getClubGoalMapper());
      ClubGoalRepository_MembersInjector.injectUserDetails(instance, getUserDetails());
      return instance;
    }

    /**
     * Called from fillProgressCard and fillProgressDetailGraphItemViewHolder.
     */
    private ChartYAxisDurationFormatter getChartYAxisDurationFormatter() {
      return fillChartYAxisDurationFormatter(ChartYAxisDurationFormatter_Factory.newInstance());
    }

    private ClubFeatures getClubFeatures() {
      return fillClubFeatures(ClubFeatures_Factory.newInstance());
    }

    /**
     * Needs only the resource retriever. Both detail view holders ask for one.
     */
    @CanIgnoreReturnValue
    private DateFormatter fillDateFormatter(DateFormatter instance) {
      DateFormatter_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    /**
     * Called only from fillClubGoalRepository.
     */
    private ClubGoalMapper getClubGoalMapper() {
      return fillClubGoalMapper(ClubGoalMapper_Factory.newInstance());
    }

    /**
     * Built the same way as the value unit formatter, with its own duration formatter and
     * converter.
     */
    @CanIgnoreReturnValue
    private DeltaValueFormatter fillDeltaValueFormatter(DeltaValueFormatter instance) {
      DeltaValueFormatter_MembersInjector.injectDurationFormatter(instance, getDurationFormatter());
      DeltaValueFormatter_MembersInjector.injectBodyMetricUnitSystemConverter(instance, getBodyMetricUnitSystemConverter());
      return instance;
    }

    /**
     * Sets five members, all leaves: the activity from viewModule and four null-checked values
     * from applicationComponent.
     */
    @CanIgnoreReturnValue
    private DialogFactory fillDialogFactory(DialogFactory instance) {
      DialogFactory_MembersInjector.injectActivity(instance, ViewModule_ProvidesActivityFactory.providesActivity(viewModule));
      DialogFactory_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(applicationComponent.accentColor()));
      DialogFactory_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      DialogFactory_MembersInjector.injectThemeProvider(instance, Preconditions.checkNotNullFromComponent(applicationComponent.themeProvider()));
      DialogFactory_MembersInjector.injectPrimaryColor(instance, Preconditions.checkNotNullFromComponent(applicationComponent.primaryColor()));
      return instance;
    }

    /**
     * Called only by the two detail view holders.
     */
    private DateFormatter getDateFormatter() {
      return fillDateFormatter(DateFormatter_Factory.newInstance());
    }

    /**
     * A leaf that needs only the resource retriever. Both value formatters and the chart axis
     * formatter build their own.
     */
    @CanIgnoreReturnValue
    private DurationFormatter fillDurationFormatter(DurationFormatter instance) {
      DurationFormatter_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return instance;
    }

    /**
     * Its repository and ClubFeatures are built here, a separate build from the ClubFeatures that
     * AnalyticsInteractor gets directly.
     */
    @CanIgnoreReturnValue
    private GoalRetrieveInteractor fillGoalRetrieveInteractor(GoalRetrieveInteractor instance) {
      GoalRetrieveInteractor_MembersInjector.injectResourceRetriever(instance, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      GoalRetrieveInteractor_MembersInjector.injectClubGoalRepository(instance, getClubGoalRepository());
      GoalRetrieveInteractor_MembersInjector.injectClubFeatures(instance, getClubFeatures());
      return instance;
    }

    /**
     * Called only from fillGoalRetrieveInteractor.
     */
    private ClubGoalRepository getClubGoalRepository() {
      return fillClubGoalRepository(ClubGoalRepository_Factory.newInstance());
    }

    /**
     * Target of injectProgressCard. The accent color goes through the BaseCardView injector first,
     * then the card's five members follow. The presenter build alone runs the model, selector,
     * formatter and navigator chains.
     */
    @CanIgnoreReturnValue
    private ProgressCard fillProgressCard(ProgressCard instance) {
      BaseCardView_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(applicationComponent.accentColor()));
      ProgressCard_MembersInjector.injectPresenter(instance, getProgressCardPresenter());
      ProgressCard_MembersInjector.injectBecomeProController(instance, getBecomeProController());
      ProgressCard_MembersInjector.injectUserDetails(instance, getUserDetails());
      ProgressCard_MembersInjector.injectClubFeatures(instance, getClubFeatures());
      ProgressCard_MembersInjector.injectChartYAxisDurationFormatter(instance, getChartYAxisDurationFormatter());
      return instance;
    }

    /**
     * Called only from fillBecomeProController.
     */
    private DialogFactory getDialogFactory() {
      return fillDialogFactory(DialogFactory_Factory.newInstance());
    }

    /**
     * Sets eight members, among them an AnalyticsInteractor, so filling each graph view holder
     * also builds the club goal and goal retrieval chain along with the formatting chain.
     */
    @CanIgnoreReturnValue
    private ProgressDetailGraphItemDelegateAdapter.ViewHolder fillProgressDetailGraphItemViewHolder(
        ProgressDetailGraphItemDelegateAdapter.ViewHolder instance) {
      ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector.injectChartYAxisDurationFormatter(instance, getChartYAxisDurationFormatter());
      ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector.injectValueUnitFormatter(instance, getBodyMetricValueUnitFormatter());
      ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector.injectDeltaValueFormatter(instance, getDeltaValueFormatter());
      ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector.injectDateFormatter(instance, getDateFormatter());
      ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector.injectUserDetails(instance, getUserDetails());
      ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector.injectAnalyticsInteractor(instance, getAnalyticsInteractor());
      ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector.injectAccentColor(instance, Preconditions.checkNotNullFromComponent(applicationComponent.accentColor()));
      ProgressDetailGraphItemDelegateAdapter_ViewHolder_MembersInjector.injectBodyMetricUnitSystemConverter(instance, getBodyMetricUnitSystemConverter());
      return instance;
    }

    /**
     * Called by the card presenter and the graph view holder.
     */
    private DeltaValueFormatter getDeltaValueFormatter() {
      return fillDeltaValueFormatter(DeltaValueFormatter_Factory.newInstance());
    }

    /**
     * The lightest of the four targets: it needs only a date formatter and a value unit formatter.
     */
    @CanIgnoreReturnValue
    private ProgressDetailListItemDelegateAdapter.ViewHolder fillProgressDetailListItemViewHolder(
        ProgressDetailListItemDelegateAdapter.ViewHolder instance) {
      ProgressDetailListItemDelegateAdapter_ViewHolder_MembersInjector.injectDateFormatter(instance, getDateFormatter());
      ProgressDetailListItemDelegateAdapter_ViewHolder_MembersInjector.injectBodyMetricValueUnitFormatter(instance, getBodyMetricValueUnitFormatter());
      return instance;
    }

    /**
     * Called by both value formatters and the chart axis formatter.
     */
    private DurationFormatter getDurationFormatter() {
      return fillDurationFormatter(DurationFormatter_Factory.newInstance());
    }

    /**
     * Called only from fillAnalyticsInteractor.
     */
    private GoalRetrieveInteractor getGoalRetrieveInteractor() {
      return fillGoalRetrieveInteractor(GoalRetrieveInteractor_Factory.newInstance());
    }

    /**
     * Fills the card in place. The fill method returns the same object it was given, so the result
     * is dropped and nothing is returned.
     */
    @Override
    public void injectProgressCard(ProgressCard progressCard) {
      fillProgressCard(progressCard);
    }

    /**
     * Same in-place pattern, for the body composition card.
     */
    @Override
    public void injectBodyCompositionCard(BodyCompositionCard bodyCompositionCard) {
      fillBodyCompositionCard(bodyCompositionCard);
    }

    /**
     * Same in-place pattern, for a detail list view holder; each holder filled gets its own
     * formatters.
     */
    @Override
    public void injectListViewHolder(ProgressDetailListItemDelegateAdapter.ViewHolder viewHolder) {
      fillProgressDetailListItemViewHolder(viewHolder);
    }

    /**
     * Same in-place pattern, for a detail graph view holder, the heaviest build among the view
     * holders.
     */
    @Override
    public void injectGraphViewHolder(ProgressDetailGraphItemDelegateAdapter.ViewHolder viewHolder) {
      fillProgressDetailGraphItemViewHolder(viewHolder);
    }
  }
}
