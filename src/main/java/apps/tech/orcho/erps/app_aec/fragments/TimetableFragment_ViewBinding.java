/*
 * Binds the timetable screen's progress bar, list, details text and error text to
 * TimetableFragment's fields. On unbind it nulls all four fields and the target, so a second
 * unbind throws.
 */
package apps.tech.orcho.erps.app_aec.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import apps.tech.orcho.erps.app_aec.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TimetableFragment_ViewBinding<T extends TimetableFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TimetableFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The ids must exist in the fragment's layout with these types; the academic calendar binding
    // uses the same four ids.
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar_rv, "field 'progress_bar'", ProgressBar.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_details = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tv_details'", TextView.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progress_bar = null;
    target.recycler_view = null;
    target.tv_details = null;
    target.tv_error = null;

    // Clearing target last lets the guard above catch any later call.
    this.target = null;
  }
}
