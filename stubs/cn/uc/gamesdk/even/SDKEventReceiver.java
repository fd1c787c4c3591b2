// Stand-in for the UC game SDK.
package cn.uc.gamesdk.even;

public abstract class SDKEventReceiver {
}
