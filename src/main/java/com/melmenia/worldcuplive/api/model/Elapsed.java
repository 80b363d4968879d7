/*
 * Holds one elapsed-time record that Gson fills from JSON, matching keys by each SerializedName
 * annotation. Every field is a String, so a JSON number such as 45 arrives as the text "45", and a
 * missing key leaves the field null.
 */
package com.melmenia.worldcuplive.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Elapsed {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("elapsed")
    private String elapsed;

    /**
     * The field keeps the JSON key's underscore form, and the getter and setter names follow it.
     */
    @Expose
    @SerializedName("injury_time")
    private String injury_time;
    @Expose
    @SerializedName("injury_time_elapsed")
    private String injury_time_elapsed;
    @Expose
    @SerializedName("time_type")
    private String time_type;
    @Expose
    @SerializedName("n")
    private String n;
    @Expose
    @SerializedName("ut")
    private String ut;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getElapsed() {
        return elapsed;
    }

    public void setElapsed(String elapsed) {
        this.elapsed = elapsed;
    }

    public String getInjury_time() {
        return injury_time;
    }

    public void setInjury_time(String injury_time) {
        this.injury_time = injury_time;
    }

    public String getInjury_time_elapsed() {
        return injury_time_elapsed;
    }

    public void setInjury_time_elapsed(String injury_time_elapsed) {
        this.injury_time_elapsed = injury_time_elapsed;
    }

    public String getTime_type() {
        return time_type;
    }

    public void setTime_type(String time_type) {
        this.time_type = time_type;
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
}
