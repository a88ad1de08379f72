/*
 * Gson model for the academic calendar response: a session label and a list of dated holiday
 * entries, read from the JSON keys named in each @SerializedName.
 */
package apps.tech.orcho.erps.app_aec.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The list starts empty, so code that reads it before Gson fills it gets an empty list rather than
 * null.
 */
public class AcademicCalendarBean {

    @Expose
    @SerializedName("session")
    public String session;
    @Expose
    @SerializedName("academic_calendar")
    public List<AcademicCalendar> academicCalendar = new ArrayList<>();

    public class AcademicCalendar {

        @Expose
        @SerializedName("date")
        public String date;
        @Expose
        @SerializedName("holiday")
        public String holiday;

    }
}
