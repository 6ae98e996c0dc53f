/*
 * Declares the Retrofit endpoints that Api calls, each path relative to the base URL of the client
 * that ApiClient builds. Only the gallery page is a form POST; the others are GETs whose variable
 * part is a path segment.
 */
package com.valnovel.dactarbarieducation.api;

import com.valnovel.dactarbarieducation.model.AtoZModel;
import com.valnovel.dactarbarieducation.model.AtoZModelDetail;
import com.valnovel.dactarbarieducation.model.BlogModel;
import com.valnovel.dactarbarieducation.model.SingleBlogViewResponse;
import com.valnovel.dactarbarieducation.model.TextBlogModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiInterface {

    @FormUrlEncoded
    @POST("loadGallery")
    Call<List<BlogModel>> downlaodBlog(@Field("page") String page);

    @GET("blog")
    Call<List<TextBlogModel>> downloadtextBlog();

    @GET("blog/{id}")
    Call<SingleBlogViewResponse> getBlogDetail(@Path("id") String blogNo);

    @GET("health-a-z/{id}")
    Call<List<AtoZModel>> getAtoZ(@Path("id") String id);

    @GET("health-a-z/routelink/{id}")
    Call<AtoZModelDetail> getAtoZDetail(@Path("id") String id);


}
