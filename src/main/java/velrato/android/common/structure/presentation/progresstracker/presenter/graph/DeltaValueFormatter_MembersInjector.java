/*
 * Injects the DurationFormatter dependency into an existing DeltaValueFormatter. Each
 * injectMembers call asks the provider for a value and writes it straight into the package-visible
 * field, so this class must stay in the same package as DeltaValueFormatter.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter.graph;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormatter;

import javax.inject.Provider;

public final class DeltaValueFormatter_MembersInjector
    implements MembersInjector<DeltaValueFormatter> {
  private final Provider<DurationFormatter> mDurationFormatterProvider;

  public DeltaValueFormatter_MembersInjector(Provider<DurationFormatter> mDurationFormatterProvider) {
    // An assert, so a null provider is caught here only when assertions are enabled.
    assert mDurationFormatterProvider != null;
    this.mDurationFormatterProvider = mDurationFormatterProvider;
  }

  @Override
  public void injectMembers(DeltaValueFormatter instance) {
    // Rejects a null target up front and gives a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDurationFormatter = mDurationFormatterProvider.get();
  }

  public static MembersInjector<DeltaValueFormatter> create(
      Provider<DurationFormatter> mDurationFormatterProvider) {
    return new DeltaValueFormatter_MembersInjector(mDurationFormatterProvider);
  }
}
