/*
 * Plain holder for a message's date, subject, text and comments, built either all at once or empty
 * and filled field by field.
 */
package apps.tech.orcho.erps.app_aec.beans;

public class Messages {


    public String date;
    public String subject;
    public String msg;
    public String comments;

    public Messages(String date, String subject, String msg, String comments) {
        this.date = date;
        this.subject = subject;
        this.msg = msg;
        this.comments = comments;
    }

    public Messages() {

    }
}
