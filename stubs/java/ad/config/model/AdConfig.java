// Stand-in for the host ad SDK's provider configuration (ad.config.model.AdConfig): the app id the
// provider registers with its ad network.
package ad.config.model;

public class AdConfig {
    private final String appId;

    public AdConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
