/*
 * Describes a fixed set of spacing sizes as a value object. Every float field is final with a
 * constant initializer, so every instance holds the same numbers and nothing can change them.
 * hashCode, toString and equals each walk all 38 fields in declaration order, so all three must be
 * updated together when a field is added, removed or reordered. Float formatting and comparison
 * are delegated to FloatFormat.
 */
package app.theme;

import app.ui.density.FloatFormat;

import java.util.StringJoiner;

/**
 * Being final matters for equals: instanceof Spacing can only match this exact class, so no
 * subclass with extra fields can make the comparison one-sided.
 */
public final class Spacing {

	/**
	 * The six named sizes step 0, 4, 8, 16, 32, 64, doubling from 4 upward.
	 */
	public final float defaultSpacing = 0;
	public final float extraSmallSpacing = 4;
	public final float smallSpacing = 8;
	public final float mediumSpacing = 16;
	public final float largeSpacing = 32;
	public final float extraLargeSpacing = 64;

	/**
	 * Numbered fields hold the value in their suffix, with 05 read as 0.5. Several repeat a named
	 * size; for example, spacing16 and mediumSpacing are both 16.
	 */
	public final float spacing05 = 0.5f;
	public final float spacing1 = 1;
	public final float spacing2 = 2;
	public final float spacing3 = 3;
	public final float spacing4 = 4;
	public final float spacing5 = 5;
	public final float spacing6 = 6;
	public final float spacing8 = 8;
	public final float spacing10 = 10;
	public final float spacing12 = 12;
	public final float spacing14 = 14;
	public final float spacing15 = 15;
	public final float spacing16 = 16;
	public final float spacing18 = 18;
	public final float spacing20 = 20;
	public final float spacing25 = 25;
	public final float spacing30 = 30;
	public final float spacing35 = 35;
	public final float spacing40 = 40;
	public final float spacing50 = 50;
	public final float spacing60 = 60;
	public final float spacing65 = 65;
	public final float spacing75 = 75;
	public final float spacing80 = 80;
	public final float spacing94 = 94;
	public final float spacing100 = 100;
	public final float spacing120 = 120;
	public final float spacing128 = 128;
	public final float spacing145 = 145;
	public final float spacing150 = 150;
	public final float spacing200 = 200;
	public final float spacing400 = 400;

	/**
	 * Folds the raw bits of each field into an int with the multiply-by-31-and-add pattern, in
	 * declaration order. Int overflow simply wraps. Because every instance holds the same
	 * constants, every instance yields the same hash.
	 */
	@Override
	public int hashCode() {
		// Seeds from the first field; floatToIntBits(0f) is 0, so the hash starts at 0.
		int result = Float.floatToIntBits(defaultSpacing);
		result = 31 * result + Float.floatToIntBits(extraSmallSpacing);
		// Worked steps: after extraSmallSpacing the result is 31 * 0 + 0x40800000 = 1082130432.
		// Here 31 * 1082130432 wraps to -813694976, and adding 0x41000000 for 8f gives 276824064.
		result = 31 * result + Float.floatToIntBits(smallSpacing);
		result = 31 * result + Float.floatToIntBits(mediumSpacing);
		result = 31 * result + Float.floatToIntBits(largeSpacing);
		result = 31 * result + Float.floatToIntBits(extraLargeSpacing);
		result = 31 * result + Float.floatToIntBits(spacing05);
		result = 31 * result + Float.floatToIntBits(spacing1);
		result = 31 * result + Float.floatToIntBits(spacing2);
		result = 31 * result + Float.floatToIntBits(spacing3);
		result = 31 * result + Float.floatToIntBits(spacing4);
		result = 31 * result + Float.floatToIntBits(spacing5);
		result = 31 * result + Float.floatToIntBits(spacing6);
		result = 31 * result + Float.floatToIntBits(spacing8);
		result = 31 * result + Float.floatToIntBits(spacing10);
		result = 31 * result + Float.floatToIntBits(spacing12);
		result = 31 * result + Float.floatToIntBits(spacing14);
		result = 31 * result + Float.floatToIntBits(spacing15);
		result = 31 * result + Float.floatToIntBits(spacing16);
		result = 31 * result + Float.floatToIntBits(spacing18);
		result = 31 * result + Float.floatToIntBits(spacing20);
		result = 31 * result + Float.floatToIntBits(spacing25);
		result = 31 * result + Float.floatToIntBits(spacing30);
		result = 31 * result + Float.floatToIntBits(spacing35);
		result = 31 * result + Float.floatToIntBits(spacing40);
		result = 31 * result + Float.floatToIntBits(spacing50);
		result = 31 * result + Float.floatToIntBits(spacing60);
		result = 31 * result + Float.floatToIntBits(spacing65);
		result = 31 * result + Float.floatToIntBits(spacing75);
		result = 31 * result + Float.floatToIntBits(spacing80);
		result = 31 * result + Float.floatToIntBits(spacing94);
		result = 31 * result + Float.floatToIntBits(spacing100);
		result = 31 * result + Float.floatToIntBits(spacing120);
		result = 31 * result + Float.floatToIntBits(spacing128);
		result = 31 * result + Float.floatToIntBits(spacing145);
		result = 31 * result + Float.floatToIntBits(spacing150);
		result = 31 * result + Float.floatToIntBits(spacing200);
		// Any pair of values that FloatFormat.isEqual accepts in equals must also share
		// floatToIntBits here, or two equal instances could hash differently.
		result = 31 * result + Float.floatToIntBits(spacing400);
		return result;
	}

	/**
	 * Builds a one-line dump of the form Spacing(default=<v>, extraSmall=<v>, ...), with each
	 * value rendered by FloatFormat.format. The StringJoiner supplies the ", " separators and the
	 * surrounding parentheses.
	 */
	@Override
	public String toString() {
		// Labels follow declaration order, matching hashCode and equals. The first six drop the
		// word Spacing from their field names, while the numbered ones keep the full name.
		return (new StringJoiner(", ", "Spacing(", ")"))
				.add("default=" + FloatFormat.format(defaultSpacing))
				.add("extraSmall=" + FloatFormat.format(extraSmallSpacing))
				.add("small=" + FloatFormat.format(smallSpacing))
				.add("medium=" + FloatFormat.format(mediumSpacing))
				.add("large=" + FloatFormat.format(largeSpacing))
				.add("extraLarge=" + FloatFormat.format(extraLargeSpacing))
				.add("spacing05=" + FloatFormat.format(spacing05))
				.add("spacing1=" + FloatFormat.format(spacing1))
				.add("spacing2=" + FloatFormat.format(spacing2))
				.add("spacing3=" + FloatFormat.format(spacing3))
				.add("spacing4=" + FloatFormat.format(spacing4))
				.add("spacing5=" + FloatFormat.format(spacing5))
				.add("spacing6=" + FloatFormat.format(spacing6))
				.add("spacing8=" + FloatFormat.format(spacing8))
				.add("spacing10=" + FloatFormat.format(spacing10))
				.add("spacing12=" + FloatFormat.format(spacing12))
				.add("spacing14=" + FloatFormat.format(spacing14))
				.add("spacing15=" + FloatFormat.format(spacing15))
				.add("spacing16=" + FloatFormat.format(spacing16))
				.add("spacing18=" + FloatFormat.format(spacing18))
				.add("spacing20=" + FloatFormat.format(spacing20))
				.add("spacing25=" + FloatFormat.format(spacing25))
				.add("spacing30=" + FloatFormat.format(spacing30))
				.add("spacing35=" + FloatFormat.format(spacing35))
				.add("spacing40=" + FloatFormat.format(spacing40))
				.add("spacing50=" + FloatFormat.format(spacing50))
				.add("spacing60=" + FloatFormat.format(spacing60))
				.add("spacing65=" + FloatFormat.format(spacing65))
				.add("spacing75=" + FloatFormat.format(spacing75))
				.add("spacing80=" + FloatFormat.format(spacing80))
				.add("spacing94=" + FloatFormat.format(spacing94))
				.add("spacing100=" + FloatFormat.format(spacing100))
				.add("spacing120=" + FloatFormat.format(spacing120))
				.add("spacing128=" + FloatFormat.format(spacing128))
				.add("spacing145=" + FloatFormat.format(spacing145))
				.add("spacing150=" + FloatFormat.format(spacing150))
				.add("spacing200=" + FloatFormat.format(spacing200))
				.add("spacing400=" + FloatFormat.format(spacing400))
				.toString();
	}

	/**
	 * Compares the 38 fields one by one through FloatFormat.isEqual and returns false at the first
	 * mismatch, so later fields are not checked.
	 */
	@Override
	public boolean equals(Object other) {
		// The same reference skips every field check.
		if (this == other) {
			return true;
		}
		// Also covers null, since null instanceof Spacing is false, so the cast below cannot fail.
		if (!(other instanceof Spacing)) {
			return false;
		}
		Spacing that = (Spacing) other;
		if (!FloatFormat.isEqual(defaultSpacing, that.defaultSpacing)) {
			return false;
		}
		if (!FloatFormat.isEqual(extraSmallSpacing, that.extraSmallSpacing)) {
			return false;
		}
		if (!FloatFormat.isEqual(smallSpacing, that.smallSpacing)) {
			return false;
		}
		if (!FloatFormat.isEqual(mediumSpacing, that.mediumSpacing)) {
			return false;
		}
		if (!FloatFormat.isEqual(largeSpacing, that.largeSpacing)) {
			return false;
		}
		if (!FloatFormat.isEqual(extraLargeSpacing, that.extraLargeSpacing)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing05, that.spacing05)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing1, that.spacing1)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing2, that.spacing2)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing3, that.spacing3)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing4, that.spacing4)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing5, that.spacing5)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing6, that.spacing6)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing8, that.spacing8)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing10, that.spacing10)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing12, that.spacing12)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing14, that.spacing14)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing15, that.spacing15)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing16, that.spacing16)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing18, that.spacing18)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing20, that.spacing20)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing25, that.spacing25)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing30, that.spacing30)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing35, that.spacing35)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing40, that.spacing40)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing50, that.spacing50)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing60, that.spacing60)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing65, that.spacing65)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing75, that.spacing75)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing80, that.spacing80)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing94, that.spacing94)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing100, that.spacing100)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing120, that.spacing120)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing128, that.spacing128)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing145, that.spacing145)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing150, that.spacing150)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing200, that.spacing200)) {
			return false;
		}
		if (!FloatFormat.isEqual(spacing400, that.spacing400)) {
			return false;
		}

		// Reached only after all 38 field checks pass.
		return true;
	}
}
