/*
 * Builds NeoHealthOnyxSeMeasureModel objects. get() calls the no-argument constructor, then writes
 * the SE controller, the NeoHealthOnyxSe object and a Context into the model's fields through the
 * static setters of NeoHealthOnyxSeMeasureModel_MembersInjector.
 */
package velrato.android.features.devices.presentation.screen.measure.neohealth.model;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.devices.domain.model.onyx.NeoHealthOnyxSeController;
import velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NeoHealthOnyxSeMeasureModel_Factory implements Factory<NeoHealthOnyxSeMeasureModel> {
  /**
   * Provides the Context for the model's context field, whose setter is marked with the
   * Application qualifier.
   */
  private Provider<Context> contextProvider;

  private Provider<NeoHealthOnyxSeController> neoHealthOnyxSeControllerProvider;

  private Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider;

  public NeoHealthOnyxSeMeasureModel_Factory(Provider<Context> contextProvider,
      Provider<NeoHealthOnyxSeController> neoHealthOnyxSeControllerProvider,
      Provider<NeoHealthOnyxSe> neoHealthOnyxSeProvider) {
    this.contextProvider = contextProvider;
    this.neoHealthOnyxSeControllerProvider = neoHealthOnyxSeControllerProvider;
    this.neoHealthOnyxSeProvider = neoHealthOnyxSeProvider;
  }

  @Override
  public NeoHealthOnyxSeMeasureModel get() {
    // The fields are empty right after the constructor returns and are filled only by the setter
    // calls that follow. The model's constructor cannot rely on them.
    NeoHealthOnyxSeMeasureModel instance = newInstance();
    // Controller first and context last here, unlike injectMembers, which begins with the context.
    NeoHealthOnyxSeMeasureModel_MembersInjector.injectNeoHealthOnyxSeController(instance, neoHealthOnyxSeControllerProvider.get());
    NeoHealthOnyxSeMeasureModel_MembersInjector.injectNeoHealthOnyxSe(instance, neoHealthOnyxSeProvider.get());
    NeoHealthOnyxSeMeasureModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static NeoHealthOnyxSeMeasureModel newInstance() {
    return new NeoHealthOnyxSeMeasureModel();
  }
}
