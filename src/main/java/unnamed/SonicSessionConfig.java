/*
 * Holds default settings in public, mutable fields that callers may change after construction, and
 * Builder only wraps one instance built with those defaults.
 */
package unnamed;

public class SonicSessionConfig {
    public int threadCount = 5;

    /**
     * 6 * 60 * 60 * 1000 = 21,600,000, which is six hours if read as milliseconds; cacheExpiry
     * works the same way with 24 hours.
     */
    public long cacheMaxAge = 6 * 60 * 60 * 1000L;

    public long memoryCacheSize = 30 * 1024 * 1024L;

    public long diskCacheSize = 60 * 1024 * 1024L;

    public long cacheExpiry = 24 * 60 * 60 * 1000L;

    public int retryCount = 3;

    public int timeoutMillis = 5 * 60 * 1000;

    public boolean enableLogging = true;

    public boolean enableCache = true;

    public boolean enableCrashReport = true;

    public SonicSessionConfig() {}

    public static class Builder {
        public final SonicSessionConfig config = new SonicSessionConfig();

        // Hands out the single instance created with this builder.
        public SonicSessionConfig build() {
            return config;
        }
    }

}
