package time;

/** A source of timed device state. */
public class TimeSource {
}
