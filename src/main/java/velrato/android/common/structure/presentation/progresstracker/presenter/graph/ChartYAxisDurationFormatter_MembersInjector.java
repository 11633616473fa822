/*
 * Fills the injected DurationFormatter field of an already built ChartYAxisDurationFormatter. The
 * value comes from a provider, and the provider is queried on every injectMembers call, so whether
 * instances share one formatter depends on how that provider is scoped.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter.graph;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormatter;

import javax.inject.Provider;

public final class ChartYAxisDurationFormatter_MembersInjector
    implements MembersInjector<ChartYAxisDurationFormatter> {
  private final Provider<DurationFormatter> mDurationFormatterProvider;

  public ChartYAxisDurationFormatter_MembersInjector(
      Provider<DurationFormatter> mDurationFormatterProvider) {
    // This is an assert, so it is skipped unless assertions are enabled.
    assert mDurationFormatterProvider != null;
    this.mDurationFormatterProvider = mDurationFormatterProvider;
  }

  @Override
  public void injectMembers(ChartYAxisDurationFormatter instance) {
    // A null target is rejected explicitly, so it fails here and not inside the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mDurationFormatter = mDurationFormatterProvider.get();
  }

  public static MembersInjector<ChartYAxisDurationFormatter> create(
      Provider<DurationFormatter> mDurationFormatterProvider) {
    return new ChartYAxisDurationFormatter_MembersInjector(mDurationFormatterProvider);
  }
}
