/*
 * Shows a campus map page bundled in the app's assets inside a WebView with zoom and wide-viewport
 * settings, and hides the spinner shortly after the last page load ends. The two flags track
 * whether a navigation started before the previous load finished, so that an intermediate finish
 * event does not hide the spinner early.
 */
package apps.tech.orcho.erps.app_aec.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import apps.tech.orcho.erps.app_aec.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CampusMapFragment extends Fragment {


    @BindView(R.id.progress_bar_webview)
    ProgressBar progressBar;
    @BindView(R.id.webview)
    WebView webView;

    /**
     * Both flags are written only from the WebViewClient callbacks below, which run on the UI
     * thread.
     */
    boolean loadingFinished;
    boolean redirect;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_campus_map, null);
        ButterKnife.bind(this, v);
        webView.loadUrl("file:///android_asset/campus_map.html");
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);

        loadingFinished = false;
        redirect = false;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
                // A link followed before the current page finished counts as a redirect, so the
                // next onPageFinished is treated as intermediate.
                if (!loadingFinished) {
                    redirect = true;
                }

                loadingFinished = false;
                view.loadUrl(urlNewString);
                // Returning true after loading the URL ourselves keeps every link inside this
                // WebView instead of handing it to another app.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favi) {
                loadingFinished = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Trace: with a plain load, redirect stays false, loadingFinished becomes true and
                // the spinner hides; after a mid-load link, the first finish only clears redirect
                // and the following finish hides it.
                if (!redirect) {
                    loadingFinished = true;
                }

                if (loadingFinished && !redirect) {
                    // hide the loader shortly after the page has finished loading

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setVisibility(View.GONE);
                        }
                    }, 2000);
                } else {
                    redirect = false;
                }
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        return v;

    }
}
