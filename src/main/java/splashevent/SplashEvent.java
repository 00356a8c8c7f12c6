/*
 * One shared instance; the private constructor stops any other from being created.
 */
package splashevent;

import event.LoadServerListEvent;

/**
 * LoadServerListEvent as sent by the splash page.
 */
public final class SplashEvent extends LoadServerListEvent {
    public static final SplashEvent INSTANCE = new SplashEvent();

    private SplashEvent() {
    }
}
