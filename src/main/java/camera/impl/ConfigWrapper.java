package camera.impl;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.f_2;
import androidx.camera.core.impl.l_2;
import androidx.camera.core.impl.m_2;
import androidx.camera.core.impl.n_2;
import androidx.camera.core.impl.p_2;

import app.config.ConfigFactory;

import app.dispatch3.OptionApplier;

import java.util.Set;

/**
 * A Config that delegates all methods to implementation of another Config.
 */
public class ConfigWrapper implements p_2 {

    public final f_2 config;

    /**
     * Constructor.
     *
     * @param config the config to delegate to.
     */
    public ConfigWrapper(@NonNull f_2 config) {
        this.config = config;
    }

    @NonNull
    @Override
    public final f_2 getConfig() {
        return config;
    }

    /**
     * Every accessor below forwards unchanged to getConfig(); the wrapper holds no other state.
     */
    @Override
    public final Object a(f_2.a_2 id) {
        return getConfig().a(id);
    }

    @Override
    public final Object d(f_2.a_2 id,
                          Object valueIfMissing) {
        return getConfig().d(id, valueIfMissing);
    }

    @Override
    public final boolean b(f_2.a_2 id) {
        return getConfig().b(id);
    }

    @Override
    public final Set p(f_2.a_2 id) {
        return getConfig().p(id);
    }

    @Override
    public final Set c() {
        return getConfig().c();
    }

    @Override
    public final f_2.c_2 e(f_2.a_2 id) {
        return getConfig().e(id);
    }

    @Override
    public final void t(f_2.b_2 matcher) {
        getConfig().t(matcher);
    }

    @Override
    public final Object j(f_2.a_2 id,
                          f_2.c_2 priority) {
        return getConfig().j(id, priority);
    }

    /**
     * Builder for {@link ConfigWrapper}.
     */
    public static final class ConfigBuilder implements ConfigFactory<ConfigWrapper> {

        /**
         * Options accumulate here. a() returns this same instance, so edits made through it appear
         * in the next build().
         */
        public final m_2 mutableConfig = m_2.A();

        /**
         * Create a {@link ConfigBuilder} for building from an existing config.
         *
         * @param config the config to base on.
         * @return a {@link ConfigBuilder} instance.
         */
        @NonNull
        public static ConfigBuilder create(
                @NonNull f_2 config) {
            ConfigBuilder builder = new ConfigBuilder();
            // Fills the new builder by having the source config visit each of its options through
            // an OptionApplier.
            config.t(new OptionApplier(builder, config, 1));
            return builder;
        }

        /**
         * Gets the mutable config of this builder.
         *
         * @return {@link l_2}.
         */
        @NonNull
        @Override
        public l_2 a() {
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
            return new ConfigWrapper(n_2.z(mutableConfig));
        }
    }
}
