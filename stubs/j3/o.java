// Stand-in for the ad SDK's ResponseInfo
package j3;

public class o {
}
