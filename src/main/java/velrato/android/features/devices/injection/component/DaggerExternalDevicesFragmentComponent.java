/*
 * Holds the dependency component for the device-connection bottom sheet; its own constructor and
 * Builder's are private, so neither can be created outside this class.
 */
package velrato.android.features.devices.injection.component;

import dagger.internal.DaggerGenerated;

import velrato.android.features.devices.presentation.deviceconnection.DeviceConnectionBottomSheetFragment;

@DaggerGenerated
public final class DaggerExternalDevicesFragmentComponent {
  private DaggerExternalDevicesFragmentComponent() {
  }

  public static final class Builder {
    private Builder() {
    }
  }

  private static final class ExternalDevicesFragmentComponentImpl implements ExternalDevicesFragmentComponent {
    /**
     * Leaves the fragment unchanged; no field is assigned.
     */
    @Override
    public void injectDeviceConnectionFragment(
        DeviceConnectionBottomSheetFragment deviceConnectionFragment) {
    }
  }
}
