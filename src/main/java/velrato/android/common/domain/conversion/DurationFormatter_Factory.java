/*
 * Dagger factory for DurationFormatter. One shared instance serves every request, since the
 * constructor takes nothing. Every get builds a new formatter, whose resourceRetriever stays unset
 * until a members injector fills it.
 */
package velrato.android.common.domain.conversion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class DurationFormatter_Factory implements Factory<DurationFormatter> {
  private static final DurationFormatter_Factory INSTANCE = new DurationFormatter_Factory();

  @Override
  public DurationFormatter get() {
    return newInstance();
  }

  public static DurationFormatter_Factory create() {
    return INSTANCE;
  }

  public static DurationFormatter newInstance() {
    return new DurationFormatter();
  }
}
