/*
 * Shows the academic calendar: the view is inflated and bound, one async Retrofit request is sent
 * right away, and its callback fills the session text and a vertical list or shows an error
 * message. Progress bar, list and error text are switched together, so that exactly one of them
 * stays visible once the request ends.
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
import apps.tech.orcho.erps.app_aec.adapters.AcademicAdapter;
import apps.tech.orcho.erps.app_aec.beans.AcademicCalendarBean;
import apps.tech.orcho.erps.app_aec.rest.HttpClient;
import apps.tech.orcho.erps.app_aec.rest.Services;

import butterknife.BindView;
import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcademicCalendarFragment extends Fragment {


    String TAG = AcademicCalendarFragment.class.getSimpleName();


    /**
     * ButterKnife fills these four views from the inflated layout; they are valid only after bind
     * in onCreateView.
     */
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
        View v = inflater.inflate(R.layout.fragment_academic_calendar, null);
        ButterKnife.bind(this, v);
        // Fetching starts once the views are bound, since the callback writes to them; it runs
        // again each time the view is recreated.
        getAcademicCalendar();
        return v;
    }

    private void getAcademicCalendar() {


        // The return value is dropped; the call is made with the activity before getClient, in the
        // same order as the other fragments.
        HttpClient.getInstance(getActivity());

        Services resource = HttpClient.getClient(Services.class, false);
        resource.getAcademicCalendar().enqueue(new Callback<AcademicCalendarBean>() {
            @Override
            public void onResponse(Call<AcademicCalendarBean> call, Response<AcademicCalendarBean> response) {

                // The response can arrive after the fragment has been detached, when getActivity
                // is null and getText would throw, so the whole update is skipped then.
                if (isAdded()) {
                    // Retrofit leaves the body null for non-2xx responses, so a server error shows
                    // the empty-calendar message rather than the list.
                    if (response.body() != null) {
                        AcademicAdapter academicAdapter = new AcademicAdapter(getActivity(), response.body().academicCalendar);

                        tv_details.setText(response.body().session);
                        Log.d(TAG, response.body().session);
                        progress_bar.setVisibility(View.GONE);

                        recycler_view.setVisibility(View.VISIBLE);
                        recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
                        recycler_view.setAdapter(academicAdapter);
                        tv_error.setVisibility(View.GONE);
                    } else {
                        Log.d(TAG, "null");
                        progress_bar.setVisibility(View.GONE);
                        recycler_view.setVisibility(View.GONE);
                        tv_error.setVisibility(View.VISIBLE);
                        tv_error.setText(getText(R.string.empty_timetable));
                    }
                }

            }

            @Override
            public void onFailure(Call<AcademicCalendarBean> call, Throwable t) {
                Log.d(TAG, String.valueOf(t.getLocalizedMessage()));
                Log.d(TAG, "onFailure");
                // Logging runs even when detached; only the view changes need the fragment to
                // still be attached.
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
