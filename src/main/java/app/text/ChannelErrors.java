/*
 * Appends value and suffix to the builder and returns its whole text, earlier content included.
 */
package app.text;

public abstract class ChannelErrors {
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
