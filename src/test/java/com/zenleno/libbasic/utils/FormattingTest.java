/*
 * Checks TimeUtils' relative-time text and second-to-millisecond conversion, and NumberUtil's
 * price text. A fixed now keeps the results independent of the clock.
 */
package com.zenleno.libbasic.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The time and price texts the lists show. */
public class FormattingTest {
    private static final long NOW = 1_700_000_000_000L;
    /**
     * 1_700_000_000 seconds, inside int range; getDistanceTime takes the moment in seconds.
     */
    private static final int NOW_SECONDS = (int) (NOW / 1000);

    @Test
    public void distanceTimeCountsBackAndForwardThenFallsBackToTheDate() {
        assertEquals("刚刚", TimeUtils.getDistanceTime(NOW_SECONDS, NOW));
        assertEquals("5分钟前", TimeUtils.getDistanceTime(NOW_SECONDS - 5 * 60, NOW));
        assertEquals("3小时后", TimeUtils.getDistanceTime(NOW_SECONDS + 3 * 3600, NOW));
        assertEquals("2天前", TimeUtils.getDistanceTime(NOW_SECONDS - 2 * 86400 - 60, NOW));
        assertEquals("1个月前", TimeUtils.getDistanceTime(NOW_SECONDS - 45 * 86400, NOW));
        // Ninety days back is past the month texts, so the result is the plain date from
        // getStrDayTime.
        int longAgo = NOW_SECONDS - 90 * 86400;
        assertEquals(TimeUtils.getStrDayTime(longAgo * 1000L), TimeUtils.getDistanceTime(longAgo, NOW));
    }

    @Test
    public void secondsBecomeMillisecondsWithoutOverflow() {
        // 2_000_000_000 × 1000 exceeds int range, so the exact long result shows the
        // multiplication is done in long.
        assertEquals(2_000_000_000_000L, TimeUtils.formatLong(2_000_000_000));
    }

    @Test
    public void wholePricesDropTheDecimals() {
        assertEquals("5", NumberUtil.parsePrice(5.0f));
        assertEquals("5.50", NumberUtil.parsePrice(5.5f));
    }
}
