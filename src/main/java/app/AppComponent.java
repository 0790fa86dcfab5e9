package app;

import app.theme.fragment.ActivityInjector;

/**
 * ActivityImpl extends this and receives BaseActivity injection through ActivityInjector.
 */
public abstract class AppComponent implements ActivityInjector, e.a.a.c.b.a_2, e.a.a.c.c.e_2.a_2, e.a.b.a_2 {
}
