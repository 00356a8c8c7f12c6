package messages;

import event.AppEvent;
import event.NavigationEvent;

/**
 * Posted when a server row is chosen; reaches both the home page and the server page.
 */
public class ServerChangedMessage implements AppEvent, NavigationEvent {
}
