package velrato.android.features.progress.presentation.screen.detail.view.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.domain.conversion.DateFormatter;
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter;

/**
 * The list row holder takes just two formatters, for the value with its unit and for the date.
 * Both are assigned directly after the holder is constructed.
 */
@DaggerGenerated
@QualifierMetadata
public final class ProgressDetailListItemDelegateAdapter_ViewHolder_MembersInjector implements MembersInjector<ProgressDetailListItemDelegateAdapter.ViewHolder> {
  /**
   * No null check is made here. A null argument leaves the field null until it is next set.
   */
  @InjectedFieldSignature
  public static void injectValueUnitFormatter(ProgressDetailListItemDelegateAdapter.ViewHolder instance,
      BodyMetricValueUnitFormatter valueUnitFormatter) {
    instance.valueUnitFormatter = valueUnitFormatter;
  }

  @InjectedFieldSignature
  public static void injectDateFormatter(ProgressDetailListItemDelegateAdapter.ViewHolder instance,
      DateFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }
}
