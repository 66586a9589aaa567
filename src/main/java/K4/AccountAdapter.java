/*
 * Binds server maps to the platform's two-line list item: the first decrypted key's value goes
 * into text1 and the second's into text2, one row per map in list order.
 */
package K4;

import android.app.Activity;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * Kind 1 lists the VPN servers of OpenVPNActivity.refreshList: each row shows the server's name
 * and city, read under the keys refreshList stores them with.
 */
public class AccountAdapter extends SimpleAdapter {
    public AccountAdapter(int kind, Activity activity, ArrayList<HashMap<String, String>> items) {
        // Both key pairs must decrypt to exactly the strings refreshList writes into each map; a
        // key missing from a map leaves that line of the row empty.
        super(activity, items, android.R.layout.simple_list_item_2,
                new String[]{StringDecryptor.decrypt("ScKit-8461c9d38888deff8ace8dcca5fcd2e2", "ScKit-753ddec62e625194"),
                        StringDecryptor.decrypt("ScKit-a83f8ee5b6be040e3c539d5beefa14c1", "ScKit-dc54432ef6205b6b")},
                new int[]{android.R.id.text1, android.R.id.text2});
    }
}
