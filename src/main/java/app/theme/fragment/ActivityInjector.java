package app.theme.fragment;

/**
 * ContextAvailableListener casts the component from generatedComponent() to this type.
 */
public interface ActivityInjector {
    void inject(BaseActivity activity);
}
