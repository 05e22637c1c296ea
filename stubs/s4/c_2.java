// Stands in for an outside API client: i() takes the account accessor and scopes.
package s4;

import java.util.Set;

public class c_2 {
    public u4.j_2 accessor;
    public Set scopes;
    public int disconnects;

    public void i(u4.j_2 accessor, Set scopes) {
        this.accessor = accessor;
        this.scopes = scopes;
    }

    public void l() {
        disconnects++;
    }
}
