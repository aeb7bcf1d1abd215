package com.melvaza.sharedutils100.debug;

import com.melvaza.sharedutils100.TUserMessage;

/**
 * Timestamp
 */
public class TStopwatch {
    private static long idCounter = 0;
    private long fId; // the id of this TStopwatch
    private long fInitialTime; // time when created or reset
    private long fLastCheckTime; // time when checkpoint was last output

    /**
     * Constructor
     */
    public TStopwatch() {
        // With timestamps off, no id is taken and the times stay 0, so later checkpoints measure
        // from time zero.
        if (TDebug.DEBUGGING_TIMESTAMPS_) {
            fId = idCounter++;
            Reset();
        }
    }

    /** Reset current "start" time */
    public void Reset() {
        if (TDebug.DEBUGGING_TIMESTAMPS_) {
            fInitialTime = System.currentTimeMillis();
            fLastCheckTime = fInitialTime;
        }
    }

    /**
     * Gets the elapsed time. If not in timestamps mode, always returns 0.
     */
    public long GetElapsedTimeMillis() {
        if (TDebug.DEBUGGING_TIMESTAMPS_) {
            return System.currentTimeMillis() - fInitialTime;
        } else {
            return 0;
        }
    }

    /**
     * Helper function to build a string with timestamp information: the id,
     * the title, the time since the beginning and the time since the last
     * checkpoint.
     */
    public String GetCheckPointString(String title) {
        // get the currentTime once to ensure consistency
        long currentTime = System.currentTimeMillis();

        // Computed before fLastCheckTime is updated so the gap is measured from the previous
        // checkpoint.
        Long timeSinceLast = new Long(currentTime - fLastCheckTime);
        Long timeSinceBegin = new Long(currentTime - fInitialTime);

        fLastCheckTime = currentTime;

        // The text format comes from the "timestamp" entry of the named resource bundle; the Parse
        // methods below expect "Checkpoint <des>: #ms (#ms)".
        TUserMessage msg = new TUserMessage("timestamp", "com.melvaza.sharedutils100.debug.strings",
                new Object[] { new Long(fId), title, timeSinceBegin, timeSinceLast });

        return msg.toString();
    }

    /**
     * Helper function to print timestamp information. Uses GetCheckPointString(String).
     */
    public void PrintCheckPoint(String title) {
        if (TDebug.DEBUGGING_TIMESTAMPS_) {
            System.out.println(GetCheckPointString(title));
        }
    }

    /**
     * Parses the number between the last ':' and "ms (". Throws
     * IllegalArgumentException if not in the right format.
     */
    public static long ParseSinceBegin(String strTimestamp) throws IllegalArgumentException {
        if (strTimestamp == null) {
            throw new IllegalArgumentException("null instead of expected format \"Checkpoint <des>: #ms (#ms)\"");
        }
        int lastColon = strTimestamp.lastIndexOf(':');
        int lastMsOpen = strTimestamp.lastIndexOf("ms (");
        // The colon must come before "ms (", otherwise the substring bounds would be reversed.
        if (lastColon == -1 || lastMsOpen == -1 || !(lastColon < lastMsOpen)) {
            throw new IllegalArgumentException("\"" + strTimestamp
                    + "\" is not in expected format \"Checkpoint <des>: #ms (#ms)\"");
        }
        // Skips the colon and the following space, so "Checkpoint a: 120ms (15ms)" yields "120"; a
        // missing space or extra padding makes parseLong fail.
        String timePortion = strTimestamp.substring(lastColon + 2, lastMsOpen);
        long timeSinceBegin = 0;
        try {
            timeSinceBegin = Long.parseLong(timePortion);
        } catch (NumberFormatException nfex) {
            throw new IllegalArgumentException("\"" + strTimestamp
                    + "\" has NumberFormatException, expected format \"Checkpoint <des>: #ms (#ms)\"");
        }
        return timeSinceBegin;
    }

    /**
     * Parses the number between "ms (" and "ms)". Throws IllegalArgumentException
     * if not in the right format.
     */
    public static long ParseSinceLastCheckPoint(String strTimestamp) throws IllegalArgumentException {
        if (strTimestamp == null) {
            throw new IllegalArgumentException("null instead of expected format \"Checkpoint <des>: #ms (#ms)\"");
        }
        int lastMsOpen = strTimestamp.lastIndexOf("ms (");
        int lastMsClose = strTimestamp.lastIndexOf("ms)");
        if (lastMsOpen == -1 || lastMsClose == -1 || !(lastMsOpen < lastMsClose)) {
            throw new IllegalArgumentException("\"" + strTimestamp
                    + "\" is not in expected format \"Checkpoint <des>: #ms (#ms)\"");
        }
        // Four characters skip "ms (", so "... 120ms (15ms)" yields "15".
        String timePortion = strTimestamp.substring(lastMsOpen + 4, lastMsClose);
        long timeSinceLast = 0;
        try {
            timeSinceLast = Long.parseLong(timePortion);
        } catch (NumberFormatException nfex) {
            throw new IllegalArgumentException("\"" + strTimestamp
                    + "\" has NumberFormatException, expected format \"Checkpoint <des>: #ms (#ms)\"");
        }
        return timeSinceLast;
    }

    /**
     * Parses the description between the first ']' and the last ':'. If it is
     * not in the right format, an empty String is returned.
     */
    public static String ParseDescription(String strTimestamp) {
        if(strTimestamp == null) {
            return "";
        }
        // With no ']' this is -1, so the description starts at index 0.
        int startFrom = strTimestamp.indexOf(']');
        int lastColon = strTimestamp.lastIndexOf(':');
        // Any missing colon or one placed before the ']' gives an empty string, not an exception.
        if (lastColon == -1 || !(startFrom < lastColon)) {
            return "";
        }
        // Keeps any spaces around the description, e.g. "[x] Checkpoint a: 1ms (1ms)" yields "
        // Checkpoint a".
        return strTimestamp.substring(startFrom + 1, lastColon);
    }
}
