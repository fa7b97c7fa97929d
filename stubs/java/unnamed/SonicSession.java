/**
 * Stand-in for VasSonic's SonicSession (not served by any registry): fetches its URL once in the
 * background, with the URL's cookies, and keeps the answer for its client, which hands it to
 * the WebView once. A failed fetch leaves no answer: the WebView then loads the URL itself.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.WebResourceResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class SonicSession {

    public static final int STATE_NONE = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_READY = 2;
    public static final int STATE_DESTROY = 3;

    public static final AtomicLong nextId = new AtomicLong(1);

    /**
     * Hears each state change (SonicEngine keeps its running sessions with it).
     */
    public interface Callback {
        void onSessionStateChange(SonicSession session, int oldState, int newState, Bundle extraData);
    }

    public final long sId = nextId.getAndIncrement();
    /** Session id: sessions are kept by URL. */
    public final String id;
    public final String url;
    public final SonicEngine engine;
    public final SonicSessionOptions options;
    public final long createTime = System.currentTimeMillis();
    public final List<Callback> callbacks = new CopyOnWriteArrayList<>();
    public volatile int state = STATE_NONE;
    public SonicSessionClient sessionClient;

    /** The fetched page, until the WebView has taken it. */
    public byte[] pageData;
    public String mimeType = "text/html";
    public String charset = "utf-8";
    public boolean pageTaken;
    public long pageFetchedTime;
    public long clientReadyTime;
    public long pageFinishTime;

    public SonicSession(SonicEngine engine, String url, SonicSessionOptions options) {
        this.engine = engine;
        this.url = url;
        this.id = url;
        this.options = options;
        callbacks.add(engine.stateListener);
    }

    public void start() {
        switchState(STATE_RUNNING);
        engine.executor.execute(this::fetchPage);
    }

    public void switchState(int newState) {
        synchronized (engine) {
            int oldState = state;
            if (oldState == newState || oldState == STATE_DESTROY) {
                return;
            }
            state = newState;
            for (Callback callback : callbacks) {
                callback.onSessionStateChange(this, oldState, newState, null);
            }
        }
    }

    /**
     * Up to retryCount tries; a 200 answer is kept.
     */
    public void fetchPage() {
        // Only the network is asked and nothing is written to disk. VasSonic first reads its disk
        // cache and sends eTag headers so the server can answer with an incremental update.
        SonicSessionConfig config = engine.config;
        for (int i = 0; i < Math.max(1, config.retryCount) && state == STATE_RUNNING; i++) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(config.timeoutMillis);
                connection.setReadTimeout(config.timeoutMillis);
                String cookie = engine.runtime.getCookie(url);
                if (cookie != null) {
                    connection.setRequestProperty("Cookie", cookie);
                }
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    SonicUtils.log("SonicSdk_SonicSession", 5, "session(" + sId + ") fetch " + url + " answered " + code);
                    break;
                }
                byte[] data = readAll(connection.getInputStream());
                synchronized (this) {
                    if (state == STATE_DESTROY) {
                        break;
                    }
                    parseContentType(connection.getContentType());
                    pageData = data;
                    pageFetchedTime = System.currentTimeMillis();
                }
                SonicUtils.log("SonicSdk_SonicSession", 3, "session(" + sId + ") fetched " + url + ", " + data.length + " bytes");
                break;
            } catch (IOException e) {
                SonicUtils.log("SonicSdk_SonicSession", 5, "session(" + sId + ") fetch " + url + " failed: " + e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        switchState(STATE_READY);
    }

    public static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * "text/html; charset=gbk" gives text/html and gbk.
     */
    public void parseContentType(String contentType) {
        if (contentType == null) {
            return;
        }
        String[] parts = contentType.split(";");
        mimeType = parts[0].trim();
        for (String part : parts) {
            String value = part.trim();
            if (value.toLowerCase().startsWith("charset=")) {
                charset = value.substring("charset=".length()).trim();
            }
        }
    }

    /**
     * The fetched page, once, when the session may answer locally.
     */
    public synchronized byte[] takePage() {
        if (!options.supportLocalServer || pageData == null || pageTaken) {
            return null;
        }
        pageTaken = true;
        return pageData;
    }

    public boolean bindClient(SonicSessionClient client) {
        if (sessionClient != null || state == STATE_DESTROY) {
            return false;
        }
        sessionClient = client;
        client.session = this;
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return sessionClient;
    }

    /**
     * The WebView is ready: it gets the fetched page, or loads the URL itself.
     */
    public void onClientReady() {
        clientReadyTime = System.currentTimeMillis();
        byte[] page = takePage();
        if (page != null) {
            sessionClient.loadDataWithBaseUrl(url, new String(page, java.nio.charset.Charset.forName(charset)), mimeType, charset);
        } else {
            sessionClient.loadUrl(url);
        }
    }

    /**
     * Asked by the WebView for each resource: the session's own URL is answered from the fetched
     * page while it has not been taken; anything else goes to the network (null).
     */
    public Object onClientRequestResource(String requestUrl) {
        if (!url.equals(requestUrl)) {
            return null;
        }
        byte[] page = takePage();
        return page == null ? null : new WebResourceResponse(mimeType, charset, new ByteArrayInputStream(page));
    }

    public void onClientPageFinished(String pageUrl) {
        if (url.equals(pageUrl)) {
            pageFinishTime = System.currentTimeMillis();
            SonicUtils.log("SonicSdk_SonicSession", 3, "session(" + sId + ") page finished " + pageUrl);
        }
    }

    /**
     * Ends the session: its page is dropped and its client lets go of the WebView (a late call
     * from the WebView through the client finds nothing to answer).
     */
    public void destroy() {
        switchState(STATE_DESTROY);
        if (sessionClient != null) {
            sessionClient.webView = null;
        }
        synchronized (this) {
            pageData = null;
        }
    }
}
