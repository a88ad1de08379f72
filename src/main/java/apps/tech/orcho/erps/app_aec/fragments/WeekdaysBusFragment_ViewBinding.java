/*
 * Butter Knife view binding for a weekday bus fragment. The constructor looks up five views by id
 * in the source view and assigns them to the fragment's fields. unbind nulls those fields and
 * drops the target, so it can run only once per binding.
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

public class WeekdaysBusFragment_ViewBinding<T extends WeekdaysBusFragment> implements Unbinder {
    protected T target;

    @UiThread
    public WeekdaysBusFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is a required one, so an id missing from the source layout fails here rather
        // than leaving a null field.
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
        // The field name and the layout id differ here: progress_bar is read from progress_bar_rv.
        target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar_rv, "field 'progress_bar'", ProgressBar.class);
        target.tv_bus_label = Utils.findRequiredViewAsType(source, R.id.tv_bus_label, "field 'tv_bus_label'", TextView.class);
        target.tv_details = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tv_details'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; a second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recycler_view = null;
        target.tv_error = null;
        target.progress_bar = null;
        target.tv_bus_label = null;
        target.tv_details = null;

        this.target = null;
    }
}
