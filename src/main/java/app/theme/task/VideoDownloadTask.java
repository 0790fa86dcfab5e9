/*
 * Callable that queues a video download with the platform DownloadManager and returns the enqueue
 * id as an int, or -1 if queuing throws.
 */
package app.theme.task;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.util.concurrent.Callable;

public final class VideoDownloadTask implements Callable {
    public final ThemeRepository repository;
    public final Context context;
    public final Uri uri;
    public final int videoId;

    public VideoDownloadTask(ThemeRepository themeRepository, Context context, Uri uri, int videoId) {
        this.repository = themeRepository;
        this.context = context;
        this.uri = uri;
        this.videoId = videoId;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        Uri uri = this.uri;
        int i = this.videoId;

        // Stays -1 when the download could not be queued.
        int id = -1;
        try {
            // "download" is the value of Context.DOWNLOAD_SERVICE.
            DownloadManager manager = (DownloadManager) context.getSystemService("download");
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // Value 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, which keeps the notification shown
            // after the download completes.
            request.setNotificationVisibility(1);
            // The file is saved in the app's external Movies folder, named after videoId, so 42
            // gives 42.mp4.
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_MOVIES, i + ".mp4");
            // enqueue only queues the request and returns a long id, and the cast keeps its low 32
            // bits. The task does not wait for the download to finish.
            id = (int) manager.enqueue(request);
        } catch (Exception e) {

        }
        return id;
    }
}
