/*
 * Shows one series image full screen in a zoomable PhotoView, with a back button and a
 * tap-to-retry layout. onCreate removes the title and action bar, inflates the layout, reads the
 * series id from the launching intent and starts the image load. The retry listener repeats that
 * same load call, so both calls must be changed together when their arguments change.
 */
package net.prirenia.tvshowquiz;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.github.chrisbanes.photoview.PhotoView;

import androidx.appcompat.app.AppCompatActivity;

import quiz.ui.ImageLoader;
import quiz.ui.PackCatalog;
import quiz.ui.AppUtils;

public class ScaledImageViewer extends AppCompatActivity implements PackCatalog {

    public PhotoView photoView;
    public String seriesId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView below, because requesting them
        // after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        // getSupportActionBar can return null, so the hide is wrapped and any exception is ignored
        // to let creation go on.
        try {
            this.getSupportActionBar().hide();
        } catch (Exception ex) {
        }
        setContentView(R.layout.activity_scaled_image_viewer);
        ImageButton backImageButton = findViewById(R.id.backFromScaledImageViewerImageButton);
        backImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.trackAction(1, getApplicationContext());
                finish();
            }
        });
        // This is read before either load call; a missing extra leaves it null, and it is passed
        // on unchanged.
        seriesId = getIntent().getStringExtra("s_id");

        photoView = findViewById(R.id.scalingPhotoView);
        final ProgressBar progressBar = findViewById(R.id.processLoadingImageScalingProgressBar);
        final LinearLayout retryLayout = findViewById(R.id.retryLoadImageScalingLinearLayout);
        retryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.trackAction(1, getApplicationContext());
                // The retry layout is hidden before reloading, and the loader gets the same view,
                // progress bar and retry layout as the first call.
                retryLayout.setVisibility(View.GONE);
                ImageLoader
                        .getInstance(getApplicationContext())
                        .load(seriesId, "w1280", null, photoView, ScaledImageViewer.this,
                                progressBar, retryLayout, null, null);
            }
        });
        ImageLoader
                .getInstance(getApplicationContext())
                .load(seriesId, "w1280", null, photoView, ScaledImageViewer.this,
                        progressBar, retryLayout, null, null);
    }

}
