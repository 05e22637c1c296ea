package app.util;

public abstract class Util {
    public static final char[] CHAR_TABLE = "0123456789abcdef".toCharArray();
}
