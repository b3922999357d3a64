package requests;

/** Runs network calls. */
public class NetworkExecutor {
}
