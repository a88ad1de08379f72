/*
 * Gson model for the bus calendar response: one session label with two lists of timetable rows,
 * one for weekdays and one for holidays, which share the same row shape.
 */
package apps.tech.orcho.erps.app_aec.beans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BusTimetableBean {

    /**
     * Starts as an empty calendar so the nested lists can be read before any JSON has been parsed.
     */
    @Expose
    @SerializedName("bus_calendar")
    public BusCalendar bus_calendar = new BusCalendar();

    public class BusCalendar {

        @Expose
        @SerializedName("session")
        public String session;
        @Expose
        @SerializedName("weekdays")
        public List<BusTimetable> weekdays = new ArrayList<>();

        @Expose
        @SerializedName("holidays")
        public List<BusTimetable> holidays = new ArrayList<>();

        /**
         * One row of the bus schedule, holding the aec and cf values as strings plus a free-text
         * comments field.
         */
        public class BusTimetable {

            @Expose
            @SerializedName("aec")
            public String aec;
            @Expose
            @SerializedName("cf")
            public String cf;
            @Expose
            @SerializedName("comments")
            public String comments;

        }

    }

}
