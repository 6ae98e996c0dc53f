/*
 * Shows a health A-to-Z list with a horizontal letter bar above it. onCreateView binds the two
 * RecyclerViews, rebuilds the letter entries, attaches AtoZAdapter to category and requests the
 * unfiltered list. initRecycler then wires the letter bar, and each click there requests the list
 * for that letter. Each successful response with a non-null body replaces the contents of category
 * and then notifies the adapter. Failures are ignored and leave the current entries on screen.
 */
package com.valnovel.dactarbarieducation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnovel.dactarbarieducation.R;
import com.valnovel.dactarbarieducation.adapter.AlphabetsAdapter;
import com.valnovel.dactarbarieducation.adapter.AtoZAdapter;
import com.valnovel.dactarbarieducation.api.Api;
import com.valnovel.dactarbarieducation.api.ApiListener;
import com.valnovel.dactarbarieducation.data.IndexBoolean;
import com.valnovel.dactarbarieducation.model.AtoZModel;
import com.valnovel.dactarbarieducation.utils.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AtoZFragment extends Fragment {

    @BindView(R.id.recycler_viewCategory)
    RecyclerView recycler_viewCategory;

    View view;
    Context context;

    /**
     * Letter-bar entries handed to AlphabetsAdapter: "All" at index 0, then A to Z at 1 to 26, 27
     * in all, none selected at the start.
     */
    List<IndexBoolean> list = new ArrayList<>();

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    AtoZAdapter mAdapter_;
    /**
     * Entries handed to AtoZAdapter; the response callbacks clear and refill this same list rather
     * than assigning a new one.
     */
    List<AtoZModel> category = new ArrayList<>();



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_ato_z, container, false);
        context = view.getContext();
        // Must run before recycler_view and recycler_viewCategory are used, because binding is
        // what assigns them; without it both stay null.
        ButterKnife.bind(this, view);


        // list outlives this view: clear what an earlier view added.
        list.clear();
        list.add(new IndexBoolean("All", false));
        list.add(new IndexBoolean("A", false));
        list.add(new IndexBoolean("B", false));
        list.add(new IndexBoolean("C", false));
        list.add(new IndexBoolean("D", false));
        list.add(new IndexBoolean("E", false));
        list.add(new IndexBoolean("F", false));
        list.add(new IndexBoolean("G", false));
        list.add(new IndexBoolean("H", false));
        list.add(new IndexBoolean("I", false));
        list.add(new IndexBoolean("J", false));
        list.add(new IndexBoolean("K", false));
        list.add(new IndexBoolean("L", false));
        list.add(new IndexBoolean("M", false));
        list.add(new IndexBoolean("N", false));
        list.add(new IndexBoolean("O", false));
        list.add(new IndexBoolean("P", false));
        list.add(new IndexBoolean("Q", false));
        list.add(new IndexBoolean("R", false));
        list.add(new IndexBoolean("S", false));
        list.add(new IndexBoolean("T", false));
        list.add(new IndexBoolean("U", false));
        list.add(new IndexBoolean("V", false));
        list.add(new IndexBoolean("W", false));
        list.add(new IndexBoolean("X", false));
        list.add(new IndexBoolean("Y", false));
        list.add(new IndexBoolean("Z", false));




        mAdapter_ = new AtoZAdapter(category);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, false);
        recycler_view.addItemDecoration(dividerItemDecoration);
        recycler_view.setAdapter(mAdapter_);


        // "0" is the unfiltered request, health-a-z/0, the same one that a tap on "All" sends.
        Api.getInstance().getAtoZ("0", new ApiListener.downlaodAtoZListener() {
            @Override
            public void ondownlaodAtoZSuccess(List<AtoZModel> data) {
                // Clearing first makes each load replace the shown entries instead of appending to
                // them. An error status brings a null body, which keeps them like a failed load.
                if (data != null) {
                    category.clear();
                    category.addAll(data);
                    mAdapter_.notifyDataSetChanged();
                }
            }

            // A failed request changes nothing: the list keeps what it showed before, which is
            // empty on the first load.
            @Override
            public void ondownlaodAtoZFailed(String msg) {

            }
        });

        initRecycler();


        return view;
    }

    private void initRecycler() {
        AlphabetsAdapter alphabetsAdapter = new AlphabetsAdapter(list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recycler_viewCategory.setLayoutManager(mLayoutManager);
        recycler_viewCategory.setItemAnimator(new DefaultItemAnimator());
        recycler_viewCategory.setAdapter(alphabetsAdapter);



        // Each tap starts a new request and earlier ones are not cancelled; if two letters are
        // tapped in quick succession, whichever response arrives last decides what is shown.
        alphabetsAdapter.setListener(new AlphabetsAdapter.indexSelectedListener() {
            @Override
            public void onIndexClicked(String text) {
                String set = text;
                // Maps the bar label to the path segment: "All" becomes "0" and any letter is sent
                // as is, so tapping "C" requests health-a-z/C.
                if (text.equals("All")){
                    set = "0";
                }
                Api.getInstance().getAtoZ(set, new ApiListener.downlaodAtoZListener() {
                    @Override
                    public void ondownlaodAtoZSuccess(List<AtoZModel> data) {
                        // Same rule as the first load: a null body keeps the shown entries, while
                        // a non-null empty list clears them.
                        if (data != null) {
                            category.clear();
                            category.addAll(data);
                            mAdapter_.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void ondownlaodAtoZFailed(String msg) {

                    }
                });
            }
        });
    }
}
