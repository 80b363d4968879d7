/*
 * Holds only a private count that starts at zero and has no accessors.
 */
package com.melmenia.worldcuplive.theme;

public class Beer {
    private int beerCount = 0;
}
