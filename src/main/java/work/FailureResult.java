package work;

/** The result of work that failed. */
public class FailureResult {
}
