/*
 * Shows either the weekday or the holiday bus timetable as a RecyclerView list, chosen by the type
 * passed to the constructor. The first row is a fixed header reading CF and AEC, and each later
 * row shows one timetable entry, so the list is one row longer than the chosen timetable. Rows
 * take a background colour from ColorUtils.mColors by position, and fall back to a random pick
 * once the position passes the end of that array.
 */
package apps.tech.orcho.erps.app_aec.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import apps.tech.orcho.erps.app_aec.R;
import apps.tech.orcho.erps.app_aec.beans.BusTimetableBean;
import apps.tech.orcho.erps.app_aec.utils.ColorUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class BusCalendarAdapter extends RecyclerView.Adapter<BusCalendarAdapter.BusCalendarViewHolder> {
    static String TAG = BusCalendarAdapter.class.getSimpleName();
    Context mContext;
    BusTimetableBean mBusTimetableBean;
    /**
     * 0 selects weekdays and any other value selects holidays. getItemCount and onBindViewHolder
     * both read it, so they always agree on which list is shown.
     */
    int mType;

    public BusCalendarAdapter(Context context, BusTimetableBean bean, int type) {
        mContext = context;
        mBusTimetableBean = bean;
        mType = type;
    }

    @Override
    public BusCalendarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_bus_calendar, null);
        return new BusCalendarViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BusCalendarViewHolder holder, int position) {
        // A fresh copy of the chosen timetable is built on every bind. The header occupies row 0,
        // so the entry for row n is element n - 1.
        List<BusTimetableBean.BusCalendar.BusTimetable> all = new ArrayList<>();
        if (mType == 0) {
            all.clear();
            all.addAll(mBusTimetableBean.bus_calendar.weekdays);
        } else {
            all.clear();
            all.addAll(mBusTimetableBean.bus_calendar.holidays);
        }
        if (position == 0) {
            holder.tv_item_bus_cal_cf.setText("CF");
            holder.tv_item_bus_cal_aec.setText("AEC");
            holder.tv_item_bus_cal_comments.setText("");
        } else {
            // Offset by one for the header: position 3 shows element 2.
            BusTimetableBean.BusCalendar.BusTimetable item = all.get(position - 1);
            holder.tv_item_bus_cal_cf.setText(item.cf);
            holder.tv_item_bus_cal_aec.setText(item.aec);
            holder.tv_item_bus_cal_comments.setText(item.comments);
        }
        // Positions inside mColors use their own colour, e.g. position 2 gets mColors[2]. Later
        // positions take a random index 0..9, or mColors[0] when that index is past the end of the
        // array.
        if (position >= ColorUtils.mColors.length) {
            int colorId = (int) (Math.random() * 100);
            int itemColor = colorId % 10;
            if (itemColor < ColorUtils.mColors.length) {
                itemColor = ColorUtils.mColors[itemColor];
            } else {
                itemColor = ColorUtils.mColors[0];
            }
            holder.rl_item_bus_cal_main.setBackgroundColor(ContextCompat.getColor(mContext, itemColor));
        } else {
            holder.rl_item_bus_cal_main.setBackgroundColor(ContextCompat.getColor(mContext, ColorUtils.mColors[position]));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty timetable still shows the header row on its
        // own.
        return mType == 0 ? mBusTimetableBean.bus_calendar.weekdays.size() + 1 : mBusTimetableBean.bus_calendar.holidays.size() + 1;
    }

    public class BusCalendarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_bus_cal_cf)
        TextView tv_item_bus_cal_cf;
        @BindView(R.id.tv_item_bus_cal_aec)
        TextView tv_item_bus_cal_aec;
        @BindView(R.id.tv_item_bus_cal_comments)
        TextView tv_item_bus_cal_comments;
        @BindView(R.id.rl_item_bus_cal_main)
        RelativeLayout rl_item_bus_cal_main;

        public BusCalendarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
