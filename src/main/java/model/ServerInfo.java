package model;

/**
 * One saved account row of AdListener's accounts table (values as stored, i.e. encrypted). The
 * screens read the same four values under the names they use for them.
 */
public class ServerInfo {

    public String name;
    public String username;
    public String password;
    public String url;

    // The same values under the names the screens read.
    public String label, options, accountId;
    public String user, token, encryptedKey;
    public String pass, data, code, key, encryptedSecret;
    public String serverUrl, baseUrl, host, encryptedServer, encoded, value;
    public String port;

    public ServerInfo(String name, String username, String password, String url) {
        this.name = label = options = accountId = name;
        this.username = user = token = encryptedKey = username;
        this.password = pass = data = code = key = encryptedSecret = password;
        this.url = serverUrl = baseUrl = host = encryptedServer = encoded = value = url;
    }
}
