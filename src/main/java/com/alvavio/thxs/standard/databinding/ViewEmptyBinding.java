/*
 * Binds the view_empty layout, whose LinearLayout root holds one required RelativeLayout child.
 * inflate hands off to bind, which checks that child and builds the binding, or throws naming the
 * missing ID.
 */
package com.alvavio.thxs.standard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alvavio.thxs.standard.R;

public final class ViewEmptyBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final RelativeLayout rlEmptyView;

	/**
	 * Refers to the root view itself, so rootLayout and getRoot return the same LinearLayout.
	 */
	@NonNull
	public final LinearLayout rootLayout;

	private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlEmptyView,
                             @NonNull LinearLayout rootLayout) {
		this.rootView = rootView;
		this.rlEmptyView = rlEmptyView;
		this.rootLayout = rootLayout;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Inflates the layout and, if {@code attachToParent} is true, adds it to {@code parent}.
	 */
	@NonNull
	public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
		// Passing the parent with attach left false lets the inflater take layout params from it;
		// attachToParent true with a null parent fails at addView.
		View root = inflater.inflate(R.layout.view_empty, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Bind the binding to the given root view.
	 * @return an instance of binding for the given root view.
	 */
	@NonNull
	public static ViewEmptyBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.rl_empty_view;
			RelativeLayout rlEmptyView = rootView.findViewById(id);
			if (rlEmptyView == null) {
				break missingId;
			}

			// The root must be a LinearLayout, otherwise this cast throws ClassCastException
			// before the binding is built.
			LinearLayout rootLayout = (LinearLayout) rootView;

			return new ViewEmptyBinding((LinearLayout) rootView, rlEmptyView, rootLayout);
		}
		// Only reached when the lookup above found nothing, so id still holds R.id.rl_empty_view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
