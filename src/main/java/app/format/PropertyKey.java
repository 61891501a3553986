/*
 * Defines typed property keys, each exposed through one shared INSTANCE, that a PropertyReceiver
 * accepts together with a value of the matching type. Most keys carry a Float. BackgroundKey and
 * TintKey carry a Fill, and ChildrenKey carries a list of Child. The type parameter ties each key
 * to its value type at compile time, so a caller cannot pass a Fill with a Float key without a
 * cast.
 */
package app.format;

import androidx.compose.ui.graphics.drawscope.Fill;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * T holds no data at run time; it only fixes the value type that setProperty accepts and returns
 * for this key.
 */
public abstract class PropertyKey<T> {
	
	public static final class AlphaKey extends PropertyKey<Float> {
		
		@NotNull
		public static final AlphaKey INSTANCE = new AlphaKey();
		
	}
	
	/**
	 * A Fill-valued key rather than a Float-valued one; TintKey uses the same value type.
	 */
	public static final class BackgroundKey extends PropertyKey<Fill> {
		
		@NotNull
		public static final BackgroundKey INSTANCE = new BackgroundKey();
		
	}
	
	/**
	 * The only key whose value is a collection; the wildcard lets a list of any Child subtype be
	 * supplied.
	 */
	public static final class ChildrenKey extends PropertyKey<List<? extends Child>> {
		
		@NotNull
		public static final ChildrenKey INSTANCE = new ChildrenKey();
		
	}
	
	/**
	 * Its INSTANCE is set in a static block instead of a field initializer, which gives the same
	 * result; ElevationKey and SpacingKey are built the same way.
	 */
	public static final class DelayKey extends PropertyKey<Float> {
		
		@NotNull
		public static final DelayKey INSTANCE;
		
		static {
			INSTANCE = new DelayKey();
		}
		
	}
	
	public static final class DurationKey extends PropertyKey<Float> {
		
		@NotNull
		public static final DurationKey INSTANCE = new DurationKey();
		
	}
	
	public static final class ElevationKey extends PropertyKey<Float> {
		
		@NotNull
		public static final ElevationKey INSTANCE;
		
		static {
			INSTANCE = new ElevationKey();
		}
		
	}
	
	public static final class HeightKey extends PropertyKey<Float> {
		
		@NotNull
		public static final HeightKey INSTANCE = new HeightKey();
		
	}
	
	public static final class OffsetKey extends PropertyKey<Float> {
		
		@NotNull
		public static final OffsetKey INSTANCE = new OffsetKey();
		
	}
	
	public static final class OpacityKey extends PropertyKey<Float> {
		
		@NotNull
		public static final OpacityKey INSTANCE = new OpacityKey();
		
	}
	
	public static final class PaddingKey extends PropertyKey<Float> {
		
		@NotNull
		public static final PaddingKey INSTANCE = new PaddingKey();
		
	}
	
	public static final class RadiusKey extends PropertyKey<Float> {
		
		@NotNull
		public static final RadiusKey INSTANCE = new RadiusKey();
		
	}
	
	public static final class RotationKey extends PropertyKey<Float> {
		
		@NotNull
		public static final RotationKey INSTANCE = new RotationKey();
		
	}
	
	public static final class ScaleKey extends PropertyKey<Float> {
		
		@NotNull
		public static final ScaleKey INSTANCE = new ScaleKey();
		
	}
	
	public static final class SpacingKey extends PropertyKey<Float> {
		
		@NotNull
		public static final SpacingKey INSTANCE;
		
		static {
			INSTANCE = new SpacingKey();
		}
		
	}
	
	public static final class TintKey extends PropertyKey<Fill> {
		
		@NotNull
		public static final TintKey INSTANCE = new TintKey();
		
	}
	
	public static final class WidthKey extends PropertyKey<Float> {
		
		@NotNull
		public static final WidthKey INSTANCE = new WidthKey();
		
	}
	
}
