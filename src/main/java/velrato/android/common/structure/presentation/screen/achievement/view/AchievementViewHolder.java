/*
 * RecyclerView row holder that injects its own bus and image loader from the view component during
 * construction. Both fields are ready before the adapter can bind the row.
 */
package velrato.android.common.structure.presentation.screen.achievement.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.presentation.imageloader.ImageLoader;
import velrato.android.common.structure.presentation.screen.achievement.AchievementBus;

import javax.inject.Inject;

/**
 * A row of the achievement list, with the bus its clicks go to and the loader of its images.
 */
public class AchievementViewHolder extends RecyclerView.ViewHolder {

    @Inject
    AchievementBus mAchievementBus;
    @Inject
    ImageLoader mImageLoader;

    public AchievementViewHolder(View itemView) {
        super(itemView);
        // The view component held by CommonInjector must be set up before the first row is
        // created.
        CommonInjector.getViewComponent().inject(this);
    }
}
