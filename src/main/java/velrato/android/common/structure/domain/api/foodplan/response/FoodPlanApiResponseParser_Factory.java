/*
 * Builds FoodPlanApiResponseParser instances for injection: each get call creates a new parser and
 * passes it to the stored members injector before returning it, so callers never receive a parser
 * whose injected fields are unset.
 */
package velrato.android.common.structure.domain.api.foodplan.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodPlanApiResponseParser_Factory implements Factory<FoodPlanApiResponseParser> {
  private final MembersInjector<FoodPlanApiResponseParser> membersInjector;

  public FoodPlanApiResponseParser_Factory(MembersInjector<FoodPlanApiResponseParser> membersInjector) {  
    // Checked only when assertions are enabled; otherwise a null injector is stored and fails at
    // the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodPlanApiResponseParser get() {  
    FoodPlanApiResponseParser instance = new FoodPlanApiResponseParser();
    membersInjector.injectMembers(instance);
    return instance;  
  }

  public static Factory<FoodPlanApiResponseParser> create(MembersInjector<FoodPlanApiResponseParser> membersInjector) {    return new FoodPlanApiResponseParser_Factory(membersInjector);  }
}
