/*
 * Supplies ImageUploadRequester instances to the injector. Each instance is made with the empty
 * constructor, then handed to the members injector to have its injected fields filled.
 */
package velrato.android.common.structure.domain.api.image;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ImageUploadRequester_Factory implements Factory<ImageUploadRequester> {
  private final MembersInjector<ImageUploadRequester> membersInjector;

  public ImageUploadRequester_Factory(MembersInjector<ImageUploadRequester> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ImageUploadRequester get() {  
    ImageUploadRequester instance = new ImageUploadRequester();
    // Fields are injected only after construction, so they are still unset while the constructor
    // runs; each get() returns a new instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ImageUploadRequester> create(MembersInjector<ImageUploadRequester> membersInjector) {  
    return new ImageUploadRequester_Factory(membersInjector);
  }
}
