// Stand-in for the GroMore ad SDK, which no registry serves: the network and eCPM of a shown ad.
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {

    private final String platformName;
    private final String adNetworkRitId;
    private final String preEcpm;

    public GMAdEcpmInfo(String platformName, String adNetworkRitId, String preEcpm) {
        this.platformName = platformName;
        this.adNetworkRitId = adNetworkRitId;
        this.preEcpm = preEcpm;
    }

    public String getAdNetworkPlatformName() {
        return platformName;
    }

    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    public String getPreEcpm() {
        return preEcpm;
    }
}
