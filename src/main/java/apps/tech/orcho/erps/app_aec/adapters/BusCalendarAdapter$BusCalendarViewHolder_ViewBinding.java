/*
 * Finds the four views of one bus timetable row in a given root view and assigns them to the
 * fields of a BusCalendarAdapter.BusCalendarViewHolder, then nulls them again in unbind. unbind
 * works once: it also clears the stored holder, so a second call throws IllegalStateException.
 */
package apps.tech.orcho.erps.app_aec.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import apps.tech.orcho.erps.app_aec.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BusCalendarAdapter$BusCalendarViewHolder_ViewBinding<T extends BusCalendarAdapter.BusCalendarViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BusCalendarAdapter$BusCalendarViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required and type-checked, so a row layout missing one of these ids, or
    // using another view class for it, fails when the holder is bound.
    target.tv_item_bus_cal_cf = Utils.findRequiredViewAsType(source, R.id.tv_item_bus_cal_cf, "field 'tv_item_bus_cal_cf'", TextView.class);
    target.tv_item_bus_cal_aec = Utils.findRequiredViewAsType(source, R.id.tv_item_bus_cal_aec, "field 'tv_item_bus_cal_aec'", TextView.class);
    target.tv_item_bus_cal_comments = Utils.findRequiredViewAsType(source, R.id.tv_item_bus_cal_comments, "field 'tv_item_bus_cal_comments'", TextView.class);
    target.rl_item_bus_cal_main = Utils.findRequiredViewAsType(source, R.id.rl_item_bus_cal_main, "field 'rl_item_bus_cal_main'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_item_bus_cal_cf = null;
    target.tv_item_bus_cal_aec = null;
    target.tv_item_bus_cal_comments = null;
    target.rl_item_bus_cal_main = null;

    this.target = null;
  }
}
