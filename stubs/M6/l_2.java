// Stands in for the outside task that sends default event parameters to the service.
package M6;

public final class l_2 implements Runnable {
    private final android.os.Bundle parameters;

    public l_2(S4.V0_2 client, S4.r1_2 appInfo, android.os.Bundle parameters, int kind) {
        this.parameters = parameters;
    }

    @Override
    public void run() {
        android.util.Log.i("M6", "Default event parameters sent: " + parameters);
    }
}
