package velrato.android.vg_oauth;

public final class R {
  private R() {
  }

  public static final class anim {
    private anim() {
    }
  }

  public static final class animator {
    private animator() {
    }
  }

  public static final class attr {
    private attr() {
    }
  }

  public static final class bool {
    private bool() {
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

  public static final class interpolator {
    private interpolator() {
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
    public static final int cancel_button = 2131954471;

    public static final int downloading_video = 2131954472;

    public static final int video_download = 2131954476;

    public static final int video_file = 2131954477;

    public static final int video_generation = 2131954479;

    private string() {
    }
  }

  public static final class style {
    private style() {
    }
  }

  public static final class styleable {
    public static final int BleTextView[] = new int[] {
        2130968657,
        2130968664,
        2130968665,
        2130968920,
        2130968921,
        2130968922,
        2130968923,
        2130968924,
        2130968925,
        2130968967,
        2130968991,
        2130968992,
        2130969027,
        2130969185,
        2130969193,
        2130969200,
        2130969201,
        2130969205,
        2130969225,
        2130969254,
        2130969397,
        2130969574,
        2130969632,
        2130969640,
        2130969641,
        2130969797,
        2130969801,
        2130969941,
        2130969955
    };

    public static final int LayoutGravityAttrs[] = new int[] {
        16842931
    };

    public static final int MinWidthAttrs[] = new int[] {
        16843071
    };

    public static final int EmptyAttrs[] = new int[0];

    public static final int ModeBarAttrs[] = new int[] {
        2130968657,
        2130968664,
        2130968835,
        2130969185,
        2130969801,
        2130969955
    };

    public static final int ChooserAttrs[] = new int[] {
        2130969058,
        2130969233
    };

    public static final int DialogLayoutAttrs[] = new int[] {
        16842994,
        2130968733,
        2130968736,
        2130969385,
        2130969386,
        2130969569,
        2130969734,
        2130969744
    };

    public static final int MaterialCalendarItem[] = new int[] {
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533
    };

    public static final int DrawableItemAttrs[] = new int[] {
        16842960,
        16843161
    };

    public static final int DrawableTransitionAttrs[] = new int[] {
        16843161,
        16843849,
        16843850,
        16843851
    };

    public static final int ImageAttrs[] = new int[] {
        16843033,
        2130969763,
        2130969938,
        2130969939
    };

    public static final int SeekBarAttrs[] = new int[] {
        16843074,
        2130969932,
        2130969933,
        2130969934
    };

    public static final int TextHelperAttrs[] = new int[] {
        16842804,
        16843117,
        16843118,
        16843119,
        16843120,
        16843666,
        16843667
    };

    public static final int TextViewAttrs[] = new int[] {
        16842804,
        2130968650,
        2130968651,
        2130968652,
        2130968653,
        2130968654,
        2130969007,
        2130969008,
        2130969009,
        2130969010,
        2130969012,
        2130969013,
        2130969014,
        2130969015,
        2130969031,
        2130969111,
        2130969149,
        2130969159,
        2130969283,
        2130969378,
        2130969846,
        2130969901
    };

    public static final int ThemeAttrs[] = new int[] {
        16842839,
        16842926,
        2130968579,
        2130968580,
        2130968581,
        2130968582,
        2130968583,
        2130968584,
        2130968585,
        2130968586,
        2130968587,
        2130968588,
        2130968589,
        2130968590,
        2130968591,
        2130968593,
        2130968594,
        2130968595,
        2130968596,
        2130968597,
        2130968598,
        2130968599,
        2130968600,
        2130968601,
        2130968602,
        2130968603,
        2130968604,
        2130968605,
        2130968606,
        2130968607,
        2130968608,
        2130968609,
        2130968610,
        2130968611,
        2130968617,
        2130968622,
        2130968623,
        2130968624,
        2130968625,
        2130968648,
        2130968706,
        2130968725,
        2130968726,
        2130968727,
        2130968728,
        2130968729,
        2130968738,
        2130968739,
        2130968774,
        2130968785,
        2130968848,
        2130968849,
        2130968850,
        2130968852,
        2130968853,
        2130968854,
        2130968855,
        2130968880,
        2130968882,
        2130968904,
        2130968935,
        2130968988,
        2130968989,
        2130968990,
        2130968997,
        2130969002,
        2130969020,
        2130969021,
        2130969024,
        2130969025,
        2130969026,
        2130969200,
        2130969218,
        2130969381,
        2130969382,
        2130969383,
        2130969384,
        2130969387,
        2130969388,
        2130969389,
        2130969390,
        2130969391,
        2130969392,
        2130969393,
        2130969394,
        2130969395,
        2130969604,
        2130969605,
        2130969606,
        2130969631,
        2130969633,
        2130969649,
        2130969652,
        2130969653,
        2130969654,
        2130969683,
        2130969684,
        2130969685,
        2130969686,
        2130969755,
        2130969756,
        2130969809,
        2130969869,
        2130969871,
        2130969872,
        2130969873,
        2130969875,
        2130969876,
        2130969877,
        2130969878,
        2130969889,
        2130969890,
        2130969960,
        2130969961,
        2130969963,
        2130969964,
        2130970016,
        2130970036,
        2130970037,
        2130970038,
        2130970039,
        2130970040,
        2130970041,
        2130970042,
        2130970043,
        2130970044,
        2130970045
    };

    public static final int ButtonBarAttrs[] = new int[] {
        2130968628
    };

    public static final int TextAffixAttrs[] = new int[] {
        2130969648,
        2130969721
    };

    public static final int ColorStateListItem[] = new int[] {
        16843173,
        16843551,
        16844359,
        2130968629,
        2130969278
    };

    public static final int CompoundButton[] = new int[] {
        16843015,
        2130968730,
        2130968740,
        2130968741
    };

    public static final int ContainerAttrs[] = new int[] {
        2130969277,
        2130969784
    };

    public static final int ContainerLayoutAttrs[] = new int[] {
        16842931,
        2130969295,
        2130969296,
        2130969297,
        2130969346,
        2130969359,
        2130969360
    };

    public static final int Fab[] = new int[] {
        2130968643,
        2130968644,
        2130968685,
        2130968847,
        2130969011,
        2130969165,
        2130969754,
        2130969913
    };

    public static final int FontFamilyFont[] = new int[] {
        2130969150,
        2130969151,
        2130969152,
        2130969153,
        2130969154,
        2130969155,
        2130969156,
        2130969157
    };

    public static final int FontFamily[] = new int[] {
        16844082,
        16844083,
        16844095,
        16844143,
        16844144,
        2130969148,
        2130969158,
        2130969159,
        2130969160,
        2130969994
    };

    public static final int FragmentTagAttrs[] = new int[] {
        16842755,
        16842960,
        16842961
    };

    public static final int FragmentContainerView[] = new int[] {
        16842755,
        16842961
    };

    public static final int GradientColor[] = new int[] {
        16843165,
        16843166,
        16843169,
        16843170,
        16843171,
        16843172,
        16843265,
        16843275,
        16844048,
        16844049,
        16844050,
        16844051
    };

    public static final int GradientColorItem[] = new int[] {
        16843173,
        16844052
    };

    public static final int LinearAttrs[] = new int[] {
        16842927,
        16842948,
        16843046,
        16843047,
        16843048,
        2130968992,
        2130969000,
        2130969467,
        2130969729
    };

    public static final int LinearLayoutParamsAttrs[] = new int[] {
        16842931,
        16842996,
        16842997,
        16843137
    };

    public static final int DropDownOffsetAttrs[] = new int[] {
        16843436,
        16843437
    };

    public static final int MenuGroupAttrs[] = new int[] {
        16842766,
        16842960,
        16843156,
        16843230,
        16843231,
        16843232
    };

    public static final int MenuItemAttrs[] = new int[] {
        16842754,
        16842766,
        16842960,
        16843014,
        16843156,
        16843230,
        16843231,
        16843233,
        16843234,
        16843235,
        16843236,
        16843237,
        16843375,
        2130968592,
        2130968612,
        2130968614,
        2130968630,
        2130968919,
        2130969211,
        2130969212,
        2130969582,
        2130969724,
        2130969966
    };

    public static final int MotionLayout[] = new int[] {
        16842926,
        16843052,
        16843053,
        16843054,
        16843055,
        16843056,
        16843057,
        2130969637,
        2130969791
    };

    public static final int MotionScene[] = new int[] {
        16843126,
        16843465,
        2130969592
    };

    public static final int PopupStateAttrs[] = new int[] {
        2130969775
    };

    public static final int ListPaddingAttrs[] = new int[] {
        2130969594,
        2130969601
    };

    public static final int QueryInputAttrs[] = new int[] {
        16842804,
        16842970,
        16843039,
        16843087,
        16843088,
        16843296,
        16843364,
        2130968634,
        2130968635,
        2130968649,
        2130968656,
        2130968666,
        2130968828,
        2130968909,
        2130968980,
        2130969168,
        2130969184,
        2130969192,
        2130969213,
        2130969290,
        2130969646,
        2130969647,
        2130969680,
        2130969681,
        2130969682,
        2130969796,
        2130969805,
        2130970006,
        2130970022
    };

    public static final int SpinnerAttrs[] = new int[] {
        16842930,
        16843126,
        16843131,
        16843362,
        2130969632
    };

    public static final int StateListAttrs[] = new int[] {
        16843036,
        16843156,
        16843157,
        16843158,
        16843532,
        16843533
    };

    public static final int DrawableAttrs[] = new int[] {
        16843161
    };

    public static final int SwitchAttrs[] = new int[] {
        16843044,
        16843045,
        16843074,
        2130969733,
        2130969757,
        2130969807,
        2130969808,
        2130969810,
        2130969924,
        2130969925,
        2130969926,
        2130969971,
        2130969983,
        2130969984
    };

    public static final int TextAppearance[] = new int[] {
        16842901,
        16842902,
        16842903,
        16842904,
        16842906,
        16842907,
        16843105,
        16843106,
        16843107,
        16843108,
        16843692,
        16844165,
        2130969149,
        2130969159,
        2130969846,
        2130969901
    };

    public static final int ToolbarAttrs[] = new int[] {
        16842927,
        16843072,
        2130968731,
        2130968836,
        2130968837,
        2130968920,
        2130968921,
        2130968922,
        2130968923,
        2130968924,
        2130968925,
        2130969397,
        2130969399,
        2130969458,
        2130969468,
        2130969571,
        2130969572,
        2130969632,
        2130969797,
        2130969799,
        2130969800,
        2130969941,
        2130969945,
        2130969946,
        2130969947,
        2130969948,
        2130969949,
        2130969950,
        2130969952,
        2130969953
    };

    public static final int ViewAttrs[] = new int[] {
        16842752,
        16842970,
        2130969596,
        2130969599,
        2130969912
    };

    public static final int BackgroundAttrs[] = new int[] {
        16842964,
        2130968666,
        2130968667
    };

    public static final int ViewStubAttrs[] = new int[] {
        16842960,
        16842994,
        16842995
    };

    private styleable() {
    }
  }

  public static final class xml {
    private xml() {
    }
  }
}
