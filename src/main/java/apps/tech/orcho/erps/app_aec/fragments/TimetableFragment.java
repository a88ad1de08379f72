/*
 * Shows the class timetable in a horizontal list, one item per day: the list's layout manager is
 * set once when the view is made, and every onStart sends a Retrofit request whose callback fills
 * a semester/branch/year header and the adapter, or clears the header and shows an error.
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
import apps.tech.orcho.erps.app_aec.adapters.TimetableAdapter;
import apps.tech.orcho.erps.app_aec.beans.TimetableBean;
import apps.tech.orcho.erps.app_aec.rest.HttpClient;
import apps.tech.orcho.erps.app_aec.rest.Services;
import apps.tech.orcho.erps.app_aec.utils.RestUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TimetableFragment extends Fragment {

    static String TAG = TimetableFragment.class.getSimpleName();


    @BindView(R.id.progress_bar_rv)
    ProgressBar progress_bar;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_details)
    TextView tv_details;
    @BindView(R.id.tv_error)
    TextView tv_error;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_timetable, null);
        ButterKnife.bind(this, v);
        // Horizontal with no reversal, so days scroll side to side in the order the server sends
        // them.
        LinearLayoutManager lm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recycler_view.setLayoutManager(lm);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetching in onStart rather than onCreateView re-requests the timetable every time the
        // fragment becomes visible again, for example after returning from another screen.
        getTimetable();
    }

    private void getTimetable() {

        HttpClient.getInstance(getActivity());
        Services resource = HttpClient.getClient(Services.class, false);
        // The path comes from RestUtils.getTimetableEndPoint with the flag true and the activity,
        // so the request target depends on that helper rather than on a fixed service method path.
        resource.getTimetable(RestUtils.getTimetableEndPoint(true, getActivity())).enqueue(new Callback<TimetableBean>() {
            @Override
            public void onResponse(Call<TimetableBean> call, Response<TimetableBean> response) {
                // Skipped once the fragment is detached, because getActivity and getText need an
                // attached fragment.
                if (isAdded()) {
                    if (response.body() != null) {
                        // For example, semester "V", branch "ECE" and year "3rd" give "V, ECE,
                        // 3rd"; a missing field prints as "null".
                        tv_details.setText(response.body().semester + ", " + response.body().branch + ", " + response.body().year);
                        List<TimetableBean.TimeTable> timetable = response.body().timetable;
                        TimetableAdapter timetableAdapter = new TimetableAdapter(getActivity(), timetable);
                        progress_bar.setVisibility(View.GONE);
                        recycler_view.setVisibility(View.VISIBLE);
                        recycler_view.setAdapter(timetableAdapter);
                        Log.d(TAG, timetable.size() + "");
                        tv_error.setVisibility(View.GONE);

                    } else {

                        progress_bar.setVisibility(View.GONE);
                        recycler_view.setVisibility(View.GONE);
                        tv_error.setVisibility(View.VISIBLE);
                        // The header is cleared here and on failure so it never shows details left
                        // over from an earlier successful load.
                        tv_details.setText("");
                        tv_error.setText(getText(R.string.empty_timetable));


                    }
                }

            }

            @Override
            public void onFailure(Call<TimetableBean> call, Throwable t) {
                Log.d(TAG, "failure");
                Log.d(TAG, String.valueOf(t.getLocalizedMessage()));
                if (isAdded()) {
                    progress_bar.setVisibility(View.GONE);
                    recycler_view.setVisibility(View.GONE);
                    tv_error.setVisibility(View.VISIBLE);
                    tv_details.setText("");
                    tv_error.setText(getText(R.string.no_connection));
                }
            }
        });
    }
}
