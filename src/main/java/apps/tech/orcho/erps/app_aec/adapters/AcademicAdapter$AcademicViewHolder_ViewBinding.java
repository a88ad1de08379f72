/*
 * Looks up the five views of one academic calendar row inside a given root view and stores them in
 * the matching fields of an AcademicAdapter.AcademicViewHolder, then clears those fields again in
 * unbind. The constructor fills the fields, and unbind may run only once, because it also drops
 * its own reference to the holder and a second call throws IllegalStateException.
 */
package apps.tech.orcho.erps.app_aec.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import apps.tech.orcho.erps.app_aec.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AcademicAdapter$AcademicViewHolder_ViewBinding<T extends AcademicAdapter.AcademicViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  @UiThread
  public AcademicAdapter$AcademicViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and type-checked. Utils.findRequiredViewAsType throws if the id is
    // absent from source or the view is of another class, and the quoted field name appears in
    // that error.
    target.tv_item_academic_date = Utils.findRequiredViewAsType(source, R.id.tv_item_academic_date, "field 'tv_item_academic_date'", TextView.class);
    target.tv_item_academic_month = Utils.findRequiredViewAsType(source, R.id.tv_item_academic_month, "field 'tv_item_academic_month'", TextView.class);
    target.tv_item_academic_holiday = Utils.findRequiredViewAsType(source, R.id.tv_item_academic_holiday, "field 'tv_item_academic_holiday'", TextView.class);
    target.tv_item_academic_holiday_date = Utils.findRequiredViewAsType(source, R.id.tv_item_academic_holiday_date, "field 'tv_item_academic_holiday_date'", TextView.class);
    target.ll_iten_academic_holiday = Utils.findRequiredViewAsType(source, R.id.ll_iten_academic_holiday, "field 'll_iten_academic_holiday'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_item_academic_date = null;
    target.tv_item_academic_month = null;
    target.tv_item_academic_holiday = null;
    target.tv_item_academic_holiday_date = null;
    target.ll_iten_academic_holiday = null;

    this.target = null;
  }
}
