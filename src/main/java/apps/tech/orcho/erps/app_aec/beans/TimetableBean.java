/*
 * Gson model for a class timetable: header fields for branch, details, semester and year, then a
 * list of days, each with its list of periods.
 */
package apps.tech.orcho.erps.app_aec.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TimetableBean {

    @Expose
    @SerializedName("branch")
    public String branch;
    @Expose
    @SerializedName("details")
    public String details;
    @Expose
    @SerializedName("semester")
    public String semester;
    @Expose
    @SerializedName("year")
    public String year;
    /**
     * One entry per day, in the order the JSON gives them; TimetableFragment passes this list
     * straight to its adapter.
     */
    @Expose
    @SerializedName("timetable")
    public List<TimeTable> timetable = new ArrayList<>();

    /**
     * A day label paired with that day's periods.
     */
    public class TimeTable {
        @Expose
        @SerializedName("day")
        public String day;
        @Expose
        @SerializedName("periods")
        public List<Periods> periods = new ArrayList<>();

    }

    /**
     * One teaching slot; every value is kept as a raw string, including period number and time, so
     * no parsing or range check happens here.
     */
    public class Periods {
        @Expose
        @SerializedName("period")
        public String period;
        @Expose
        @SerializedName("room")
        public String room;
        @Expose
        @SerializedName("subject_name")
        public String subject_name;
        @Expose
        @SerializedName("teacher")
        public String teacher;
        @Expose
        @SerializedName("time")
        public String time;
    }
}
