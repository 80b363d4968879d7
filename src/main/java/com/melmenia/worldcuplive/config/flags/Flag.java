package com.melmenia.worldcuplive.config.flags;

/**
 * One entry in the flag list: a country id (the team id, also naming the flag_<id> drawable) and
 * the country name.
 */
public class Flag {
    private int countryId;
    private String countryName;

    public Flag(int countryId, String countryName) {
        this.countryId = countryId;
        this.countryName = countryName;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }
}
