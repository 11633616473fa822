/*
 * Fills BodyMetricDefinitionTrackerAdapter's injected fields on an already constructed instance.
 * The constructor stores a supertype injector and one provider per field. injectMembers first lets
 * the supertype injector handle what RecyclerView.Adapter needs, then assigns
 * mUserMembershipStatus and mAccentColor from their providers. It writes the fields directly,
 * which works because they are package-private in the same package.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.membership.UserMembershipStatus;

import javax.inject.Provider;

public final class BodyMetricDefinitionTrackerAdapter_MembersInjector implements MembersInjector<BodyMetricDefinitionTrackerAdapter> {
  private final MembersInjector<RecyclerView.Adapter<BodyMetricDefinitionTrackerAdapter.ViewHolder>> supertypeInjector;
  private final Provider<UserMembershipStatus> mUserMembershipStatusProvider;
  private final Provider<AccentColor> mAccentColorProvider;

  public BodyMetricDefinitionTrackerAdapter_MembersInjector(MembersInjector<RecyclerView.Adapter<BodyMetricDefinitionTrackerAdapter.ViewHolder>> supertypeInjector, Provider<UserMembershipStatus> mUserMembershipStatusProvider, Provider<AccentColor> mAccentColorProvider) {  
    // These assertions only run when Java assertions are enabled, so null arguments can otherwise
    // get through to injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUserMembershipStatusProvider != null;
    this.mUserMembershipStatusProvider = mUserMembershipStatusProvider;
    assert mAccentColorProvider != null;
    this.mAccentColorProvider = mAccentColorProvider;
  }

  @Override
  public void injectMembers(BodyMetricDefinitionTrackerAdapter instance) {  
    // A null instance fails at once with a descriptive message instead of failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so the subclass fields are set last.
    supertypeInjector.injectMembers(instance);
    // A provider is asked on every injectMembers call; whether it returns a shared or a new object
    // is the provider's choice.
    instance.mUserMembershipStatus = mUserMembershipStatusProvider.get();
    instance.mAccentColor = mAccentColorProvider.get();
  }

  /**
   * Static entry point taking the same three arguments as the constructor.
   */
  public static MembersInjector<BodyMetricDefinitionTrackerAdapter> create(MembersInjector<RecyclerView.Adapter<BodyMetricDefinitionTrackerAdapter.ViewHolder>> supertypeInjector, Provider<UserMembershipStatus> mUserMembershipStatusProvider, Provider<AccentColor> mAccentColorProvider) {  
    return new BodyMetricDefinitionTrackerAdapter_MembersInjector(supertypeInjector, mUserMembershipStatusProvider, mAccentColorProvider);
  }
}
