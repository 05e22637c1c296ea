/*
 * Carries an identifier with its LevelLogger, plus a static guard that throws
 * IllegalStateException when handed a null logger.
 */
package app.consent;

public class ServiceContext {
    public final String identifier;
    public final LevelLogger logger;

    public ServiceContext(String identifier, LevelLogger logger) {
        this.identifier = identifier;
        this.logger = logger;
    }

    public static void checkInitialized(Object logger) {
        if (logger == null) {
            throw new IllegalStateException("Logger is not initialized");
        }
    }
}
