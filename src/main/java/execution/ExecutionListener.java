package execution;

/** Told about upload runs. */
public class ExecutionListener {
}
