/*
 * Creates DurationFormatter objects. Each get call builds a new instance and hands it to the
 * members injector, which sets the composer and resource retriever before the object is returned.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DurationFormatter_Factory implements Factory<DurationFormatter> {
  private final MembersInjector<DurationFormatter> membersInjector;

  public DurationFormatter_Factory(MembersInjector<DurationFormatter> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DurationFormatter get() {  
    DurationFormatter instance = new DurationFormatter();
    // Without this step both fields of the formatter would stay null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DurationFormatter> create(MembersInjector<DurationFormatter> membersInjector) {  
    return new DurationFormatter_Factory(membersInjector);
  }
}
