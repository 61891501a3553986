package app.di;

public final class AppComponentImpl extends BaseInjectedComponent {
    public final AppComponentImpl self = this;
    public final AppComponent component;

    /**
     * Each get() call creates a new y50.f_2.
     */
    public static final class SingletonProvider<T> implements o70.a_2<T> {
        @Override
        public final T get() {
            return (T)(Object) new y50.f_2();
        }
    }

    public o70.a_2<u50.a_2> provider;

    @Override
    public final u50.a_2 a(){
        return this.provider.get();
    }

    @Override
    public final x50.a_2 b() {
        // Each call returns a new builder that shares this component.
        return new ActivityComponentBuilder(component, this.self);
    }

    public AppComponentImpl(AppComponent appComponent) {
        this.component = appComponent;
        SingletonProvider<u50.a_2> obj = new SingletonProvider<>();
        // The provider is set once here, and a() always reads through it.
        this.provider = c60.a_2.a(obj);
    }
}
