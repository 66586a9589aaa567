/*
 * Plain holder of one programme's fields, all kept as strings, with no parsing or checks.
 */
package epg;

/**
 * One guide programme. The shared Config.programs list keeps the channel id in date.
 */
public class EpgItem {
    public String startTime;
    public String endTime;
    public String title;
    public String description;
    public String date;
}
