/*
 * Builds the fragment-level graph. A private constructor forces callers through Builder, which
 * collects the fragment module and application component. initialize then wires the providers
 * once, after which inject fills a SyncSubscribableFragment and fragmentContext hands out a
 * context. The SyncBus provider is not wrapped, so nothing here caches a bus between injections,
 * while the context is remembered per component instance.
 */
package velrato.android.common.structure.injection.component;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;

import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncBus_Factory;
import velrato.android.common.structure.injection.module.FragmentModule;
import velrato.android.common.structure.injection.module.FragmentModule_ProvidesContextFactory;
import velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment;
import velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  private Provider<SyncBus> syncBusProvider;
  private MembersInjector<SyncSubscribableFragment> syncSubscribableFragmentMembersInjector;
  private Provider<Context> providesContextProvider;

  private DaggerFragmentComponent(Builder builder) {
    // The assert only checks when assertions are enabled. On the build path the builder is always
    // non-null, since build passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Created before the injector on the next line, which captures it; in the reverse order the
    // injector would receive null.
    this.syncBusProvider = SyncBus_Factory.create((MembersInjector) MembersInjectors.noOp());
    this.syncSubscribableFragmentMembersInjector = SyncSubscribableFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), syncBusProvider);
    // DoubleCheck keeps the first context the module returns, so providesContext runs at most once
    // per component and later calls get that same object.
    this.providesContextProvider = DoubleCheck.provider(FragmentModule_ProvidesContextFactory.create(builder.fragmentModule));
  }

  @Override
  public void inject(SyncSubscribableFragment syncSubscribableFragment) {
    syncSubscribableFragmentMembersInjector.injectMembers(syncSubscribableFragment);
  }

  @Override
  public Context fragmentContext() {
    return providesContextProvider.get();
  }

  public static final class Builder {
    private FragmentModule fragmentModule;
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Example: builder().fragmentModule(m).build() throws IllegalStateException naming
     * applicationComponent. The setters reject null at once with NullPointerException, and setting
     * one twice keeps the last value.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
