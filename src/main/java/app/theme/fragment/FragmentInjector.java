package app.theme.fragment;

/**
 * BaseHiltFragment.inject casts the component from a() to this type.
 */
public interface FragmentInjector {
    void inject(BaseFragment fragment);
}
