/*
 * Holds a single request-agent string, fixed when constructed.
 */
package adconfig;

public final class AdConfig {
    public final String requestAgent;

    public AdConfig(String requestAgent) {
        this.requestAgent = requestAgent;
    }
}
