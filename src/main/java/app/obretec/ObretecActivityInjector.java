package app.obretec;

/**
 * Single no-argument inject() that ObretecActivityInjectionListener calls after casting the
 * component.
 */
public interface ObretecActivityInjector {
    void inject();
}
