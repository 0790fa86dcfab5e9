/*
 * Runnable that detaches the service's overlay view from its window manager when run, checking
 * getParent first so an overlay that has no parent is left alone.
 */
package app.player;

import com.privobex.s10edge.service.MyWallpaperWindowMService;

public final class RemoveViewRunnable implements Runnable {
    public final MyWallpaperWindowMService service;

    @Override
    public final void run() {
        MyWallpaperWindowMService service = this.service;
        // only detach the overlay while it is still attached
        if (service.overlayView.getParent() != null) {
            service.windowManager.removeView(service.overlayView);
        }
    }

    public RemoveViewRunnable(MyWallpaperWindowMService service) {
        this.service = service;
    }
}
