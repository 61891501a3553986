package app.theme2;

import h3.a0_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds fifteen shared text styles, built once when the class is first loaded and never
 * reassigned.
 */
public final class Typography {
    @NotNull
    public static final a0_2 textStyle01;
    @NotNull
    public static final a0_2 textStyle02;
    @NotNull
    public static final a0_2 textStyle03;
    @NotNull
    public static final a0_2 textStyle04;
    @NotNull
    public static final a0_2 textStyle05;
    @NotNull
    public static final a0_2 textStyle06;
    @NotNull
    public static final a0_2 textStyle07;
    @NotNull
    public static final a0_2 textStyle08;
    @NotNull
    public static final a0_2 textStyle09;
    @NotNull
    public static final a0_2 textStyle10;
    @NotNull
    public static final a0_2 textStyle11;
    @NotNull
    public static final a0_2 textStyle12;
    @NotNull
    public static final a0_2 textStyle13;
    @NotNull
    public static final a0_2 textStyle14;
    @NotNull
    public static final a0_2 textStyle15;
    @NotNull
    public static final Typography INSTANCE = new Typography();

    // Each style is a copy of the base style with its own font, weight, size, tracking and line height.
    static {
        // All fifteen styles derive from this one base, so a change to it reaches every style.
        a0_2 textStyle = BankUnderReviewDialog.defaultTextStyle;
        Typography2 typography2 = Typography2.INSTANCE;
        // Every call passes the same 0L, nulls and final constant; only the five Typography2
        // values differ. A new style needs a new field and a matching line here, since a final
        // static field left unassigned will not compile.
        textStyle01 = a0_2.a(textStyle, 0L, Typography2.style01Size, Typography2.style01Weight, Typography2.style01Font, Typography2.style01Tracking, null, Typography2.style01LineHeight, null, 4128601);
        textStyle02 = a0_2.a(textStyle, 0L, Typography2.style02Size, Typography2.style02Weight, Typography2.style02Font, Typography2.style02Tracking, null, Typography2.style02LineHeight, null, 4128601);
        textStyle03 = a0_2.a(textStyle, 0L, Typography2.style03Size, Typography2.style03Weight, Typography2.style03Font, Typography2.style03Tracking, null, Typography2.style03LineHeight, null, 4128601);
        textStyle04 = a0_2.a(textStyle, 0L, Typography2.style04Size, Typography2.style04Weight, Typography2.style04Font, Typography2.style04Tracking, null, Typography2.style04LineHeight, null, 4128601);
        textStyle05 = a0_2.a(textStyle, 0L, Typography2.style05Size, Typography2.style05Weight, Typography2.style05Font, Typography2.style05Tracking, null, Typography2.style05LineHeight, null, 4128601);
        textStyle06 = a0_2.a(textStyle, 0L, Typography2.style06Size, Typography2.style06Weight, Typography2.style06Font, Typography2.style06Tracking, null, Typography2.style06LineHeight, null, 4128601);
        textStyle07 = a0_2.a(textStyle, 0L, Typography2.style07Size, Typography2.style07Weight, Typography2.style07Font, Typography2.style07Tracking, null, Typography2.style07LineHeight, null, 4128601);
        textStyle08 = a0_2.a(textStyle, 0L, Typography2.style08Size, Typography2.style08Weight, Typography2.style08Font, Typography2.style08Tracking, null, Typography2.style08LineHeight, null, 4128601);
        textStyle09 = a0_2.a(textStyle, 0L, Typography2.style09Size, Typography2.style09Weight, Typography2.style09Font, Typography2.style09Tracking, null, Typography2.style09LineHeight, null, 4128601);
        textStyle10 = a0_2.a(textStyle, 0L, Typography2.style10Size, Typography2.style10Weight, Typography2.style10Font, Typography2.style10Tracking, null, Typography2.style10LineHeight, null, 4128601);
        textStyle11 = a0_2.a(textStyle, 0L, Typography2.style11Size, Typography2.style11Weight, Typography2.style11Font, Typography2.style11Tracking, null, Typography2.style11LineHeight, null, 4128601);
        textStyle12 = a0_2.a(textStyle, 0L, Typography2.style12Size, Typography2.style12Weight, Typography2.style12Font, Typography2.style12Tracking, null, Typography2.style12LineHeight, null, 4128601);
        textStyle13 = a0_2.a(textStyle, 0L, Typography2.style13Size, Typography2.style13Weight, Typography2.style13Font, Typography2.style13Tracking, null, Typography2.style13LineHeight, null, 4128601);
        textStyle14 = a0_2.a(textStyle, 0L, Typography2.style14Size, Typography2.style14Weight, Typography2.style14Font, Typography2.style14Tracking, null, Typography2.style14LineHeight, null, 4128601);
        textStyle15 = a0_2.a(textStyle, 0L, Typography2.style15Size, Typography2.style15Weight, Typography2.style15Font, Typography2.style15Tracking, null, Typography2.style15LineHeight, null, 4128601);
    }
}
