// Stand-in for MPAndroidChart 3.1 (not served by Maven Central here): only the members this app calls, written from its callers.
package com.github.mikephil.charting.animation;

/** Easing curves for chart animations. */
public class Easing {
    /** Maps the animation's elapsed fraction (0 to 1) to its progress. */
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction EaseInOutQuad = input -> input < 0.5f ? 2 * input * input : 1 - 2 * (1 - input) * (1 - input);
}
