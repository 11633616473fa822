/*
 * Supplies GpsPointSquasher objects through Dagger's Factory interface. get delegates to
 * newInstance, which calls the no-argument constructor, so every call returns a new object and
 * there are no dependencies to inject.
 */
package velrato.android.gps_tracking.domain.model.gpspoint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GpsPointSquasher_Factory implements Factory<GpsPointSquasher> {
  @Override
  public GpsPointSquasher get() {
    return newInstance();
  }

  public static GpsPointSquasher newInstance() {
    return new GpsPointSquasher();
  }

  private static final class InstanceHolder {
    private static final GpsPointSquasher_Factory INSTANCE = new GpsPointSquasher_Factory();
  }
}
