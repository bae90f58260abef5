// Stand-in for the ad SDK (not rebuilt): the opaque payload that its call proxies pass on.
package com.bytedance.sdk.openadsdk.yk.qp.iz;

public class iz {
}
