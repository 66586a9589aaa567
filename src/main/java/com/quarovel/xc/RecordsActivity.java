/*
 * Lists stored records from AccountDatabase in a ListView and opens a per-record dialog. Each
 * onResume reloads the list through loadRecords with initialQuery. That method turns every
 * RecordItem into a string map, keeps the maps as recordsJson too, and binds them with a
 * ContentRowAdapter. The four toolbar buttons share RecordsButtonListener with codes 0 to 3.
 * listView is static, and an AppSettings flag is set true in onResume and false in onStop and
 * onDestroy, marking whether this screen is in front.
 */
package com.quarovel.xc;

import channels.ContentRowAdapter;
import ui.DialogCloseListener;
import ui.ItemClickListener;
import ui.RecordsButtonListener;
import ui.RecordDialogListener;

import data.AccountDatabase;

import model.RecordItem;

import settings.AppSettings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.quarovel.util.Config;
import com.quarovel.util.Methods;
import com.google.android.gms.internal.ads.AppShortcuts;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

public class RecordsActivity extends Activity
{
	public RecordsActivity()
	{
		this.records = new ArrayList();
		this.initialQuery = StringDecryptor.decrypt("ScKit-681793a866944e7f0126884c54f7bb3f", "ScKit-1bb3d753b47170b0");
		this.thisActivity = this;
	}
	/**
	 * Static, so it outlives the activity instance; onDestroy clears it only when it still points
	 * at this activity's view.
	 */
	public static ListView listView;
	public SharedPreferences preferences;
	public AccountDatabase database;
	public ArrayList records;
	public ArrayList mapList;
	public JSONArray recordsJson;
	public Button exportButton;
	public Button sortButton;
	public Button deleteButton;
	public Button refreshButton;
	/**
	 * Set once in the constructor and passed to getRecords on every resume.
	 */
	public String initialQuery;
	public final RecordsActivity thisActivity;
	public String recordUrl;
	public String recordTitle;
	public String recordStatus;
	public String recordDate;
	public String recordId;
	public void loadRecords(final String record)
	{
		// The old list is emptied, then the reference is replaced by a fresh result of getRecords
		// for the given query.
		this.records.clear();
		this.records = this.database.getRecords(record);
		this.mapList = new ArrayList();
		for (int i = 0; i < this.records.size(); ++i)
		{
			// Each record becomes one map with seven fixed keys (id, url, title, status, date,
			// size and thumb), and null fields are stored as null values.
			final HashMap<String, String> map = new HashMap<String, String>();
			final String recordId = ((RecordItem)this.records.get(i)).id;
			map.put(StringDecryptor.decrypt("ScKit-0a760a727e5334de8c349e4fdcda2265", "ScKit-1bb3d753b47170b0"), recordId);
			final String recordUrl = ((RecordItem)this.records.get(i)).url;
			map.put(StringDecryptor.decrypt("ScKit-534141d341dc9866f4e87bb5959871c1", "ScKit-1bb3d753b47170b0"), recordUrl);
			final String recordTitle = ((RecordItem)this.records.get(i)).title;
			map.put(StringDecryptor.decrypt("ScKit-4004b646317bc48b45ccc75ec947438a", "ScKit-1bb3d753b47170b0"), recordTitle);
			final String recordStatus = ((RecordItem)this.records.get(i)).status;
			map.put(StringDecryptor.decrypt("ScKit-a739609a1b473c30b3091178d2afb0c1", "ScKit-1bb3d753b47170b0"), recordStatus);
			final String recordDate = ((RecordItem)this.records.get(i)).date;
			map.put(StringDecryptor.decrypt("ScKit-bf2b97c97cd7af11e1f5e10dacb3c65d", "ScKit-1bb3d753b47170b0"), recordDate);
			final String recordSize = ((RecordItem)this.records.get(i)).size;
			map.put(StringDecryptor.decrypt("ScKit-9b71c42d3eb5abaa02ad0aa4505c5392", "ScKit-1bb3d753b47170b0"), recordSize);
			final String recordThumb = ((RecordItem)this.records.get(i)).thumb;
			map.put(StringDecryptor.decrypt("ScKit-caccd67429d63889cdbcd21dc0371798", "ScKit-1bb3d753b47170b0"), recordThumb);
			this.mapList.add(map);
		}
		// JSONArray wraps each map as a JSONObject in the same order; for example, 3 records give
		// 3 maps and an array of length 3.
		this.recordsJson = new JSONArray(this.mapList);
		// The adapter and recordsJson are built from the same mapList, so list positions match
		// array indexes.
		final ContentRowAdapter adapter = new ContentRowAdapter(5, this, (ArrayList)this.mapList);
		RecordsActivity.listView.setAdapter(adapter);
		RecordsActivity.listView.requestFocus();
		// ItemClickListener receives this activity and code 2 and handles taps on rows.
		RecordsActivity.listView.setOnItemClickListener(new ItemClickListener(this, 2));
	}

	/**
	 * Builds a dialog for one record from dialog_inputbox. AppShortcuts.setDialogContent receives
	 * the window, a background colour, the dialog, the view and the play button's id, and returns
	 * that play button. The status string decides how the record button appears.
	 */
	public void showRecordDialog(final String recordId, final String title, final String status)
	{
		final LayoutInflater inflater = LayoutInflater.from(this.thisActivity);
		final View dialogView = inflater.inflate(R.layout.dialog_inputbox, null);
		final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(thisActivity).create();
		final Button playButton = (Button) AppShortcuts.setDialogContent(dialog.getWindow(), new ColorDrawable(Color.parseColor(StringDecryptor.decrypt("ScKit-4199c8b1e337d675f346d382c0f7bbf9", "ScKit-1bb3d753b47170b0"))), dialog, dialogView, R.id.btn_unit_play_stream);
		final Button cancelButton = dialogView.findViewById(R.id.btn_unit_cancel);
		final Button recordButton = dialogView.findViewById(R.id.btn_unit_record_stream);
		// One status value hides the record button and another relabels it; any other status
		// leaves it as laid out.
		if (status.equals(StringDecryptor.decrypt("ScKit-782ca51002f3dae2d7eb1e9d65fd57d4", "ScKit-1bb3d753b47170b0")))
		{
			recordButton.setVisibility(View.GONE);
		}
		if (status.equals(StringDecryptor.decrypt("ScKit-1ea6a9f59194ebf56aadddfa09ccd0ac", "ScKit-1bb3d753b47170b0")))
		{
			recordButton.setText(StringDecryptor.decrypt("ScKit-4c566b8e82c85bddbf3e076c45efa3f9", "ScKit-1bb3d753b47170b0"));
		}
		// Cancel closes the dialog via DialogCloseListener with code 7.
		cancelButton.setOnClickListener(new DialogCloseListener(dialog, 7));
		playButton.setOnClickListener(new RecordDialogListener(this, recordId, title, dialog, 0));
		// Unlike the play listener, this one receives status before recordId, and code 1 selects
		// the record action.
		recordButton.setOnClickListener(new RecordDialogListener(this, status, recordId, dialog, 1));
		dialog.show();
	}
	
	protected void onCreate(final Bundle bundle)
	{
		super.onCreate(bundle);
		setContentView(R.layout.activity_records);
		final ImageView background = this.findViewById(R.id.bgimage);
		if(Methods.isPrefValueSet(thisActivity)){
			background.setBackgroundResource(R.drawable.ic_bg3);
		}
		// Preferences are opened privately under Config.BUNDLE_ID.
		this.preferences = thisActivity.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
		RecordsActivity.listView = this.findViewById(R.id.season_list_records);
		// AccountDatabase is created with this activity and the value 3.
		this.database = new AccountDatabase(thisActivity, 3);
		this.sortButton = this.findViewById(R.id.btn_sort);
		this.deleteButton = this.findViewById(R.id.btn_delete);
		this.exportButton = this.findViewById(R.id.btn_export);
		this.refreshButton = this.findViewById(R.id.btn_refresh);
		this.sortButton.setOnClickListener(new RecordsButtonListener(this, 0));
		this.deleteButton.setOnClickListener(new RecordsButtonListener(this, 1));
		this.exportButton.setOnClickListener(new RecordsButtonListener(this, 2));
		this.refreshButton.setOnClickListener(new RecordsButtonListener(this, 3));
	}
	
	protected void onDestroy()
	{
		super.onDestroy();
		// Drops the static list unless a newer screen has already taken it over.
		if (RecordsActivity.listView == this.findViewById(R.id.season_list_records))
		{
			RecordsActivity.listView = null;
		}
		AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-3c4bac434d0eb64efb030eaa9c81cffcd47a86000b8b975339416198135cf6f6", "ScKit-2e3e3653094b055a"), false);
	}

	public void onResume()
	{
		super.onResume();
		// Reloading on every resume shows changes made while another screen was in front.
		this.loadRecords(this.initialQuery);
		AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-3c4bac434d0eb64efb030eaa9c81cffcd47a86000b8b975339416198135cf6f6", "ScKit-2e3e3653094b055a"), true);
	}

	public void onStop()
	{
		super.onStop();
		AppSettings.getInstance().putBoolean(StringDecryptor.decrypt("ScKit-3c4bac434d0eb64efb030eaa9c81cffcd47a86000b8b975339416198135cf6f6", "ScKit-2e3e3653094b055a"), false);

	}
}
