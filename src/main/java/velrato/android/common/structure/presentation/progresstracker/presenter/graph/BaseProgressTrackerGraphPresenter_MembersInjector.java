/*
 * Wires a BaseProgressTrackerGraphPresenter after construction. It copies one value from each of
 * five providers into the model, value-unit formatter, chart Y axis duration formatter, delta
 * formatter and date formatter fields. The bus and view are not set here: the constructor sets the
 * bus and onViewCreated sets the view. create pairs the five providers with a new injector, and
 * injectMembers can be called on any number of presenters, each getting values freshly taken from
 * the providers.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter.graph;

import dagger.MembersInjector;

import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTrackerGraphModel;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueUnitFormatter;
import velrato.android.common.domain.conversion.DateFormatter;

import javax.inject.Provider;

public final class BaseProgressTrackerGraphPresenter_MembersInjector implements MembersInjector<BaseProgressTrackerGraphPresenter> {
  private final Provider<ProgressTrackerGraphModel> mModelProvider;
  private final Provider<BodyMetricValueUnitFormatter> mValueUnitFormatterProvider;
  private final Provider<ChartYAxisDurationFormatter> mChartYAxisDurationFormatterProvider;
  private final Provider<DeltaValueFormatter> mDeltaValueFormatterProvider;
  private final Provider<DateFormatter> mDateFormatterProvider;

  public BaseProgressTrackerGraphPresenter_MembersInjector(Provider<ProgressTrackerGraphModel> mModelProvider, Provider<BodyMetricValueUnitFormatter> mValueUnitFormatterProvider, Provider<ChartYAxisDurationFormatter> mChartYAxisDurationFormatterProvider, Provider<DeltaValueFormatter> mDeltaValueFormatterProvider, Provider<DateFormatter> mDateFormatterProvider) {  
    // Each assert guards one provider against null and runs only when Java assertions are enabled.
    // The providers are kept for every later injection.
    assert mModelProvider != null;
    this.mModelProvider = mModelProvider;
    assert mValueUnitFormatterProvider != null;
    this.mValueUnitFormatterProvider = mValueUnitFormatterProvider;
    assert mChartYAxisDurationFormatterProvider != null;
    this.mChartYAxisDurationFormatterProvider = mChartYAxisDurationFormatterProvider;
    assert mDeltaValueFormatterProvider != null;
    this.mDeltaValueFormatterProvider = mDeltaValueFormatterProvider;
    assert mDateFormatterProvider != null;
    this.mDateFormatterProvider = mDateFormatterProvider;
  }

  @Override
  public void injectMembers(BaseProgressTrackerGraphPresenter instance) {  
    // A null target is rejected first, so no provider is asked for a value when the call cannot
    // succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the constructor's parameter order. All five must be set before the
    // presenter's onViewResume, which reads the model and the formatters.
    instance.mModel = mModelProvider.get();
    instance.mValueUnitFormatter = mValueUnitFormatterProvider.get();
    instance.mChartYAxisDurationFormatter = mChartYAxisDurationFormatterProvider.get();
    instance.mDeltaValueFormatter = mDeltaValueFormatterProvider.get();
    instance.mDateFormatter = mDateFormatterProvider.get();
  }

  public static MembersInjector<BaseProgressTrackerGraphPresenter> create(Provider<ProgressTrackerGraphModel> mModelProvider, Provider<BodyMetricValueUnitFormatter> mValueUnitFormatterProvider, Provider<ChartYAxisDurationFormatter> mChartYAxisDurationFormatterProvider, Provider<DeltaValueFormatter> mDeltaValueFormatterProvider, Provider<DateFormatter> mDateFormatterProvider) {  
    return new BaseProgressTrackerGraphPresenter_MembersInjector(mModelProvider, mValueUnitFormatterProvider, mChartYAxisDurationFormatterProvider, mDeltaValueFormatterProvider, mDateFormatterProvider);
  }
}
