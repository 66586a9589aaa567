/*
 * A plain holder of one account's five strings, passed around as a unit.
 */
package model;

/**
 * One saved account row of AccountEpisodeDbHelper's accounts table (values as stored, i.e. encrypted).
 */
public class ServerInfo {

    public String name;
    public String username;
    public String password;
    public String url;
    /**
     * The constructor does not set this field; it stays null until assigned.
     */
    public String port;

    public ServerInfo(String name, String username, String password, String url) {
        this.name = name;
        this.username = username;
        this.password = password;
        this.url = url;
    }
}
