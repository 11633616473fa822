/*
 * Sets the two injected fields of an ActivityCalorieCalculator once it exists. injectMembers takes
 * a UserDetails and an ActivityDurationCalculator from the providers given to create or the
 * constructor, and passes each one to its static setter. This must run before any
 * calculateCalories call, because both fields are lateinit and throw while unset. The static
 * setters assign the field with no checks.
 */
package velrato.android.activity_core.domain.model.activityinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;
import velrato.android.activity_core.domain.model.activity.ActivityDurationCalculator;
import velrato.android.common.structure.domain.UserDetails;

@QualifierMetadata
@DaggerGenerated
public final class ActivityCalorieCalculator_MembersInjector implements MembersInjector<ActivityCalorieCalculator> {
  private final Provider<UserDetails> userDetailsProvider;

  private final Provider<ActivityDurationCalculator> activityDurationCalculatorProvider;

  public ActivityCalorieCalculator_MembersInjector(Provider<UserDetails> userDetailsProvider,
      Provider<ActivityDurationCalculator> activityDurationCalculatorProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.activityDurationCalculatorProvider = activityDurationCalculatorProvider;
  }

  public static MembersInjector<ActivityCalorieCalculator> create(Provider<UserDetails> userDetailsProvider,
      Provider<ActivityDurationCalculator> activityDurationCalculatorProvider) {
    return new ActivityCalorieCalculator_MembersInjector(userDetailsProvider, activityDurationCalculatorProvider);
  }

  @Override
  public void injectMembers(ActivityCalorieCalculator instance) {
    // userDetails is set before activityDurationCalculator. Each call asks both providers again
    // instead of reusing earlier values.
    injectUserDetails(instance, userDetailsProvider.get());
    injectActivityDurationCalculator(instance, activityDurationCalculatorProvider.get());
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.model.activityinfo.ActivityCalorieCalculator.userDetails")
  public static void injectUserDetails(ActivityCalorieCalculator instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  /**
   * The annotation names the field the setter below assigns; that field must stay visible in this
   * package.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.model.activityinfo.ActivityCalorieCalculator.activityDurationCalculator")
  public static void injectActivityDurationCalculator(ActivityCalorieCalculator instance,
      ActivityDurationCalculator activityDurationCalculator) {
    instance.activityDurationCalculator = activityDurationCalculator;
  }
}
