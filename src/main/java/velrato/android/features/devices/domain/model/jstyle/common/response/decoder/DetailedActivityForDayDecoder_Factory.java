/*
 * Supplies DetailedActivityForDayDecoder instances through the Factory interface. The decoder has
 * no dependencies, so get() just builds one with its no-argument constructor.
 */
package velrato.android.features.devices.domain.model.jstyle.common.response.decoder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailedActivityForDayDecoder_Factory implements Factory<DetailedActivityForDayDecoder> {
  @Override
  public DetailedActivityForDayDecoder get() {
    // get() delegates to newInstance, so every call returns a newly constructed decoder rather
    // than a shared one.
    return newInstance();
  }

  public static DetailedActivityForDayDecoder newInstance() {
    return new DetailedActivityForDayDecoder();
  }

  private static final class InstanceHolder {
    private static final DetailedActivityForDayDecoder_Factory INSTANCE = new DetailedActivityForDayDecoder_Factory();
  }
}
