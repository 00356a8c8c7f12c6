/*
 * A one-value enum of view events, accepted wherever a UiEvent is taken.
 */
package action;

import base.UiEvent;

/**
 * View events; VpnViewModel has no branch for REFRESH, so handling it does nothing.
 */
public enum ViewEvent implements UiEvent {
    REFRESH
}
