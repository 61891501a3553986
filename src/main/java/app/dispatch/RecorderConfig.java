/*
 * Describes recorder settings: a quality selector, frame-rate and bitrate ranges and a level, read
 * through abstract getters and changed through a Builder obtained from toBuilder.
 * createDefaultBuilder is the starting point and fills every field with a default.
 */
package app.dispatch;

import android.util.Range;

import androidx.annotation.NonNull;
import androidx.camera.video.FallbackStrategy;
import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;

import java.util.Arrays;
import java.util.Objects;

public abstract class RecorderConfig {
    /**
     * Spans 0 to Integer.MAX_VALUE, so by default no bitrate is excluded; ANY_FRAME_RATE below
     * does the same for frame rate.
     */
    @NonNull
    public static final Range<Integer> ANY_BITRATE = new Range(Integer.valueOf(0), Integer.MAX_VALUE);
    @NonNull
    public static final Range<Integer> ANY_FRAME_RATE = new Range(Integer.valueOf(0), Integer.MAX_VALUE);
    /**
     * Tries FHD, then HD, then SD; if none fits, the fallback picks a quality lower than FHD, or
     * else one higher.
     */
    @NonNull
    public static final QualitySelector DEFAULT_QUALITY_SELECTOR = QualitySelector.fromOrderedList(Arrays.asList(new Quality[]{Quality.FHD, Quality.HD, Quality.SD}), FallbackStrategy.lowerQualityOrHigherThan(Quality.FHD));

    public static abstract class Builder {
        @NonNull
        public abstract RecorderConfig build();

        @NonNull
        public abstract Builder setLevel(int i);

        @NonNull
        public abstract Builder setQualitySelector(@NonNull QualitySelector qualitySelector);
    }


    @NonNull
    public static Builder createDefaultBuilder() {
        // Frame rate and bitrate are written straight into the builder's fields because the
        // abstract Builder offers setters only for level and quality selector.
        AutoValue_RecorderConfig.Builder builder = new AutoValue_RecorderConfig.Builder();
        builder.setQualitySelector(DEFAULT_QUALITY_SELECTOR);
        Range<Integer> frameRate = ANY_FRAME_RATE;
        Objects.requireNonNull(frameRate, "Null frameRate");
        builder.frameRate = frameRate;
        Range<Integer> bitrate = ANY_BITRATE;
        Objects.requireNonNull(bitrate, "Null bitrate");
        builder.bitrate = bitrate;
        builder.setLevel(-1);
        return builder;
    }

    public abstract int getLevel();

    @NonNull
    public abstract Range<Integer> getFrameRate();

    @NonNull
    public abstract Range<Integer> getBitrate();

    @NonNull
    public abstract QualitySelector getQualitySelector();

    @NonNull
    public abstract Builder toBuilder();
}
