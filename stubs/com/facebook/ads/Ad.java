// Stand-in for the ad service's Ad type: loads nothing from outside.
package com.facebook.ads;

/**
 * Empty here, while the real Ad declares methods such as destroy.
 */
public interface Ad {
}
