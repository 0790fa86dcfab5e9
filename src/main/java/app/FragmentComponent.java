package app;

/**
 * ActivityRetainedImpl extends this; its a() builds the lifecycle object once.
 */
public abstract class FragmentComponent implements e.a.a.b.a_2, e.a.a.c.c.a_2.a_3, e.a.a.c.c.b_2.d_2, e.a.b.a_2 {
}
