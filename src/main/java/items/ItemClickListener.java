/*
 * Reacts to list item clicks by the kind fixed at construction. For kind 2, the clicked catch-up
 * slot, the activity's stream id and its title become extras of an Intent for
 * CatchupPlayerActivity, which is then started. The activity is held as Object and cast inside the
 * case, so a kind built with the wrong activity type throws ClassCastException.
 */
package items;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.quarovel.xc.CatchupActivity;
import com.quarovel.xc.CatchupPlayerActivity;

import java.util.HashMap;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * List clicks by kind. 2: a catch-up hour of CatchupActivity plays in CatchupPlayerActivity, from
 * the start kept in altRows at the same index, for one hour.
 */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    private final Object activity;
    private final int kind;

    public ItemClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 2: {
                CatchupActivity a = (CatchupActivity) activity;
                // position indexes altRows directly, so the list must show altRows in the same
                // order. A shorter altRows throws IndexOutOfBoundsException.
                HashMap<String, String> slot = a.altRows.get(position);
                Intent intent = new Intent(a, CatchupPlayerActivity.class);
                // The keys CatchupPlayerActivity.onCreate reads, in its order.
                intent.putExtra(StringDecryptor.decrypt("ScKit-b1cda4f5ad74cc71f871d0a8f5e07798", "ScKit-b9a03312a39701c9"), String.valueOf(position));
                intent.putExtra(StringDecryptor.decrypt("ScKit-f6494f71dbcac96977cc904d5c81ecb6", "ScKit-b9a03312a39701c9"), a.streamId);
                // The duration is the text "60", which is the one hour of the class comment
                // counted in minutes.
                intent.putExtra(StringDecryptor.decrypt("ScKit-bb4c7ecfc6a712e7ebb606ed56e3e767", "ScKit-b9a03312a39701c9"), "60");
                intent.putExtra(StringDecryptor.decrypt("ScKit-6e00444ab4dc82075370099ce5bc8e74", "ScKit-b9a03312a39701c9"),
                        slot.get(StringDecryptor.decrypt("ScKit-e924b3852027ca4d04e7b8a69f596ae8", "ScKit-51228d68b606a1c1")));
                intent.putExtra(StringDecryptor.decrypt("ScKit-1e179e819d92aaa7864363bea9292f45", "ScKit-b9a03312a39701c9"), a.title);
                a.startActivity(intent);
                break;
            }
        }
    }
}
