package config;

/**
 * Root of the events ConfigViewModel.onEvent takes.
 */
public interface ConfigEvent {
}
