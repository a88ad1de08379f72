/*
 * Retrofit interface for the app's endpoints. Two fixed JSON files are resolved against the base
 * URL, a timetable is read from a caller-supplied path, and an FCM send request is posted.
 */
package apps.tech.orcho.erps.app_aec.rest;

import apps.tech.orcho.erps.app_aec.beans.AcademicCalendarBean;
import apps.tech.orcho.erps.app_aec.beans.BusTimetableBean;
import apps.tech.orcho.erps.app_aec.beans.TimetableBean;
import apps.tech.orcho.erps.app_aec.utils.AppConstants;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * This interface lists the REST endpoints the app uses
 */
public interface Services {

    @GET("academic_calendar.json")
    Call<AcademicCalendarBean> getAcademicCalendar();

    @GET("bus_calendar.json")
    Call<BusTimetableBean> getBusCalendar();

    @GET()
    Call<TimetableBean> getTimetable(@Url String endPoint);

    @Headers("Authorization:key= YOUR_FCM_SERVER_KEY")
    @POST(AppConstants.FIREBASE_NOTIF_BASE_URL)
    Call<ResponseBody> sendFCMNotification(@Body RequestBody params);

}
