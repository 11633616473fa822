/*
 * Supplies CoachClientMapper instances for Dagger. get() builds a new mapper through the
 * no-argument newInstance() on each call, with nothing to inject.
 */
package velrato.android.coaching.domain.model.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoachClientMapper_Factory implements Factory<CoachClientMapper> {
  @Override
  public CoachClientMapper get() {
    return newInstance();
  }

  public static CoachClientMapper newInstance() {
    return new CoachClientMapper();
  }

  /**
   * The JVM creates the single factory in this holder when the holder class is first initialized.
   */
  private static final class InstanceHolder {
    private static final CoachClientMapper_Factory INSTANCE = new CoachClientMapper_Factory();
  }
}
