/*
 * A plain holder in which every field is a String, date and size included, so callers parse them
 * when they need numbers.
 */
package model;

/**
 * One recording, a row of AccountDatabase's records table; size is the recorded file's size.
 */
public class RecordItem {
    public String id;
    public String url;
    public String title;
    public String status;
    public String date;
    public String size;
    public String thumb;
    public String stream;
    public String type;
}
