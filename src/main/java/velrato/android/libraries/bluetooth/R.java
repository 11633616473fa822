package velrato.android.libraries.bluetooth;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }
  }

  public static final class color {
    private color() {
    }
  }

  public static final class dimen {
    private dimen() {
    }
  }

  public static final class drawable {
    private drawable() {
    }
  }

  public static final class id {
    private id() {
    }
  }

  public static final class integer {
    private integer() {
    }
  }

  public static final class layout {
    private layout() {
    }
  }

  public static final class raw {
    private raw() {
    }
  }

  public static final class string {
    private string() {
    }
  }

  public static final class style {
    private style() {
    }
  }

  public static final class styleable {
    public static final int[] BleTextView = { 2130969648, 2130969721 };

    public static final int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130968629, 2130969278 };

    public static final int[] CompoundButton = { 2130969277, 2130969784 };

    public static final int[] ContainerLayoutAttrs = { 16842931, 2130969295, 2130969296, 2130969297, 2130969346,
        2130969359, 2130969360 };

    public static final int[] FontFamilyFont = { 2130969150, 2130969151, 2130969152, 2130969153, 2130969154,
        2130969155, 2130969156, 2130969157 };

    public static final int[] FontFamily = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969148,
        2130969158, 2130969159, 2130969160, 2130969994 };

    public static final int[] TextAppearance = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
        16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };

    public static final int[] TextureView = { 16843173, 16844052 };

    private styleable() {
    }
  }
}
