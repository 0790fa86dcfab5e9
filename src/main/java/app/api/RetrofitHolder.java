/*
 * Holds one Retrofit instance in a public static field shared app-wide.
 */
package app.api;

import retrofit2.Retrofit;

public class RetrofitHolder {

    public static Retrofit retrofit;

}
