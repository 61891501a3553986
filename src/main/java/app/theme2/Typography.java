package app.theme2;

import androidx.compose.material3.tokens.TypographyTokens;
import androidx.compose.ui.text.TextStyle;

import org.jetbrains.annotations.NotNull;

/**
 * Holds fifteen shared text styles, built once when the class is first loaded and never
 * reassigned.
 */
public final class Typography {
    @NotNull
    public static final TextStyle textStyle01;
    @NotNull
    public static final TextStyle textStyle02;
    @NotNull
    public static final TextStyle textStyle03;
    @NotNull
    public static final TextStyle textStyle04;
    @NotNull
    public static final TextStyle textStyle05;
    @NotNull
    public static final TextStyle textStyle06;
    @NotNull
    public static final TextStyle textStyle07;
    @NotNull
    public static final TextStyle textStyle08;
    @NotNull
    public static final TextStyle textStyle09;
    @NotNull
    public static final TextStyle textStyle10;
    @NotNull
    public static final TextStyle textStyle11;
    @NotNull
    public static final TextStyle textStyle12;
    @NotNull
    public static final TextStyle textStyle13;
    @NotNull
    public static final TextStyle textStyle14;
    @NotNull
    public static final TextStyle textStyle15;
    @NotNull
    public static final Typography INSTANCE = new Typography();

    // Each style is Material 3's token style (the default text style with its own font, weight,
    // size, tracking and line height), in the order of TypographyTokens: body, display, headline,
    // label, title; large, medium, small.
    static {
        TypographyTokens tokens = TypographyTokens.INSTANCE;
        // A new style needs a new field and a matching line here, since a final static field left
        // unassigned will not compile.
        textStyle01 = tokens.getBodyLarge();
        textStyle02 = tokens.getBodyMedium();
        textStyle03 = tokens.getBodySmall();
        textStyle04 = tokens.getDisplayLarge();
        textStyle05 = tokens.getDisplayMedium();
        textStyle06 = tokens.getDisplaySmall();
        textStyle07 = tokens.getHeadlineLarge();
        textStyle08 = tokens.getHeadlineMedium();
        textStyle09 = tokens.getHeadlineSmall();
        textStyle10 = tokens.getLabelLarge();
        textStyle11 = tokens.getLabelMedium();
        textStyle12 = tokens.getLabelSmall();
        textStyle13 = tokens.getTitleLarge();
        textStyle14 = tokens.getTitleMedium();
        textStyle15 = tokens.getTitleSmall();
    }
}
