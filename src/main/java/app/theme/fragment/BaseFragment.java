/*
 * Abstract fragment base that only inherits the Hilt injection of BaseHiltFragment.
 */
package app.theme.fragment;

public abstract class BaseFragment extends BaseHiltFragment  {}
