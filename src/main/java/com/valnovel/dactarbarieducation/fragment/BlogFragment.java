/*
 * Shows a horizontal row of six blog categories above a vertical list of text blogs. onCreateView
 * binds the views and calls init_title_data, which refills the static list_, attaches
 * BlogCategoryHorizontalAdapter to the category row and requests the blog list. Selecting a
 * category sends that same blog request again. Each non-empty result replaces the list's adapter
 * and layout manager with new ones built from the returned items. A null body, an empty list or a
 * failure leaves the current list on screen.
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
import com.valnovel.dactarbarieducation.adapter.BlogCategoryHorizontalAdapter;
import com.valnovel.dactarbarieducation.adapter.TextBlogAdapter;
import com.valnovel.dactarbarieducation.api.Api;
import com.valnovel.dactarbarieducation.api.ApiListener;
import com.valnovel.dactarbarieducation.model.BlogCategoryNameID;
import com.valnovel.dactarbarieducation.model.BlogCategorySelectedBoolean;
import com.valnovel.dactarbarieducation.model.TextBlogModel;
import com.valnovel.dactarbarieducation.utils.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class BlogFragment extends Fragment {

    @BindView(R.id.recycler_viewCategory)
    RecyclerView recycler_viewCategory;

    View v;
    Context context;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    SessionManager sessionManager;

    /**
     * Public and static, so it is shared by every BlogFragment and reachable from other classes;
     * its contents outlast any single view and are rebuilt on each onCreateView.
     */
    public static List<BlogCategorySelectedBoolean> list_ = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.fragment_blog, container, false);
        // Binding assigns recycler_view and recycler_viewCategory, so it must come before
        // init_title_data uses them.
        ButterKnife.bind(this, v);
        context = v.getContext();
        sessionManager = new SessionManager(context);


        init_title_data();

        return v;
    }




    private void init_title_data() {

        // list_ is static: clear what an earlier view added. Category ids run from 1 to 6. Only the
        // first entry starts selected.
        list_.clear();
        list_.add(new BlogCategorySelectedBoolean(true, new BlogCategoryNameID(1, "স্বাস্থ্য পরামর্শ")));
        list_.add(new BlogCategorySelectedBoolean(false, new BlogCategoryNameID(2, "খাদ্য ও পুষ্টি")));
        list_.add(new BlogCategorySelectedBoolean(false, new BlogCategoryNameID(3, "শিশুর যত্ন")));
        list_.add(new BlogCategorySelectedBoolean(false, new BlogCategoryNameID(4, "নারী স্বাস্থ্য")));
        list_.add(new BlogCategorySelectedBoolean(false, new BlogCategoryNameID(5, "ফিটনেস")));
        list_.add(new BlogCategorySelectedBoolean(false, new BlogCategoryNameID(6, "সৌন্দর্য্য চর্চা")));



        // Built with no list argument, and only after list_ has been refilled above.
        BlogCategoryHorizontalAdapter mAdapter = new BlogCategoryHorizontalAdapter();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recycler_viewCategory.setLayoutManager(mLayoutManager);
        recycler_viewCategory.setItemAnimator(new DefaultItemAnimator());
        recycler_viewCategory.setAdapter(mAdapter);

        mAdapter.setBlogCategorySelectListener(new BlogCategoryHorizontalAdapter.BlogCategorySelectListener() {
            // The selected id is not sent: the request is the same GET of blog as the initial
            // load, and its result is handled the same way.
            @Override
            public void onSelected(int id) {
                Api.getInstance().downlaodBlog(new ApiListener.downlaodtextBlog() {
                    @Override
                    public void onBlogtextDownloadSuccess(List<TextBlogModel> data) {
                        // A null body from an error status and an empty list are both skipped, so
                        // the previous items stay visible; a fresh adapter is built each time
                        // instead of the old one being updated.
                        if (data != null && data.size() > 0) {
                            TextBlogAdapter mAdapter = new TextBlogAdapter(data);
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
                            recycler_view.setLayoutManager(mLayoutManager);
                            recycler_view.setItemAnimator(new DefaultItemAnimator());
                            recycler_view.setAdapter(mAdapter);
                        }
                    }

                    @Override
                    public void onBlogtextDownloadFailed(String msg) {

                    }
                });
            }
        });



        // Initial load, made once per onCreateView; until a category is tapped, this is what the
        // list shows.
        Api.getInstance().downlaodBlog(new ApiListener.downlaodtextBlog() {
            @Override
            public void onBlogtextDownloadSuccess(List<TextBlogModel> data) {
                if (data != null && data.size() > 0) {
                    TextBlogAdapter mAdapter = new TextBlogAdapter(data);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
                    recycler_view.setLayoutManager(mLayoutManager);
                    recycler_view.setItemAnimator(new DefaultItemAnimator());
                    recycler_view.setAdapter(mAdapter);
                }
            }

            @Override
            public void onBlogtextDownloadFailed(String msg) {

            }
        });
    }


}
