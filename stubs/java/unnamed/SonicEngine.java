/**
 * Stand-in for VasSonic's SonicEngine (not served by any registry): the one engine of the app,
 * holding the sessions by URL. A pre-created session fetches its page in the background; the
 * session that createSession hands out for the same URL then answers the WebView from it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class SonicEngine {

    public static SonicEngine instance;

    public final SonicPreloader runtime;
    public final SonicSessionConfig config;
    /** Pre-created sessions waiting for createSession, by URL. */
    public final Map<String, SonicSession> preloadSessions = new HashMap<>();
    /** Sessions between start and destroy, by session id (kept by SonicSessionStateListener). */
    public final Map<String, SonicSession> runningSessions = new HashMap<>();
    public final SonicSessionStateListener stateListener = new SonicSessionStateListener(this);
    public final ExecutorService executor;

    public SonicEngine(SonicPreloader runtime, SonicSessionConfig config) {
        this.runtime = runtime;
        this.config = config;
        ThreadFactory daemons = task -> {
            Thread thread = new Thread(task, "SonicSession");
            thread.setDaemon(true);
            return thread;
        };
        executor = Executors.newFixedThreadPool(Math.max(1, config.threadCount), daemons);
    }

    /**
     * True once createInstance has run.
     */
    public static synchronized boolean isGetInstanceAllowed() {
        return instance != null;
    }

    public static synchronized SonicEngine createInstance(SonicPreloader runtime, SonicSessionConfig config) {
        if (instance == null) {
            instance = new SonicEngine(runtime, config);
        }
        return instance;
    }

    public static synchronized SonicEngine getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SonicEngine::createInstance() needs to be called before SonicEngine::getInstance()!");
        }
        return instance;
    }

    /**
     * The engine can run sessions while its fetch threads are up.
     */
    public boolean isSonicAvailable() {
        return !executor.isShutdown();
    }

    /**
     * Starts fetching url in the background for a later createSession. False when a session for
     * it already exists, or caching is off.
     */
    public synchronized boolean preCreateSession(String url, SonicSessionOptions options) {
        // There is no cap on pre-created sessions here. VasSonic refuses once its preload pool
        // holds MAX_PRELOAD_SESSION_COUNT.
        if (!isSonicAvailable() || !config.enableCache || preloadSessions.containsKey(url) || runningSessions.containsKey(url)) {
            SonicUtils.log("SonicSdk_SonicEngine", 4, "preCreateSession:(" + url + ") not created");
            return false;
        }
        SonicSession session = new SonicSession(this, url, options);
        preloadSessions.put(url, session);
        session.start();
        return true;
    }

    /**
     * The pre-created session of url while it is fresh (younger than cacheMaxAge), else a new
     * one that starts fetching now.
     */
    public synchronized SonicSession createSession(String url, SonicSessionOptions options) {
        // This always hands out a session, even after the executor has shut down. VasSonic's
        // createSession returns null while Sonic is unavailable.
        SonicSession session = preloadSessions.remove(url);
        if (session != null && System.currentTimeMillis() - session.createTime <= config.cacheMaxAge) {
            return session;
        }
        if (session != null) {
            session.destroy();
        }
        session = new SonicSession(this, url, options);
        session.start();
        return session;
    }
}
