/*
 * Top-level body of the daily-events reply: Gson reads the JSON "events" object into a map of
 * Event values keyed by that object's keys.
 */
package com.melmenia.worldcuplive.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class EventResponse {

    @Expose
    @SerializedName("events")
    private Map<String, Event> event;

    /**
     * Gson skips this constructor when parsing and sets the field directly.
     */
    public EventResponse(Map<String, Event> event) {
        this.event = event;
    }

    public Map<String, Event> getEvent() {
            return event;
        }

    public void setEvent(Map<String, Event> event) {
        this.event = event;
    }

    @Override
    public String toString() {
        return "EventResponse{" +
                "event=" + event +
                '}';
    }
}
