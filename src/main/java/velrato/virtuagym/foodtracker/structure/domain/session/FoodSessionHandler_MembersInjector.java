/*
 * Supplies the one cleaner dependency of FoodSessionHandler: the constructor keeps a Provider, and
 * injectMembers writes provider.get() into the package-visible mCleaner field, after which logout
 * can run.
 */
package velrato.virtuagym.foodtracker.structure.domain.session;

import dagger.MembersInjector;

import velrato.virtuagym.foodtracker.structure.domain.cleaner.FoodCleaner;

import javax.inject.Provider;

public final class FoodSessionHandler_MembersInjector implements MembersInjector<FoodSessionHandler> {
  private final Provider<FoodCleaner> mCleanerProvider;

  public FoodSessionHandler_MembersInjector(Provider<FoodCleaner> mCleanerProvider) {  
    assert mCleanerProvider != null;
    this.mCleanerProvider = mCleanerProvider;
  }

  @Override
  public void injectMembers(FoodSessionHandler instance) {  
    // A null target fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCleaner = mCleanerProvider.get();
  }

  public static MembersInjector<FoodSessionHandler> create(Provider<FoodCleaner> mCleanerProvider) {  
      return new FoodSessionHandler_MembersInjector(mCleanerProvider);
  }
}
