package base;

/**
 * Root of the events VpnViewModel.handleEvent takes.
 */
public interface UiEvent {
}
