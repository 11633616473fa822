/*
 * Sets up the fields of two database operations, InsertBodyMetrics and
 * InsertBodyMetricDefinitions, from an ApplicationComponent supplied through a builder. Callers
 * must call builder(), then setApplicationComponent, then build(), and then pass each operation to
 * the matching inject method. Every create method takes a blank instance from a factory and fills
 * it through its inject method, so each request builds a fresh graph and no object is reused
 * between injections. The application component is the only shared state, and it supplies the
 * context and resource retriever for every UserDetails.
 */
package velrato.android.features.progress.injection.component;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.UserDetails_Factory;
import velrato.android.common.structure.domain.UserDetails_MembersInjector;
import velrato.android.common.injection.component.ApplicationComponent;
import velrato.android.features.progress.domain.db.bodymetric.operation.InsertBodyMetrics;
import velrato.android.features.progress.domain.db.bodymetric.operation.InsertBodyMetrics_MembersInjector;
import velrato.android.features.progress.domain.db.bodymetricdefinition.operation.InsertBodyMetricDefinitions;
import velrato.android.features.progress.domain.db.bodymetricdefinition.operation.InsertBodyMetricDefinitions_MembersInjector;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper_Factory;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper_MembersInjector;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter_Factory;
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter_MembersInjector;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository_Factory;
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinitionRepository_MembersInjector;

@DaggerGenerated
public final class DaggerProgressDatabaseComponent {
  private DaggerProgressDatabaseComponent() {
  }

  /**
   * Each call returns a separate Builder, so builders never share a partly set application
   * component.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * A null argument fails here with NullPointerException rather than later in build(), and
     * calling this again replaces the earlier value.
     */
    public Builder setApplicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if setApplicationComponent was never called; otherwise each
     * call returns a new component over the same application component.
     */
    public ProgressDatabaseComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ProgressDatabaseComponentImpl(applicationComponent);
    }
  }

  /**
   * Holds no caches: the application component is its only state, so repeated injections get
   * distinct dependency objects.
   */
  private static final class ProgressDatabaseComponentImpl implements ProgressDatabaseComponent {
    private final ApplicationComponent applicationComponent;

    private final ProgressDatabaseComponentImpl progressDatabaseComponentImpl = this;

    private ProgressDatabaseComponentImpl(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
    }

    private BodyMetricDefinitionRepository createBodyMetricDefinitionRepository() {
      return injectBodyMetricDefinitionRepository(BodyMetricDefinitionRepository_Factory.newInstance());
    }

    /**
     * Builds the mapper, then its unit converter, which in turn gets its own definition repository
     * (with its mapper) and UserDetails, so one call creates five objects.
     */
    private BodyMetricMapper createBodyMetricMapper() {
      return injectBodyMetricMapper(BodyMetricMapper_Factory.newInstance());
    }

    private BodyMetricUnitSystemConverter createBodyMetricUnitSystemConverter() {
      return injectBodyMetricUnitSystemConverter(BodyMetricUnitSystemConverter_Factory.newInstance());
    }

    @CanIgnoreReturnValue
    private BodyMetricDefinitionRepository injectBodyMetricDefinitionRepository(
        BodyMetricDefinitionRepository instance) {
      // The mapper is made with new, so it receives no fields from this component.
      BodyMetricDefinitionRepository_MembersInjector.injectMapper(instance, new BodyMetricDefinitionMapper());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricMapper injectBodyMetricMapper(BodyMetricMapper instance) {
      BodyMetricMapper_MembersInjector.injectUnitSystemConverter(instance, createBodyMetricUnitSystemConverter());
      return instance;
    }

    @CanIgnoreReturnValue
    private BodyMetricUnitSystemConverter injectBodyMetricUnitSystemConverter(
        BodyMetricUnitSystemConverter instance) {
      // Both dependencies are built fresh for this converter and are not shared with the mapper
      // that holds the converter.
      BodyMetricUnitSystemConverter_MembersInjector.injectDefinitionRepository(instance, createBodyMetricDefinitionRepository());
      BodyMetricUnitSystemConverter_MembersInjector.injectUserDetails(instance, createUserDetails());
      return instance;
    }

    @CanIgnoreReturnValue
    private InsertBodyMetricDefinitions injectInsertBodyMetricDefinitions2(
        InsertBodyMetricDefinitions instance) {
      // Each operation receives its own BodyMetricDefinitionMapper, separate from the one inside
      // any repository.
      InsertBodyMetricDefinitions_MembersInjector.injectMapper(instance, new BodyMetricDefinitionMapper());
      return instance;
    }

    @CanIgnoreReturnValue
    private InsertBodyMetrics injectInsertBodyMetrics2(InsertBodyMetrics instance) {
      InsertBodyMetrics_MembersInjector.injectMapper(instance, createBodyMetricMapper());
      return instance;
    }

    @CanIgnoreReturnValue
    private UserDetails injectUserDetails(UserDetails userDetails) {
      // Throws NullPointerException if the application component returns null for the context or
      // the resource retriever.
      UserDetails_MembersInjector.injectContext(userDetails, Preconditions.checkNotNullFromComponent(applicationComponent.context()));
      UserDetails_MembersInjector.injectResourceRetriever(userDetails, Preconditions.checkNotNullFromComponent(applicationComponent.resourceRetriever()));
      return userDetails;
    }

    private UserDetails createUserDetails() {
      return injectUserDetails(UserDetails_Factory.newInstance());
    }

    /**
     * Sets the fields of the caller-created operation in place and returns nothing, so the
     * operation must already be constructed.
     */
    @Override
    public void injectInsertBodyMetrics(InsertBodyMetrics operation) {
      injectInsertBodyMetrics2(operation);
    }

    @Override
    public void injectInsertBodyMetricDefinitions(InsertBodyMetricDefinitions operation) {
      injectInsertBodyMetricDefinitions2(operation);
    }
  }
}
