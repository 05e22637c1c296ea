// Stands in for the outside future callback: told of a failure (C) or a value (e).
package M;

public interface c_2 {
    void C(Throwable failure);

    void e(Object value);
}
