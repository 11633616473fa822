/*
 * Creates a SendUserSettings through its no-argument constructor and then hands it to the members
 * injector, so every get() yields a new instance with its three injected fields set.
 */
package velrato.android.common.structure.domain.sync.task.usersettings;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SendUserSettings_Factory implements Factory<SendUserSettings> {
  private final MembersInjector<SendUserSettings> membersInjector;
  public SendUserSettings_Factory(MembersInjector<SendUserSettings> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SendUserSettings get() {  
    SendUserSettings instance = new SendUserSettings();
    // Injection must follow construction, because call uses all three fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendUserSettings> create(MembersInjector<SendUserSettings> membersInjector) {  
    return new SendUserSettings_Factory(membersInjector);
  }
}
