package app;

import app.theme.fragment.FragmentInjector;

/**
 * FragmentImpl extends this and receives BaseFragment injection through FragmentInjector.
 */
public abstract class ServiceComponent implements FragmentInjector, e.a.a.c.b.b_2, e.a.b.a_2 {
}
