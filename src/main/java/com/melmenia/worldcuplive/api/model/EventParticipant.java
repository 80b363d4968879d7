/*
 * Models one participant entry of an event as Gson reads it from JSON: identifiers linking it to
 * the event and participant, a map of Result entries, and the nested Participant object. Event
 * holds these in its eventParticipants map, keyed by the JSON object's keys.
 */
package com.melmenia.worldcuplive.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class EventParticipant {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("number")
    private String number;
    /**
     * Stored as read from the JSON; this class does not check it against the nested participant's
     * own fields.
     */
    @Expose
    @SerializedName("participantFK")
    private String participantFK;
    @Expose
    @SerializedName("eventFK")
    private String eventFK;
    @Expose
    @SerializedName("n")
    private String n;
    @Expose
    @SerializedName("ut")
    private String ut;

    /**
     * Each JSON key maps to one Result; a missing "result" key leaves this null.
     */
    @Expose
    @SerializedName("result")
    private Map<String, Result> result;

    @Expose
    @SerializedName("participant")
    private Participant participant;

    /**
     * With no no-argument constructor, Gson does not call this when parsing; it allocates the
     * object and sets fields by reflection. Here each argument is stored as given, including the
     * map reference.
     */
    public EventParticipant(String id, String number, String participantFK, String eventFK, String n, String ut, Map<String, Result> result, Participant participant) {
        this.id = id;
        this.number = number;
        this.participantFK = participantFK;
        this.eventFK = eventFK;
        this.n = n;
        this.ut = ut;
        this.result = result;
        this.participant = participant;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getParticipantFK() {
        return participantFK;
    }

    public void setParticipantFK(String participantFK) {
        this.participantFK = participantFK;
    }

    public String getEventFK() {
        return eventFK;
    }

    public void setEventFK(String eventFK) {
        this.eventFK = eventFK;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public Map<String, Result> getResult() {
        return result;
    }

    public void setResult(Map<String, Result> result) {
        this.result = result;
    }

    public Participant getParticipant() {
        return participant;
    }

    public void setParticipant(Participant participant) {
        this.participant = participant;
    }

    /**
     * The nested result map and participant print through their own toString, so output grows with
     * the number of results.
     */
    @Override
    public String toString() {
        return "EventParticipant{" +
                "id='" + id + '\'' +
                ", number='" + number + '\'' +
                ", participantFK='" + participantFK + '\'' +
                ", eventFK='" + eventFK + '\'' +
                ", n='" + n + '\'' +
                ", ut='" + ut + '\'' +
                ", result=" + result +
                ", participant=" + participant +
                '}';
    }
}
