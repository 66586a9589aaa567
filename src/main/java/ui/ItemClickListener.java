/*
 * Adapter item listener chosen by index, copying the clicked record's fields into the activity
 * before opening its dialog.
 */
package ui;

import android.view.View;
import android.widget.AdapterView;

import com.quarovel.xc.RecordsActivity;

import model.RecordItem;

/**
 * List item clicks, by index. 2: RecordsActivity's recordings; the clicked one becomes the
 * screen's current record and its dialog opens.
 */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final RecordsActivity activity;
    public final int index;

    public ItemClickListener(RecordsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (index == 2) {
            RecordsActivity a = activity;
            // position indexes records directly, so the adapter must list records in the same
            // order; the sort button reverses records and mapList together for this reason.
            RecordItem r = (RecordItem) a.records.get(position);
            // The fields are copied before the dialog opens because RecordDialogListener reads
            // recordUrl from the activity, not from its own arguments.
            a.recordId = r.id;
            a.recordUrl = r.url;
            a.recordTitle = r.title;
            a.recordStatus = r.status;
            a.recordDate = r.date;
            a.showRecordDialog(r.id, r.title, r.status);
        }
    }
}
