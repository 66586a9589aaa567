/*
 * A plain holder with every field a public String, start, end, date and time included; all of them
 * stay null until a caller fills them.
 */
package model;

/**
 * One programme reminder, a row of AccountDatabase's reminders table.
 */
public class ReminderItem {
    public String id;
    public String channelId;
    public String logo;
    public String title;
    public String start;
    public String end;
    public String date;
    public String time;
    public String icon;
    public String subtitle;
    public String description;
    public String epgId;
}
