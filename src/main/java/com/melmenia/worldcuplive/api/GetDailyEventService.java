/*
 * Retrofit request for one day's events; the returned Call does nothing until executed or
 * enqueued.
 */
package com.melmenia.worldcuplive.api;

import com.melmenia.worldcuplive.api.model.EventResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GetDailyEventService {

    @GET("/event/daily/")
    Call<EventResponse> getDailyData(@Query("date") String date);

}
