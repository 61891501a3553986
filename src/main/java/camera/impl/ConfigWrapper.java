package camera.impl;

import androidx.annotation.NonNull;
import androidx.camera.core.ExtendableBuilder;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;

import java.util.Set;

/**
 * A Config that delegates all methods to implementation of another Config.
 */
public class ConfigWrapper implements ReadableConfig {

    public final Config config;

    /**
     * Constructor.
     *
     * @param config the config to delegate to.
     */
    public ConfigWrapper(@NonNull Config config) {
        this.config = config;
    }

    @NonNull
    @Override
    public final Config getConfig() {
        return config;
    }

    /**
     * Every accessor below forwards unchanged to getConfig(); the wrapper holds no other state.
     */
    @Override
    public final Object retrieveOption(Config.Option id) {
        return getConfig().retrieveOption(id);
    }

    @Override
    public final Object retrieveOption(Config.Option id,
                          Object valueIfMissing) {
        return getConfig().retrieveOption(id, valueIfMissing);
    }

    @Override
    public final boolean containsOption(Config.Option id) {
        return getConfig().containsOption(id);
    }

    @Override
    public final Set getPriorities(Config.Option id) {
        return getConfig().getPriorities(id);
    }

    @Override
    public final Set listOptions() {
        return getConfig().listOptions();
    }

    @Override
    public final Config.OptionPriority getOptionPriority(Config.Option id) {
        return getConfig().getOptionPriority(id);
    }

    @Override
    public final void findOptions(String idSearchString, Config.OptionMatcher matcher) {
        getConfig().findOptions(idSearchString, matcher);
    }

    @Override
    public final Object retrieveOptionWithPriority(Config.Option id,
                          Config.OptionPriority priority) {
        return getConfig().retrieveOptionWithPriority(id, priority);
    }

    /**
     * Builder for {@link ConfigWrapper}.
     */
    public static final class ConfigBuilder implements ExtendableBuilder<ConfigWrapper> {

        /**
         * Options accumulate here. getMutableConfig() returns this same instance, so edits made through it appear
         * in the next build().
         */
        public final MutableOptionsBundle mutableConfig = MutableOptionsBundle.create();

        /**
         * Create a {@link ConfigBuilder} for building from an existing config.
         *
         * @param config the config to base on.
         * @return a {@link ConfigBuilder} instance.
         */
        @NonNull
        public static ConfigBuilder create(
                @NonNull Config config) {
            ConfigBuilder builder = new ConfigBuilder();
            // Fills the new builder by having the source config visit each of its options and
            // copying it with its priority.
            config.findOptions("", option -> {
                builder.mutableConfig.insertOption((Config.Option<Object>) option,
                        config.getOptionPriority(option), config.retrieveOption(option));
                return true;
            });
            return builder;
        }

        /**
         * Gets the mutable config of this builder.
         *
         * @return {@link MutableConfig}.
         */
        @NonNull
        @Override
        public MutableConfig getMutableConfig() {
            return mutableConfig;
        }

        /**
         * Builds the {@link ConfigWrapper}.
         *
         * @return ConfigWrapper.
         */
        @NonNull
        public ConfigWrapper build() {
            // The builder is not reset, so it can keep being edited and built again after this
            // call.
            return new ConfigWrapper(OptionsBundle.from(mutableConfig));
        }
    }
}
