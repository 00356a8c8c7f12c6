package androidx.fragment.app;

import android.content.Context;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.j_2;

/**
 * Fragment under its shortened name, with the shortened accessors its callers use:
 * N() = requireActivity() (the app's activities are j_2), O() = requireContext().
 */
public abstract class e0_2 extends Fragment implements j_2, f1_2 {
    public final j_2 N() {
        return (j_2) requireActivity();
    }

    public final Context O() {
        return requireContext();
    }
}
