/*
 * Supplies SystemSettingsMapper objects that need no dependencies; create() always returns one
 * shared factory, while each get() builds a new mapper.
 */
package velrato.android.common.domain.api.systemsettings.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SystemSettingsMapper_Factory implements Factory<SystemSettingsMapper> {
  @Override
  public SystemSettingsMapper get() {
    return newInstance();
  }

  public static SystemSettingsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemSettingsMapper newInstance() {
    return new SystemSettingsMapper();
  }

  /**
   * The JVM initialises this nested class on first use, so the shared factory is built lazily,
   * once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SystemSettingsMapper_Factory INSTANCE = new SystemSettingsMapper_Factory();
  }
}
