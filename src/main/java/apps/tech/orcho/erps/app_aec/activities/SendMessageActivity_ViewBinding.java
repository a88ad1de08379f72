/*
 * Connects SendMessageActivity's annotated fields to views inside a given source view and routes
 * btn_send clicks to sendMessage. The constructor looks up each id and casts it, throwing if a
 * view is missing or of the wrong type. unbind clears those fields and the click listener. Each
 * instance binds one target and can be unbound only once.
 */
package apps.tech.orcho.erps.app_aec.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import apps.tech.orcho.erps.app_aec.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SendMessageActivity_ViewBinding<T extends SendMessageActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the send button so that unbind can detach its listener after the target's field has been
   * cleared.
   */
  private View view2131689602;

  @UiThread
  public SendMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.input_subject = Utils.findRequiredViewAsType(source, R.id.input_subject, "field 'input_subject'", TextInputLayout.class);
    target.input_message = Utils.findRequiredViewAsType(source, R.id.input_message, "field 'input_message'", TextInputLayout.class);
    target.edt_subject = Utils.findRequiredViewAsType(source, R.id.edt_subject, "field 'edt_subject'", EditText.class);
    target.edt_msg = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edt_msg'", EditText.class);
    target.edt_comments = Utils.findRequiredViewAsType(source, R.id.edt_comments, "field 'edt_comments'", EditText.class);
    // The button is fetched as a plain View first, so the same reference can be cast into the
    // field and also kept for the listener.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'sendMessage'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
    view2131689602 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been fully
    // handled, which limits duplicate confirmation dialogs from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.input_subject = null;
    target.input_message = null;
    target.edt_subject = null;
    target.edt_msg = null;
    target.edt_comments = null;
    target.btn_send = null;

    view2131689602.setOnClickListener(null);
    view2131689602 = null;

    this.target = null;
  }
}
