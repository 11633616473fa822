/*
 * Supplies ActivityDataMapper with no dependencies. create always returns one shared factory, kept
 * in a holder class, while get builds a new mapper on each call.
 */
package velrato.android.activity_core.domain.db.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityDataMapper_Factory implements Factory<ActivityDataMapper> {
  @Override
  public ActivityDataMapper get() {
    return newInstance();
  }

  public static ActivityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityDataMapper newInstance() {
    return new ActivityDataMapper();
  }

  /**
   * The holder class is initialized only when create first touches it, and the JVM runs that
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final ActivityDataMapper_Factory INSTANCE = new ActivityDataMapper_Factory();
  }
}
