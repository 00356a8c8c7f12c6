package bus;

/**
 * EventHub under the name these callers import.
 */
public final class MessageBus extends EventHub {
}
