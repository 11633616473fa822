/*
 * Sets the five dependency fields of a FeedbackOptionsPresenter and then starts it by calling
 * init(). injectMembers() draws every value from a provider held since construction and calls
 * init() itself. The static setters each write one field, and initialize() calls init()
 * separately. FeedbackOptionsPresenter_Factory uses these static setters and calls initialize()
 * last. The lifecycle is not among the fields this class writes.
 */
package velrato.android.common.presentation.widget.dialog.feedback;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.club.ClubRepository;
import velrato.android.common.presentation.navigation.ExternalActionHandler;
import velrato.android.common.presentation.widget.dialog.DialogFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FeedbackOptionsPresenter_MembersInjector implements MembersInjector<FeedbackOptionsPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<ExternalActionHandler> externalActionHandlerProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<UserDetails> userDetailsProvider;

  private final Provider<ClubRepository> clubRepositoryProvider;

  public FeedbackOptionsPresenter_MembersInjector(Provider<Activity> activityProvider,
      Provider<ExternalActionHandler> externalActionHandlerProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<UserDetails> userDetailsProvider,
      Provider<ClubRepository> clubRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.externalActionHandlerProvider = externalActionHandlerProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  @Override
  public void injectMembers(FeedbackOptionsPresenter instance) {
    // A null target fails here with a NullPointerException, before any provider is called or
    // init() runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are filled in declaration order. If any provider throws, init() is never reached
    // and the later fields keep their old values.
    instance.activity = activityProvider.get();
    instance.externalActionHandler = externalActionHandlerProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
    instance.userDetails = userDetailsProvider.get();
    instance.clubRepository = clubRepositoryProvider.get();
    // init() follows the fifth assignment directly, so on this path the presenter starts with
    // these five fields set but with no lifecycle written by this method.
    instance.init();
  }

  /**
   * The static setters check nothing. A null instance throws on the field write, and a null value
   * is stored as given.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.dialog.feedback.FeedbackOptionsPresenter.activity")
  public static void setActivity(FeedbackOptionsPresenter instance, Activity activity) {
    instance.activity = activity;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.dialog.feedback.FeedbackOptionsPresenter.externalActionHandler")
  public static void setExternalActionHandler(FeedbackOptionsPresenter instance,
      ExternalActionHandler externalActionHandler) {
    instance.externalActionHandler = externalActionHandler;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.dialog.feedback.FeedbackOptionsPresenter.dialogFactory")
  public static void setDialogFactory(FeedbackOptionsPresenter instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.dialog.feedback.FeedbackOptionsPresenter.userDetails")
  public static void setUserDetails(FeedbackOptionsPresenter instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.dialog.feedback.FeedbackOptionsPresenter.clubRepository")
  public static void setClubRepository(FeedbackOptionsPresenter instance,
      ClubRepository clubRepository) {
    instance.clubRepository = clubRepository;
  }

  // Runs the presenter's injected init method once all fields are set.
  public static void initialize(FeedbackOptionsPresenter instance) {
    // No field is checked before this call; init() sees whatever the fields hold at that moment,
    // so callers should invoke initialize() after every setter.
    instance.init();
  }
}
