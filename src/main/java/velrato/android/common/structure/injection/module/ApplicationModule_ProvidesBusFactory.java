/*
 * Supplies the Otto Bus from ApplicationModule.providesBus through a Factory. Whether all
 * subscribers share one bus rests on that module method, since get stores nothing.
 */
package velrato.android.common.structure.injection.module;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesBusFactory implements Factory<Bus> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesBusFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Bus get() {
    Bus provided = module.providesBus();
    // Null is rejected here with NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Bus> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesBusFactory(module);
  }
}
