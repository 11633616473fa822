/*
 * Supplies Dagger with DimensionConverter objects: get builds a fresh converter on each call and
 * passes it to the stored members injector before returning it.
 */
package velrato.android.common.structure.domain.conversion;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DimensionConverter_Factory implements Factory<DimensionConverter> {
  private final MembersInjector<DimensionConverter> membersInjector;

  public DimensionConverter_Factory(MembersInjector<DimensionConverter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DimensionConverter get() {
    DimensionConverter instance = new DimensionConverter();
    // Without this step the converter's resource retriever field stays null, and dpToPx fails when
    // it reads the display metrics through it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DimensionConverter> create(MembersInjector<DimensionConverter> membersInjector) {
    return new DimensionConverter_Factory(membersInjector);
  }
}
