/*
 * Groups the callback pairs that Api reports to, with one interface per endpoint. Each pairs a
 * success method taking the parsed body with a failure method taking an error message. Success
 * data is null when the server answered with an error status, so implementers check it before use.
 */
package com.valnovel.dactarbarieducation.api;

import com.valnovel.dactarbarieducation.model.AtoZModel;
import com.valnovel.dactarbarieducation.model.AtoZModelDetail;
import com.valnovel.dactarbarieducation.model.BlogModel;
import com.valnovel.dactarbarieducation.model.SingleBlogViewResponse;
import com.valnovel.dactarbarieducation.model.TextBlogModel;

import java.util.List;

public class ApiListener {


    public interface downlaodBlog {
        void onBlogDownloadSuccess(List<BlogModel> data);

        /**
         * msg comes from getLocalizedMessage and may be null.
         */
        void onBlogDownloadFailed(String msg);
    }
    public interface downlaodtextBlog {
        void onBlogtextDownloadSuccess(List<TextBlogModel> data);

        void onBlogtextDownloadFailed(String msg);
    }

    public interface downlaodSingleBlogListener {
        void ondownlaodSingleBlogSuccess(SingleBlogViewResponse data);

        void ondownlaodSingleBlogFailed(String msg);
    }

    public interface downlaodAtoZListener {
        void ondownlaodAtoZSuccess(List<AtoZModel> data);

        void ondownlaodAtoZFailed(String msg);
    }

    public interface downlaodAtoZDetailListener {
        void ondownlaodAtoZDetailSuccess(AtoZModelDetail data);

        void ondownlaodAtoZDetailFailed(String msg);
    }
}
