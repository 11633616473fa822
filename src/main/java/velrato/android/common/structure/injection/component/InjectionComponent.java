/*
 * Declares the fragment graph that DaggerInjectionComponent implements, with ApplicationComponent
 * as a dependency and CarouselFragmentModule as its module.
 */
package velrato.android.common.structure.injection.component;

import dagger.Component;

import velrato.android.common.structure.injection.module.CarouselFragmentModule;
import velrato.android.common.structure.injection.scope.FragmentScope;
import velrato.android.common.structure.presentation.widget.fragment.carousel.CarouselFragment;

/**
 * Fragment-scoped graph of the older layer's widget fragments, on top of ApplicationComponent.
 */
@FragmentScope
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                CarouselFragmentModule.class
        }
)
public interface InjectionComponent {
    void inject(CarouselFragment carouselFragment);

    // Returns a new DaggerInjectionComponent builder; carouselFragmentModule and appComponent must
    // both be set before build.
    static DaggerInjectionComponent.Builder builder() {
        return DaggerInjectionComponent.builder();
    }
}
