// Stand-in for the ad service's banner sizes.
package com.facebook.ads;

public enum AdSize {
    /**
     * One size only, while the real AdSize also has taller ones.
     */
    BANNER_HEIGHT_50(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
