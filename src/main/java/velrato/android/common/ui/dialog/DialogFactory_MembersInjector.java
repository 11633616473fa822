/*
 * Fills the five injected fields of a DialogFactory from providers. The constructor and create
 * store one provider per field. injectMembers then asks each provider for a value and assigns it,
 * so whether objects are fresh or shared depends on how the providers are scoped.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;

import dagger.MembersInjector;

import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

public final class DialogFactory_MembersInjector implements MembersInjector<DialogFactory> {
  private final Provider<Context> mContextProvider;
  private final Provider<AccentColor> mAccentColorProvider;
  private final Provider<ResourceRetriever> mResourceRetrieverProvider;
  private final Provider<VelocityUnit> mVelocityUnitProvider;
  private final Provider<DistanceUnit> mDistanceUnitProvider;

  public DialogFactory_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<AccentColor> mAccentColorProvider,
      Provider<ResourceRetriever> mResourceRetrieverProvider,
      Provider<VelocityUnit> mVelocityUnitProvider,
      Provider<DistanceUnit> mDistanceUnitProvider) {  
    // These checks run only when JVM assertions are enabled.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mAccentColorProvider != null;
    this.mAccentColorProvider = mAccentColorProvider;
    assert mResourceRetrieverProvider != null;
    this.mResourceRetrieverProvider = mResourceRetrieverProvider;
    assert mVelocityUnitProvider != null;
    this.mVelocityUnitProvider = mVelocityUnitProvider;
    assert mDistanceUnitProvider != null;
    this.mDistanceUnitProvider = mDistanceUnitProvider;
  }

  @Override
  public void injectMembers(DialogFactory instance) {
    // Rejects null with an explicit message instead of failing on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried in field order; each get call may build a new object, so injecting the
    // same instance twice can replace the earlier values.
    instance.mContext = mContextProvider.get();
    instance.mAccentColor = mAccentColorProvider.get();
    instance.mResourceRetriever = mResourceRetrieverProvider.get();
    instance.mVelocityUnit = mVelocityUnitProvider.get();
    instance.mDistanceUnit = mDistanceUnitProvider.get();
  }

  public static MembersInjector<DialogFactory> create(
      Provider<Context> mContextProvider,
      Provider<AccentColor> mAccentColorProvider,
      Provider<ResourceRetriever> mResourceRetrieverProvider,
      Provider<VelocityUnit> mVelocityUnitProvider,
      Provider<DistanceUnit> mDistanceUnitProvider) {  
    return new DialogFactory_MembersInjector(
        mContextProvider,
        mAccentColorProvider,
        mResourceRetrieverProvider,
        mVelocityUnitProvider,
        mDistanceUnitProvider);
  }
}
