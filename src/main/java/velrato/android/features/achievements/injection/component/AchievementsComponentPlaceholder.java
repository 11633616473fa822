/*
 * An empty final class with no members, state or behavior.
 */
package velrato.android.features.achievements.injection.component;

public final class AchievementsComponentPlaceholder {
}
