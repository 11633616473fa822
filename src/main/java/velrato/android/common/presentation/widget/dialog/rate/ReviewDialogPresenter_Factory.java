/*
 * Creates ReviewDialogPresenter objects. get() makes a bare instance, sets its lifecycle through
 * Presenter_MembersInjector, and then sets its context, review dialog interactor and user details
 * through ReviewDialogPresenter_MembersInjector. Each of the four providers is asked exactly once
 * per get() call. No init step is run after the fields are set.
 */
package velrato.android.common.presentation.widget.dialog.rate;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.base.Presenter_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReviewDialogPresenter_Factory implements Factory<ReviewDialogPresenter> {
  private Provider<Lifecycle> lifecycleProvider;

  private Provider<Context> contextProvider;

  private Provider<ReviewDialogInteractor> reviewDialogInteractorProvider;

  private Provider<UserDetails> userDetailsProvider;

  /**
   * Providers are stored unchecked and only called from get().
   */
  public ReviewDialogPresenter_Factory(Provider<Lifecycle> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ReviewDialogInteractor> reviewDialogInteractorProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.lifecycleProvider = lifecycleProvider;
    this.contextProvider = contextProvider;
    this.reviewDialogInteractorProvider = reviewDialogInteractorProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public ReviewDialogPresenter get() {
    ReviewDialogPresenter instance = newInstance();
    // The lifecycle goes through the shared Presenter_MembersInjector; the remaining three fields
    // use this presenter's own injector.
    Presenter_MembersInjector.setLifecycle(instance, lifecycleProvider.get());
    ReviewDialogPresenter_MembersInjector.setContext(instance, contextProvider.get());
    // The interactor is whatever the provider returns; the presenter does not create one itself.
    ReviewDialogPresenter_MembersInjector.setReviewDialogInteractor(instance, reviewDialogInteractorProvider.get());
    ReviewDialogPresenter_MembersInjector.setUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * Returns a presenter with all four fields still at their defaults.
   */
  public static ReviewDialogPresenter newInstance() {
    return new ReviewDialogPresenter();
  }
}
