/*
 * Error events for a recording, one subclass per failure kind. Only ErrorResult carries extra
 * data, an error type and an OutputUri. createError is the factory for that subclass and rejects
 * an error type of zero before building it.
 */
package app.dispatch;

import androidx.annotation.NonNull;

import java.util.Objects;

import androidx.core.util.Preconditions;

import androidx.camera.video.RecordingStats;

/**
 * Base for recording error events. outputOptions is required; the RecordingStats argument is
 * accepted but never stored.
 */
public abstract class RecordingError {
    @NonNull
    public final OutputOptions outputOptions;

    public static final class ErrorResult extends RecordingError {
        /**
         * Nonzero whenever the instance comes from createError; the public constructor does not
         * check it.
         */
        public final int errorType;
        public final OutputUri outputUri;

        public ErrorResult(@NonNull OutputOptions outputOptions, @NonNull RecordingStats recording, @NonNull OutputUri recorderController, int errorType) {
            super(outputOptions, recording);
            this.outputUri = recorderController;
            this.errorType = errorType;
        }
    }


    public static final class FatalError extends RecordingError {
        public FatalError(@NonNull OutputOptions outputOptions, @NonNull RecordingStats recording) {
            super(outputOptions, recording);
        }
    }


    public static final class ServiceError extends RecordingError {
        public ServiceError(@NonNull OutputOptions outputOptions, @NonNull RecordingStats recording) {
            super(outputOptions, recording);
        }
    }


    public static final class SourceError extends RecordingError {
        public SourceError(@NonNull OutputOptions outputOptions, @NonNull RecordingStats recording) {
            super(outputOptions, recording);
        }
    }

    public RecordingError(@NonNull OutputOptions outputOptions, @SuppressWarnings("unused") @NonNull RecordingStats recording) {
        // Throws NullPointerException at construction when outputOptions is null, so every
        // constructed event holds its options.
        this.outputOptions = (OutputOptions) Objects.requireNonNull(outputOptions);
    }

    @NonNull
    public static ErrorResult createError(@NonNull OutputOptions outputOptions, @NonNull RecordingStats recording, @NonNull OutputUri recorderController, int i, @SuppressWarnings("unused") Throwable th) {
        // For example, an error type of 0 throws IllegalArgumentException with the message shown,
        // while any nonzero value, negatives included, passes. The Throwable argument is not kept
        // in the result.
        Preconditions.checkArgument(i != 0, "An error type is required.");
        return new ErrorResult(outputOptions, recording, recorderController, i);
    }
}
