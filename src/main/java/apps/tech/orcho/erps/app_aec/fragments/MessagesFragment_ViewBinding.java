/*
 * Binds MessagesFragment's list view and routes clicks on btn_write_message to writeMessage.
 * Unbind reverses both and can run only once.
 */
package apps.tech.orcho.erps.app_aec.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import apps.tech.orcho.erps.app_aec.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MessagesFragment_ViewBinding<T extends MessagesFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View viewBtnWriteMessage;

  @UiThread
  public MessagesFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_write_message, "method 'writeMessage'");
    viewBtnWriteMessage = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, so a double tap calls
    // writeMessage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.writeMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycler_view = null;

    // Removing the listener stops a tap after unbind from reaching the detached fragment.
    viewBtnWriteMessage.setOnClickListener(null);
    viewBtnWriteMessage = null;

    this.target = null;
  }
}
