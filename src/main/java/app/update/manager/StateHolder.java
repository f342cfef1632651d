package app.update.manager;

/**
 * The state that WebViewCompat.stateHolder keeps; nothing sets it.
 */
public final class StateHolder {
}
