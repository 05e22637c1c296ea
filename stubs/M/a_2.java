// Stands in for the outside async function: turns an input value into a future.
package M;

public interface a_2 {
    D5.c_2 a(Object input) throws Exception;
}
