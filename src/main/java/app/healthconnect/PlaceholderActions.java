package app.healthconnect;

public final class PlaceholderActions{

  /**
   * Intentionally empty; calling it has no side effects at all.
   */
  public static void doNothing() {
    // Nothing to do here.
  }
}
