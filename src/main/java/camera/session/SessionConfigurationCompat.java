/*
 * Wraps a camera capture session configuration behind one interface that works on old and new
 * Android versions. The constructor picks one of two implementations by SDK level: from API 28 the
 * values live in a platform SessionConfiguration, below it they are held in plain fields. The
 * outer class forwards every getter, hashCode and equals to that implementation, and
 * toOutputConfigurations turns wrapper outputs into platform outputs for the API 28 path.
 */
package camera.session;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.compat.params.InputConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.OutputConfigurationCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class SessionConfigurationCompat {
    /**
     * Chosen once in the constructor and never replaced.
     */
    public final SessionConfigImpl impl;

    /**
     * Both nested classes implement this; getSessionObject gives the platform object, or null
     * where none exists.
     */
    public interface SessionConfigImpl {
        Object getSessionObject();

        int getSessionType();

        @NonNull
        List<OutputConfigurationCompat> getOutputConfigurations();

        @NonNull
        CameraCaptureSession.StateCallback getStateCallback();

        @NonNull
        Executor getExecutor();

        void setInputConfiguration(@NonNull InputConfigurationCompat inputConfigurationCompat);

        InputConfigurationCompat getInputConfiguration();

        void setSessionParameters(@NonNull CaptureRequest captureRequest);
    }

    public SessionConfigurationCompat(@NonNull List<OutputConfigurationCompat> list, @NonNull Executor executor, @NonNull CameraCaptureSession.StateCallback stateCallback) {
        // Below API 28 the platform SessionConfiguration class is unavailable, so the legacy
        // version stores the arguments itself.
        if (Build.VERSION.SDK_INT < 28) {
            this.impl = new LegacySessionConfig(list, executor, stateCallback);
        } else {
            this.impl = new Api28SessionConfig(list, executor, stateCallback);
        }
    }

    public int getSessionType() {
        return this.impl.getSessionType();
    }

    @NonNull
    public List<OutputConfigurationCompat> getOutputConfigurations() {
        return this.impl.getOutputConfigurations();
    }

    @NonNull
    public CameraCaptureSession.StateCallback getStateCallback() {
        return this.impl.getStateCallback();
    }

    @NonNull
    public Executor getExecutor() {
        return this.impl.getExecutor();
    }

    public InputConfigurationCompat getInputConfiguration() {
        return this.impl.getInputConfiguration();
    }

    /**
     * Delegating keeps hashCode consistent with equals, which also compares only the impls.
     */
    public int hashCode() {
        return this.impl.hashCode();
    }

    /**
     * Equality requires both impls to match; since each impl's equals checks its own class, a
     * legacy and an API 28 config never compare equal.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof SessionConfigurationCompat)) {
            return false;
        }
        return this.impl.equals(((SessionConfigurationCompat) obj).impl);
    }

    @NonNull
    public static List<OutputConfiguration> toOutputConfigurations(@NonNull List<OutputConfigurationCompat> list) {
        // Keeps size and order; each element's unwrap must return an OutputConfiguration or the
        // cast throws.
        List<OutputConfiguration> arrayList = new ArrayList(list.size());
        for (OutputConfigurationCompat outputConfigurationCompat : list) {
            arrayList.add((OutputConfiguration) outputConfigurationCompat.unwrap());
        }
        return arrayList;
    }

    public static final class Api28SessionConfig implements SessionConfigImpl {
        public final SessionConfiguration sessionConfiguration;
        public final List<OutputConfigurationCompat> outputConfigurations;

        public Api28SessionConfig(@NonNull List<OutputConfigurationCompat> list, @NonNull Executor executor, @NonNull CameraCaptureSession.StateCallback stateCallback) {
            // Session type 0 is SessionConfiguration.SESSION_REGULAR; outputs are unwrapped into
            // platform objects first.
            this.sessionConfiguration = new SessionConfiguration(0, SessionConfigurationCompat.toOutputConfigurations(list), executor, stateCallback);
            // The compat list is rebuilt from what the platform object holds, with each entry
            // wrapped again and null entries kept as null in their slot.
            List<OutputConfiguration> configurations = this.sessionConfiguration.getOutputConfigurations();
            List<OutputConfigurationCompat> arrayList = new ArrayList(configurations.size());
            for (OutputConfiguration configuration : configurations) {
                OutputConfigurationCompat compat = null;
                if (configuration != null) {
                    // wrap picks the newest wrapper the running platform supports; below API 24 it
                    // gives null.
                    compat = OutputConfigurationCompat.wrap(configuration);
                }
                arrayList.add(compat);
            }
            // Read-only, so callers can't change the list after construction.
            this.outputConfigurations = Collections.unmodifiableList(arrayList);
        }

        public int getSessionType() {
            return this.sessionConfiguration.getSessionType();
        }

        @NonNull
        public List<OutputConfigurationCompat> getOutputConfigurations() {
            return this.outputConfigurations;
        }

        @NonNull
        public CameraCaptureSession.StateCallback getStateCallback() {
            return this.sessionConfiguration.getStateCallback();
        }

        @NonNull
        public Executor getExecutor() {
            return this.sessionConfiguration.getExecutor();
        }

        public void setSessionParameters(@NonNull CaptureRequest captureRequest) {
            this.sessionConfiguration.setSessionParameters(captureRequest);
        }

        /**
         * Exposes the platform SessionConfiguration itself, for code that needs the framework
         * object.
         */
        public Object getSessionObject() {
            return this.sessionConfiguration;
        }

        public void setInputConfiguration(@NonNull InputConfigurationCompat inputConfigurationCompat) {
            // The wrapper must hold a platform InputConfiguration or the cast throws.
            this.sessionConfiguration.setInputConfiguration((InputConfiguration) inputConfigurationCompat.unwrap());
        }

        public InputConfigurationCompat getInputConfiguration() {
            return InputConfigurationCompat.wrap(this.sessionConfiguration.getInputConfiguration());
        }

        /**
         * Hash and equality look only at the platform object, not the rebuilt compat list.
         */
        public int hashCode() {
            return this.sessionConfiguration.hashCode();
        }

        public boolean equals(Object obj) {
            if (!(obj instanceof Api28SessionConfig)) {
                return false;
            }
            return Objects.equals(this.sessionConfiguration, ((Api28SessionConfig) obj).sessionConfiguration);
        }
    }

    /**
     * Used below API 28; it only stores the arguments and the input configuration.
     */
    public static final class LegacySessionConfig implements SessionConfigImpl {
        public final List<OutputConfigurationCompat> outputConfigurations;
        public final CameraCaptureSession.StateCallback stateCallback;
        public final Executor executor;
        /**
         * Null until setInputConfiguration is called; it takes part in equals and hashCode.
         */
        public InputConfigurationCompat inputConfiguration = null;
        /**
         * Fixed at 0, so getSessionType always reports a regular session here.
         */
        public final int sessionType = 0;

        public LegacySessionConfig(@NonNull List<OutputConfigurationCompat> list, @NonNull Executor executor, @NonNull CameraCaptureSession.StateCallback stateCallback) {
            // Copied into a new list, so later changes to the caller's list are not seen, then
            // made read-only.
            this.outputConfigurations = Collections.unmodifiableList(new ArrayList(list));
            this.stateCallback = stateCallback;
            this.executor = executor;
        }

        public int getSessionType() {
            return this.sessionType;
        }

        /**
         * No platform session object exists on this path.
         */
        public Object getSessionObject() {
            return null;
        }

        @NonNull
        public List<OutputConfigurationCompat> getOutputConfigurations() {
            return this.outputConfigurations;
        }

        @NonNull
        public CameraCaptureSession.StateCallback getStateCallback() {
            return this.stateCallback;
        }

        @NonNull
        public Executor getExecutor() {
            return this.executor;
        }

        public void setInputConfiguration(@NonNull InputConfigurationCompat inputConfigurationCompat) {
            if (this.sessionType == 1) {
                throw new UnsupportedOperationException("Method not supported for high speed session types");
            }
            this.inputConfiguration = inputConfigurationCompat;
        }

        public InputConfigurationCompat getInputConfiguration() {
            return this.inputConfiguration;
        }

        /**
         * Session parameters are not stored on this path.
         */
        public void setSessionParameters(@NonNull CaptureRequest captureRequest) {
        }

        /**
         * Each (h << 5) - h step equals 31 * h, combined by XOR. Example: empty outputs hash 1 per
         * the List contract, 1 ^ 31 = 30; no input gives 31 * 30 ^ 0 = 930; session type 0 gives
         * 31 * 930 ^ 0 = 28830. Overflow wraps without error.
         */
        public int hashCode() {
            int hashCode = this.outputConfigurations.hashCode() ^ 31;
            hashCode = ((hashCode << 5) - hashCode) ^ (this.inputConfiguration == null ? 0 : this.inputConfiguration.hashCode());
            hashCode = ((hashCode << 5) - hashCode) ^ this.sessionType;
            return hashCode;
        }

        /**
         * Equal only when input configurations match (both null counts as equal), session types
         * match, and the output lists have the same size with equal entries at each index;
         * executor and state callback are not compared.
         */
        public boolean equals(Object obj) {
            boolean equal = false;
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LegacySessionConfig)) {
                return false;
            }
            LegacySessionConfig legacySessionConfig = (LegacySessionConfig) obj;
            if (Objects.equals(this.inputConfiguration, legacySessionConfig.inputConfiguration) && this.sessionType == legacySessionConfig.sessionType && this.outputConfigurations.size() == legacySessionConfig.outputConfigurations.size()) {
                for (int i = 0; i < this.outputConfigurations.size(); i++) {
                    if (!this.outputConfigurations.get(i).equals(legacySessionConfig.outputConfigurations.get(i))) {
                        return equal;
                    }
                }
                equal = true;
            }
            return equal;
        }
    }
}
