/*
 * Stand-in for eightbitlab.com.blurview (not served here).
 */
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
}
