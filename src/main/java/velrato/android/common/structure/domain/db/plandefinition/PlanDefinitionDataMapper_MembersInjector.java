/*
 * Fills the injected fields of a PlanDefinitionDataMapper from providers it holds from
 * construction onward. injectMembers first runs the DataMapper supertype injector, then sets the
 * database, the plan definition mapper, the activity mapper and the activity data mapper. It calls
 * each provider's get once per injection. PlanDefinitionDataMapper_Factory calls it right after
 * the constructor.
 */
package velrato.android.common.structure.domain.db.plandefinition;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinitionMapper;

import javax.inject.Provider;

public final class PlanDefinitionDataMapper_MembersInjector implements MembersInjector<PlanDefinitionDataMapper> {
  private final MembersInjector<DataMapper> supertypeInjector;
  private final Provider<SQLiteDatabase> mDatabaseProvider;
  private final Provider<PlanDefinitionMapper> mPlanDefinitionMapperProvider;
  private final Provider<ActivityMapper> mActivityMapperProvider;
  private final Provider<ActivityDataMapper> mActivityDataMapperProvider;

  public PlanDefinitionDataMapper_MembersInjector(MembersInjector<DataMapper> supertypeInjector, Provider<SQLiteDatabase> mDatabaseProvider, Provider<PlanDefinitionMapper> mPlanDefinitionMapperProvider, Provider<ActivityMapper> mActivityMapperProvider, Provider<ActivityDataMapper> mActivityDataMapperProvider) {  
    // These asserts check the arguments only when assertions are enabled; otherwise a null
    // provider shows up at the first injectMembers call.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDatabaseProvider != null;
    this.mDatabaseProvider = mDatabaseProvider;
    assert mPlanDefinitionMapperProvider != null;
    this.mPlanDefinitionMapperProvider = mPlanDefinitionMapperProvider;
    assert mActivityMapperProvider != null;
    this.mActivityMapperProvider = mActivityMapperProvider;
    assert mActivityDataMapperProvider != null;
    this.mActivityDataMapperProvider = mActivityDataMapperProvider;
  }

  @Override
  public void injectMembers(PlanDefinitionDataMapper instance) {  
    // A null instance fails at once, with a message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's own, so the DataMapper part is ready before
    // these fields are set.
    supertypeInjector.injectMembers(instance);
    instance.mDatabase = mDatabaseProvider.get();
    instance.mPlanDefinitionMapper = mPlanDefinitionMapperProvider.get();
    instance.mActivityMapper = mActivityMapperProvider.get();
    instance.mActivityDataMapper = mActivityDataMapperProvider.get();
  }

  /**
   * Static entry point that takes the same five arguments as the constructor.
   */
  public static MembersInjector<PlanDefinitionDataMapper> create(MembersInjector<DataMapper> supertypeInjector, Provider<SQLiteDatabase> mDatabaseProvider, Provider<PlanDefinitionMapper> mPlanDefinitionMapperProvider, Provider<ActivityMapper> mActivityMapperProvider, Provider<ActivityDataMapper> mActivityDataMapperProvider) {  
      return new PlanDefinitionDataMapper_MembersInjector(supertypeInjector, mDatabaseProvider, mPlanDefinitionMapperProvider, mActivityMapperProvider, mActivityDataMapperProvider);
  }
}
