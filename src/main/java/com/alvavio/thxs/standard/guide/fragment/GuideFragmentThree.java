/*
 * Last guide page: it inflates its layout, binds its click handler and keeps the "scheme"
 * argument. Tapping go_to_main opens MainActivity with that scheme as an extra, then stores false
 * under "isFirstIn" in the "first_open" preferences.
 */
package com.alvavio.thxs.standard.guide.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvavio.base.utils.SPUtils;
import com.alvavio.thxs.standard.R;
import com.alvavio.thxs.standard.main.MainActivity;

/**
 * 引导界面
 *
 */
public class GuideFragmentThree extends Fragment {

	/**
	 * Set in onCreateView and released in onDestroyView, so the two calls must happen in that
	 * order.
	 */
	Unbinder unbinder;
	private String scheme = "";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater,container, savedInstanceState);
		View view =inflater.inflate(R.layout.fragment_guide_three,container,false);
		unbinder = ButterKnife.bind(this,view);
		// The arguments must carry "scheme"; onViewClicked passes this value on to MainActivity.
		scheme = getArguments().getString("scheme");
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@OnClick(R.id.go_to_main)
	public void onViewClicked() {
		Intent intent=new Intent(getActivity(),MainActivity.class);
		intent.putExtra("scheme",scheme);
		getActivity().startActivity(intent);
		// Runs only after the user leaves the guide through this button.
		setGuided();
	}

	private void setGuided(){
		SPUtils.put(getActivity(),"first_open", "isFirstIn",false);
	}
}
