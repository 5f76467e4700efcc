package app.notify;

// Attribute id arrays.
public final class AttrIds {
    /**
     * Positions are fixed; adding or reordering ids shifts every index into these arrays.
     */
    public static final int[] themeAttrs = {16842901, 2130968650, 2130968658, 2130968951, 2130969191, 2130969192};
    public static final int[] cardAttrs = {2130969139, 2130969154, 2130969235, 2130969238, 2130969240, 2130969241};
    public static final int[] progressAttrs = {16842901, 16843883, 2130969149, 2130969151};
}
