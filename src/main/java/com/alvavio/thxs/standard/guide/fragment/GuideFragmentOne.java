/*
 * Inflates the first guide page's layout, without attaching it to the pager container, and adds no
 * behaviour.
 */
package com.alvavio.thxs.standard.guide.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alvavio.thxs.standard.R;

/**
 * 引导界面 page 1: a picture only; the user swipes on.
 */
public class GuideFragmentOne extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// false leaves attaching the page to the pager.
		return inflater.inflate(R.layout.fragment_guide_one, container, false);
	}
}
