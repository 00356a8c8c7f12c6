/*
 * A UI event that carries no data; its protected constructor lets only subclasses and package code
 * create one.
 */
package events;

import base.UiEvent;

/**
 * Connects when disconnected, disconnects when connected.
 */
public class ToggleConnectionEvent implements UiEvent {
    protected ToggleConnectionEvent() {
    }
}
