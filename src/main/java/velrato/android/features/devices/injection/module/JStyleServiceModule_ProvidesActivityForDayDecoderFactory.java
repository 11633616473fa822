/*
 * Supplies an ActivityForDayDecoder by calling provideActivityForDayDecoder on the module it was
 * built with. Nothing is cached, so each get call asks the module again.
 */
package velrato.android.features.devices.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.devices.domain.model.jstyle.common.response.decoder.ActivityForDayDecoder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JStyleServiceModule_ProvidesActivityForDayDecoderFactory implements Factory<ActivityForDayDecoder> {
  private JStyleServiceModule module;

  public JStyleServiceModule_ProvidesActivityForDayDecoderFactory(JStyleServiceModule module) {
    this.module = module;
  }

  @Override
  public ActivityForDayDecoder get() {
    return provideActivityForDayDecoder(module);
  }

  public static ActivityForDayDecoder provideActivityForDayDecoder(JStyleServiceModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityForDayDecoder());
  }
}
