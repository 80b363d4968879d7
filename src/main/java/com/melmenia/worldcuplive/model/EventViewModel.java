/*
 * Holds the display values for one match. Each field starts at a placeholder such as "00:00",
 * "--", "-" or 0, and its getter returns that placeholder until the matching setter is called.
 * Every field has a plain getter and setter with no checks or conversion. Team names, ids and
 * scores come in A and B pairs, while times and elapsed are kept as strings.
 */
package com.melmenia.worldcuplive.model;

public class EventViewModel {
    private String startTime = "00:00";
    private String stadiumName = "--";
    private String teamNameA = "-";
    private String teamNameB = "-";
    private String groupName = "-";
    private int scoreA = 0;
    private int scoreB = 0;
    private int teamAId = 0;
    private int teamBID = 0;
    /**
     * Stored as a long rather than a string; the class applies no unit or range to it.
     */
    private long diffFromSart = 0;
    private String elapsed = "0";
    /**
     * Defaults to an empty string rather than a dash, so an unset status differs from the team and
     * group placeholders.
     */
    private String matchStatus = "";
    /**
     * This placeholder has three colon-separated fields, where startTime's has two.
     */
    private String matchTime = "00:00:00";

    public String getElapsed() {
        return elapsed;
    }

    public long getDiffFromSart() {
        return diffFromSart;
    }

    public void setDiffFromSart(long diffFromSart) {
        this.diffFromSart = diffFromSart;
    }

    public void setElapsed(String elapsed) {
        this.elapsed = elapsed;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStadiumName() {
        return stadiumName;
    }

    public void setStadiumName(String stadiumName) {
        this.stadiumName = stadiumName;
    }

    public String getTeamNameA() {
        return teamNameA;
    }

    public void setTeamNameA(String teamNameA) {
        this.teamNameA = teamNameA;
    }

    public String getTeamNameB() {
        return teamNameB;
    }

    public void setTeamNameB(String teamNameB) {
        this.teamNameB = teamNameB;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getScoreA() {
        return scoreA;
    }

    public void setScoreA(int scoreA) {
        this.scoreA = scoreA;
    }

    public int getScoreB() {
        return scoreB;
    }

    public void setScoreB(int scoreB) {
        this.scoreB = scoreB;
    }

    public int getTeamAId() {
        return teamAId;
    }

    public void setTeamAId(int teamAId) {
        this.teamAId = teamAId;
    }

    public int getTeamBID() {
        return teamBID;
    }

    public void setTeamBID(int teamBID) {
        this.teamBID = teamBID;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }
}
