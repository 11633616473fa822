/*
 * Wires the object graph behind FoodViewComponent so that a FoodInstanceItemViewHolder receives an
 * ImageLoader and a FoodInstanceDialog receives its inherited dialog fields plus a
 * FoodInstanceDialogPresenter. Every outside dependency is read from the ApplicationComponent held
 * by the Builder, through anonymous Factory wrappers that reject null. initialize builds the whole
 * provider and injector chain once, from the constructor. The two inject methods only delegate to
 * the finished injectors. A caller gets an instance through builder(), then
 * applicationComponent(...), then build().
 */
package velrato.virtuagym.foodtracker.injection.component;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.conversion.DimensionConverter;
import velrato.android.common.structure.domain.conversion.DimensionConverter_Factory;
import velrato.android.common.structure.domain.conversion.DimensionConverter_MembersInjector;
import velrato.android.common.structure.injection.component.ApplicationComponent;
import velrato.android.common.structure.presentation.imageloader.ImageLoader;
import velrato.android.common.structure.presentation.imageloader.ImageLoader_Factory;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.common.ui.dialog.base.BrandAwareBaseDialog;
import velrato.android.common.ui.dialog.base.BrandAwareBaseDialog_MembersInjector;
import velrato.virtuagym.foodtracker.structure.presentation.dialog.foodinstance.FoodInstanceDialog;
import velrato.virtuagym.foodtracker.structure.presentation.dialog.foodinstance.FoodInstanceDialogPresenter;
import velrato.virtuagym.foodtracker.structure.presentation.dialog.foodinstance.FoodInstanceDialogPresenter_Factory;
import velrato.virtuagym.foodtracker.structure.presentation.dialog.foodinstance.FoodInstanceDialogPresenter_MembersInjector;
import velrato.virtuagym.foodtracker.structure.presentation.dialog.foodinstance.FoodInstanceDialog_MembersInjector;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.FoodInstanceListItemMapper;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.FoodInstanceListItemMapper_Factory;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.FoodInstanceListItemMapper_MembersInjector;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.viewholder.FoodInstanceItemViewHolder;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.viewholder.FoodInstanceItemViewHolder_MembersInjector;

import javax.inject.Provider;

public final class DaggerFoodViewComponent implements FoodViewComponent {
    private Provider<AccentColor> accentColorProvider;
    /**
     * Supplies the Context returned by ApplicationComponent.applicationComponent();
     * ImageLoader_Factory reads it.
     */
    private Provider<Context> applicationComponentProvider;
    private MembersInjector<BrandAwareBaseDialog> brandAwareBaseDialogMembersInjector;
    private MembersInjector<DimensionConverter> dimensionConverterMembersInjector;
    private Provider<DimensionConverter> dimensionConverterProvider;
    private MembersInjector<FoodInstanceDialog> foodInstanceDialogMembersInjector;
    private MembersInjector<FoodInstanceDialogPresenter> foodInstanceDialogPresenterMembersInjector;
    private Provider<FoodInstanceDialogPresenter> foodInstanceDialogPresenterProvider;
    private MembersInjector<FoodInstanceItemViewHolder> foodInstanceItemViewHolderMembersInjector;
    private MembersInjector<FoodInstanceListItemMapper> foodInstanceListItemMapperMembersInjector;
    private Provider<FoodInstanceListItemMapper> foodInstanceListItemMapperProvider;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<ResourceRetriever> resourceRetrieverProvider;

    private DaggerFoodViewComponent(Builder builder) {
        // build() has already rejected a missing application component, so this assert only
        // repeats that check, and only when assertions are enabled.
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create call reads fields assigned earlier in this method, so moving a
     * line above the line that sets its input would pass null into that call.
     */
    private void initialize(final Builder builder) {
        // The factory captures the builder, not the ApplicationComponent, so the lookup runs on
        // every get() rather than once here.
        applicationComponentProvider = new Factory<Context>() {
            @Override
            public Context get() {
                Context provided = builder.applicationComponent.applicationComponent();
                // A null from the upstream component fails here, when something is injected,
                // instead of being stored as a null field in the target.
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        imageLoaderProvider = ImageLoader_Factory.create(applicationComponentProvider);
        // MembersInjectors.noOp() is passed as the supertype injector, so nothing is injected into
        // the view holder's superclass; only the ImageLoader comes from this component.
        foodInstanceItemViewHolderMembersInjector = FoodInstanceItemViewHolder_MembersInjector.create(MembersInjectors.noOp(),
                imageLoaderProvider);
        accentColorProvider = new Factory<AccentColor>() {
            @Override
            public AccentColor get() {
                AccentColor provided = builder.applicationComponent.accentColor();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        resourceRetrieverProvider = new Factory<ResourceRetriever>() {
            @Override
            public ResourceRetriever get() {
                ResourceRetriever provided = builder.applicationComponent.resourceRetriever();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // DimensionConverter_Factory runs this injector on each converter it creates, so every
        // converter gets its ResourceRetriever through field injection after construction.
        dimensionConverterMembersInjector = DimensionConverter_MembersInjector.create(resourceRetrieverProvider);
        dimensionConverterProvider = DimensionConverter_Factory.create(dimensionConverterMembersInjector);
        // Injects the accent color and a dimension converter into the base dialog. It is reused
        // below as the supertype injector of FoodInstanceDialog, so those inherited fields are
        // filled whenever a FoodInstanceDialog is injected.
        brandAwareBaseDialogMembersInjector = BrandAwareBaseDialog_MembersInjector.create(MembersInjectors.noOp(),
                accentColorProvider, dimensionConverterProvider);
        foodInstanceListItemMapperMembersInjector = FoodInstanceListItemMapper_MembersInjector.create(MembersInjectors.noOp(),
                resourceRetrieverProvider);
        foodInstanceListItemMapperProvider = FoodInstanceListItemMapper_Factory.create(foodInstanceListItemMapperMembersInjector);
        // The presenter's fields take the same ResourceRetriever provider plus a mapper from the
        // mapper factory, which itself injects a ResourceRetriever into each mapper.
        foodInstanceDialogPresenterMembersInjector = FoodInstanceDialogPresenter_MembersInjector.create(resourceRetrieverProvider,
                foodInstanceListItemMapperProvider);
        foodInstanceDialogPresenterProvider = FoodInstanceDialogPresenter_Factory.create(foodInstanceDialogPresenterMembersInjector);
        // Runs the base-dialog injector first, then sets the presenter drawn from the presenter
        // factory.
        foodInstanceDialogMembersInjector = FoodInstanceDialog_MembersInjector.create(brandAwareBaseDialogMembersInjector,
                foodInstanceDialogPresenterProvider);
    }

    @Override
    public void inject(FoodInstanceItemViewHolder foodInstanceListItemViewHolder) {
        // Only the ImageLoader is set, pulled through the Context provider at call time.
        foodInstanceItemViewHolderMembersInjector.injectMembers(foodInstanceListItemViewHolder);
    }

    @Override
    public void inject(FoodInstanceDialog foodInstanceDialog) {
        // Fills the accent color, dimension converter and presenter in one call.
        foodInstanceDialogMembersInjector.injectMembers(foodInstanceDialog);
    }

    /**
     * Holds the single required dependency. Because the factories read
     * builder.applicationComponent on every get(), setting a different one on this builder after
     * build() changes what an already built component supplies.
     */
    public static final class Builder {
        private ApplicationComponent applicationComponent;

        private Builder() {}

        /**
         * Each call returns a new component that shares this builder and its ApplicationComponent;
         * calling build() before applicationComponent(...) throws IllegalStateException.
         */
        public FoodViewComponent build() {
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationComponent must be set");
            }
            return new DaggerFoodViewComponent(this);
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Null is rejected right away, so build() can only fail when this was never called; a
            // second call replaces the earlier value.
            if (applicationComponent == null) {
                throw new NullPointerException("applicationComponent");
            }
            this.applicationComponent = applicationComponent;
            return this;
        }
    }
}
