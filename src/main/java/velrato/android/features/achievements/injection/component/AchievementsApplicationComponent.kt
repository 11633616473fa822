package velrato.android.features.achievements.injection.component

/**
 * The application-level component of the achievements feature. The app's application component
 * extends it, so one instance of that component serves the feature too.
 */
interface AchievementsApplicationComponent
