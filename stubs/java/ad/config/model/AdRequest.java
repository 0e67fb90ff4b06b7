// Stand-in for the host ad SDK's load request (ad.config.model.AdRequest): the ad unit a provider
// loads. The stand-in host uses the app's position id ("s1", "rv1", "b1") as the unit id.
package ad.config.model;

public class AdRequest {
    private final String unitId;

    public AdRequest(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitId() {
        return unitId;
    }
}
