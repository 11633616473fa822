/*
 * Creates NeoHealthGoHeartRateController objects by calling the no-argument constructor and then
 * setting the device model and a Context through the static setters of the matching members
 * injector.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NeoHealthGoHeartRateController_Factory implements Factory<NeoHealthGoHeartRateController> {
  private Provider<NeoHealthGo> goProvider;

  private Provider<Context> contextProvider;

  public NeoHealthGoHeartRateController_Factory(Provider<NeoHealthGo> goProvider,
      Provider<Context> contextProvider) {
    this.goProvider = goProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NeoHealthGoHeartRateController get() {
    NeoHealthGoHeartRateController instance = newInstance();
    NeoHealthGoHeartRateController_MembersInjector.injectNeoHealthGo(instance, goProvider.get());
    // The plain contextProvider feeds injectApplicationContext, so the binding wired into this
    // provider decides which Context the controller gets.
    NeoHealthGoHeartRateController_MembersInjector.injectApplicationContext(instance, contextProvider.get());
    return instance;
  }

  public static NeoHealthGoHeartRateController newInstance() {
    return new NeoHealthGoHeartRateController();
  }
}
