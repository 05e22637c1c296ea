// Stands in for the outside task success listener: e hears the result.
package W4;

public interface f_2 extends c_2 {
    void e(Object result);
}
