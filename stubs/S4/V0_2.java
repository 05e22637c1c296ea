// Stands in for the outside analytics service client: runs work for the bound service.
package S4;

public class V0_2 extends j1_2 {
    public G_2 m0_2;
    /** Set when this client must not take a connected service. */
    public boolean localOnly;

    V0_2(m0 hub) {
        super(hub);
    }

    public boolean E() {
        return localOnly;
    }

    public r1_2 J(boolean withDefaults) {
        return new r1_2();
    }

    public void z(Runnable task) {
        task.run();
    }

    public void y(G_2 service, Object data, r1_2 appInfo) {
        android.util.Log.i("S4", "Queued data sent: " + data);
    }

    /** Idle timer and queued work: this client keeps neither. */
    public void I() {
    }

    public void H() {
    }
}
