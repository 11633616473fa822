/*
 * Fills the injectable fields of an existing UserDetails from two Providers. The constructor or
 * create stores the providers, and each injectMembers call asks both for a value and writes it
 * through the static inject methods. A fresh get happens on every injection, so whether instances
 * share a value depends on how the providers are scoped.
 */
package velrato.android.common.structure.domain;

import android.content.Context;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

/**
 * Dagger members injector: sets the resource retriever and context fields of a UserDetails that
 * was built without arguments.
 */
public final class UserDetails_MembersInjector implements MembersInjector<UserDetails> {
  private final Provider<ResourceRetriever> resourceRetrieverProvider;

  private final Provider<Context> contextProvider;

  public UserDetails_MembersInjector(Provider<ResourceRetriever> resourceRetrieverProvider,
      Provider<Context> contextProvider) {
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<UserDetails> create(
      Provider<ResourceRetriever> resourceRetrieverProvider, Provider<Context> contextProvider) {
    return new UserDetails_MembersInjector(resourceRetrieverProvider, contextProvider);
  }

  @Override
  public void injectMembers(UserDetails instance) {
    // The resource retriever is set before the context; the static setters also let a caller
    // assign either field directly, without providers.
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectResourceRetriever(UserDetails instance,
      ResourceRetriever resourceRetriever) {
    instance.mResourceRetriever = resourceRetriever;
  }

  public static void injectContext(UserDetails instance, Context context) {
    instance.mContext = context;
  }
}
