/*
 * Supplies NeoHealthSettingsBus objects. get delegates to newInstance, which calls the no-argument
 * constructor, so no dependencies are assigned.
 */
package velrato.android.features.devices.presentation.screen.settings.onyx.setting.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NeoHealthSettingsBus_Factory implements Factory<NeoHealthSettingsBus> {
  @Override
  public NeoHealthSettingsBus get() {
    // No reference to the returned bus is kept, so two calls give two distinct bus objects.
    return newInstance();
  }

  public static NeoHealthSettingsBus newInstance() {
    return new NeoHealthSettingsBus();
  }

  private static final class InstanceHolder {
    private static final NeoHealthSettingsBus_Factory INSTANCE = new NeoHealthSettingsBus_Factory();
  }
}
