/*
 * Shows academic calendar entries in a RecyclerView, one row per element of the list given to the
 * constructor. onCreateViewHolder inflates a row, and the view holder binds its views through
 * ButterKnife. onBindViewHolder then fills a short day label, a month label, the holiday name and
 * the full date. It also paints the row background with a colour picked at random from
 * ColorUtils.mColors. The list is kept by reference, so getItemCount reports its size at the time
 * of each call.
 */
package apps.tech.orcho.erps.app_aec.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import apps.tech.orcho.erps.app_aec.R;
import apps.tech.orcho.erps.app_aec.beans.AcademicCalendarBean;
import apps.tech.orcho.erps.app_aec.utils.ColorUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class AcademicAdapter extends RecyclerView.Adapter<AcademicAdapter.AcademicViewHolder> {
    List<AcademicCalendarBean.AcademicCalendar> mList;
    Context mContext;

    public AcademicAdapter(Context context, List<AcademicCalendarBean.AcademicCalendar> academicCalendar) {
        mContext = context;
        mList = academicCalendar;
    }

    @Override
    public AcademicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout_ attributes on the row layout's root are
        // not applied inside the RecyclerView.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_academic_calendar, null);
        return new AcademicViewHolder(v);
    }

    @Override
    public void onBindViewHolder(AcademicViewHolder holder, int position) {
        AcademicCalendarBean.AcademicCalendar item = mList.get(position);
        // The day label is the shortest prefix of date taken before the first space, hyphen or
        // comma. For example, "12-14 March" gives "12-14" by space, then "12" by hyphen. "5, 6
        // June" gives "5," by space, then "5" by comma.
        String shortDate = item.date.split(" ")[0];
        if (shortDate.length() > item.date.split("-")[0].length()) {
            shortDate = item.date.split("-")[0];
        }
        if (shortDate.length() > item.date.split(",")[0].length()) {
            shortDate = item.date.split(",")[0];
        }
        holder.tv_item_academic_date.setText(shortDate);
        // The month label is the last space-separated token of date, e.g. "March" from "12-14
        // March". A date with no space yields the whole string.
        String[] splits = item.date.split(" ");
        holder.tv_item_academic_month.setText(splits[splits.length - 1]);
        holder.tv_item_academic_holiday.setText(item.holiday);
        holder.tv_item_academic_holiday_date.setText(item.date);
        // Math.random() * 100 cast to int is 0..99, and modulo 10 gives an index 0..9. If mColors
        // is shorter than that index, mColors[0] is used instead, so a row's colour may differ
        // each time it is rebound.
        int colorId = (int) (Math.random() * 100);
        int itemColor = colorId % 10;
        if (itemColor < ColorUtils.mColors.length) {
            itemColor = ColorUtils.mColors[itemColor];
        } else {
            itemColor = ColorUtils.mColors[0];
        }
        // The mColors entries are passed to ContextCompat.getColor, so they are colour resource
        // ids rather than ARGB values.
        holder.ll_iten_academic_holiday.setBackgroundColor(ContextCompat.getColor(mContext, itemColor));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class AcademicViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_academic_date)
        TextView tv_item_academic_date;
        @BindView(R.id.tv_item_academic_month)
        TextView tv_item_academic_month;
        @BindView(R.id.tv_item_academic_holiday)
        TextView tv_item_academic_holiday;
        @BindView(R.id.tv_item_academic_holiday_date)
        TextView tv_item_academic_holiday_date;
        @BindView(R.id.ll_iten_academic_holiday)
        LinearLayout ll_iten_academic_holiday;

        public AcademicViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
