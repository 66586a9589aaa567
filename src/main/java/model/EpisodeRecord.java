/*
 * A plain holder whose json field stays null until a caller assigns it.
 */
package model;

/**
 * One stored episode: its JSON text.
 */
public class EpisodeRecord {
    public String json;
}
