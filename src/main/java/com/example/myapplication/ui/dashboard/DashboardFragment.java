/*
 * Builds the dashboard view, showing the progress bar and hiding the list, then starts a
 * background thread that runs a DashboardLoader given this fragment. The two views and the
 * jsonItems list sit in public fields, and this file never assigns jsonItems.
 */
package com.example.myapplication.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.auxiliobrasil.bolsafamilia2023.R;

import dashboard.DashboardLoader;

import java.util.ArrayList;

import org.json.JSONObject;

public class DashboardFragment extends Fragment {
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public ArrayList<JSONObject> jsonItems;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(
                R.layout.fragment_dashboard, container, false);
        recyclerView = root.findViewById(R.id.recyclerView);
        progressBar = root.findViewById(R.id.ProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
        // A new thread starts on each onCreateView, so every recreation of the view launches
        // another loader.
        Thread thread = new Thread(new DashboardLoader(this));
        thread.start();
        return root;
    }


}
