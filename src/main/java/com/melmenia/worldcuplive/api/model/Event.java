/*
 * Models one event from the daily-events JSON as Gson fills it, with flat text fields for the
 * event, its tournament, stage, template and sport, plus three nested maps. Each map is read from
 * a JSON object whose keys become the map's String keys and whose values are parsed into Property,
 * EventParticipant or Elapsed objects. EventResponse holds these Events, and each EventParticipant
 * in turn holds its own Result map and Participant.
 */
package com.melmenia.worldcuplive.api.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * No constructor is declared, so Gson and callers use the implicit no-argument one and every field
 * starts null.
 */
public class Event {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * The SerializedName string must match the JSON key exactly, so renaming the Java field is
     * harmless but changing the string stops this value from being read.
     */
    @Expose
    @SerializedName("tournament_stageFK")
    private String tournamentStageFK;
    /**
     * Start date stays as the raw text from the server; nothing in this class parses it, so any
     * formatting or comparison is left to callers.
     */
    @Expose
    @SerializedName("startdate")
    private String startdate;
    @Expose
    @SerializedName("status_type")
    private String statusType;
    @Expose
    @SerializedName("status_descFK")
    private String statusDescFK;
    @Expose
    @SerializedName("n")
    private String n;
    @Expose
    @SerializedName("ut")
    private String ut;
    @Expose
    @SerializedName("tournamentFK")
    private String tournamentFK;
    @Expose
    @SerializedName("tournament_templateFK")
    private String tournamentTemplateFK;
    @Expose
    @SerializedName("sportFK")
    private String sportFK;
    @Expose
    @SerializedName("tournament_stage_name")
    private String tournamentStageName;
    @Expose
    @SerializedName("tournament_name")
    private String tournamentName;
    @Expose
    @SerializedName("tournament_template_name")
    private String tournamentTemplateName;
    @Expose
    @SerializedName("sport_name")
    private String sportName;

    /**
     * Gson builds each map with entries in the order the keys appear in the JSON object; a key
     * repeated within one object makes Gson throw instead of keeping either value.
     */
    @Expose
    @SerializedName("property")
    private Map<String, Property> property;

    /**
     * If the key is absent in the JSON, this map stays null rather than empty, so callers need a
     * null check before iterating.
     */
    @Expose
    @SerializedName("event_participants")
    private Map<String, EventParticipant> eventParticipants;

    /**
     * Example: {"elapsed":{"7":{"elapsed":"45"}}} gives a map with key "7" whose Elapsed returns
     * "45" from getElapsed().
     */
    @Expose
    @SerializedName("elapsed")
    private Map<String, Elapsed> elapsed;


    /**
     * Returns the stored map itself, not a copy, so changes made through it are seen by every
     * holder of this Event.
     */
    public Map<String, Elapsed> getElapsed() {
        return elapsed;
    }

    public void setElapsed(Map<String, Elapsed> elapsed) {
        this.elapsed = elapsed;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTournamentStageFK() {
        return tournamentStageFK;
    }

    public void setTournamentStageFK(String tournamentStageFK) {
        this.tournamentStageFK = tournamentStageFK;
    }

    public String getStartdate() {
        return startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public String getStatusDescFK() {
        return statusDescFK;
    }

    public void setStatusDescFK(String statusDescFK) {
        this.statusDescFK = statusDescFK;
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

    public String getTournamentFK() {
        return tournamentFK;
    }

    public void setTournamentFK(String tournamentFK) {
        this.tournamentFK = tournamentFK;
    }

    public String getTournamentTemplateFK() {
        return tournamentTemplateFK;
    }

    public void setTournamentTemplateFK(String tournamentTemplateFK) {
        this.tournamentTemplateFK = tournamentTemplateFK;
    }

    public String getSportFK() {
        return sportFK;
    }

    public void setSportFK(String sportFK) {
        this.sportFK = sportFK;
    }

    public String getTournamentStageName() {
        return tournamentStageName;
    }

    public void setTournamentStageName(String tournamentStageName) {
        this.tournamentStageName = tournamentStageName;
    }

    public String getTournamentName() {
        return tournamentName;
    }

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    public String getTournamentTemplateName() {
        return tournamentTemplateName;
    }

    public void setTournamentTemplateName(String tournamentTemplateName) {
        this.tournamentTemplateName = tournamentTemplateName;
    }

    public String getSportName() {
        return sportName;
    }

    public void setSportName(String sportName) {
        this.sportName = sportName;
    }

    public Map<String, Property> getProperty() {
        return property;
    }

    /**
     * Replaces the whole map reference; the previous entries are not merged in.
     */
    public void setProperty(Map<String, Property> property) {
        this.property = property;
    }

    public Map<String, EventParticipant> getEventParticipants() {
        return eventParticipants;
    }

    public void setEventParticipants(Map<String, EventParticipant> eventParticipants) {
        this.eventParticipants = eventParticipants;
    }

    /**
     * Builds a debug string of the text fields plus property and eventParticipants, whose entries
     * print through their own toString; the elapsed map is not included.
     */
    @Override
    public String toString() {
        return "Event{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", tournamentStageFK='" + tournamentStageFK + '\'' +
                ", startdate='" + startdate + '\'' +
                ", statusType='" + statusType + '\'' +
                ", statusDescFK='" + statusDescFK + '\'' +
                ", n='" + n + '\'' +
                ", ut='" + ut + '\'' +
                ", tournamentFK='" + tournamentFK + '\'' +
                ", tournamentTemplateFK='" + tournamentTemplateFK + '\'' +
                ", sportFK='" + sportFK + '\'' +
                ", tournamentStageName='" + tournamentStageName + '\'' +
                ", tournamentName='" + tournamentName + '\'' +
                ", tournamentTemplateName='" + tournamentTemplateName + '\'' +
                ", sportName='" + sportName + '\'' +
                ", property=" + property +
                ", eventParticipants=" + eventParticipants +
                '}';
    }
}
