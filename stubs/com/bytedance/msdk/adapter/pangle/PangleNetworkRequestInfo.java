// Stand-in for the GroMore ad SDK, which no registry serves: the network settings of a splash load.
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {

    public PangleNetworkRequestInfo(String appId, String adUnitId) {
    }
}
