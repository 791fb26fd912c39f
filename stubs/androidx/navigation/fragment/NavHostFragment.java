// Stand-in for androidx.navigation's NavHostFragment: shows the destinations of the graph named by app:navGraph
package androidx.navigation.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import br.auxiliobrasil.bolsafamilia2023.R;

public class NavHostFragment extends Fragment {
    private int graphResId;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {R.attr.navGraph});
        graphResId = a.getResourceId(0, 0);
        a.recycle();
    }

    /** Its view, under its own id, holds the destination fragments and keeps the NavController as tag. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NavController navController = new NavController(requireContext(), getChildFragmentManager(), getId());
        navController.setGraph(graphResId);
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(getId());
        view.setTag(navController);
        return view;
    }
}
