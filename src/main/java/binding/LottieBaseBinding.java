/*
 * Holds the one Lottie animation view for its subclass binding and passes the root view to the e_2
 * constructor.
 */
package binding;

import android.view.View;

import androidx.databinding.e_2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBaseBinding extends e_2 {
    public final LottieAnimationView lottieView;

    public LottieBaseBinding(View _root, LottieAnimationView lottieView) {
        super(null, _root, 0);
        this.lottieView = lottieView;
    }
}
