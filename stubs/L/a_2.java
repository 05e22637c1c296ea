// Stands in for the outside executor type that the futures code hands listeners to.
package L;

import java.util.concurrent.Executor;

public interface a_2 extends Executor {
}
