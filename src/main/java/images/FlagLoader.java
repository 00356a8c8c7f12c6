/*
 * The flag is looked up in the resources of the image view's own context, so the drawable must
 * exist in the app's package under the lower-case code.
 */
package images;

import android.content.Context;
import android.widget.ImageView;

import com.beltenex.vpns.master.app.R;

import java.util.Locale;

/**
 * Shows a country's flag: the drawable named by the lower-case country code, or the placeholder
 * when there is none (or no code).
 */
public final class FlagLoader {
    private FlagLoader() {
    }

    public static void loadFlag(ImageView imageView, String countryCode) {
        Context context = imageView.getContext();
        // Locale.ROOT keeps the lower-casing the same on every device locale, so "US" looks up
        // drawable "us"; getIdentifier returns 0 when no such drawable exists.
        int id = countryCode == null ? 0
                : context.getResources().getIdentifier(countryCode.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
        imageView.setImageResource(id != 0 ? id : R.drawable.flag_placeholder);
    }
}
