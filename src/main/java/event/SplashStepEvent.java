/*
 * INSTANCE is the single instance, so subscribers can compare by identity.
 */
package event;

/**
 * StopTimerEvent as sent by the splash page when an ad is ready.
 */
public final class SplashStepEvent extends StopTimerEvent {
    public static final SplashStepEvent INSTANCE = new SplashStepEvent();

    private SplashStepEvent() {
    }
}
