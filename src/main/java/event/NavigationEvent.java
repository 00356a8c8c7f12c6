package event;

/**
 * Bus event the server page subscribes to.
 */
public interface NavigationEvent {
}
