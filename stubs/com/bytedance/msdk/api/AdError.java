// Stand-in for the GroMore ad SDK, which no registry serves: why a load or a show failed.
package com.bytedance.msdk.api;

public class AdError {
}
