/*
 * Dagger module built from a View that supplies three things: that view's Context under the
 * NonApplication qualifier, the Activity found by unwrapping that Context, and a TimeFrameSelector
 * holding four time frames. The Context is captured once in the constructor, so every provision
 * refers to the view given at construction.
 */
package velrato.android.common.structure.injection.module;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import dagger.Module;
import dagger.Provides;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.injection.qualifier.NonApplication;
import velrato.android.common.structure.presentation.progresstracker.model.graph.TimeFrame;
import velrato.android.common.structure.presentation.progresstracker.model.graph.TimeFrameFactory;
import velrato.android.common.structure.presentation.progresstracker.model.graph.TimeFrameSelector;

import java.util.Arrays;
import java.util.List;

@Module
public class ViewModule {

    private Context mContext;

    public ViewModule(View view) {
        mContext = view.getContext();
    }

    @Provides
    @NonApplication
    public Context providesContext() {
        return mContext;
    }

    @Provides
    public Activity providesActivity() {
        Context context = mContext;

        // Walks down the chain through getBaseContext until an Activity turns up; reaching a
        // Context that is not a ContextWrapper ends the loop.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }

        // No Activity in the chain: the error is logged and callers receive null.
        Logger.e("View is not part of an Activity");
        return null;
    }

    @Provides
    TimeFrameSelector providesTimeFrameSelector(TimeFrameFactory timeFrameFactory) {
        // The selector receives the frames in this order: one year, three months, one month, then
        // all time.
        List<TimeFrame> timeFrames = Arrays.asList(
                timeFrameFactory.createOneYearTimeFrame(),
                timeFrameFactory.createThreeMonthTimeFrame(),
                timeFrameFactory.createOneMonthTimeFrame(),
                timeFrameFactory.createAllTimeFrame()
        );
        return new TimeFrameSelector(timeFrames);
    }
}
