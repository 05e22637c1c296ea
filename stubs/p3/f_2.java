// Stands in for the outside billing result: a message.
package p3;

public final class f_2 {
    public final String message;

    public f_2(String message) {
        this.message = message;
    }
}
