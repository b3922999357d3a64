package futures;

/** The future a work run completes. */
public class ResultFuture {
}
