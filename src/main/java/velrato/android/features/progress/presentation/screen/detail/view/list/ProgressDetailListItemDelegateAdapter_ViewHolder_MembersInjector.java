/*
 * Supplies ProgressDetailListItemDelegateAdapter.ViewHolder with a BodyMetricValueUnitFormatter
 * and a DateFormatter, read from their providers on each injectMembers call. Each value goes
 * through a static setter that assigns the holder's field directly, so both fields must be visible
 * from this package.
 */
package velrato.android.features.progress.presentation.screen.detail.view.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.conversion.DateFormatter;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProgressDetailListItemDelegateAdapter_ViewHolder_MembersInjector implements MembersInjector<ProgressDetailListItemDelegateAdapter.ViewHolder> {
  /**
   * Unlike the other injectors, providers are not in alphabetical order here: value formatter
   * first, date formatter second. The constructor, create() and injectMembers all keep that order,
   * and the differing types make a swap fail to compile.
   */
  private final Provider<BodyMetricValueUnitFormatter> valueUnitFormatterProvider;
  private final Provider<DateFormatter> dateFormatterProvider;

  public ProgressDetailListItemDelegateAdapter_ViewHolder_MembersInjector(Provider<BodyMetricValueUnitFormatter> valueUnitFormatterProvider, Provider<DateFormatter> dateFormatterProvider) {
    this.valueUnitFormatterProvider = valueUnitFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  public static MembersInjector<ProgressDetailListItemDelegateAdapter.ViewHolder> create(Provider<BodyMetricValueUnitFormatter> valueUnitFormatterProvider, Provider<DateFormatter> dateFormatterProvider) {
    return new ProgressDetailListItemDelegateAdapter_ViewHolder_MembersInjector(valueUnitFormatterProvider, dateFormatterProvider);
  }

  @Override
  public void injectMembers(ProgressDetailListItemDelegateAdapter.ViewHolder instance) {
    // Both fields are null until this runs. A second call overwrites them with fresh provider
    // values, and a throwing date provider leaves the value formatter already set.
    injectValueUnitFormatter(instance, valueUnitFormatterProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailListItemDelegateAdapter.ViewHolder.valueUnitFormatter")
  public static void injectValueUnitFormatter(ProgressDetailListItemDelegateAdapter.ViewHolder instance,
      BodyMetricValueUnitFormatter valueUnitFormatter) {
    // Direct assignment with no null check.
    instance.valueUnitFormatter = valueUnitFormatter;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.detail.view.list.ProgressDetailListItemDelegateAdapter.ViewHolder.dateFormatter")
  public static void injectDateFormatter(ProgressDetailListItemDelegateAdapter.ViewHolder instance,
      DateFormatter dateFormatter) {
    // Replaces any DateFormatter already held by the holder.
    instance.dateFormatter = dateFormatter;
  }
}
