package app;

/**
 * ViewModelImpl extends this and supplies the view model provider map.
 */
public abstract class ViewComponent implements e.a.a.c.b.d_2.b_2, e.a.b.a_2 {
}
