package app;

/**
 * ApplicationComponentImpl extends this, which adds inject(App) through AppInjector.
 */
public abstract class ActivityComponent implements AppInjector, e.a.a.c.c.b_2.b_3, e.a.b.a_2 {
}
