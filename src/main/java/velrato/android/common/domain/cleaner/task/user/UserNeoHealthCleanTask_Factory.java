/*
 * Produces UserNeoHealthCleanTask objects that need no dependencies: get() returns a new task from
 * the no-argument constructor on every call.
 */
package velrato.android.common.domain.cleaner.task.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserNeoHealthCleanTask_Factory implements Factory<UserNeoHealthCleanTask> {
  @Override
  public UserNeoHealthCleanTask get() {
    return newInstance();
  }

  public static UserNeoHealthCleanTask newInstance() {
    return new UserNeoHealthCleanTask();
  }

  /**
   * The JVM initialises INSTANCE only when this nested class is first accessed, giving one lazily
   * created factory.
   */
  private static final class InstanceHolder {
    private static final UserNeoHealthCleanTask_Factory INSTANCE = new UserNeoHealthCleanTask_Factory();
  }
}
