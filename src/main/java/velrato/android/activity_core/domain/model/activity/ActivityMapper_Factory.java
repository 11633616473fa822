/*
 * Dagger factory for ActivityMapper: create hands out the one factory kept in InstanceHolder, and
 * get builds a new mapper with the no-argument constructor on every call.
 */
package velrato.android.activity_core.domain.model.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityMapper_Factory implements Factory<ActivityMapper> {
  @Override
  public ActivityMapper get() {
    return newInstance();
  }

  public static ActivityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityMapper newInstance() {
    return new ActivityMapper();
  }

  private static final class InstanceHolder {
    private static final ActivityMapper_Factory INSTANCE = new ActivityMapper_Factory();
  }
}
