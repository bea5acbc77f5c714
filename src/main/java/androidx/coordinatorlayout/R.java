package androidx.coordinatorlayout;

public final class R {
  private R() {}

  public static final class attr {
    public static int coordinatorLayoutStyle = 0x7f03014e;

    public static int keylines = 0x7f030273;

    public static int layout_anchor = 0x7f03027f;

    public static int layout_anchorGravity = 0x7f030280;

    public static int layout_behavior = 0x7f030281;

    public static int layout_dodgeInsetEdges = 0x7f0302b2;

    public static int layout_insetEdge = 0x7f0302bc;

    public static int layout_keyline = 0x7f0302bd;

    public static int statusBarBackground = 0x7f030409;

    private attr() {}
  }

  public static final class id {
    public static int bottom = 0x7f090063;

    public static int end = 0x7f0900b9;

    public static int left = 0x7f0900fa;

    public static int none = 0x7f090155;

    public static int right = 0x7f090188;

    public static int start = 0x7f0901c6;

    public static int top = 0x7f090207;

    private id() {}
  }

  public static final class style {
    public static int Widget_Support_CoordinatorLayout = 0x7f13046d;

    private style() {}
  }

  public static final class styleable {
    public static int CoordinatorLayout_Layout_android_layout_gravity = 0;

    public static int CoordinatorLayout_Layout_layout_anchor = 1;

    public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;

    public static int CoordinatorLayout_Layout_layout_behavior = 3;

    public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;

    public static int CoordinatorLayout_Layout_layout_insetEdge = 5;

    public static int CoordinatorLayout_Layout_layout_keyline = 6;

    public static int CoordinatorLayout_keylines = 0;

    public static int CoordinatorLayout_statusBarBackground = 1;

    public static int[] CoordinatorLayout = {
      0x7f030273, 0x7f030409
    };

    public static int[] CoordinatorLayout_Layout = {
      0x010100b3, 0x7f03027f, 0x7f030280, 0x7f030281, 0x7f0302b2,
      0x7f0302bc, 0x7f0302bd
    };

    private styleable() {}
  }
}
