package event;

/**
 * Root of the events ServerViewModel.onEvent takes.
 */
public interface ServerEvent {
}
