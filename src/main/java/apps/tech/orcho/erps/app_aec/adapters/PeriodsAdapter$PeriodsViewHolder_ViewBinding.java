/*
 * Finds the five TextViewPlus labels and the container layout of one timetable period row within a
 * given root view. It stores them in a PeriodsAdapter.PeriodsViewHolder and nulls them again in
 * unbind. The stored holder is cleared at the end of unbind, so a second call throws
 * IllegalStateException.
 */
package apps.tech.orcho.erps.app_aec.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import apps.tech.orcho.erps.app_aec.R;
import apps.tech.orcho.erps.app_aec.views.TextViewPlus;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PeriodsAdapter$PeriodsViewHolder_ViewBinding<T extends PeriodsAdapter.PeriodsViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PeriodsAdapter$PeriodsViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and checks the view class. The row layout must therefore use
    // TextViewPlus for these ids and a LinearLayout for the container, or construction throws,
    // naming the field in the error.
    target.tv_item_period_count = Utils.findRequiredViewAsType(source, R.id.tv_item_period_count, "field 'tv_item_period_count'", TextViewPlus.class);
    target.tv_item_period_period = Utils.findRequiredViewAsType(source, R.id.tv_item_period_period, "field 'tv_item_period_period'", TextViewPlus.class);
    target.tv_item_period_room = Utils.findRequiredViewAsType(source, R.id.tv_item_period_room, "field 'tv_item_period_room'", TextViewPlus.class);
    target.tv_item_period_teacher = Utils.findRequiredViewAsType(source, R.id.tv_item_period_teacher, "field 'tv_item_period_teacher'", TextViewPlus.class);
    target.tv_item_period_time = Utils.findRequiredViewAsType(source, R.id.tv_item_period_time, "field 'tv_item_period_time'", TextViewPlus.class);
    target.ll_item_period_main = Utils.findRequiredViewAsType(source, R.id.ll_item_period_main, "field 'll_item_period_main'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_item_period_count = null;
    target.tv_item_period_period = null;
    target.tv_item_period_room = null;
    target.tv_item_period_teacher = null;
    target.tv_item_period_time = null;
    target.ll_item_period_main = null;

    this.target = null;
  }
}
