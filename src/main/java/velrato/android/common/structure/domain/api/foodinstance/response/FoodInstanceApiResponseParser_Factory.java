/*
 * Creates FoodInstanceApiResponseParser instances for Dagger. Each get() call builds a new parser
 * and passes it through the members injector before returning it, so one factory never hands out a
 * shared instance.
 */
package velrato.android.common.structure.domain.api.foodinstance.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodInstanceApiResponseParser_Factory implements Factory<FoodInstanceApiResponseParser> {
  private final MembersInjector<FoodInstanceApiResponseParser> foodInstanceApiResponseParserMembersInjector;

  public FoodInstanceApiResponseParser_Factory(MembersInjector<FoodInstanceApiResponseParser> foodInstanceApiResponseParserMembersInjector) {  
    assert foodInstanceApiResponseParserMembersInjector != null;
    this.foodInstanceApiResponseParserMembersInjector = foodInstanceApiResponseParserMembersInjector;
  }

  @Override
  public FoodInstanceApiResponseParser get() {  
    // Construction comes first and injection second; returning the instance before injectMembers
    // would leave any injected fields of the parser or its superclass unset.
    FoodInstanceApiResponseParser instance = new FoodInstanceApiResponseParser();
    foodInstanceApiResponseParserMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor and returns the result typed as the
   * Factory interface.
   */
  public static Factory<FoodInstanceApiResponseParser> create(MembersInjector<FoodInstanceApiResponseParser> foodInstanceApiResponseParserMembersInjector) {  
    return new FoodInstanceApiResponseParser_Factory(foodInstanceApiResponseParserMembersInjector);
  }
}
