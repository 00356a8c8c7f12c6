// Stand-in for the text drawable helper of the material components library (a name minified into
// this app; the library's fields are private): the dirty flag and the delegate it redraws.
package textlayout;

import java.lang.ref.WeakReference;

public final class TextHelper {
    public boolean dirty;
    public WeakReference<TextHelperDelegate> delegateRef;
}
