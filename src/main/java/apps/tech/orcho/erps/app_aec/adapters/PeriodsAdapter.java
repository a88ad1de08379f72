/*
 * Lists the periods of one timetable day in a RecyclerView, one row per element of the given list.
 * Each row shows the period number, subject, room, teacher and time. Its background is coloured by
 * position from ColorUtils.mColors. TimetableAdapter creates one of these adapters for each day
 * row it binds.
 */
package apps.tech.orcho.erps.app_aec.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import apps.tech.orcho.erps.app_aec.R;
import apps.tech.orcho.erps.app_aec.beans.TimetableBean;
import apps.tech.orcho.erps.app_aec.utils.ColorUtils;
import apps.tech.orcho.erps.app_aec.views.TextViewPlus;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class PeriodsAdapter extends RecyclerView.Adapter<PeriodsAdapter.PeriodsViewHolder> {
    List<TimetableBean.Periods> mPeriods;
    Context mContext;

    public PeriodsAdapter(Context context, List<TimetableBean.Periods> periods) {
        mPeriods = periods;
        mContext = context;
    }

    @Override
    public PeriodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout params on the row root are ignored.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_period, null);
        return new PeriodsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PeriodsViewHolder holder, int position) {
        // Positions map straight onto mPeriods, with no header row, unlike the bus calendar list.
        TimetableBean.Periods item = mPeriods.get(position);
        // colours are taken from index position + 1, so that index must stay within the array
        if (position + 1 >= ColorUtils.mColors.length) {
            // Index 0 is never used by this adapter. For example, with 10 colours, positions 0..8
            // get mColors[1..9], and position 9 onward all get mColors[1].
            holder.ll_item_period_main.setBackgroundColor(ContextCompat.getColor(mContext, ColorUtils.mColors[1]));
        } else {
            holder.ll_item_period_main.setBackgroundColor(ContextCompat.getColor(mContext, ColorUtils.mColors[position + 1]));
        }
        holder.tv_item_period_count.setText(item.period);
        holder.tv_item_period_period.setText(item.subject_name);
        holder.tv_item_period_room.setText(item.room);
        holder.tv_item_period_teacher.setText(item.teacher);
        holder.tv_item_period_time.setText(item.time);
    }

    @Override
    public int getItemCount() {
        return mPeriods.size();
    }

    public class PeriodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_period_count)
        TextViewPlus tv_item_period_count;
        @BindView(R.id.tv_item_period_period)
        TextViewPlus tv_item_period_period;
        @BindView(R.id.tv_item_period_room)
        TextViewPlus tv_item_period_room;
        @BindView(R.id.tv_item_period_teacher)
        TextViewPlus tv_item_period_teacher;
        @BindView(R.id.tv_item_period_time)
        TextViewPlus tv_item_period_time;
        @BindView(R.id.ll_item_period_main)
        LinearLayout ll_item_period_main;

        public PeriodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
