/*
 * Supplies a ProgressMetricsFragment with its accent color and its presenter by writing both
 * fields on an existing fragment. The fields must be visible to this package, because the static
 * setters assign them directly. The fragment itself is not built here, only filled.
 */
package velrato.android.features.progress.presentation.screen.overview.metrics.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.features.progress.presentation.screen.overview.metrics.presenter.ProgressMetricsPresenter;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressMetricsFragment_MembersInjector implements MembersInjector<ProgressMetricsFragment> {
  private Provider<AccentColor> accentColorProvider;

  private Provider<ProgressMetricsPresenter> presenterProvider;

  public ProgressMetricsFragment_MembersInjector(Provider<AccentColor> accentColorProvider,
      Provider<ProgressMetricsPresenter> presenterProvider) {
    this.accentColorProvider = accentColorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProgressMetricsFragment instance) {
    ProgressMetricsFragment_MembersInjector.injectAccentColor(instance, accentColorProvider.get());
    ProgressMetricsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.overview.metrics.view.ProgressMetricsFragment.accentColor")
  public static void injectAccentColor(ProgressMetricsFragment instance, AccentColor accentColor) {
    instance.accentColor = accentColor;
  }

  @InjectedFieldSignature("velrato.android.features.progress.presentation.screen.overview.metrics.view.ProgressMetricsFragment.presenter")
  public static void injectPresenter(ProgressMetricsFragment instance,
      ProgressMetricsPresenter presenter) {
    instance.presenter = presenter;
  }
}
