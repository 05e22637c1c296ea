/*
 * Converts consent sources to and from one-digit character codes.
 */
package app.consent;

/**
 * Where a consent setting came from. The one-character code of each source is its ordinal as a digit.
 */
public enum ConsentSource {
    /**
     * Codes follow this declaration order, so reordering or inserting constants changes every
     * code.
     */
    UNSET, TCF, API, MANIFEST, INITIALIZATION;

    /** An unknown code gives UNSET. */
    public static ConsentSource fromCode(char code) {
        // '2' gives 2, which is API; '9' or any char below '0' falls outside 0 to 4 and gives
        // UNSET.
        int i = code - '0';
        return i >= 0 && i < values().length ? values()[i] : UNSET;
    }

    public static char toCode(ConsentSource source) {
        return (char) ('0' + source.ordinal());
    }
}
