/*
 * Shows a SearchFragment inside the FrameLayout container. onCreate builds a BackStackRecord on
 * fragmentController's support fragment manager, replaces the container's content with the
 * fragment and commits it.
 */
package com.quarovel.xc;

import ui.SearchFragment;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import base.BaseActivity;

public class SearchActivity extends BaseActivity
{
	public FrameLayout frameLayout;
	public BackStackRecord transaction;

	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_search);
		this.frameLayout = this.findViewById(R.id.FrameLayout);
		final FragmentManager fragmentManager = fragmentController.getSupportFragmentManager();
		(this.transaction = new BackStackRecord(fragmentManager)).replace(R.id.FrameLayout, new SearchFragment());
		// The false argument disallows state loss, which holds here because onCreate runs before
		// any state is saved.
		this.transaction.commitInternal(false);
	}

	protected void onResume()
	{
		super.onResume();
	}
}
