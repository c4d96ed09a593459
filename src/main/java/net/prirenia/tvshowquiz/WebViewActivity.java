/*
 * Shows a level's web page, titled with its answer; both arrive as intent extras. The back button
 * plays the click sound and closes the screen.
 */
package net.prirenia.tvshowquiz;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import quiz.ui.AppUtils;

/**
 * The web page of a level (extra web_address), titled with its answer (extra right_answer).
 */
public class WebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ((TextView) findViewById(R.id.rightAnswerTextView)).setText(getIntent().getStringExtra("right_answer"));
        WebView webView = findViewById(R.id.webView);
        // Setting a WebViewClient keeps link navigation inside this view; without one, the WebView
        // would hand links to an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("web_address"));
        findViewById(R.id.backFromWebViewImageButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtils.trackAction(1, getApplicationContext());
                finish();
            }
        });
    }
}
