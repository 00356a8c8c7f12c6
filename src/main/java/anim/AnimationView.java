/*
 * A thin wrapper over a Lottie view. setFrameRange and q both pass the bounds to
 * setMinAndMaxFrame, so playback stays within them.
 */
package anim;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Sets the frame range the connect animation plays.
 */
public final class AnimationView {
    public final LottieAnimationView view;

    public AnimationView(LottieAnimationView view) {
        this.view = view;
    }

    public void setFrameRange(int minFrame, int maxFrame) {
        view.setMinAndMaxFrame(minFrame, maxFrame);
    }

    public void q(int minFrame, int maxFrame) {
        setFrameRange(minFrame, maxFrame);
    }
}
