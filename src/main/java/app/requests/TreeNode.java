/*
 * Marker interface with no methods.
 */
package app.requests;

public interface TreeNode {
}
