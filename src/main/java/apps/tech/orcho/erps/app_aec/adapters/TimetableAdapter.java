/*
 * Shows a week timetable as a RecyclerView of days. Each row holds a day label and its own nested
 * RecyclerView of periods. Binding a day row gives the nested list a new vertical
 * LinearLayoutManager and a new PeriodsAdapter over that day's periods.
 */
package apps.tech.orcho.erps.app_aec.adapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import apps.tech.orcho.erps.app_aec.R;
import apps.tech.orcho.erps.app_aec.beans.TimetableBean;
import apps.tech.orcho.erps.app_aec.views.TextViewPlus;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class TimetableAdapter extends RecyclerView.Adapter<TimetableAdapter.TimeTableViewHolder> {
    Context mContext;
    List<TimetableBean.TimeTable> mTimetable;

    public TimetableAdapter(Context context, List<TimetableBean.TimeTable> timetable) {
        mContext = context;
        mTimetable = timetable;
    }

    @Override
    public TimeTableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_timetable, null);
        return new TimeTableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TimeTableViewHolder holder, int position) {
        TimetableBean.TimeTable item = mTimetable.get(position);
        // A fresh layout manager and adapter are set on every bind, because a recycled row may
        // still hold the adapter of another day. Replacing it makes the nested list show the
        // current day's periods.
        holder.rv_periods.setLayoutManager(new LinearLayoutManager(mContext));
        holder.rv_periods.setAdapter(new PeriodsAdapter(mContext, item.periods));
        holder.tv_item_timetable_day_label.setText(item.day);
    }

    @Override
    public int getItemCount() {
        return mTimetable.size();
    }

    public class TimeTableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_periods)
        RecyclerView rv_periods;
        @BindView(R.id.tv_item_timetable_day_label)
        TextViewPlus tv_item_timetable_day_label;

        public TimeTableViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
