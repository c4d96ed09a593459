/*
 * Downloads level pictures over HTTP on a two-thread pool and hands the result back to the UI
 * thread, where it either sets the image or shows the retry layout. The server address is read
 * from preferences on every call, so a change takes effect on the next load. One shared instance
 * serves every caller, and getInstance does not use its context.
 */
package quiz.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.prirenia.tvshowquiz.R;

/**
 * Loads the pictures of the levels from the picture server, whose address is the shared
 * preference "pictureserveraddress" or else the picture_server_address string.
 */
public class ImageLoader {
    /**
     * Created when the class loads; every caller shares its executor.
     */
    private static final ImageLoader instance = new ImageLoader();

    /**
     * At most two downloads run at once; further ones wait in the pool's queue.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(2);

    public static ImageLoader getInstance(Context context) {
        return instance;
    }

    /**
     * Fetches <address>/<size>/<seriesId>.jpg off the UI thread, then shows it and hides the
     * progress bar, or shows the retry layout when it can't be had; onLoaded or onFailed, when
     * given, runs after.
     */
    public void load(String seriesId, String size, String imdbId, final ImageView imageView, final Activity activity,
                     final ProgressBar progressBar, final LinearLayout retryLayout, final Runnable onLoaded, final Runnable onFailed) {
        // Shown on the calling thread before the download starts, so load has to be called on the
        // UI thread.
        progressBar.setVisibility(View.VISIBLE);
        // With server address S, size m and seriesId 7, the picture address is S/m/7.jpg.
        final String address = activity.getSharedPreferences(CoinsManager.PREFERENCES, Context.MODE_PRIVATE)
                .getString("pictureserveraddress", activity.getString(R.string.picture_server_address))
                + "/" + size + "/" + seriesId + ".jpg";
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                    // Any status other than 200 leaves bitmap null, so it is treated as a failure,
                    // just like a network error.
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        try (InputStream in = connection.getInputStream()) {
                            // decodeStream returns null for data that is not an image, which also
                            // leads to the retry layout.
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                    }
                    connection.disconnect();
                } catch (IOException e) {
                    // A network error is logged with the address and ends on the retry path like
                    // any other failure.
                    Log.w("TVShowQuiz", "Can't load " + address, e);
                }
                // Copied into a final variable so the UI-thread runnable can capture it.
                final Bitmap picture = bitmap;
                // Posted to the main thread, since views may only be changed there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The progress bar hides on both outcomes; the retry layout is only shown
                        // on failure and is not hidden here on success.
                        progressBar.setVisibility(View.GONE);
                        if (picture != null) {
                            imageView.setImageBitmap(picture);
                            if (onLoaded != null) {
                                onLoaded.run();
                            }
                        } else {
                            retryLayout.setVisibility(View.VISIBLE);
                            if (onFailed != null) {
                                onFailed.run();
                            }
                        }
                    }
                });
            }
        });
    }
}
