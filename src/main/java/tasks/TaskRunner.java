package tasks;

/** Runs work tasks. */
public class TaskRunner {
}
