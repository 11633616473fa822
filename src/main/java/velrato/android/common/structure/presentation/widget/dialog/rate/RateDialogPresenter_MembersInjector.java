/*
 * Sets RateDialogPresenter's injected context and model fields from two providers, asking each
 * provider again on every injectMembers call. It writes those package-private fields directly,
 * which works only because it lives in the same package as the presenter. The static create method
 * is the entry point that pairs the two providers with this injector.
 */
package velrato.android.common.structure.presentation.widget.dialog.rate;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateDialogPresenter_MembersInjector implements MembersInjector<RateDialogPresenter> {
  private final Provider<Context> mContextProvider;
  private final Provider<RateDialogModel> mRateDialogModelProvider;
  
  public RateDialogPresenter_MembersInjector(Provider<Context> contextProvider, Provider<RateDialogModel> rateDialogModelProvider) {  
    assert contextProvider != null;
    this.mContextProvider = contextProvider;
    assert rateDialogModelProvider != null;
    this.mRateDialogModelProvider = rateDialogModelProvider;
  }

  @Override
  public void injectMembers(RateDialogPresenter instance) {
    // Fails with an explicit message before either provider is queried, so a null target never
    // triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
    instance.mRateDialogModel = mRateDialogModelProvider.get();
  }

  public static MembersInjector<RateDialogPresenter> create(Provider<Context> contextProvider, Provider<RateDialogModel> rateDialogModelProvider) {
    return new RateDialogPresenter_MembersInjector(contextProvider, rateDialogModelProvider);
  }
}
