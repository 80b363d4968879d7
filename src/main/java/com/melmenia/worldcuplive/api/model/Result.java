/*
 * Holds one result row for an event participant, parsed by Gson from the JSON objects inside
 * EventParticipant's result map. Fields stay as text, so a numeric value such as 2 arrives as "2"
 * and must be parsed by the caller before any arithmetic.
 */
package com.melmenia.worldcuplive.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Holds the text from the event_participantsFK key as read; it is not checked against the
     * owning EventParticipant.
     */
    @Expose
    @SerializedName("event_participantsFK")
    private String eventParticipantsFK;
    @Expose
    @SerializedName("result_typeFK")
    private String resultTypeFK;
    @Expose
    @SerializedName("result_code")
    private String resultCode;
    /**
     * An absent "value" key leaves this null, so parsing it to a number needs a null check first.
     */
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("n")
    private String n;
    @Expose
    @SerializedName("ut")
    private String ut;

    /**
     * Without a no-argument constructor, Gson parses by allocating the object and setting fields
     * reflectively, so this constructor only runs for code that builds a Result by hand.
     */
    public Result(String id, String eventParticipantsFK, String resultTypeFK, String resultCode, String value, String n, String ut) {
        this.id = id;
        this.eventParticipantsFK = eventParticipantsFK;
        this.resultTypeFK = resultTypeFK;
        this.resultCode = resultCode;
        this.value = value;
        this.n = n;
        this.ut = ut;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEventParticipantsFK() {
        return eventParticipantsFK;
    }

    public void setEventParticipantsFK(String eventParticipantsFK) {
        this.eventParticipantsFK = eventParticipantsFK;
    }

    public String getResultTypeFK() {
        return resultTypeFK;
    }

    public void setResultTypeFK(String resultTypeFK) {
        this.resultTypeFK = resultTypeFK;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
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

    /**
     * Prints all seven fields in declaration order, each value quoted.
     */
    @Override
    public String toString() {
        return "Result{" +
                "id='" + id + '\'' +
                ", eventParticipantsFK='" + eventParticipantsFK + '\'' +
                ", resultTypeFK='" + resultTypeFK + '\'' +
                ", resultCode='" + resultCode + '\'' +
                ", value='" + value + '\'' +
                ", n='" + n + '\'' +
                ", ut='" + ut + '\'' +
                '}';
    }
}
