/*
 * Binds the settings screen's back button and five option rows to a MineFragmentRef and turns each
 * tap into navigation, an activity launch, a share sheet, a mail draft or a store page. L stores
 * the ref for variable id 1 and sets bit 1. The constructor sets bit 2, and F attaches the six
 * listeners only when it sees bit 2. handleClick picks its action by the listener's id and does
 * nothing while mMineFragmentRef is null. The email and rate actions check with the package
 * manager that some app can handle their intent before starting it.
 */
package binding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import callback.OnClickListener;
import com.beltenex.vpns.master.app.App;
import com.beltenex.vpns.master.app.MainActivity;
import com.beltenex.vpns.master.app.R;
import com.beltenex.vpns.master.app.ui.activity.AboutActivity;

import java.util.HashMap;

import callback.ClickHandler;
import compat.ContextHelper;
import app.ui.callbacks.MineFragmentRef;
import navigation.NavLookup;
import tracker.ActivityTracker;
import util.AppUtils;
import androidx.core.content.ContextCompat;

public final class SettingsBinding extends SettingsBaseBinding implements ClickHandler {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        // Only the title is looked up by id, into slot 7; slots 1 to 6 hold the back button and
        // the option rows, and slot 0 holds the root ConstraintLayout.
        sViewIds.put(R.id.textTitle, 7);
    }

    /**
     * Bit 1 marks a new MineFragmentRef and bit 2 marks the pending listener wiring; F acts only
     * on bit 2.
     */
    public long mDirtyFlags;
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;

    public SettingsBinding(View root) {
        // J is asked for eight slots, 0 to 7.
        this(root, J(root, 8, sViewIds));
    }

    private SettingsBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[4], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        this.backButton.setTag(null);
        this.aboutCard.setTag(null);
        this.feedbackCard.setTag(null);
        this.emailCard.setTag(null);
        this.rateCard.setTag(null);
        this.shareCard.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback5 = new OnClickListener(this, 5, 1);
        this.mCallback6 = new OnClickListener(this, 6, 1);
        this.mCallback3 = new OnClickListener(this, 3, 1);
        this.mCallback4 = new OnClickListener(this, 4, 1);
        this.mCallback1 = new OnClickListener(this, 1, 1);
        this.mCallback2 = new OnClickListener(this, 2, 1);
        synchronized (this) {
            // Bit 2 alone makes the first F pass attach all six listeners.
            this.mDirtyFlags = 2;
        }
        K();
    }

    /**
     * Only variable id 1 is accepted; other ids return false and leave the ref unchanged. A value
     * that is not a MineFragmentRef fails the cast with ClassCastException.
     */
    @Override
    public final boolean L(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        this.mMineFragmentRef = (MineFragmentRef) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        p();
        K();
        return true;
    }

    /**
     * Ids follow F's wiring. Id 1 (back button) navigates up, 2 (feedbackCard) only null-checks
     * the ref, 3 (aboutCard) opens AboutActivity, 4 (shareCard) shares a store link, 5 (emailCard)
     * starts a mail draft and 6 (rateCard) opens the store page.
     */
    @Override // callback.ClickHandler
    public final void handleClick(int sourceId) {
        boolean viewModelJavaLangObjectNull = true;
        switch (sourceId) {
            case 1:
                MineFragmentRef mineFragmentRef = this.mMineFragmentRef;
                if (mineFragmentRef == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    NavLookup.findNavController(mineFragmentRef.fragment).navigateUp();
                    return;
                }
                return;
            case 2:
                MineFragmentRef viewModel = this.mMineFragmentRef;
                if (viewModel == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.getClass();
                    return;
                }
                return;
            case 3:
                MineFragmentRef viewModel2 = this.mMineFragmentRef;
                if (viewModel2 == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel2.getClass();
                    Fragment fragment = viewModel2.fragment;
                    // requireContext is called before the host check, so a fragment without a
                    // context already fails here with IllegalStateException. The explicit check
                    // below reports a missing host with the fragment in its message.
                    Intent intent = new Intent(fragment.requireContext(), AboutActivity.class);
                    Object host = fragment.getHost();
                    if (host == null) {
                        throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                    }
                    Object lock = ContextHelper.lock;
                    // The activity is started from the fragment's context with no options bundle.
                    ContextCompat.startActivity(fragment.requireContext(), intent, null);
                    return;
                }
                return;
            case 4:
                MineFragmentRef viewModel3 = this.mMineFragmentRef;
                if (viewModel3 == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel3.getClass();
                    // hotLaunch is cleared before the share sheet opens, as on the email row and
                    // in MainTabBinding's click.
                    MainActivity.hotLaunch = false;
                    HashMap cache = AppUtils.cache;
                    Intent share = new Intent();
                    share.setAction("android.intent.action.SEND");
                    // The shared text is the store link for this app's package name, which is read
                    // from App.appContext rather than from the fragment.
                    share.putExtra("android.intent.extra.TEXT",
                            "https://play.google.com/store/apps/details?id=" + App.appContext.getPackageName());
                    share.setType("text/plain");
                    Intent share2 = Intent.createChooser(share, null);
                    // The chooser is started from ActivityTracker.currentActivity() rather than
                    // from the fragment.
                    ActivityTracker.currentActivity().startActivity(share2);
                    return;
                }
                return;
            case 5:
                MineFragmentRef viewModel4 = this.mMineFragmentRef;
                if (viewModel4 == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel4.getClass();
                    MainActivity.hotLaunch = false;
                    // SENDTO with a mailto URI limits the match to apps that handle that scheme.
                    Intent emailIntent = new Intent("android.intent.action.SENDTO");
                    emailIntent.setData(Uri.parse("mailto:feedback@mail.example"));
                    // As on the rate card: with no mail app installed the user gets a toast and
                    // nothing is started.
                    if (emailIntent.resolveActivity(viewModel4.fragment.requireContext().getPackageManager()) == null) {
                        Toast.makeText(viewModel4.fragment.requireContext(), "You don't have an email app installed!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Started from the fragment's context only after the resolve check above
                    // succeeded.
                    viewModel4.fragment.requireContext().startActivity(emailIntent);
                    return;
                }
                return;
            case 6:
                MineFragmentRef viewModel5 = this.mMineFragmentRef;
                if (viewModel5 == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel5.getClass();
                    HashMap cache = AppUtils.cache;
                    Context context = viewModel5.fragment.requireContext();
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    // NEW_TASK stays on the intent when the web fallback replaces its data, since
                    // the same Intent object is reused.
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The first choice is the market scheme for this package name.
                    marketIntent.setData(Uri.parse("market://details?id=" + context.getPackageName()));
                    if (marketIntent.resolveActivity(context.getPackageManager()) == null) {
                        // no market app: fall back to the store's web page
                        marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                                + context.getPackageName()));
                        // This second resolve fails only when neither a market app nor any handler
                        // for the web link exists; then a toast is shown and nothing starts.
                        if (marketIntent.resolveActivity(context.getPackageManager()) == null) {
                            Toast.makeText(context, "You don't have an app market installed, not even a browser!",
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Runs with whichever of the two URIs resolved first.
                    context.startActivity(marketIntent);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Snapshots and clears the flags under the lock. A new ref needs no view change, so only bit 2
     * triggers the wiring below.
     */
    @Override
    // androidx.databinding.e_2
    public final void F() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((j & 2) != 0) {
            // Wiring: backButton 1, aboutCard 3, feedbackCard 2, emailCard 5, rateCard 6,
            // shareCard 4; changing an id here changes which case of handleClick a row runs.
            this.backButton.setOnClickListener(this.mCallback1);
            this.aboutCard.setOnClickListener(this.mCallback3);
            this.feedbackCard.setOnClickListener(this.mCallback2);
            this.emailCard.setOnClickListener(this.mCallback5);
            this.rateCard.setOnClickListener(this.mCallback6);
            this.shareCard.setOnClickListener(this.mCallback4);
        }
    }

    /**
     * Returns true while either bit is pending.
     */
    @Override
    public final boolean H() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
