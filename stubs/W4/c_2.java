// Stands in for the outside task failure listener: A hears the failure.
package W4;

public interface c_2 {
    void A(Exception failure);
}
