/*
 * Matches food instance IDs that carry a list header to the nutrient summary shown in that header,
 * by equal list position.
 */
package velrato.virtuagym.foodtracker.model;

import velrato.virtuagym.foodtracker.db.FoodInstance;

import java.util.List;

public class InstanceListHeaderInfo {

  private List<EattimeOverviewNutrient> mEattimeOverviewNutrients;
  private List<Long> mFoodInstancesWithHeader;

  /**
   * Stores the given lists without copying. A surplus leading nutrient entry is removed from the
   * caller's own list, and only one entry is ever dropped.
   */
  public InstanceListHeaderInfo(List<Long> foodInstances, List<EattimeOverviewNutrient> eattimeKcalValues) {
    mFoodInstancesWithHeader = foodInstances;
    mEattimeOverviewNutrients = eattimeKcalValues;
    if (mEattimeOverviewNutrients.size() > mFoodInstancesWithHeader.size()) {
      mEattimeOverviewNutrients.remove(0);
    }
  }

  public EattimeOverviewNutrient getEattimeOverviewNutrient(FoodInstance foodInstance) {
    // Example: IDs [5, 9] with nutrients [A, B, C] become [5, 9] and [B, C] after construction, so
    // localId 9 returns C and localId 7 returns null.
    int index = mFoodInstancesWithHeader.indexOf(foodInstance.localId);
    if (index == -1) {
      return null;
    } else {
      return mEattimeOverviewNutrients.get(index);
    }
  }
}
