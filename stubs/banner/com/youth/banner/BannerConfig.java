/** Stand-in for the Banner library (com.youth.banner), which no registry serves: written from this app's calls. */
package com.youth.banner;

/**
 * Indicator styles and places for {@link Banner}.
 */
public class BannerConfig {
    /** A row of dots, the shown page's dot lit. */
    public static final int CIRCLE_INDICATOR = 1;
    /** "page/count" text. */
    public static final int NUM_INDICATOR = 2;

    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
