/*
 * Retrofit service interface with one POST call that sends a pagination request body and emits the
 * parsed wallpaper list as an RxJava Single.
 */
package app.api;

import com.privobex.s10edge.data.model.ListVideoWallpaper;
import com.privobex.s10edge.data.model.PaginationVideoWallpaper;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface WallpaperApi {

    @POST("getwallpaperedgelighting")
    Single<ListVideoWallpaper> fetchEdgeLighting(@Body PaginationVideoWallpaper paginationRequest);

}
