/*
 * Supplies ClubMemberVisitsItemMapper objects, which need no dependencies. get() returns a newly
 * constructed mapper on every call, while create() always hands out the same shared factory.
 */
package velrato.android.common.domain.api.visits.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClubMemberVisitsItemMapper_Factory implements Factory<ClubMemberVisitsItemMapper> {
  @Override
  public ClubMemberVisitsItemMapper get() {
    return newInstance();
  }

  public static ClubMemberVisitsItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClubMemberVisitsItemMapper newInstance() {
    return new ClubMemberVisitsItemMapper();
  }

  // The holder class is initialized only when create() first reads INSTANCE. This builds the
  // shared factory lazily, and JVM class-initialization rules ensure it is built only once.
  private static final class InstanceHolder {
    private static final ClubMemberVisitsItemMapper_Factory INSTANCE = new ClubMemberVisitsItemMapper_Factory();
  }
}
