package app.api;

import l.v;

/**
 * Static and null until something assigns it; readers must run after that assignment.
 */
public class RetrofitHolder {

    public static v retrofit;

}
