/*
 * Contract the achievement presenter calls on its screen: set the title, replace the whole shown
 * list of achievements, and open one achievement's dialog in a given accent color.
 */
package velrato.android.common.structure.presentation.screen.achievement.view;

import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.model.achievement.Achievement;

import java.util.List;

/**
 * The achievement screen as its presenter drives it.
 */
public interface AchievementView {

    void setTitle();

    void updateAchievements(List<Achievement> achievements);

    void showAchievementDialog(Achievement achievement, AccentColor accentColor);
}
