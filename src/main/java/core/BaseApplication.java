package core;

import android.app.Application;

/**
 * The application base class App extends.
 */
public abstract class BaseApplication extends Application {
}
