package requests;

/** Sends upload requests. */
public class RequestExecutor {
}
