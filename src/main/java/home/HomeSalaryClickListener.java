/*
 * Starts ConsultaActivity from the fragment on click, with no ad step; requireActivity throws
 * IllegalStateException when the fragment is not attached to an activity.
 */
package home;

import android.content.Intent;
import android.view.View;

import com.example.myapplication.ConsultaActivity;
import com.example.myapplication.ui.home.HomeFragment;

/**
 * Opens the consult page directly, without an interstitial.
 */
public final class HomeSalaryClickListener implements View.OnClickListener {
	public final HomeFragment fragment;

	public HomeSalaryClickListener(HomeFragment fragment) {
		this.fragment = fragment;
	}

	@Override public void onClick(View v) {
		fragment.startActivity(new Intent(fragment.requireActivity(), ConsultaActivity.class));
	}
}
