/*
 * A ViewModel subclass with no fields and no methods of its own.
 */
package app.server;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel extends ViewModel {
}
