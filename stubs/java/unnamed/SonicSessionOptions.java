/**
 * Stand-in for VasSonic's per-session SonicSessionConfig (not served by any registry).
 * supportLocalServer: the session may answer the WebView with the page it fetched itself.
 */
package unnamed;

public class SonicSessionOptions {

    public boolean supportLocalServer;

    public static class Builder {
        public final SonicSessionOptions options = new SonicSessionOptions();

        public Builder setSupportLocalServer(boolean supportLocalServer) {
            options.supportLocalServer = supportLocalServer;
            return this;
        }

        public SonicSessionOptions build() {
            SonicSessionOptions copy = new SonicSessionOptions();
            copy.supportLocalServer = options.supportLocalServer;
            return copy;
        }
    }
}
