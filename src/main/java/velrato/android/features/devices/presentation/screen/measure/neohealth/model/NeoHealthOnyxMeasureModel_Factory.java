/*
 * Builds NeoHealthOnyxMeasureModel objects. get() runs the no-argument constructor, then stores
 * the Onyx controller, the user details and a Context in the model's fields through the static
 * setters of NeoHealthOnyxMeasureModel_MembersInjector.
 */
package velrato.android.features.devices.presentation.screen.measure.neohealth.model;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxController;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NeoHealthOnyxMeasureModel_Factory implements Factory<NeoHealthOnyxMeasureModel> {
  /**
   * Supplies the Context that ends up in the model's context field. The setter it feeds is marked
   * with the Application qualifier.
   */
  private Provider<Context> contextProvider;

  private Provider<NeoHealthOnyxController> neoHealthOnyxControllerProvider;

  private Provider<UserDetails> userDetailsProvider;

  public NeoHealthOnyxMeasureModel_Factory(Provider<Context> contextProvider,
      Provider<NeoHealthOnyxController> neoHealthOnyxControllerProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.contextProvider = contextProvider;
    this.neoHealthOnyxControllerProvider = neoHealthOnyxControllerProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public NeoHealthOnyxMeasureModel get() {
    NeoHealthOnyxMeasureModel instance = newInstance();
    // Context is written last here but first in injectMembers. The three writes are independent,
    // so the order only changes when each provider is asked.
    NeoHealthOnyxMeasureModel_MembersInjector.injectNeoHealthOnyxController(instance, neoHealthOnyxControllerProvider.get());
    NeoHealthOnyxMeasureModel_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    NeoHealthOnyxMeasureModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static NeoHealthOnyxMeasureModel newInstance() {
    return new NeoHealthOnyxMeasureModel();
  }
}
