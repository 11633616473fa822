/*
 * Fills BodyMetricAdapter's two injected fields for Dagger. It holds one provider for each field
 * plus an injector for the supertype. injectMembers runs the supertype injector first, then takes
 * a value from each provider and assigns it directly to the adapter's fields. Direct assignment
 * works because those fields are package-visible and this class is in the same package.
 */
package velrato.android.common.structure.presentation.progresstracker.view.list;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueUnitFormatter;
import velrato.android.common.domain.conversion.DateFormatter;

import javax.inject.Provider;

public final class BodyMetricAdapter_MembersInjector implements MembersInjector<BodyMetricAdapter> {
  private final MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> supertypeInjector;
  private final Provider<BodyMetricValueUnitFormatter> mBodyMetricValueUnitFormatterProvider;
  private final Provider<DateFormatter> mDateFormatterProvider;

  public BodyMetricAdapter_MembersInjector(MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> supertypeInjector, Provider<BodyMetricValueUnitFormatter> mBodyMetricValueUnitFormatterProvider, Provider<DateFormatter> mDateFormatterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBodyMetricValueUnitFormatterProvider != null;
    this.mBodyMetricValueUnitFormatterProvider = mBodyMetricValueUnitFormatterProvider;
    assert mDateFormatterProvider != null;
    this.mDateFormatterProvider = mDateFormatterProvider;
  }

  @Override
  public void injectMembers(BodyMetricAdapter instance) {  
    // A null instance is rejected with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The providers are asked again on every injection, so whether adapters share a formatter
    // depends on how those providers are scoped.
    instance.mBodyMetricValueUnitFormatter = mBodyMetricValueUnitFormatterProvider.get();
    instance.mDateFormatter = mDateFormatterProvider.get();
  }

  public static MembersInjector<BodyMetricAdapter> create(MembersInjector<RecyclerView.Adapter<RecyclerView.ViewHolder>> supertypeInjector, Provider<BodyMetricValueUnitFormatter> mBodyMetricValueUnitFormatterProvider, Provider<DateFormatter> mDateFormatterProvider) {  
    return new BodyMetricAdapter_MembersInjector(supertypeInjector, mBodyMetricValueUnitFormatterProvider, mDateFormatterProvider);
  }
}
