/*
 * Fills the @Inject fields of a ReviewDialogPresenter from four providers. It sets the lifecycle
 * field of the Presenter base first, then the presenter's own context, interactor and user
 * details. It assigns the fields directly, which works because Kotlin exposes a lateinit
 * property's backing field with the property's visibility. Each static setter writes one field, so
 * an injector for a subclass can reuse them, the way this one reuses
 * Presenter_MembersInjector.setLifecycle.
 */
package velrato.android.common.presentation.widget.dialog.rate;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.presentation.base.Presenter_MembersInjector;
import velrato.android.common.structure.domain.UserDetails;

import androidx.lifecycle.Lifecycle;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReviewDialogPresenter_MembersInjector implements MembersInjector<ReviewDialogPresenter> {
  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ReviewDialogInteractor> reviewDialogInteractorProvider;

  private final Provider<UserDetails> userDetailsProvider;

  /**
   * Keeps the providers unresolved; nothing is fetched until injectMembers runs.
   */
  public ReviewDialogPresenter_MembersInjector(Provider<Lifecycle> lifecycleProvider,
      Provider<Context> contextProvider, Provider<ReviewDialogInteractor> reviewDialogInteractorProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.reviewDialogInteractorProvider = reviewDialogInteractorProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public void injectMembers(ReviewDialogPresenter instance) {
    // Each call to injectMembers calls get() once on every provider; whether that gives a new
    // object or a shared one depends on the provider's binding.
    Presenter_MembersInjector.setLifecycle(instance, lifecycleProvider.get());
    setContext(instance, contextProvider.get());
    setReviewDialogInteractor(instance, reviewDialogInteractorProvider.get());
    setUserDetails(instance, userDetailsProvider.get());
  }

  /**
   * Names the field that this setter writes.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.dialog.rate.ReviewDialogPresenter.context")
  public static void setContext(ReviewDialogPresenter instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.dialog.rate.ReviewDialogPresenter.reviewDialogInteractor")
  public static void setReviewDialogInteractor(ReviewDialogPresenter instance,
      ReviewDialogInteractor reviewDialogInteractor) {
    instance.reviewDialogInteractor = reviewDialogInteractor;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.dialog.rate.ReviewDialogPresenter.userDetails")
  public static void setUserDetails(ReviewDialogPresenter instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
