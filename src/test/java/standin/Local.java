package standin;

import java.io.IOException;

/** The backend and CIM stand-ins for tests and the start command, one pair per JVM, on free ports of 127.0.0.1. */
public final class Local {
    private static BackendServer backend;
    private static CimServer cim;

    private Local() {}

    /** Starts both stand-ins once and sets the app's server setting (app.host, app.api.port, app.cim.port). */
    public static synchronized void start() {
        if (backend != null) return;
        try {
            backend = new BackendServer(Integer.getInteger("standin.api.port", 0)).start();
            cim = new CimServer(Integer.getInteger("standin.cim.port", 0)).start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        backend.setLatestVersion("1", "", "");
        System.setProperty("app.host", "127.0.0.1");
        System.setProperty("app.api.port", String.valueOf(backend.port()));
        System.setProperty("app.cim.port", String.valueOf(cim.port()));
    }

    public static BackendServer backend() { start(); return backend; }

    public static CimServer cim() { start(); return cim; }
}
