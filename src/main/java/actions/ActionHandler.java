package actions;

/** Acts on upload results. */
public class ActionHandler {
}
