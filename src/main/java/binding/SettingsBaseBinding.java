/*
 * Extends TitleBinding with the five settings cards and a slot for the fragment reference. The
 * back arrow goes to TitleBinding as imageBack and is also kept here as backButton. The title view
 * goes only to TitleBinding.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.callbacks.MineFragmentRef;

/**
 * Base of the settings binding (fragment_mine): the back arrow, the five cards and the fragment
 * reference the clicks go to. backButton is the same view as imageBack.
 */
public abstract class SettingsBaseBinding extends TitleBinding {
    public final ImageView backButton;
    public final LinearLayout aboutCard;
    public final LinearLayout feedbackCard;
    public final LinearLayout emailCard;
    public final LinearLayout rateCard;
    public final LinearLayout shareCard;
    /**
     * The constructor never sets this field, so it is null until something assigns it.
     */
    public MineFragmentRef mMineFragmentRef;

    public SettingsBaseBinding(View root, ImageView backButton, LinearLayout aboutCard, LinearLayout feedbackCard,
            LinearLayout emailCard, LinearLayout rateCard, LinearLayout shareCard, TextView textTitle) {
        super(root, backButton, textTitle);
        this.backButton = backButton;
        this.aboutCard = aboutCard;
        this.feedbackCard = feedbackCard;
        this.emailCard = emailCard;
        this.rateCard = rateCard;
        this.shareCard = shareCard;
    }
}
