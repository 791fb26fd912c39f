// Stand-in for the ad SDK's mediation adapter creator
package s4;

public class m10 {
}
