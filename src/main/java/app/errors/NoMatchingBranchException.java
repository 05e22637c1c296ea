/*
 * Unchecked exception carrying no message or cause.
 */
package app.errors;

public class NoMatchingBranchException extends RuntimeException {
}
