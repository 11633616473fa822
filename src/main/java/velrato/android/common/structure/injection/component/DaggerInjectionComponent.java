/*
 * Wires the carousel fragment graph as a chain. A resource retriever pulled from the application
 * component feeds the DimensionConverter members injector. That feeds the DimensionConverter
 * factory, which feeds the CarouselFragment injector used by inject. No link is wrapped in
 * DoubleCheck, so each injection asks the application component again rather than reusing a stored
 * retriever.
 */
package velrato.android.common.structure.injection.component;

import dagger.MembersInjector;
import dagger.internal.Factory;

import velrato.android.common.structure.domain.conversion.DimensionConverter;
import velrato.android.common.structure.domain.conversion.DimensionConverter_Factory;
import velrato.android.common.structure.domain.conversion.DimensionConverter_MembersInjector;
import velrato.android.common.structure.injection.module.CarouselFragmentModule;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.common.structure.presentation.widget.fragment.carousel.CarouselFragment;
import velrato.android.common.structure.presentation.widget.fragment.carousel.CarouselFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerInjectionComponent implements InjectionComponent {
  private Provider<ResourceRetriever> resourceRetrieverProvider;
  private MembersInjector<DimensionConverter> dimensionConverterMembersInjector;
  private Provider<DimensionConverter> dimensionConverterProvider;
  private MembersInjector<CarouselFragment> carouselFragmentMembersInjector;

  private DaggerInjectionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // An inline Factory bridges the dependency component, because the only module listed for this
    // graph is CarouselFragmentModule. Each get calls appComponent.resourceRetriever().
    this.resourceRetrieverProvider = new Factory<ResourceRetriever>() {
      // Copied from the builder when initialize runs, so later changes to that builder never reach
      // this provider.
      private final ApplicationComponent appComponent = builder.appComponent;

      @Override
      public ResourceRetriever get() {
        ResourceRetriever provided = appComponent.resourceRetriever();
        // A null from the application component fails here with NullPointerException instead of
        // flowing on into DimensionConverter.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Each of these steps takes the provider assigned just above it, so the assignments must keep
    // this order or a later one would receive null.
    this.dimensionConverterMembersInjector = DimensionConverter_MembersInjector.create(resourceRetrieverProvider);
    this.dimensionConverterProvider = DimensionConverter_Factory.create(dimensionConverterMembersInjector);
    this.carouselFragmentMembersInjector = CarouselFragment_MembersInjector.create(dimensionConverterProvider);
  }

  @Override
  public void inject(CarouselFragment carouselFragment) {
    carouselFragmentMembersInjector.injectMembers(carouselFragment);
  }

  public static final class Builder {
    private CarouselFragmentModule carouselFragmentModule;
    private ApplicationComponent appComponent;

    private Builder() {
    }

    /**
     * A missing module or application component stops build with IllegalStateException before
     * initialize ever reads builder.appComponent.
     */
    public InjectionComponent build() {
      if (carouselFragmentModule == null) {
        throw new IllegalStateException("carouselFragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerInjectionComponent(this);
    }

    public Builder carouselFragmentModule(CarouselFragmentModule carouselFragmentModule) {
      if (carouselFragmentModule == null) {
        throw new NullPointerException("carouselFragmentModule");
      }
      this.carouselFragmentModule = carouselFragmentModule;
      return this;
    }

    public Builder appComponent(ApplicationComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
