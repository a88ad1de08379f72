/*
 * Finds the campus map screen's progress bar (id progress_bar_webview) and its WebView in the
 * source view and assigns them to the fragment. Unbind nulls both fields and the target, so a
 * second unbind throws.
 */
package apps.tech.orcho.erps.app_aec.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import apps.tech.orcho.erps.app_aec.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CampusMapFragment_ViewBinding<T extends CampusMapFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CampusMapFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if either view is missing or has another
    // type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_webview, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.webView = null;

    this.target = null;
  }
}
