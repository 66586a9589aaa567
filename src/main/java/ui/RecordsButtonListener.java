/*
 * Button listener for the records screen, chosen by index, acting on the activity's records list
 * and its mapList, recordsJson, database and list view.
 */
package ui;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import channels.ContentRowAdapter;

import com.quarovel.xc.R;
import com.quarovel.xc.RecordsActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;

import model.RecordItem;

import org.json.JSONArray;

/**
 * RecordsActivity's buttons, by index. 0 sort: the list turns round (newest or oldest first). 1
 * delete: the listed recordings and their files are deleted. 2 export: their files are copied, on
 * a worker thread, to the shared Movies folder. 3 refresh: the list is loaded again.
 */
public class RecordsButtonListener implements View.OnClickListener {
    public final RecordsActivity activity;
    public final int index;

    public RecordsButtonListener(RecordsActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        final RecordsActivity a = activity;
        switch (index) {
            case 0:
                // records and mapList are reversed together so a list position still names the
                // same record in both; recordsJson is rebuilt from the reversed maps, and a fresh
                // adapter of kind 5 shows them.
                Collections.reverse(a.records);
                Collections.reverse(a.mapList);
                a.recordsJson = new JSONArray(a.mapList);
                RecordsActivity.listView.setAdapter(new ContentRowAdapter(5, a, a.mapList));
                break;
            case 1:
                // Every record now in the list is removed, its file first and then its row;
                // File.delete returns false rather than throwing when the file is gone, so a
                // missing file does not stop the loop.
                for (Object o : a.records) {
                    RecordItem r = (RecordItem) o;
                    new File(String.valueOf(r.url)).delete();
                    a.database.deleteRecord(r.id);
                }
                a.loadRecords(a.initialQuery);
                break;
            case 2:
                // The list is copied on the UI thread so a reload or sort during the export does
                // not change what the worker walks.
                final ArrayList records = new ArrayList(a.records);
                new Thread(() -> {
                    File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                    // The mkdirs result is ignored; if the folder cannot be made, each copy fails
                    // and is not counted.
                    folder.mkdirs();
                    int copied = 0;
                    for (Object o : records) {
                        File file = new File(String.valueOf(((RecordItem) o).url));
                        try {
                            // REPLACE_EXISTING overwrites an earlier export with the same file
                            // name, so exporting a recording again refreshes it instead of
                            // failing.
                            Files.copy(file.toPath(), new File(folder, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                            copied++;
                        } catch (IOException e) {
                            // a recording without its file is left out
                        }
                    }
                    // count is a final copy of copied for the lambda; the toast is posted to the
                    // UI thread because a Toast is shown from there.
                    final int count = copied;
                    a.runOnUiThread(() -> Toast.makeText(a, a.getString(R.string.records_exported, count, folder.getPath()),
                            Toast.LENGTH_LONG).show());
                }).start();
                break;
            case 3:
                a.loadRecords(a.initialQuery);
                break;
        }
    }
}
