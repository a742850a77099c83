package com.baidu.mobads.sdk.api;

/**
 * Stand-in for the Baidu mobads SDK's content-ad data type, which is not to be had here. The app
 * only passes it around and implements it (app.reward.CpuAdData), so it declares nothing.
 */
public interface IBasicCPUData {
}
