package com.valnovel.dactarbarieducation.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valnovel.dactarbarieducation.R;
import com.valnovel.dactarbarieducation.api.OnLoadMoreListener;
import com.valnovel.dactarbarieducation.model.BlogModel;

import java.util.List;

/**
 * Shows each gallery item's title, and asks OnLoadMoreListener for more once the last row shows.
 */
public class VideoAdapter extends TitleAdapter<BlogModel> {

    /**
     * Set when the next page is asked for. VideoFragment clears it when the page comes back, and
     * until then no further page is asked for.
     */
    public static boolean loading = false;

    private OnLoadMoreListener onLoadMoreListener;

    public VideoAdapter(List<BlogModel> list, RecyclerView recyclerView) {
        super(list, R.layout.item_row);
        loading = false;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int total = layoutManager.getItemCount();
                if (!loading && total > 0 && layoutManager.findLastVisibleItemPosition() == total - 1) {
                    loading = true;
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    String titleOf(BlogModel item) {
        return item.title;
    }
}
