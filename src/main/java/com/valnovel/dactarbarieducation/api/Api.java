/*
 * Wraps the Retrofit service from ApiClient behind a lazily created singleton, with one method per
 * endpoint. Each method queues its call without waiting and returns at once, and the result
 * reaches the caller only through the ApiListener interface passed in. A response of any HTTP
 * status goes to the success callback with response.body(). Retrofit leaves that body null for an
 * error status, so listeners can receive null data. Network or conversion failures go to the
 * failure callback with the throwable's localized message, which can itself be null.
 */
package com.valnovel.dactarbarieducation.api;

import com.valnovel.dactarbarieducation.model.AtoZModel;
import com.valnovel.dactarbarieducation.model.AtoZModelDetail;
import com.valnovel.dactarbarieducation.model.BlogModel;
import com.valnovel.dactarbarieducation.model.SingleBlogViewResponse;
import com.valnovel.dactarbarieducation.model.TextBlogModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Api {

    /**
     * Created on the first getInstance call and then shared by every caller; Api keeps no other
     * state.
     */
    private static Api instance;

    public static Api getInstance() {
        if (instance == null) {
            instance = new Api();
        }
        return instance;
    }


    /**
     * Sends page as the form field "page" of a POST to loadGallery; VideoFragment passes "0" first
     * and then "1", "2" and so on at each load-more.
     */
    public void downlaodBlog(String page, ApiListener.downlaodBlog listener) {

        ApiClient.getApiInterface().downlaodBlog(page).enqueue(new Callback<List<BlogModel>>() {
            @Override
            public void onResponse(Call<List<BlogModel>> call, Response<List<BlogModel>> response) {
                // Reached for any HTTP status, not only 2xx: for a 404 or 500 body() is null, and
                // that null is handed to the listener as data.
                if (response != null) {
                    List<BlogModel> data = response.body();
                    listener.onBlogDownloadSuccess(data);
                }
            }

            @Override
            public void onFailure(Call<List<BlogModel>> call, Throwable t) {
                // Only transport or conversion errors land here; the listener gets a message
                // string, which may be null, rather than the throwable.
                listener.onBlogDownloadFailed(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Overload without a page: a GET of blog that returns TextBlogModel items, used by
     * BlogFragment for its first load and for each category selection.
     */
    public void downlaodBlog(ApiListener.downlaodtextBlog listener) {

        ApiClient.getApiInterface().downloadtextBlog().enqueue(new Callback<List<TextBlogModel>>() {
            @Override
            public void onResponse(Call<List<TextBlogModel>> call, Response<List<TextBlogModel>> response) {
                if (response != null) {
                    List<TextBlogModel> data = response.body();
                    listener.onBlogtextDownloadSuccess(data);
                }
            }

            @Override
            public void onFailure(Call<List<TextBlogModel>> call, Throwable t) {
                listener.onBlogtextDownloadFailed(t.getLocalizedMessage());
            }
        });
    }

    /**
     * blogNo becomes the path segment, e.g. "12" requests blog/12.
     */
    public void getBlogDetail(String blogNo, ApiListener.downlaodSingleBlogListener blogListener) {

        ApiClient.getApiInterface().getBlogDetail(blogNo).enqueue(new Callback<SingleBlogViewResponse>() {
            @Override
            public void onResponse(Call<SingleBlogViewResponse> call, Response<SingleBlogViewResponse> response) {
                if (response != null) {
                    SingleBlogViewResponse data = response.body();
                    blogListener.ondownlaodSingleBlogSuccess(data);
                }
            }

            @Override
            public void onFailure(Call<SingleBlogViewResponse> call, Throwable t) {
                blogListener.ondownlaodSingleBlogFailed(t.getLocalizedMessage());
            }
        });
    }


    /**
     * id becomes the path segment of health-a-z/{id}. AtoZFragment passes "0" for the unfiltered
     * list or a single letter such as "B".
     */
    public void getAtoZ(String id, ApiListener.downlaodAtoZListener listener) {

        ApiClient.getApiInterface().getAtoZ(id).enqueue(new Callback<List<AtoZModel>>() {
            @Override
            public void onResponse(Call<List<AtoZModel>> call, Response<List<AtoZModel>> response) {
                if (response != null) {
                    List<AtoZModel> data = response.body();
                    listener.ondownlaodAtoZSuccess(data);
                }
            }

            @Override
            public void onFailure(Call<List<AtoZModel>> call, Throwable t) {
                listener.ondownlaodAtoZFailed(t.getLocalizedMessage());
            }
        });
    }

    /**
     * id becomes the path segment of health-a-z/routelink/{id}; the success callback gets one
     * AtoZModelDetail, or null on an error status.
     */
    public void getAtoZDetail(String id, ApiListener.downlaodAtoZDetailListener listener) {

        ApiClient.getApiInterface().getAtoZDetail(id).enqueue(new Callback<AtoZModelDetail>() {
            @Override
            public void onResponse(Call<AtoZModelDetail> call, Response<AtoZModelDetail> response) {
                if (response != null) {
                    AtoZModelDetail data = response.body();
                    listener.ondownlaodAtoZDetailSuccess(data);
                }
            }

            @Override
            public void onFailure(Call<AtoZModelDetail> call, Throwable t) {
                listener.ondownlaodAtoZDetailFailed(t.getLocalizedMessage());
            }
        });
    }


}
