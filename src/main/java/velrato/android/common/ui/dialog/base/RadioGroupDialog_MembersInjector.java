/*
 * Injects RadioGroupDialog's DimensionConverter after handing the instance to an injector typed
 * for CancelDialog or one of its supertypes. The assignment targets RadioGroupDialog's own
 * mDimensionConverter, which hides the same-named field of BrandAwareBaseDialog. That inherited
 * field is left to whatever the supertype injector does.
 */
package velrato.android.common.ui.dialog.base;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.conversion.DimensionConverter;

import javax.inject.Provider;

public final class RadioGroupDialog_MembersInjector implements MembersInjector<RadioGroupDialog> {
  private final MembersInjector<? super CancelDialog> supertypeInjector;
  private final Provider<DimensionConverter> mDimensionConverterProvider;

  public RadioGroupDialog_MembersInjector(
      MembersInjector<? super CancelDialog> supertypeInjector,
      Provider<DimensionConverter> mDimensionConverterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDimensionConverterProvider != null;
    this.mDimensionConverterProvider = mDimensionConverterProvider;
  }

  @Override
  public void injectMembers(RadioGroupDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs before the own field is set, so inherited members are filled
    // first; a fresh provider get happens on every call.
    supertypeInjector.injectMembers(instance);
    instance.mDimensionConverter = mDimensionConverterProvider.get();
  }

  public static MembersInjector<RadioGroupDialog> create(
      MembersInjector<? super CancelDialog> supertypeInjector,
      Provider<DimensionConverter> mDimensionConverterProvider) {
    return new RadioGroupDialog_MembersInjector(supertypeInjector, mDimensionConverterProvider);
  }
}
