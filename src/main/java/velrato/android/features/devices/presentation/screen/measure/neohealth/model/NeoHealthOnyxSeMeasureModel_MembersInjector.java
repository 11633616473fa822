/*
 * Injects three fields of an existing NeoHealthOnyxSeMeasureModel: an Application-qualified
 * Context, the SE controller and a NeoHealthOnyxSe. injectMembers fetches one value from each
 * stored provider and hands it to the matching static setter. NeoHealthOnyxSeMeasureModel_Factory
 * reuses the same setters on each new model it constructs. Every setter writes its field directly,
 * so the fields must stay reachable from this package.
 */
package velrato.android.features.devices.presentation.screen.measure.neohealth.model;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.injection.qualifier.Application;
import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxSeController;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NeoHealthOnyxSeMeasureModel_MembersInjector implements MembersInjector<NeoHealthOnyxSeMeasureModel> {
  private Provider<Context> contextProvider;

  private Provider<NeoHealthOnyxSeController> neoHealthOnyxSeControllerProvider;

  private Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider;

  /**
   * Keeps the providers for later use; no value is fetched until injectMembers runs.
   */
  public NeoHealthOnyxSeMeasureModel_MembersInjector(Provider<Context> contextProvider,
      Provider<NeoHealthOnyxSeController> neoHealthOnyxSeControllerProvider,
      Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider) {
    this.contextProvider = contextProvider;
    this.neoHealthOnyxSeControllerProvider = neoHealthOnyxSeControllerProvider;
    this.neoHealthOnyxSeProvider = neoHealthOnyxSeProvider;
  }

  @Override
  public void injectMembers(NeoHealthOnyxSeMeasureModel instance) {
    injectContext(instance, contextProvider.get());
    injectNeoHealthOnyxSeController(instance, neoHealthOnyxSeControllerProvider.get());
    injectNeoHealthOnyxSe(instance, neoHealthOnyxSeProvider.get());
  }

  /**
   * The Application qualifier links this setter to the Application-qualified Context binding.
   */
  @Application
  @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxSeMeasureModel.context")
  public static void injectContext(NeoHealthOnyxSeMeasureModel instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxSeMeasureModel.neoHealthOnyxSeController")
  public static void injectNeoHealthOnyxSeController(NeoHealthOnyxSeMeasureModel instance,
      NeoHealthOnyxSeController neoHealthOnyxSeController) {
    instance.neoHealthOnyxSeController = neoHealthOnyxSeController;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measure.neohealth.model.NeoHealthOnyxSeMeasureModel.neoHealthOnyxSe")
  public static void injectNeoHealthOnyxSe(NeoHealthOnyxSeMeasureModel instance,
      NeoHealthOnyxSe neoHealthOnyxSe) {
    // A direct write with no null check, so a null value is stored as is.
    instance.neoHealthOnyxSe = neoHealthOnyxSe;
  }
}
