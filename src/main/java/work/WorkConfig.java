package work;

/** The configuration work runs with. */
public class WorkConfig {
}
