/*
 * Holds raw data and a parsed header as untyped public fields.
 */
package app.gif;

public final class HeaderParser {
    public Object rawData;
    public Object header;
}
