/*
 * Creates FeedbackOptionsPresenter objects in three steps. First get() makes a bare instance. It
 * then sets six dependencies, each taken once from its own provider. Finally it runs the
 * presenter's init() through FeedbackOptionsPresenter_MembersInjector.initialize(). The lifecycle
 * is set through Presenter_MembersInjector, and the activity, external action handler, dialog
 * factory, user details and club repository through this presenter's own injector. Because
 * initialize() is the last call, init() runs only after all six fields hold the provided values.
 */
package velrato.android.common.presentation.widget.dialog.feedback;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.club.ClubRepository;
import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.presentation.navigation.ExternalActionHandler;
import velrato.android.common.presentation.widget.dialog.DialogFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FeedbackOptionsPresenter_Factory implements Factory<FeedbackOptionsPresenter> {
  private Provider<Lifecycle> lifecycleProvider;

  private Provider<Activity> activityProvider;

  private Provider<ExternalActionHandler> externalActionHandlerProvider;

  private Provider<DialogFactory> dialogFactoryProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<ClubRepository> clubRepositoryProvider;

  /**
   * All six providers are stored unchecked, and get() is the first place any of them is called.
   */
  public FeedbackOptionsPresenter_Factory(Provider<Lifecycle> lifecycleProvider,
    Provider<Activity> activityProvider,
    Provider<ExternalActionHandler> externalActionHandlerProvider,
    Provider<DialogFactory> dialogFactoryProvider,
    Provider<UserDetails> userDetailsProvider,
    Provider<ClubRepository> clubRepositoryProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.activityProvider = activityProvider;
    this.externalActionHandlerProvider = externalActionHandlerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  @Override
  public FeedbackOptionsPresenter get() {
    FeedbackOptionsPresenter instance = newInstance();
    // The lifecycle is set first and goes through Presenter_MembersInjector, since
    // FeedbackOptionsPresenter_MembersInjector has no setter for it.
    Presenter_MembersInjector.setLifecycle(instance, lifecycleProvider.get());
    FeedbackOptionsPresenter_MembersInjector.setActivity(instance, activityProvider.get());
    FeedbackOptionsPresenter_MembersInjector.setExternalActionHandler(instance, externalActionHandlerProvider.get());
    FeedbackOptionsPresenter_MembersInjector.setDialogFactory(instance, dialogFactoryProvider.get());
    FeedbackOptionsPresenter_MembersInjector.setUserDetails(instance, userDetailsProvider.get());
    FeedbackOptionsPresenter_MembersInjector.setClubRepository(instance, clubRepositoryProvider.get());
    // initialize() calls instance.init(), so it has to stay after every setter. Moving it earlier
    // would run init() while later fields are still unset.
    FeedbackOptionsPresenter_MembersInjector.initialize(instance);
    return instance;
  }

  /**
   * The presenter returned here has had neither its fields set nor init() run.
   */
  public static FeedbackOptionsPresenter newInstance() {
    return new FeedbackOptionsPresenter();
  }
}
