/*
 * Dagger factory for ActivityRepository: create returns one shared factory kept in a holder class,
 * and get builds a repository through newInstance.
 */
package velrato.android.activity_core.domain.db.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityRepository_Factory implements Factory<ActivityRepository> {
  @Override
  public ActivityRepository get() {
    // A new repository on every call, with activityMapper still unset until the members injector
    // runs.
    return newInstance();
  }

  public static ActivityRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityRepository newInstance() {
    return new ActivityRepository();
  }

  private static final class InstanceHolder {
    private static final ActivityRepository_Factory INSTANCE = new ActivityRepository_Factory();
  }
}
