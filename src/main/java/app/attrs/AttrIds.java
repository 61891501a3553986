/*
 * Holds integer attribute identifiers as public constants for other code to read. The
 * drawerLayoutStyle value is assigned in the static block rather than inline.
 */
package app.attrs;

public final class AttrIds {
  public static final int drawerLayoutStyle;
  public static final int alpha = 2130968627;
  public static final int elevation = 2130969034;
  public static final int font = 2130969129;
  public static final int fontProviderAuthority = 2130969131;
  public static final int fontProviderCerts = 2130969132;
  public static final int fontProviderFetchStrategy = 2130969133;
  public static final int fontProviderFetchTimeout = 2130969134;
  public static final int fontProviderPackage = 2130969135;
  public static final int fontProviderQuery = 2130969136;
  public static final int fontStyle = 2130969138;
  public static final int fontVariationSettings = 2130969139;
  public static final int fontWeight = 2130969140;
  public static final int ttcIndex = 2130969899;

  static {
    // Because this is assigned here and not in its declaration, it is not a compile-time constant,
    // so callers read the field at run time instead of copying the number in.
    drawerLayoutStyle = 2130969024;
  }
}
