/*
 * VideoFragment registers this on VideoAdapter to fetch the next page.
 */
package com.valnovel.dactarbarieducation.api;

public interface OnLoadMoreListener {
     public void onLoadMore();

     }
