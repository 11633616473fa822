/*
 * Builds a SwitchClub with its empty constructor and then fills its injected fields through the
 * given members injector, so each get call returns a new, fully injected instance.
 */
package velrato.android.common.structure.domain.multiclub;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SwitchClub_Factory implements Factory<SwitchClub> {
  private final MembersInjector<SwitchClub> membersInjector;

  public SwitchClub_Factory(MembersInjector<SwitchClub> membersInjector) {
    // The assert only checks when JVM assertions are enabled; otherwise a null is stored and the
    // failure shows later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SwitchClub get() {
    SwitchClub instance = new SwitchClub();
    // SwitchClub takes its dependencies through fields, so this step must follow construction;
    // skipping it would leave the repositories null until the first lookup throws.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SwitchClub> create(MembersInjector<SwitchClub> membersInjector) {
    return new SwitchClub_Factory(membersInjector);
  }
}
