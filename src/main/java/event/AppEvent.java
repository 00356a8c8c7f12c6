package event;

/**
 * Bus event the home page subscribes to.
 */
public interface AppEvent {
}
