/*
 * Finds the nested period list and the day label of one timetable row within a given root view,
 * and stores them in a TimetableAdapter.TimeTableViewHolder. unbind clears them and throws
 * IllegalStateException if run a second time.
 */
package apps.tech.orcho.erps.app_aec.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import apps.tech.orcho.erps.app_aec.R;
import apps.tech.orcho.erps.app_aec.views.TextViewPlus;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TimetableAdapter$TimeTableViewHolder_ViewBinding<T extends TimetableAdapter.TimeTableViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TimetableAdapter$TimeTableViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // rv_periods must be a RecyclerView in the row layout, and the lookup throws otherwise.
    target.rv_periods = Utils.findRequiredViewAsType(source, R.id.rv_periods, "field 'rv_periods'", RecyclerView.class);
    target.tv_item_timetable_day_label = Utils.findRequiredViewAsType(source, R.id.tv_item_timetable_day_label, "field 'tv_item_timetable_day_label'", TextViewPlus.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_periods = null;
    target.tv_item_timetable_day_label = null;

    this.target = null;
  }
}
