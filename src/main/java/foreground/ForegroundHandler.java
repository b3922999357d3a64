package foreground;

/** Moves work to the foreground. */
public class ForegroundHandler {
}
