/*
 * Provides what a progress tracker screen needs from one Context: that context as a
 * @NonApplication Context, the same object cast to Activity and to FragmentActivity, and a
 * TimeFrameSelector. The casts make it a precondition that the context passed in is a
 * FragmentActivity.
 */
package velrato.android.common.structure.injection.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;

import velrato.android.common.structure.injection.qualifier.NonApplication;
import velrato.android.common.structure.injection.scope.ProgressTrackerScope;
import velrato.android.common.structure.presentation.progresstracker.model.graph.TimeFrame;
import velrato.android.common.structure.presentation.progresstracker.model.graph.TimeFrameFactory;
import velrato.android.common.structure.presentation.progresstracker.model.graph.TimeFrameSelector;

import java.util.Arrays;
import java.util.List;

@Module
public class BaseProgressTrackerModule {
    private Context mContext;

    public BaseProgressTrackerModule(Context context) {
        mContext = context;
    }

    @Provides @NonApplication @ProgressTrackerScope
    Context providesContext() {
        return mContext;
    }

    @Provides
    public Activity providesActivity() {
        // Throws ClassCastException if the constructor received a context that is not an Activity,
        // such as the application context.
        return (Activity) mContext;
    }

    @Provides
    public FragmentActivity providesFragmentActivity() {
        return (FragmentActivity) mContext;
    }

    @Provides
    TimeFrameSelector providesTimeFrameSelector(TimeFrameFactory timeFrameFactory) {
        // The order is fixed as one year, three months, one month, then all time. Arrays.asList
        // gives a fixed-size list, so adding to or removing from it throws
        // UnsupportedOperationException.
        List<TimeFrame> timeFrames = Arrays.asList(
                timeFrameFactory.createOneYearTimeFrame(),
                timeFrameFactory.createThreeMonthTimeFrame(),
                timeFrameFactory.createOneMonthTimeFrame(),
                timeFrameFactory.createAllTimeFrame()
        );
        // Unscoped, so each injection builds a new selector with new time frames.
        return new TimeFrameSelector(timeFrames);
    }
}
