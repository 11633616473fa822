/*
 * Declares the view-scoped Dagger component that brand-aware widgets, dialogs and achievement
 * views use to get their fields injected, with ApplicationComponent as its only dependency.
 * DaggerViewComponent implements it, building every injector when it is created and handing each
 * call to the injector for that type. Adding a method here means a matching injector must exist
 * for that type.
 */
package velrato.android.common.structure.injection.component;

import dagger.Component;

import velrato.android.common.structure.injection.scope.ViewScope;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementViewHolder;
import velrato.android.common.structure.presentation.widget.achievement.AchievementBadge;
import velrato.android.common.presentation.widget.button.BrandAwareRaisedButton;
import velrato.android.common.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.common.structure.presentation.widget.dialog.achievement.AchievementDialog;
import velrato.android.common.presentation.widget.edittext.BrandAwareEditText;
import velrato.android.common.structure.presentation.widget.fab.BrandAwareFab;
import velrato.android.common.structure.presentation.widget.fab.BrandAwareFabMenu;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.structure.presentation.widget.nocontent.NoContentView;
import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch;
import velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayout;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.ui.dialog.base.BrandAwareBaseDialog;
import velrato.android.common.ui.dialog.base.RadioGroupDialog;
import velrato.android.common.ui.picker.base.BrandAwareNumberPicker;

/**
 * The ViewScope annotation and the ApplicationComponent dependency set which bindings this
 * component can provide; any new widget dependency must be reachable through ApplicationComponent.
 */
@ViewScope
@Component(dependencies = ApplicationComponent.class)
public interface ViewComponent {

    void inject(BrandAwareEditText brandAwareEditText);
    void inject(BrandAwareToolbar brandAwareToolbar);
    void inject(BrandAwareCheckBox brandAwareCheckBox);
    void inject(BrandAwareLoader brandAwareLoader);
    void inject(BrandAwareTabLayout brandAwareTabLayout);
    /**
     * Named injectBase rather than inject. The implementation uses the same base dialog injector
     * that it reuses for SingleButtonDialog, CancelDialog and OkDialog, so only base dialog fields
     * are filled.
     */
    void injectBase(BrandAwareBaseDialog brandAwareBaseDialog);
    void inject(BrandAwareFabMenu brandAwareFabMenu);
    void inject(BrandAwareRaisedButton brandAwareRaisedButton);
    void inject(BrandAwareSwipeRefreshLayout brandAwareSwipeRefreshLayout);
    /**
     * RadioGroupDialog has its own method because it needs a DimensionConverter in addition to the
     * base dialog fields it inherits.
     */
    void inject(RadioGroupDialog radioGroupDialog);
    void inject(AchievementViewHolder achievementViewHolder);
    /**
     * AchievementDialog is injected through a chain that starts from the base dialog injector and
     * adds an ImageLoader.
     */
    void inject(AchievementDialog achievementDialog);
    void inject(BrandAwareSwitch brandAwareSwitch);
    /**
     * Also named injectBase; the number picker receives only the accent colour.
     */
    void injectBase(BrandAwareNumberPicker brandAwareNumberPicker);
    void inject(BrandAwareFab brandAwareFab);
    /**
     * The badge needs the widest set of values here: an image loader, the accent colour and a
     * dimension converter.
     */
    void inject(AchievementBadge achievementBadge);
    void inject(NoContentView noContentView);
}
