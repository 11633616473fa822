/*
 * Injects the context, Onyx controller and user details fields of an existing
 * NeoHealthOnyxMeasureModel. injectMembers asks each stored provider once and passes the result to
 * the matching static setter. NeoHealthOnyxMeasureModel_Factory calls the same setters after
 * creating a new model. The context comes from the binding under the Application qualifier, as the
 * annotation on its setter shows.
 */
package velrato.android.features.devices.presentation.screen.measure.neohealth.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.injection.qualifier.Application;
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxController;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NeoHealthOnyxMeasureModel_MembersInjector implements MembersInjector<NeoHealthOnyxMeasureModel> {
  private Provider<Context> contextProvider;

  private Provider<NeoHealthOnyxController> neoHealthOnyxControllerProvider;

  private Provider<UserDetails> userDetailsProvider;

  /**
   * Holds the providers only, so one injector can fill any number of models.
   */
  public NeoHealthOnyxMeasureModel_MembersInjector(Provider<Context> contextProvider,
      Provider<NeoHealthOnyxController> neoHealthOnyxControllerProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.contextProvider = contextProvider;
    this.neoHealthOnyxControllerProvider = neoHealthOnyxControllerProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public void injectMembers(NeoHealthOnyxMeasureModel instance) {
    injectContext(instance, contextProvider.get());
    injectNeoHealthOnyxController(instance, neoHealthOnyxControllerProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  /**
   * The Application qualifier ties this field to the Application-qualified Context binding, not to
   * any other Context in the graph.
   */
  @Application
  @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxMeasureModel.context")
  public static void injectContext(NeoHealthOnyxMeasureModel instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxMeasureModel.neoHealthOnyxController")
  public static void injectNeoHealthOnyxController(NeoHealthOnyxMeasureModel instance,
      NeoHealthOnyxController neoHealthOnyxController) {
    instance.neoHealthOnyxController = neoHealthOnyxController;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxMeasureModel.userDetails")
  public static void injectUserDetails(NeoHealthOnyxMeasureModel instance,
      UserDetails userDetails) {
    // Stored without a null check, so a null from the provider reaches the model unchanged.
    instance.userDetails = userDetails;
  }
}
