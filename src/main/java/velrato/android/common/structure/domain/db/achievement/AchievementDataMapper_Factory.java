/*
 * Supplies AchievementDataMapper objects to Dagger through a single enum constant, building a new
 * mapper on every get call.
 */
package velrato.android.common.structure.domain.db.achievement;

import dagger.internal.Factory;

public enum AchievementDataMapper_Factory implements Factory<AchievementDataMapper> {
  INSTANCE;

  public AchievementDataMapper get() {  
    return new AchievementDataMapper();
  }

  public static Factory<AchievementDataMapper> create() {
    return INSTANCE;
  }
}
