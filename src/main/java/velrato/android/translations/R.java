package velrato.android.translations;

public final class R {
  private R() {
  }

  public static final class array {
    private array() {
    }
  }

  public static final class plurals {
    private plurals() {
    }
  }

  public static final class string {
    private string() {
    }
  }
}
