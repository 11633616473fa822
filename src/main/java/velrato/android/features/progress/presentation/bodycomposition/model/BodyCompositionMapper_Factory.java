/*
 * Builds BodyCompositionMapper objects, whose only dependency is a Context. Each get() creates a
 * new mapper, then sets its context field through BodyCompositionMapper_MembersInjector.
 */
package velrato.android.features.progress.presentation.bodycomposition.model;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class BodyCompositionMapper_Factory implements Factory<BodyCompositionMapper> {
  private Provider<Context> context;

  public BodyCompositionMapper_Factory(Provider<Context> context) {
    this.context = context;
  }

  @Override
  public BodyCompositionMapper get() {
    BodyCompositionMapper instance = newInstance();
    // The Context is resolved on every get(), so each mapper receives whatever the Provider
    // returns at that moment.
    BodyCompositionMapper_MembersInjector.injectContext(instance, context.get());
    return instance;
  }

  public static BodyCompositionMapper newInstance() {
    return new BodyCompositionMapper();
  }
}
