package app.api;

import com.privobex.s10edge.data.model.ListVideoWallpaper;
import com.privobex.s10edge.data.model.PaginationVideoWallpaper;

import f.a.a.b.m_2;

import l.c0.o;

public interface WallpaperApi {

    /**
     * Takes a pagination request and yields a list of video wallpapers.
     */
    @o("getwallpaperedgelighting")
    m_2<ListVideoWallpaper> fetchEdgeLighting(@l.c0.a_2 PaginationVideoWallpaper paginationRequest);

}
