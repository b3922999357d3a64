package time;

/** The system clock; its readers call System.currentTimeMillis(). */
public final class WallClock {
}
