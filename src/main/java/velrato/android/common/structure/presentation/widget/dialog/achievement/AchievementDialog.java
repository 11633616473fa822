/*
 * Shows one Achievement in an OkDialog. The constructor stores the achievement, fills mImageLoader
 * through the view component and sets the title. When the base class reports that the content view
 * exists, the views are looked up and then bound. An achieved item shows its image, its achieved
 * message and a date line. An unachieved one shows a progress pie with a percentage number and its
 * hint, and hides the date line. Each bind step checks isAchieved() on its own.
 */
package velrato.android.common.structure.presentation.widget.dialog.achievement;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.model.achievement.Achievement;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.presentation.imageloader.ImageLoader;
import velrato.virtuagym.foodtracker.structure.presentation.widget.piechart.PieChart;
import velrato.android.common.ui.dialog.base.OkDialog;

import javax.inject.Inject;

public class AchievementDialog extends OkDialog {

    /**
     * Every bind method reads this field, so it must be non-null by the time onViewCreated runs.
     */
    private Achievement mAchievement;
    private ImageView mThumb;
    private PieChart mChart;
    private PieChart mPercentageHolder;
    private TextView mPercentageSign;
    private TextView mPercentage;
    private TextView mName;
    private TextView mMessage;
    private TextView mAchievedOn;

    @Inject
    ImageLoader mImageLoader;

    public AchievementDialog(Context context, Achievement achievement) {
        super(context);

        mAchievement = achievement;
        // Fills mImageLoader, which bindBadgeAsImage needs to load the badge image.
        inject();
        setTitle(R.string.dialog_achievement_title);
    }

    private void inject() {
        CommonInjector.getViewComponent().inject(this);
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.dialog_achievement;
    }

    /**
     * findViews must run before bind, because every bind step writes to the view fields it sets.
     */
    @Override
    protected void onViewCreated() {
        findViews();
        bind();
    }

    private void findViews() {
        mThumb = (ImageView) findViewById(R.id.thumb);
        mChart = (PieChart) findViewById(R.id.chart);
        mPercentageHolder = (PieChart) findViewById(R.id.percentage_holder);
        mPercentage = (TextView) findViewById(R.id.percentage);
        mPercentageSign = (TextView) findViewById(R.id.percentage_sign);
        mName = (TextView) findViewById(R.id.name);
        mMessage = (TextView) findViewById(R.id.message);
        mAchievedOn = (TextView) findViewById(R.id.achieved_on);
    }

    private void bind() {
        bindBadge();
        bindName();
        bindMessage();
        bindAchievedOn();
    }

    private void bindBadge() {
        if (mAchievement.isAchieved()) {
            bindBadgeAsImage();
        } else {
            bindImageAsPieChart();
        }
    }

    /**
     * Progress is treated as a percentage: 30 gives the values {30, 70}, which normalizeToDegrees
     * converts for the chart, and the text shows "30". The thumb is made INVISIBLE rather than
     * GONE, so it keeps its layout space.
     */
    private void bindImageAsPieChart() {
        int progress = mAchievement.getProgress();

        mThumb.setVisibility(View.INVISIBLE);
        mChart.setVisibility(View.VISIBLE);
        mPercentageHolder.setVisibility(View.VISIBLE);
        mPercentage.setVisibility(View.VISIBLE);
        mPercentageSign.setVisibility(View.VISIBLE);

        // The initializer values are overwritten just below; only the two-element length matters.
        float[] initial = {100f, 0f};
        initial[0] = (float) progress;
        initial[1] = 100 - progress;
        mChart.setValues(PieChart.normalizeToDegrees(initial));
        mChart.setColors(Achievement.PIE_COLORS);
        mChart.setSizeInDp(80);
        mChart.invalidate();

        // A single value of 100 fills the whole pie, giving a full 64dp disc alongside the 80dp
        // progress chart.
        float[] percentageHolderInitial = {100f};
        mPercentageHolder.setValues(PieChart.normalizeToDegrees(percentageHolderInitial));
        mPercentageHolder.setColors(Achievement.PERCENTAGE_PIE_COLOR);
        mPercentageHolder.setSizeInDp(64);
        mPercentageHolder.invalidate();

        mPercentage.setText(String.valueOf(progress));
    }

    /**
     * Mirrors bindImageAsPieChart: the four pie and percentage views are hidden with INVISIBLE, so
     * their space is kept, and only the thumb is shown.
     */
    private void bindBadgeAsImage() {
        mChart.setVisibility(View.INVISIBLE);
        mPercentageHolder.setVisibility(View.INVISIBLE);
        mPercentage.setVisibility(View.INVISIBLE);
        mPercentageSign.setVisibility(View.INVISIBLE);
        mThumb.setVisibility(View.VISIBLE);

        mImageLoader
                .load(mAchievement.getImageUrl())
                .into(mThumb);
    }

    private void bindName() {
        mName.setText(mAchievement.getName());
    }

    private void bindMessage() {
        if (mAchievement.isAchieved()) {
            bindAchievedMessage();
        } else {
            bindHint();
        }
    }

    private void bindAchievedMessage() {
        mMessage.setText(mAchievement.getAchievedMessage());
    }

    private void bindHint() {
        mMessage.setText(mAchievement.getHint());
    }

    /**
     * The achieved date is placed into the achieved_on string resource. For an unachieved item the
     * line is set to GONE, which frees its space.
     */
    private void bindAchievedOn() {
        if (mAchievement.isAchieved()) {
            String text = getContext().getResources().getString(
                    R.string.achieved_on,
                    getDateString(mAchievement.getAchievedTimestamp()));
            mAchievedOn.setText(text);
            mAchievedOn.setVisibility(View.VISIBLE);
        } else {
            mAchievedOn.setVisibility(View.GONE);
        }
    }

    /**
     * The date is first formatted in the device's locale date format. That text is replaced by the
     * "today" or "yesterday" string when the timestamp falls on those days, and otherwise the
     * formatted date is kept.
     */
    private String getDateString(Timestamp achievedTimestamp) {
        String date = DateFormat.getDateFormat(getContext()).format(achievedTimestamp.getDate());

        if (achievedTimestamp.isToday()) {
            date = getContext().getResources().getString(R.string.today);
        } else if (achievedTimestamp.isYesterday()) {
            date = getContext().getResources().getString(R.string.yesterday);
        }

        return date;
    }
}
