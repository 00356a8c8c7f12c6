/*
 * Implementations use sourceId to decide which view's action to run.
 */
package callback;

/**
 * Receives the clicks of a binding's views; sourceId tells which view was clicked.
 */
public interface ClickHandler {
    void handleClick(int sourceId);
}
