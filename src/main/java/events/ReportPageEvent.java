/*
 * An immutable one-flag event: true means open and false means closed, fixed when it is
 * constructed.
 */
package events;

import base.UiEvent;

/**
 * Sets whether the connection report page is open.
 */
public class ReportPageEvent implements UiEvent {
    public final boolean open;

    public ReportPageEvent(boolean open) {
        this.open = open;
    }
}
