/*
 * Fills the injectable fields of brand-aware widgets, dialogs and achievement views with values
 * taken from an ApplicationComponent. The Builder takes that ApplicationComponent, and build()
 * refuses to continue until it is set. The private constructor then runs initialize() once, which
 * builds every provider and members injector up front and keeps them in fields. Providers that
 * wrap ApplicationComponent methods call through on every get() and turn a null result into a
 * NullPointerException. Each inject or injectBase method hands its argument to the injector built
 * for that type, and several dialog injectors share one base-dialog injector.
 */
package velrato.android.common.structure.injection.component;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.branding.PrimaryColor;
import velrato.android.common.structure.domain.conversion.DimensionConverter;
import velrato.android.common.structure.domain.conversion.DimensionConverter_Factory;
import velrato.android.common.structure.domain.conversion.DimensionConverter_MembersInjector;
import velrato.android.common.structure.presentation.imageloader.ImageLoader;
import velrato.android.common.structure.presentation.imageloader.ImageLoader_Factory;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.common.structure.presentation.screen.achievement.AchievementBus;
import velrato.android.common.structure.presentation.screen.achievement.AchievementBus_Factory;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementViewHolder;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementViewHolder_MembersInjector;
import velrato.android.common.structure.presentation.widget.achievement.AchievementBadge;
import velrato.android.common.structure.presentation.widget.achievement.AchievementBadge_MembersInjector;
import velrato.android.common.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton_MembersInjector;
import velrato.android.common.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox_MembersInjector;
import velrato.android.common.structure.presentation.widget.dialog.achievement.AchievementDialog;
import velrato.android.common.structure.presentation.widget.dialog.achievement.AchievementDialog_MembersInjector;
import velrato.android.common.presentation.widget.edittext.BrandAwareEditText;
import velrato.android.common.structure.presentation.widget.edittext.BrandAwareEditText_MembersInjector;
import velrato.android.common.structure.presentation.widget.fab.BrandAwareFab;
import velrato.android.common.structure.presentation.widget.fab.BrandAwareFabMenu;
import velrato.android.common.structure.presentation.widget.fab.BrandAwareFabMenu_MembersInjector;
import velrato.android.common.structure.presentation.widget.fab.BrandAwareFab_MembersInjector;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader_MembersInjector;
import velrato.android.common.structure.presentation.widget.nocontent.NoContentView;
import velrato.android.common.structure.presentation.widget.nocontent.NoContentView_MembersInjector;
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout_MembersInjector;
import velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch;
import velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch_MembersInjector;
import velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayout;
import velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayout_MembersInjector;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar_MembersInjector;
import velrato.android.common.ui.dialog.base.BrandAwareBaseDialog;
import velrato.android.common.ui.dialog.base.BrandAwareBaseDialog_MembersInjector;
import velrato.android.common.ui.dialog.base.CancelDialog;
import velrato.android.common.ui.dialog.base.OkDialog;
import velrato.android.common.ui.dialog.base.RadioGroupDialog;
import velrato.android.common.ui.dialog.base.RadioGroupDialog_MembersInjector;
import velrato.android.common.ui.dialog.base.SingleButtonDialog;
import velrato.android.common.ui.picker.base.BrandAwareNumberPicker;
import velrato.android.common.ui.picker.base.BrandAwareNumberPicker_MembersInjector;

import javax.inject.Provider;

public final class DaggerViewComponent implements ViewComponent {
  /**
   * Wraps ApplicationComponent.accentColor(); eleven of the injectors take it, so it is the most
   * widely shared dependency here.
   */
  private Provider<AccentColor> accentColorProvider;

  private MembersInjector<BrandAwareEditText> brandAwareEditTextMembersInjector;

  /**
   * Wraps ApplicationComponent.primaryColor(); only the toolbar, tab layout and no-content view
   * injectors use it.
   */
  private Provider<PrimaryColor> primaryColorProvider;

  private MembersInjector<BrandAwareToolbar> brandAwareToolbarMembersInjector;

  private MembersInjector<BrandAwareCheckBox> brandAwareCheckBoxMembersInjector;

  private MembersInjector<BrandAwareLoader> brandAwareLoaderMembersInjector;

  private MembersInjector<BrandAwareTabLayout> brandAwareTabLayoutMembersInjector;

  /**
   * Wraps ApplicationComponent.resourceRetriever(); its only consumer in this class is the
   * DimensionConverter members injector.
   */
  private Provider<ResourceRetriever> resourceRetrieverProvider;

  private MembersInjector<DimensionConverter> dimensionConverterMembersInjector;

  /**
   * Built from the DimensionConverter members injector, so a converter coming from here has its
   * ResourceRetriever already injected; the base dialog, radio group dialog and achievement badge
   * injectors read it.
   */
  private Provider<DimensionConverter> dimensionConverterProvider;

  private MembersInjector<BrandAwareBaseDialog> brandAwareBaseDialogMembersInjector;

  private MembersInjector<BrandAwareFabMenu> brandAwareFabMenuMembersInjector;

  private MembersInjector<BrandAwareRaisedButton> brandAwareRaisedButtonMembersInjector;

  private MembersInjector<BrandAwareSwipeRefreshLayout> brandAwareSwipeRefreshLayoutMembersInjector;

  /**
   * This field and the cancelDialog and okDialog fields hold the same object as
   * brandAwareBaseDialogMembersInjector, cast to a narrower type, so none of them injects anything
   * beyond the base dialog's fields.
   */
  private MembersInjector<SingleButtonDialog> singleButtonDialogMembersInjector;

  private MembersInjector<CancelDialog> cancelDialogMembersInjector;

  private MembersInjector<RadioGroupDialog> radioGroupDialogMembersInjector;

  private Provider<AchievementBus> achievementBusProvider;

  /**
   * Supplies the Context returned by ApplicationComponent.applicationComponent(); its only use is
   * to build the ImageLoader provider.
   */
  private Provider<Context> applicationComponentProvider;

  /**
   * Shared by the achievement view holder, achievement dialog and achievement badge injectors.
   */
  private Provider<ImageLoader> imageLoaderProvider;

  private MembersInjector<AchievementViewHolder> achievementViewHolderMembersInjector;

  private MembersInjector<OkDialog> okDialogMembersInjector;

  private MembersInjector<AchievementDialog> achievementDialogMembersInjector;

  private MembersInjector<BrandAwareSwitch> brandAwareSwitchMembersInjector;

  private MembersInjector<BrandAwareNumberPicker> brandAwareNumberPickerMembersInjector;

  private MembersInjector<BrandAwareFab> brandAwareFabMembersInjector;

  private MembersInjector<AchievementBadge> achievementBadgeMembersInjector;

  private MembersInjector<NoContentView> noContentViewMembersInjector;

  /**
   * Reachable only through Builder.build(), which has already confirmed that
   * builder.applicationComponent is non-null, so initialize() can read it without checking.
   */
  private DaggerViewComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating the component: call applicationComponent(...) on the returned
   * Builder, then build().
   */
  public static Builder builder() {  
    return new Builder();
  }
  

  private void initialize(final Builder builder) {  
    // The anonymous Factory copies builder.applicationComponent into its own final field when it
    // is created, so changes made to the Builder later do not reach it.
    this.accentColorProvider = new Factory<AccentColor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public AccentColor get() {    
        AccentColor provided = applicationComponent.accentColor();
        // A null from the ApplicationComponent fails here, while a field is being injected,
        // instead of being stored in the widget and failing later.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // MembersInjectors.noOp() is passed as the supertype step, so nothing is injected for
    // superclasses; the raw MembersInjector cast makes the no-op's generic type fit the parameter.
    this.brandAwareEditTextMembersInjector = BrandAwareEditText_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), accentColorProvider);
    this.primaryColorProvider = new Factory<PrimaryColor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PrimaryColor get() {    
        PrimaryColor provided = applicationComponent.primaryColor();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.brandAwareToolbarMembersInjector = BrandAwareToolbar_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), primaryColorProvider);
    this.brandAwareCheckBoxMembersInjector = BrandAwareCheckBox_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), accentColorProvider);
    this.brandAwareLoaderMembersInjector = BrandAwareLoader_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), accentColorProvider);
    this.brandAwareTabLayoutMembersInjector = BrandAwareTabLayout_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), primaryColorProvider);
    this.resourceRetrieverProvider = new Factory<ResourceRetriever>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ResourceRetriever get() {    
        ResourceRetriever provided = applicationComponent.resourceRetriever();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.dimensionConverterMembersInjector = DimensionConverter_MembersInjector.create(resourceRetrieverProvider);
    // The factory is given an injector rather than a provider of ResourceRetriever, so each
    // converter it makes is passed through dimensionConverterMembersInjector before it is
    // returned.
    this.dimensionConverterProvider = DimensionConverter_Factory.create(dimensionConverterMembersInjector);
    // The base dialog needs two values, the accent colour and a DimensionConverter.
    this.brandAwareBaseDialogMembersInjector = BrandAwareBaseDialog_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), accentColorProvider, dimensionConverterProvider);
    this.brandAwareFabMenuMembersInjector = BrandAwareFabMenu_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), accentColorProvider);
    this.brandAwareRaisedButtonMembersInjector = BrandAwareRaisedButton_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), accentColorProvider);
    this.brandAwareSwipeRefreshLayoutMembersInjector = BrandAwareSwipeRefreshLayout_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), accentColorProvider);
    this.singleButtonDialogMembersInjector = (MembersInjector) brandAwareBaseDialogMembersInjector;
    this.cancelDialogMembersInjector = (MembersInjector) singleButtonDialogMembersInjector;
    // The radio group dialog takes the CancelDialog injector, which is the base dialog injector,
    // as its supertype step, and adds a DimensionConverter of its own.
    this.radioGroupDialogMembersInjector = RadioGroupDialog_MembersInjector.create((MembersInjector<? super CancelDialog>) cancelDialogMembersInjector, dimensionConverterProvider);
    // AchievementBus is built with a no-op members injector, so the factory adds no field
    // injection to the instances it builds.
    this.achievementBusProvider = AchievementBus_Factory.create((MembersInjector) MembersInjectors.noOp());
    // Same null-rejecting wrapper as the colour providers, but over the Context-returning method
    // applicationComponent().
    this.applicationComponentProvider = new Factory<Context>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Context get() {    
        Context provided = applicationComponent.applicationComponent();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // ImageLoader depends only on the Context provider, so a null Context surfaces as an exception
    // when an image loader is requested.
    this.imageLoaderProvider = ImageLoader_Factory.create(applicationComponentProvider);
    this.achievementViewHolderMembersInjector = AchievementViewHolder_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), achievementBusProvider, imageLoaderProvider);
    this.okDialogMembersInjector = (MembersInjector) singleButtonDialogMembersInjector;
    this.achievementDialogMembersInjector = AchievementDialog_MembersInjector.create((MembersInjector<? super OkDialog>) okDialogMembersInjector, imageLoaderProvider);
    this.brandAwareSwitchMembersInjector = BrandAwareSwitch_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), accentColorProvider);
    this.brandAwareNumberPickerMembersInjector = BrandAwareNumberPicker_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), accentColorProvider);
    this.brandAwareFabMembersInjector = BrandAwareFab_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), accentColorProvider);
    // The badge takes three providers, in the order image loader, accent colour and dimension
    // converter.
    this.achievementBadgeMembersInjector = AchievementBadge_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), imageLoaderProvider, accentColorProvider, dimensionConverterProvider);
    this.noContentViewMembersInjector = NoContentView_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), primaryColorProvider);
  }
  

  /**
   * Like every method below it, this is a one-line delegation: the widget's fields are filled when
   * the call returns, and an exception from any provider comes straight out to the caller.
   */
  @Override
  public void inject(BrandAwareEditText brandAwareEditText) {  
    brandAwareEditTextMembersInjector.injectMembers(brandAwareEditText);
  }
  

  @Override
  public void inject(BrandAwareToolbar brandAwareToolbar) {  
    brandAwareToolbarMembersInjector.injectMembers(brandAwareToolbar);
  }
  

  @Override
  public void inject(BrandAwareCheckBox brandAwareCheckBox) {  
    brandAwareCheckBoxMembersInjector.injectMembers(brandAwareCheckBox);
  }
  

  @Override
  public void inject(BrandAwareLoader brandAwareLoader) {  
    brandAwareLoaderMembersInjector.injectMembers(brandAwareLoader);
  }
  

  @Override
  public void inject(BrandAwareTabLayout brandAwareTabLayout) {  
    brandAwareTabLayoutMembersInjector.injectMembers(brandAwareTabLayout);
  }
  

  /**
   * Named injectBase, not inject; it runs only the base dialog injector, the same one that the
   * SingleButtonDialog, CancelDialog and OkDialog fields point to.
   */
  @Override
  public void injectBase(BrandAwareBaseDialog brandAwareBaseDialog) {  
    brandAwareBaseDialogMembersInjector.injectMembers(brandAwareBaseDialog);
  }
  

  @Override
  public void inject(BrandAwareFabMenu brandAwareFabMenu) {  
    brandAwareFabMenuMembersInjector.injectMembers(brandAwareFabMenu);
  }
  

  @Override
  public void inject(BrandAwareRaisedButton brandAwareRaisedButton) {  
    brandAwareRaisedButtonMembersInjector.injectMembers(brandAwareRaisedButton);
  }
  

  @Override
  public void inject(BrandAwareSwipeRefreshLayout brandAwareSwipeRefreshLayout) {  
    brandAwareSwipeRefreshLayoutMembersInjector.injectMembers(brandAwareSwipeRefreshLayout);
  }
  

  @Override
  public void inject(RadioGroupDialog radioGroupDialog) {  
    radioGroupDialogMembersInjector.injectMembers(radioGroupDialog);
  }
  

  @Override
  public void inject(AchievementViewHolder achievementViewHolder) {  
    achievementViewHolderMembersInjector.injectMembers(achievementViewHolder);
  }
  

  @Override
  public void inject(AchievementDialog achievementDialog) {  
    achievementDialogMembersInjector.injectMembers(achievementDialog);
  }
  

  @Override
  public void inject(BrandAwareSwitch brandAwareSwitch) {  
    brandAwareSwitchMembersInjector.injectMembers(brandAwareSwitch);
  }
  

  /**
   * Also named injectBase; it uses the number picker injector, which supplies only the accent
   * colour.
   */
  @Override
  public void injectBase(BrandAwareNumberPicker brandAwareNumberPicker) {  
    brandAwareNumberPickerMembersInjector.injectMembers(brandAwareNumberPicker);
  }

  @Override
  public void inject(BrandAwareFab brandAwareFab) {  
    brandAwareFabMembersInjector.injectMembers(brandAwareFab);
  }

  @Override
  public void inject(AchievementBadge achievementBadge) {  
    achievementBadgeMembersInjector.injectMembers(achievementBadge);
  }

  @Override
  public void inject(NoContentView noContentView) {  
    noContentViewMembersInjector.injectMembers(noContentView);
  }

  /**
   * Holds the single required dependency until build() is called; a Builder can only be obtained
   * from DaggerViewComponent.builder().
   */
  public static final class Builder {
    private ApplicationComponent applicationComponent;
    
    private Builder() {  
    }
    
    /**
     * Throws IllegalStateException if applicationComponent(...) was never called, so a component
     * is never built without its source of colours, resources and Context.
     */
    public ViewComponent build() {  
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerViewComponent(this);
    }
    
    /**
     * Rejects null at once with a NullPointerException; calling it again replaces the earlier
     * value, and the last value set before build() is the one used.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
