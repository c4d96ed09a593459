/*
 * Shows one question's picture in the pager. It loads the image through the shared ImageLoader,
 * opens a scaled viewer on tap once an image is present, and offers a retry layout that reloads
 * the same picture.
 */
package quiz.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import net.prirenia.tvshowquiz.R;
import net.prirenia.tvshowquiz.ScaledImageViewer;

public class QuestionImageFragment extends Fragment {

    public String sourceId;
    public String imdbId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ids come from the arguments bundle, as QuestionPagerAdapter fills it; without
        // arguments they fall back to empty strings.
        sourceId = getArguments() != null ? getArguments().getString("s_id") : "";
        imdbId = getArguments() != null ? getArguments().getString("imdb_id") : "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_question_image, container, false);
        final ImageView image = v.findViewById(R.id.imageForGuessingImageView);

        image.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // A null drawable means nothing has loaded yet, so taps do nothing until then.
                // Only s_id is passed on to the viewer.
                if(image.getDrawable()!=null) {
                    AppUtils.trackAction(1, getActivity().getApplicationContext());
                    Intent intent = new Intent(getActivity(), ScaledImageViewer.class);
                    intent.putExtra("s_id", sourceId);
                    startActivity(intent);
                }
            }
        });

        final ProgressBar progressBar = v.findViewById(R.id.processLoadingImageForGuessingProgressBar);
        final LinearLayout layout = v.findViewById(R.id.retryLoadImageForGuessingLinearLayout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.trackAction(1, getActivity().getApplicationContext());
                // The retry layout hides itself and repeats the initial load call with the same
                // ids, size string and views.
                layout.setVisibility(View.GONE);
                ImageLoader.getInstance(getActivity().getApplicationContext()).load(
                        sourceId, "w780", imdbId, image, getActivity(), progressBar, layout, null, null
                );
            }
        });

        // The first load starts as soon as the view is built, handing the loader the image view,
        // progress bar and retry layout.
        ImageLoader.getInstance(getActivity().getApplicationContext()).load(
                sourceId, "w780", imdbId, image, getActivity(), progressBar, layout, null, null
        );

        return v;
    }
}
