/*
 * Builds a JSON object of events keyed by consecutive string ids and writes it to a temporary
 * file, which Host.serve hands to the match server. match creates each event with a start time
 * offset from the current clock, then returns a Match builder that keeps changing that same event
 * object. Calls such as result or elapsed therefore alter what write emits, so write has to come
 * after every builder call. Participants and their results are keyed "1", "2" and so on, in the
 * order they were added.
 */
package com.melmenia.worldcuplive;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Builds a data file for the match API stand-in, with matches placed around the faked now. */
public final class Matches {
    /**
     * Each new event's id is the current count plus one, so the first match is "1" and the third
     * is "3"; ids never repeat because events are only ever added.
     */
    private final JsonObject events = new JsonObject();

    /** A match of team A against team B starting minutesFromNow from now (negative: started). */
    public Match match(int minutesFromNow, String status, int idA, String teamA, int idB, String teamB) {
        // Formats in the default time zone with an ISO offset, so startdate carries local
        // wall-clock time plus the zone's offset, for example 13:40 with +02:00 in a zone two
        // hours ahead of UTC.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
        iso.setTimeZone(TimeZone.getDefault());
        JsonObject event = new JsonObject();
        String id = String.valueOf(events.size() + 1);
        event.addProperty("id", id);
        // The 60_000L factor widens the product to long before multiplying, so large minute counts
        // don't overflow int milliseconds; -40 yields a start 2,400,000 ms before now.
        event.addProperty("startdate", iso.format(new Date(System.currentTimeMillis() + minutesFromNow * 60_000L)));
        event.addProperty("status_type", status);
        // Both objects must exist before venue and team call getAsJsonObject on them, or those
        // calls would get null.
        event.add("property", new JsonObject());
        event.add("event_participants", new JsonObject());
        events.add(id, event);
        // Every match starts with the same stage and venue; a later stage call replaces
        // tournament_stage_name, because addProperty overwrites an existing key.
        return new Match(event).stage("World Cup Grp. A").venue("Luzhniki Stadium")
                .team(idA, teamA).team(idB, teamB);
    }

    public File write() throws IOException {
        JsonObject data = new JsonObject();
        data.add("events", events);
        // The file is deleted when the JVM exits, and its content is UTF-8 JSON.
        File file = File.createTempFile("matches", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        return file;
    }

    public static final class Match {
        private final JsonObject event;

        Match(JsonObject event) {
            this.event = event;
        }

        public Match stage(String name) {
            event.addProperty("tournament_stage_name", name);
            return this;
        }

        public Match venue(String name) {
            JsonObject venue = new JsonObject();
            venue.addProperty("name", "VenueName");
            venue.addProperty("value", name);
            // The venue is stored under property key "1" as a name/value pair, so calling venue
            // again replaces it.
            event.getAsJsonObject("property").add("1", venue);
            return this;
        }

        Match team(int id, String name) {
            JsonObject participant = new JsonObject();
            participant.addProperty("id", String.valueOf(id));
            participant.addProperty("name", name);
            JsonObject side = new JsonObject();
            side.add("participant", participant);
            side.add("result", new JsonObject());
            JsonObject sides = event.getAsJsonObject("event_participants");
            // The first team added becomes side "1" (team A) and the second side "2" (team B);
            // result relies on this numbering.
            sides.add(String.valueOf(sides.size() + 1), side);
            return this;
        }

        /** The two teams' values under a result code ("finalresult", "runningscore"). */
        public Match result(String code, int scoreA, int scoreB) {
            // Adds one entry per side under the next free key. Calling runningscore and then
            // finalresult leaves both codes, as "1" and "2", in each side's result object.
            int[] scores = {scoreA, scoreB};
            for (int i = 0; i < 2; i++) {
                JsonObject result = new JsonObject();
                result.addProperty("result_code", code);
                result.addProperty("value", String.valueOf(scores[i]));
                JsonObject results = event.getAsJsonObject("event_participants")
                        .getAsJsonObject(String.valueOf(i + 1)).getAsJsonObject("result");
                results.add(String.valueOf(results.size() + 1), result);
            }
            return this;
        }

        public Match elapsed(int minutes) {
            JsonObject elapsed = new JsonObject();
            elapsed.addProperty("elapsed", String.valueOf(minutes));
            JsonObject entries = new JsonObject();
            entries.add("1", elapsed);
            // Replaces the whole elapsed object on each call, with a single entry "1" holding the
            // minutes as a string.
            event.add("elapsed", entries);
            return this;
        }
    }
}
