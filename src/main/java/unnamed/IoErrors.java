/*
 * Static check for AssertionErrors that carry a cause and the socket failure text, as opposed to
 * real assertion failures.
 */
package unnamed;

/**
 * Tells an AssertionError that wraps an I/O failure (Android's "getsockname failed") from a real
 * assertion failure.
 */
public final class IoErrors {
    private IoErrors() {
    }

    public static boolean isWrappedIoError(AssertionError e) {
        return e.getCause() != null && e.getMessage() != null
                && e.getMessage().contains("getsockname failed");
    }
}
