/*
 * Immutable pair of a query string and its content, both set once in the constructor.
 */
package unnamed;

/**
 * A query with its content, as MessageCodec packs and unpacks them.
 */
public final class QueryMessage {
    public final String query;
    public final String content;

    public QueryMessage(String query, String content) {
        this.query = query;
        this.content = content;
    }
}
