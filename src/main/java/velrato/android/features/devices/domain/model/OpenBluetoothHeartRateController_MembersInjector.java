/*
 * Sets the single Context field of an OpenBluetoothHeartRateController. It does this either from a
 * stored Provider through injectMembers, or through the static setter that
 * OpenBluetoothHeartRateController_Factory calls after construction. The setter is marked with the
 * Application qualifier, so the Context used is the binding qualified that way.
 */
package velrato.android.features.devices.domain.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.injection.qualifier.Application;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OpenBluetoothHeartRateController_MembersInjector implements MembersInjector<OpenBluetoothHeartRateController> {
  private final Provider<Context> contextProvider;

  public OpenBluetoothHeartRateController_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Static equivalent of the constructor, returned as a MembersInjector.
   */
  public static MembersInjector<OpenBluetoothHeartRateController> create(Provider<Context> contextProvider) {
    return new OpenBluetoothHeartRateController_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(OpenBluetoothHeartRateController instance) {
    // The provider is read once per target; the value is stored without any check.
    injectContext(instance, contextProvider.get());
  }

    /**
     * The qualifier selects the Application Context binding. The field name must match the
     * signature string for the direct assignment below.
     */
    @Application
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.OpenBluetoothHeartRateController.context")
    public static void injectContext(OpenBluetoothHeartRateController instance, Context context) {
        instance.context = context;
    }
}
