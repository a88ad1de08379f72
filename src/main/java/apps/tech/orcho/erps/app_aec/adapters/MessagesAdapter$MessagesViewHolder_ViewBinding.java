/*
 * Finds the four text views of one message row within a given root view, assigns them to a
 * MessagesAdapter.MessagesViewHolder, and releases them again in unbind. After unbind the stored
 * holder is null, so a second call throws IllegalStateException.
 */
package apps.tech.orcho.erps.app_aec.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import apps.tech.orcho.erps.app_aec.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MessagesAdapter$MessagesViewHolder_ViewBinding<T extends MessagesAdapter.MessagesViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MessagesAdapter$MessagesViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups are required: a missing id, or a view that is not a TextView, makes construction
    // throw, and the error names the field.
    target.tv_item_msg_date = Utils.findRequiredViewAsType(source, R.id.tv_item_msg_date, "field 'tv_item_msg_date'", TextView.class);
    target.tv_item_msg_sub = Utils.findRequiredViewAsType(source, R.id.tv_item_msg_sub, "field 'tv_item_msg_sub'", TextView.class);
    target.tv_item_msg_msg = Utils.findRequiredViewAsType(source, R.id.tv_item_msg_msg, "field 'tv_item_msg_msg'", TextView.class);
    target.tv_item_msg_comments = Utils.findRequiredViewAsType(source, R.id.tv_item_msg_comments, "field 'tv_item_msg_comments'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_item_msg_date = null;
    target.tv_item_msg_sub = null;
    target.tv_item_msg_msg = null;
    target.tv_item_msg_comments = null;

    this.target = null;
  }
}
