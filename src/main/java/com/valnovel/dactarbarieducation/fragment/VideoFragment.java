/*
 * Shows a paged list of BlogModel items that grows as more pages are loaded. onCreateView resets
 * the paging state, queues page 0, builds VideoAdapter over modelList and registers a load-more
 * callback that advances PAGE and requests the next page. One listener handles every page. It
 * appends non-empty results to modelList and notifies only the inserted range. It steps PAGE back
 * when a page fails or comes back with a null body, and it clears VideoAdapter.loading in every
 * case.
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
import com.valnovel.dactarbarieducation.adapter.VideoAdapter;
import com.valnovel.dactarbarieducation.api.Api;
import com.valnovel.dactarbarieducation.api.ApiListener;
import com.valnovel.dactarbarieducation.api.OnLoadMoreListener;
import com.valnovel.dactarbarieducation.model.BlogModel;
import com.valnovel.dactarbarieducation.utils.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends Fragment {

    View view;
    Context context;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    VideoAdapter mAdapter;

    /**
     * Backing list handed to VideoAdapter; each page's items are appended in the order the
     * responses arrive.
     */
    List<BlogModel> modelList = new ArrayList<>();

    /**
     * Index of the last page requested, stepped back when that page fails. The first request sends
     * "0", and later ones send 1, 2 and so on.
     */
    int PAGE = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_video, container, false);
        ButterKnife.bind(this, view);
        context = view.getContext();
        // modelList and PAGE outlive this view: start again from the first page.
        modelList.clear();
        PAGE = 0;



        // Shared by the first load and every load-more, so all pages follow the same PAGE and
        // loading bookkeeping.
        ApiListener.downlaodBlog pageListener = new ApiListener.downlaodBlog() {
            @Override
            public void onBlogDownloadSuccess(List<BlogModel> data) {
                if (data == null) {
                    // An error status brings a null body: ask for this page again next time.
                    PAGE--;
                } else if (data.size() > 0) {
                    modelList.addAll(data);
                    // Start of the new range: with 10 items and a page of 5, modelList grows to
                    // 15, and the range starts at 15 - 5 = 10 and covers 5 items.
                    mAdapter.notifyItemRangeInserted(modelList.size() - data.size(), data.size());
                }
                // Cleared on success, on a null body and on failure alike. A non-null empty page
                // adds nothing and keeps PAGE, so the next load-more asks for the page after it.
                VideoAdapter.loading = false;
            }

            @Override
            public void onBlogDownloadFailed(String msg) {
                // Ask for the page that failed again at the next load-more.
                PAGE--;
                VideoAdapter.loading = false;
            }
        };

        // The callback uses mAdapter, which initData assigns right after this request is queued.
        Api.getInstance().downlaodBlog(PAGE + "", pageListener);

        initData();


        // Must follow initData, since mAdapter is null until initData creates it.
        mAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances before sending: from PAGE 0 this requests "1", and if that fails PAGE
                // falls back to 0, so the next load-more asks for "1" again.
                PAGE++;
                Api.getInstance().downlaodBlog(PAGE + "", pageListener);
            }
        });


        return view;
    }

    private void initData() {

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setItemAnimator(new DefaultItemAnimator());

        mAdapter = new VideoAdapter(modelList, recycler_view);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recycler_view.getContext(), LinearLayoutManager.VERTICAL, false);
        recycler_view.addItemDecoration(dividerItemDecoration);
        recycler_view.setAdapter(mAdapter);


    }

    private void downlaodData() {

        Api.getInstance().downlaodBlog("0", new ApiListener.downlaodBlog() {
            @Override
            public void onBlogDownloadSuccess(List<BlogModel> data) {
                modelList.addAll(data);
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onBlogDownloadFailed(String msg) {

            }
        });


    }
}
