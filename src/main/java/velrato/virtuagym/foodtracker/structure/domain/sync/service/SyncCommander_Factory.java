/*
 * Supplies SyncCommander instances to the Dagger graph. Each get() pulls a Context from the held
 * provider and passes it to the constructor, so every call returns a new commander.
 */
package velrato.virtuagym.foodtracker.structure.domain.sync.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncCommander_Factory implements Factory<SyncCommander> {
  private final Provider<Context> contextProvider;

  public SyncCommander_Factory(Provider<Context> contextProvider) {  
    // The assert runs only when JVM assertions are enabled; otherwise a null provider goes
    // unnoticed until get() dereferences it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SyncCommander get() {  
    return new SyncCommander(contextProvider.get());
  }

  public static Factory<SyncCommander> create(Provider<Context> contextProvider) {  
    return new SyncCommander_Factory(contextProvider);
  }
}
