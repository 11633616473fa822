package velrato.android.common.structure.domain.sync.task.bodymetricdefinition;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * This class serves as a package proxy to expose package-private bindings in the
 * {@code velrato.android.common.structure.domain.sync.task.bodymetricdefinition}
 * package to other classes.
 */
public final class DaggerFoodApplicationComponent_PackageProxy {

  /**
   * Public fields let a component outside this package reach bindings of the package-private
   * DownloadBodyMetricDefinitions type.
   */
  public Provider<DownloadBodyMetricDefinitions> downloadBodyMetricDefinitionsProvider;

  public MembersInjector<DownloadBodyMetricDefinitions>
      downloadBodyMetricDefinitionsMembersInjector;
}
