/*
 * Supplies a TimeFrameSelector to the Dagger graph. Each get() fetches a TimeFrameFactory from its
 * provider, passes it to the module's providesTimeFrameSelector, and rejects a null result.
 */
package velrato.android.common.structure.injection.module;

import dagger.internal.Factory;

import velrato.android.common.structure.presentation.progresstracker.model.graph.TimeFrameFactory;
import velrato.android.common.structure.presentation.progresstracker.model.graph.TimeFrameSelector;

import javax.inject.Provider;

public final class ViewModule_ProvidesTimeFrameSelectorFactory implements Factory<TimeFrameSelector> {
  private final ViewModule module;
  private final Provider<TimeFrameFactory> timeFrameFactoryProvider;

  public ViewModule_ProvidesTimeFrameSelectorFactory(ViewModule module, Provider<TimeFrameFactory> timeFrameFactoryProvider) {  
    assert module != null;
    this.module = module;
    assert timeFrameFactoryProvider != null;
    this.timeFrameFactoryProvider = timeFrameFactoryProvider;
  }

  @Override
  public TimeFrameSelector get() {  
    // No caching happens here, so each call builds a new selector with four new time frames.
    TimeFrameSelector provided = module.providesTimeFrameSelector(timeFrameFactoryProvider.get());
    // The provides method is not marked nullable, so a null return fails here with a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TimeFrameSelector> create(ViewModule module, Provider<TimeFrameFactory> timeFrameFactoryProvider) {  
    return new ViewModule_ProvidesTimeFrameSelectorFactory(module, timeFrameFactoryProvider);
  }
}
