/*
 * Shows achievements as a three-column grid loaded from a cursor, with a bottom panel that slides
 * up to show one selected achievement. Each onResume restarts loader 0, whose background query
 * ends in onLoadFinished; that maps the cursor into the achievements list and builds a new adapter
 * over it. Tapping a cell calls showAchievement, which fills the panel and binds a fresh cell view
 * through the same adapter. Tapping the panel, or pressing back while detailsVisible is true,
 * slides the panel down. A sync subscription opened in onResume and dropped in onPause restarts
 * the loader whenever an achievement sync finishes.
 */
package velrato.virtuagym.foodtracker.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import velrato.android.common.loader.ContentLoader;
import velrato.android.common.structure.domain.sync.SyncCallback;
import velrato.android.common.structure.domain.sync.SyncManager;
import velrato.android.common.structure.domain.sync.model.SyncType;
import velrato.android.common.structure.injection.AppComponentHolder;
import velrato.android.common.structure.presentation.imageloader.ImageLoader;
import velrato.virtuagym.foodtracker.AchievementViewHolder;
import velrato.virtuagym.foodtracker.AppBase;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.db.AchievementColumns;
import velrato.virtuagym.foodtracker.db.AchievementCursorMapper;
import velrato.virtuagym.foodtracker.injection.component.FoodTrackerComponent;
import velrato.virtuagym.foodtracker.injection.module.ActivityModule;
import velrato.virtuagym.foodtracker.structure.domain.achievement.manager.AchievementManager;
import velrato.virtuagym.foodtracker.structure.presentation.navigation.FragmentHost;
import velrato.virtuagym.foodtracker.util.DateUtils2;
import velrato.virtuagym.foodtracker.util.DisplayUtils;
import velrato.virtuagym.foodtracker.views.PieChart;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

public class AchievementsNativeFragment extends BaseFragment implements LoaderManager.LoaderCallbacks {

    @BindView
    RecyclerView mGridView;
    /**
     * Rows mapped from the latest cursor. Grid positions and showAchievement both index into this
     * list, so it is replaced together with the adapter on every load.
     */
    public List<ContentValues> achievements;
    AchievementAdapter adapter;
    /**
     * True while the details panel is shown or sliding up. It decides whether the slide-in
     * animation runs and whether back is consumed.
     */
    boolean detailsVisible = false;

    @BindView
    LinearLayout mSelectedAchHolder;
    @BindView
    LinearLayout mSelectedAchThumb;
    @BindView
    TextView mSelectedAchText;
    @BindView
    TextView mSelectedAchAchievedOn;

    @Inject
    SyncManager syncManager;
    @Inject
    AchievementManager achievementManager;
    @Inject
    ImageLoader imageLoader;

    /**
     * Kept so onPause can unsubscribe; a new one is stored on every onResume.
     */
    private Subscription syncSubscription;

    /**
     * Two slice colours for the progress pie, in the same order as the angles built in
     * bindAchievement: the first for the done share, the second for the rest.
     */
    int[] primaryColors = new int[]{Color.parseColor("#1397fd"), Color.parseColor("#d9d5d4")};
    /**
     * Single colour for the full-circle track chart drawn with each progress pie.
     */
    int[] trackColors = new int[]{Color.parseColor("#ece8e7")};

    @Override
    public void onLoadFinished(Loader loader, Object resultCursor) {
        // The cast holds because the loader from onCreateLoader produces a Cursor.
        bindAchievements(loader, (Cursor) resultCursor);
    }

    @Override
    public void onLoaderReset(Loader loader) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs in onCreate so syncManager, achievementManager and imageLoader are set
        // before onResume and the adapter use them.
        FoodTrackerComponent.builder()
                .applicationComponent(AppComponentHolder.getAppComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.achievements, null, false);
        ButterKnife.bind(this, view);

        // Three cells per row.
        mGridView.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        // Tapping anywhere on the details panel closes it.
        mSelectedAchHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAchievementDetails();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // restartLoader rather than initLoader, so every resume runs the query again and picks up
        // changes made while paused.
        getLoaderManager().restartLoader(0, null, this);
        // The listener is registered before refresh is requested, so any achievement sync that
        // finishes after this point reloads the grid.
        registerSyncListener();
        achievementManager.refresh();

        // Has the activity rebuild its options menu for this screen.
        getActivity().invalidateOptionsMenu();

        ((FragmentHost) getActivity()).setCurrentFragment(AchievementsNativeFragment.class);
    }

    @Override
    public void onPause() {
        super.onPause();

        // The subscription is null until the first onResume, and it may already be closed, so
        // unsubscribe only when it is live.
        if (syncSubscription != null && !syncSubscription.isUnsubscribed()) {
            syncSubscription.unsubscribe();
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Built on the application context. loadInBackground runs the same repository query as
        // loadCursor, on the loader's worker thread.
        return new ContentLoader(getActivity().getApplicationContext()) {
            @Override
            public Cursor loadInBackground() {
                return loadCursor();
            }

            @Override
            public Cursor loadCursor() {
                return AppBase.planRepository.queryAchievements();
            }

        };
    }

    /**
     * Called from onLoadFinished on each load. It discards the previous adapter and binds a new
     * one over the freshly mapped list.
     */
    public void bindAchievements(Loader<Cursor> loader, Cursor cursor) {

        achievements = AchievementCursorMapper.map(cursor);

        adapter = new AchievementAdapter(getActivity(), achievements);
        mGridView.setAdapter(adapter);

        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        mGridView.setItemAnimator(defaultItemAnimator);

        // Holders copy the listener only when they are created, so it must be set before the grid
        // lays out its first cells.
        adapter.setClickListener(new AchievementViewHolder.OnAchievementClickListener() {

            @Override
            public void onAchievementClick(View view, int position) {
                showAchievement(position);
            }
        });
    }

    /**
     * Fills the details panel for the tapped position and slides the panel up if it is hidden. If
     * it is already open, only the content is swapped.
     */
    private void showAchievement(int position) {
        // A separate cell view is inflated for the panel, so the grid's own cell stays in place.
        View resultView = LayoutInflater.from(getActivity()).inflate(R.layout.achievement, null);

        ContentValues achievement = achievements.get(position);
        // A zero timestamp means not yet achieved: show the locked name and an empty date.
        // Otherwise show the real name and the formatted achieved date.
        if (achievement.getAsInteger(AchievementCursorMapper.ACHIEVED_TIMESTAMP) == 0) {
            mSelectedAchText.setText(achievement.getAsString(AchievementColumns.NAME_LOCKED));
            mSelectedAchAchievedOn.setText("");
        } else {
            mSelectedAchText.setText(achievement.getAsString(AchievementColumns.NAME));
            mSelectedAchAchievedOn.setText(getResources().getString(
                    R.string.achieved_on, DateUtils2.formatDate(achievement.getAsLong(AchievementCursorMapper.ACHIEVED_TIMESTAMP))));
        }

        AchievementViewHolder viewHolder = new AchievementViewHolder(resultView);
        // Binding through the adapter draws the same pie or thumbnail that the grid cell shows.
        adapter.bindAchievement(viewHolder, position);
        // Clears the previous selection's view before adding the new one.
        mSelectedAchThumb.removeAllViews();
        mSelectedAchThumb.addView(resultView);
        // The cell title is hidden because mSelectedAchText already shows the name.
        viewHolder.titleText.setVisibility(View.GONE);

        // Until the panel has been measured its height is 0, so 200 dp is used instead. It serves
        // as both the start offset and the grid's bottom padding.
        int heightPx = mSelectedAchHolder.getMeasuredHeight() > 0 ? mSelectedAchHolder.getMeasuredHeight() : DisplayUtils.dpToPx(200f);
        if (!detailsVisible) {
            // Starts a full panel height below its resting place, then animates to 0 over 200 ms
            // while slowing down.
            mSelectedAchHolder.setTranslationY(heightPx);
            mSelectedAchHolder.setVisibility(View.VISIBLE);
            mSelectedAchHolder.animate().translationY(0f).setDuration(200).setInterpolator(new DecelerateInterpolator());
        }
        detailsVisible = true;

        // Bottom padding equal to the panel height lets the last grid row scroll above the panel.
        mGridView.setPadding(0, 0, 0, heightPx);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The root view must be focusable and hold focus to receive key events such as back.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back is consumed only while details are shown. Returning false lets the activity
                // handle it as usual.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (detailsVisible) {
                        hideAchievementDetails();
                        return true;
                    }

                    return false;
                } else {
                    return false;
                }
            }
        });


    }

    /**
     * Clears the flag first, so a following tap slides the panel in again. The panel is moved down
     * by its measured height over 200 ms and stays VISIBLE, and the grid padding is removed.
     */
    private void hideAchievementDetails() {
        detailsVisible = false;
        mSelectedAchHolder.animate()
                .translationY(mSelectedAchHolder.getMeasuredHeight())
                .setDuration(200).setInterpolator(new AccelerateInterpolator());
        mGridView.setPadding(0, 0, 0, 0);
    }

    /**
     * Grid adapter over the list it was built with. Each cell shows either a progress pie or the
     * achievement image.
     */
    public class AchievementAdapter extends RecyclerView.Adapter {

        Context context;
        List<ContentValues> achievements;
        /**
         * Applied only to holders created after it is set.
         */
        AchievementViewHolder.OnAchievementClickListener clickListener;

        public AchievementAdapter(Context context, List<ContentValues> achievements) {
            this.context = context;
            this.achievements = achievements;
        }

        @Override
        public AchievementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View resultView = LayoutInflater.from(context).inflate(R.layout.achievement, null);
            AchievementViewHolder viewHolder = new AchievementViewHolder(resultView);
            if (clickListener != null) {
                viewHolder.setClickListener(clickListener);
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((AchievementViewHolder) holder, position);

        }

        /**
         * bindHolder and bindAchievement are public so showAchievement can bind a holder that is
         * not in the grid.
         */
        public void bindHolder(AchievementViewHolder holder, int position) {
            bindAchievement(holder, position);
        }

        /**
         * Sets the title, then chooses the view by progress. Example: progress 37.6 gives slices
         * {37.6, 62.4} and the text "38". Progress of 100 or more shows the image instead.
         */
        public void bindAchievement(AchievementViewHolder holder, int position) {
            ContentValues achievement = achievements.get(position);

            holder.titleText.setText(achievement.getAsString(AchievementColumns.TITLE));

            // draw value
            float progress = achievement.getAsFloat(AchievementCursorMapper.PROGRESS);

            // Below 100 the charts and percent are shown and the thumbnail is hidden. INVISIBLE
            // keeps the cell layout the same size in both cases.
            if (progress < 100f) {

                // draw primary progress graph
                holder.thumb.setVisibility(View.INVISIBLE);
                holder.primaryChart.setVisibility(View.VISIBLE);
                holder.secondaryChart.setVisibility(View.VISIBLE);

                holder.percentText.setVisibility(View.VISIBLE);
                holder.percentSign.setVisibility(View.VISIBLE);

                // Two values that always sum to 100, done then remaining, are passed through
                // PieChart.toAngles.
                float[] angles = new float[]{100f, 0f};
                angles[0] = progress;
                angles[1] = 100f - progress;
                holder.primaryChart.setValues(PieChart.toAngles(angles));
                holder.primaryChart.setColors(primaryColors);
                holder.primaryChart.setSizeInDp(80);
                holder.primaryChart.invalidate();

                // draw secondary graph
                angles = new float[]{100f};
                // A single value of 100 gives one full-circle chart in the track colour.
                holder.secondaryChart.setValues(PieChart.toAngles(angles));
                holder.secondaryChart.setColors(trackColors);
                holder.secondaryChart.setSizeInDp(64);
                holder.secondaryChart.invalidate();

                // set numbers
                holder.percentText.setText("" + Math.round(progress));

            } else {

                // show image
                holder.primaryChart.setVisibility(View.INVISIBLE);
                // The complete case hides both charts and the percent views and shows the image.
                holder.secondaryChart.setVisibility(View.INVISIBLE);
                holder.thumb.setVisibility(View.VISIBLE);

                holder.percentText.setVisibility(View.INVISIBLE);
                holder.percentSign.setVisibility(View.INVISIBLE);

                loadThumbnail(holder.thumb, achievement);
            }
        }

        @Override
        public int getItemCount() {
            // Size of the list passed in at construction; a new load brings a new adapter.
            return achievements.size();
        }

        public void setClickListener(AchievementViewHolder.OnAchievementClickListener clickListener) {
            this.clickListener = clickListener;
        }

    }

    /**
     * A zero timestamp loads the shared not_achieved image; otherwise the thumbnail column is
     * appended. Example: thumbnail "x.png" gives AppBase.getUrl(0) + "/images/achievements/x.png".
     */
    public void loadThumbnail(ImageView imageView, ContentValues achievement) {

        String anchievementImgUrlSegment;
        if (achievement.getAsInteger(AchievementCursorMapper.ACHIEVED_TIMESTAMP) == 0) {
            anchievementImgUrlSegment = "/images/achievements/not_achieved.png";
        } else {
            anchievementImgUrlSegment = "/images/achievements/"
                    + achievement.getAsString(AchievementColumns.THUMBNAIL);
        }

        imageLoader.load(AppBase.getUrl(0) + anchievementImgUrlSegment).into(imageView);
    }

    private void registerSyncListener() {
        // Listens only for SyncType.ACHIEVEMENT_INSTANCE. When such a sync finishes, loader 0
        // restarts with this fragment as callbacks, so onLoadFinished rebuilds the grid.
        SyncCallback callback = new SyncCallback(SyncType.ACHIEVEMENT_INSTANCE) {
            @Override
            public void onSyncFinished() {
                getLoaderManager().restartLoader(0, null, AchievementsNativeFragment.this);
            }
        };
        // Stored so onPause can cancel it.
        syncSubscription = syncManager.subscribe(callback);
    }
}
