package com.quarovel.xc;

import ui.SearchFragment;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.I_2;
import androidx.fragment.app.a_2;

import base.BaseActivity;

public class SearchActivity extends BaseActivity
{
	public FrameLayout frameLayout;
	public a_2 transaction;

	protected void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_search);
		this.frameLayout = this.findViewById(R.id.FrameLayout);
		final I_2 fragmentManager = fragmentController.b();
		(this.transaction = new a_2(fragmentManager)).j(R.id.FrameLayout, new SearchFragment());
		this.transaction.d(false);
	}

	protected void onResume()
	{
		super.onResume();
	}
}
