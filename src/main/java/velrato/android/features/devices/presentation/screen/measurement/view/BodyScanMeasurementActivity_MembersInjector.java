/*
 * Fills an existing BodyScanMeasurementActivity with its presenter and its user details, each
 * drawn from its own provider when injectMembers runs. The static setters write the fields
 * directly and can be called on their own for either field.
 */
package velrato.android.features.devices.presentation.screen.measurement.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.devices.presentation.screen.measurement.presenter.BodyScanMeasurementPresenter;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BodyScanMeasurementActivity_MembersInjector implements MembersInjector<BodyScanMeasurementActivity> {
  /**
   * Both providers are asked once per injectMembers call, never at construction.
   */
  private final Provider<BodyScanMeasurementPresenter> bodyScanMeasurementPresenterProvider;
  private final Provider<UserDetails> userDetailsProvider;

  /**
   * Stores the providers only; nothing is resolved until injection.
   */
  public BodyScanMeasurementActivity_MembersInjector(Provider<BodyScanMeasurementPresenter> bodyScanMeasurementPresenterProvider, Provider<UserDetails> userDetailsProvider) {
    this.bodyScanMeasurementPresenterProvider = bodyScanMeasurementPresenterProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  public static MembersInjector<BodyScanMeasurementActivity> create(Provider<BodyScanMeasurementPresenter> bodyScanMeasurementPresenterProvider, Provider<UserDetails> userDetailsProvider) {
    return new BodyScanMeasurementActivity_MembersInjector(bodyScanMeasurementPresenterProvider, userDetailsProvider);
  }

  @Override
  public void injectMembers(BodyScanMeasurementActivity instance) {
    // Presenter first, then user details; the two writes are independent, so the order matters
    // only if a provider throws.
    injectPresenter(instance, bodyScanMeasurementPresenterProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

    /**
     * The annotation string names the activity field written and must follow it if it is renamed.
     */
    @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measurement.view.BodyScanMeasurementActivity.presenter")
    public static void injectPresenter(BodyScanMeasurementActivity bodyScanMeasurementActivity, BodyScanMeasurementPresenter bodyScanMeasurementPresenter) {
        bodyScanMeasurementActivity.presenter = bodyScanMeasurementPresenter;
    }

    /**
     * A plain assignment with no null check.
     */
    @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measurement.view.BodyScanMeasurementActivity.userDetails")
    public static void injectUserDetails(BodyScanMeasurementActivity bodyScanMeasurementActivity, UserDetails userDetails) {
        bodyScanMeasurementActivity.userDetails = userDetails;
    }
}
