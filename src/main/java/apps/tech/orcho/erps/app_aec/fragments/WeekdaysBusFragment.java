/*
 * Shows one half of the bus calendar, weekdays or holidays, chosen by an int in the fragment's
 * arguments. Each view creation fetches the whole bus calendar through Retrofit and passes the
 * body together with that int to the adapter, which works out what to show. The callback then
 * either displays the session and the list or shows an error message.
 */
package apps.tech.orcho.erps.app_aec.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import apps.tech.orcho.erps.app_aec.R;
import apps.tech.orcho.erps.app_aec.adapters.BusCalendarAdapter;
import apps.tech.orcho.erps.app_aec.beans.BusTimetableBean;
import apps.tech.orcho.erps.app_aec.rest.HttpClient;
import apps.tech.orcho.erps.app_aec.rest.Services;
import apps.tech.orcho.erps.app_aec.utils.AppConstants;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeekdaysBusFragment extends Fragment {

    static String TAG = WeekdaysBusFragment.class.getSimpleName();
    @BindView(R.id.progress_bar_rv)
    ProgressBar progress_bar;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_details)
    TextView tv_details;
    @BindView(R.id.tv_bus_label)
    TextView tv_bus_label;
    @BindView(R.id.tv_error)
    TextView tv_error;

    /**
     * Type read from the arguments: 0 means weekdays, and any other value means holidays, both for
     * the label here and for the adapter.
     */
    private int mType;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weekdays, null);
        ButterKnife.bind(this, view);
        // getArguments must be non-null, or this throws; a bundle lacking the key yields the
        // default 0 and so the weekdays view.
        mType = getArguments().getInt(AppConstants.BUNDLE_BUS_CAL);

        if (mType == 0)
            tv_bus_label.setText("Weekdays");

        else
            tv_bus_label.setText("Holidays");

        // Requested only after mType is set, because the callback hands mType to the adapter.
        getBusTt();
        return view;

    }


    private void getBusTt() {
        HttpClient.getInstance(getActivity());

        Services resource = HttpClient.getClient(Services.class, false);
        // Weekday and holiday instances each download the same full calendar; the split happens
        // only in the adapter through mType.
        resource.getBusCalendar().enqueue(new Callback<BusTimetableBean>() {
            @Override
            public void onResponse(Call<BusTimetableBean> call, Response<BusTimetableBean> response) {

                // Guards against callbacks that arrive after the fragment has been detached, when
                // getText and getActivity would fail.
                if (isAdded()) {
                    if (response.body() != null) {
                        BusCalendarAdapter busCalendarAdapter = new BusCalendarAdapter(getActivity(), response.body(), mType);
                        // Reads session through bus_calendar; this relies on the parsed body
                        // containing that object.
                        tv_details.setText(response.body().bus_calendar.session);
                        progress_bar.setVisibility(View.GONE);

                        recycler_view.setVisibility(View.VISIBLE);
                        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recycler_view.setAdapter(busCalendarAdapter);
                        tv_error.setVisibility(View.GONE);
                    } else {

                        // A null body, as Retrofit gives for non-2xx responses, shows the
                        // empty-bus-calendar text instead of the list.
                        progress_bar.setVisibility(View.GONE);
                        recycler_view.setVisibility(View.GONE);
                        tv_error.setVisibility(View.VISIBLE);
                        tv_error.setText(getText(R.string.empty_bus_calendar));
                    }
                }

            }

            @Override
            public void onFailure(Call<BusTimetableBean> call, Throwable t) {
                Log.d(TAG, "failure");
                Log.d(TAG, String.valueOf(t.getLocalizedMessage()));
                if (isAdded()) {
                    progress_bar.setVisibility(View.GONE);
                    recycler_view.setVisibility(View.GONE);
                    tv_error.setVisibility(View.VISIBLE);
                    tv_error.setText(getText(R.string.no_connection));
                }
            }
        });

    }

}
