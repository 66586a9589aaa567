/*
 * episodesJson holds text, so readers parse it as a JSON array themselves.
 */
package model;

/**
 * One season of a series: its id and the JSON array text of its episode ids.
 */
public class SeasonItem {
    public String id;
    public String episodesJson;
}
