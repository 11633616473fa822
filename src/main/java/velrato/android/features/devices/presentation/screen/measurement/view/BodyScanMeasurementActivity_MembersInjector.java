package velrato.android.features.devices.presentation.screen.measurement.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.devices.presentation.screen.measurement.presenter.BodyScanMeasurementPresenter;

/**
 * Sets the activity's presenter and user details by direct field assignment.
 */
@DaggerGenerated
@QualifierMetadata
public final class BodyScanMeasurementActivity_MembersInjector implements MembersInjector<BodyScanMeasurementActivity> {
    @InjectedFieldSignature
    public static void injectPresenter(BodyScanMeasurementActivity bodyScanMeasurementActivity, BodyScanMeasurementPresenter bodyScanMeasurementPresenter) {
        bodyScanMeasurementActivity.presenter = bodyScanMeasurementPresenter;
    }

    /**
     * A plain assignment that accepts null and overwrites any earlier value.
     */
    @InjectedFieldSignature
    public static void injectUserDetails(BodyScanMeasurementActivity bodyScanMeasurementActivity, UserDetails userDetails) {
        bodyScanMeasurementActivity.userDetails = userDetails;
    }
}
