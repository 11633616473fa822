/*
 * Static setters for the ten dependency fields of ProgressCardPresenter: accent colour, a dialog
 * presenter, the bottom bar presenter, club features, two formatters, the card model, two
 * navigators and user details. Each method writes its argument straight into the field of the same
 * name, so those fields must be reachable from this package. Nothing here fixes a call order, so
 * whoever builds the presenter has to call every setter it needs.
 */
package velrato.android.common.presentation.widget.card.progress.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.navigation.IProNavigator;
import velrato.android.common.presentation.navigation.IProgressNavigator;
import velrato.android.common.presentation.progress.detail.model.BodyMetricValueUnitFormatter;
import velrato.android.common.presentation.progress.detail.model.graph.DeltaValueFormatter;
import velrato.android.common.presentation.widget.card.progress.model.ProgressCardModel;
import velrato.android.common.presentation.widget.card.progress.view.ProgressCardBottomBarPresenter;

public final class ProgressCardPresenter_MembersInjector implements MembersInjector<ProgressCardPresenter> {
  @Override
  public void injectMembers(ProgressCardPresenter instance) {
    // Fields are injected through the static inject methods below.
  }

  /**
   * Stores the colour as given, with no check or copy made here.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.card.progress.presenter.ProgressCardPresenter.accentColor")
  public static void injectAccentColor(
      ProgressCardPresenter instance, AccentColor accentColor) {
    instance.accentColor = accentColor;
  }

  /**
   * BodyMetricDialogPresenter is used without an import, so it resolves to a type in this
   * presenter package.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.card.progress.presenter.ProgressCardPresenter.dialogPresenter")
  public static void injectDialogPresenter(
      ProgressCardPresenter instance, BodyMetricDialogPresenter dialogPresenter) {
    instance.dialogPresenter = dialogPresenter;
  }

  /**
   * This type comes from the card's view package, unlike the dialog presenter, which lives
   * alongside ProgressCardPresenter.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.card.progress.presenter.ProgressCardPresenter.bottomBarPresenter")
  public static void injectBottomBarPresenter(
      ProgressCardPresenter instance, ProgressCardBottomBarPresenter bottomBarPresenter) {
    instance.bottomBarPresenter = bottomBarPresenter;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.card.progress.presenter.ProgressCardPresenter.clubFeatures")
  public static void injectClubFeatures(
      ProgressCardPresenter instance, ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  /**
   * One of two formatters the presenter holds, together with BodyMetricValueUnitFormatter; each
   * has its own field and setter.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.card.progress.presenter.ProgressCardPresenter.deltaValueFormatter")
  public static void injectDeltaValueFormatter(
      ProgressCardPresenter instance, DeltaValueFormatter deltaValueFormatter) {
    instance.deltaValueFormatter = deltaValueFormatter;
  }

  /**
   * A ProgressCardModel built by ProgressCardModel_Factory arrives with its seven dependencies
   * already set.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.card.progress.presenter.ProgressCardPresenter.progressCardModel")
  public static void injectProgressCardModel(
      ProgressCardPresenter instance, ProgressCardModel progressCardModel) {
    instance.progressCardModel = progressCardModel;
  }

  /**
   * The two navigator interfaces are injected separately, so a caller can supply different
   * implementations for each.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.card.progress.presenter.ProgressCardPresenter.proNavigator")
  public static void injectProNavigator(
      ProgressCardPresenter instance, IProNavigator proNavigator) {
    instance.proNavigator = proNavigator;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.card.progress.presenter.ProgressCardPresenter.progressNavigator")
  public static void injectProgressNavigator(
      ProgressCardPresenter instance, IProgressNavigator progressNavigator) {
    instance.progressNavigator = progressNavigator;
  }

  /**
   * The card model also receives a UserDetails; whether both get the same object depends on the
   * providers used.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.card.progress.presenter.ProgressCardPresenter.userDetails")
  public static void injectUserDetails(
      ProgressCardPresenter instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  /**
   * This formatter comes from the progress detail package, while the delta formatter comes from
   * its graph subpackage.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.card.progress.presenter.ProgressCardPresenter.valueUnitFormatter")
  public static void injectValueUnitFormatter(
      ProgressCardPresenter instance, BodyMetricValueUnitFormatter valueUnitFormatter) {
    instance.valueUnitFormatter = valueUnitFormatter;
  }
}
