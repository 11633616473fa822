/*
 * Supplies TimeFrameSelector instances by taking a TimeFrameFactory from its provider and passing
 * it to BaseProgressTrackerModule.providesTimeFrameSelector on each get() call. Each call
 * therefore produces a new selector with its own four time frames. A null result is turned into a
 * NullPointerException.
 */
package velrato.android.common.structure.injection.module;

import dagger.internal.Factory;

import velrato.android.common.structure.presentation.progresstracker.model.graph.TimeFrameFactory;
import velrato.android.common.structure.presentation.progresstracker.model.graph.TimeFrameSelector;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating instances of type {@link TimeFrameSelector} using the {@link
 * BaseProgressTrackerModule#providesTimeFrameSelector(TimeFrameFactory)} method
 * of a referenced {@link BaseProgressTrackerModule}.
 */
public final class BaseProgressTrackerModule_ProvidesTimeFrameSelectorFactory
    implements Factory<TimeFrameSelector> {
  private final BaseProgressTrackerModule module;

  private final Provider<TimeFrameFactory> timeFrameFactoryProvider;

  public BaseProgressTrackerModule_ProvidesTimeFrameSelectorFactory(
      BaseProgressTrackerModule module, Provider<TimeFrameFactory> timeFrameFactoryProvider) {
    // These checks run only when assertions are enabled, so a null module or provider would
    // otherwise fail on the first get().
    assert module != null;
    this.module = module;
    assert timeFrameFactoryProvider != null;
    this.timeFrameFactoryProvider = timeFrameFactoryProvider;
  }

  @Override
  public TimeFrameSelector get() {
    // The factory is fetched anew on each call; whether it is shared depends on the provider
    // passed in.
    TimeFrameSelector provided =
        module.providesTimeFrameSelector(timeFrameFactoryProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TimeFrameSelector> create(
      BaseProgressTrackerModule module, Provider<TimeFrameFactory> timeFrameFactoryProvider) {
    // Static entry point equivalent to the constructor, taking the same module and provider.
    return new BaseProgressTrackerModule_ProvidesTimeFrameSelectorFactory(
        module, timeFrameFactoryProvider);
  }
}
