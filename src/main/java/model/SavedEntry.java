/*
 * A plain holder of three strings, each null until assigned.
 */
package model;

/**
 * One saved entry of CacheStore's saved_entries table.
 */
public class SavedEntry {
    public String label;
    public String value;
    public String detail;
}
