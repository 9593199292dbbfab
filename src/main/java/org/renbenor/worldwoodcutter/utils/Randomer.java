/*
 * Scales Math.random() into a uniform double in [0, max); for max 5 the results run from 0 to just
 * under 5.
 */
package org.renbenor.worldwoodcutter.utils;

import org.renbenor.worldwoodcutter.Main;

public class Randomer {
    public static void main(String... args) {
        double max = Main
                .getInstance()
                .getConfig()
                .getDouble("main-settings.earn-random");

        rnd(max);
    }

    public static double rnd(double max) {
        return Math.random() * max;
    }
}
