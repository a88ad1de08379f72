/*
 * Lists messages in a RecyclerView, one row per element of the list given to the constructor. Each
 * row shows the message's date, subject, text and comments exactly as stored, with no formatting.
 * The list is kept by reference, so its size at each getItemCount call sets the row count.
 */
package apps.tech.orcho.erps.app_aec.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apps.tech.orcho.erps.app_aec.R;
import apps.tech.orcho.erps.app_aec.beans.Messages;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MessagesViewHolder> {
    Context mContext;
    List<Messages> mMessagesList;

    public MessagesAdapter(Context context, List<Messages> messagesList) {
        mContext = context;
        mMessagesList = messagesList;
    }

    @Override
    public MessagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params on the row root are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_messages, null);
        return new MessagesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessagesViewHolder holder, int position) {
        // RecyclerView asks only for positions below getItemCount, so the position indexes the
        // list without a bounds check.
        Messages item = mMessagesList.get(position);
        holder.tv_item_msg_date.setText(item.date);
        holder.tv_item_msg_sub.setText(item.subject);
        holder.tv_item_msg_msg.setText(item.msg);
        holder.tv_item_msg_comments.setText(item.comments);
    }

    @Override
    public int getItemCount() {
        return mMessagesList.size();
    }

    public class MessagesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_msg_date)
        TextView tv_item_msg_date;
        @BindView(R.id.tv_item_msg_sub)
        TextView tv_item_msg_sub;
        @BindView(R.id.tv_item_msg_msg)
        TextView tv_item_msg_msg;
        @BindView(R.id.tv_item_msg_comments)
        TextView tv_item_msg_comments;

        public MessagesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
