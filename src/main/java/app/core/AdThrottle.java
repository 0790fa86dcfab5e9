/*
 * Rate-limits actions through one shared timestamp: a call passes only if enough milliseconds have
 * elapsed since the last call that passed.
 */
package app.core;

public class AdThrottle {
    public static long lastCallTime = 0;

    public static boolean isAllowed() {
        long now = System.currentTimeMillis();
        if (now - lastCallTime < 100L) return false;
        lastCallTime = now;
        return true;
    }
    public static boolean isAllowedWithin(int delay) {
        long now = System.currentTimeMillis();
        if (now - lastCallTime < delay) return false;
        lastCallTime = now;
        return true;
    }
}
