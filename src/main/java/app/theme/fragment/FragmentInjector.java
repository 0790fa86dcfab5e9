package app.theme.fragment;

/**
 * BaseHiltFragment.inject casts the component from generatedComponent() to this type.
 */
public interface FragmentInjector {
    void inject(BaseFragment fragment);
}
