/*
 * Plain holder for one VPN server, with every field kept as a string. ResponseListener fills the
 * fields from the panel reply in the order of its key table before the database helper stores it.
 */
package Q4;

/**
 * One VPN server account, a row of AccountDatabase's vpn_accounts table.
 */
public class Account {
    public String id;
    public String channelId;
    public String name;
    public String description;
    public String countryCode;
    public String city;
    public String server;
    public String protocol;
    public String authType;
    public String port;
    public String username;
    public String altUsername;
    public String altPassword;
    public String password;
    public String status;
    public String extra;
}
