/*
 * Empty options type passed to Encoder.writeStream; it carries no settings.
 */
package app.encode;

public final class Options {
}
