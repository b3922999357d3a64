package upload;

/** Holds payloads waiting for upload. */
public class PayloadStore {
}
