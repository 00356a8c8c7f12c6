// Stand-in for the extras lambda of the activity library's viewModels() (minified, no artifact has
// this name): the activity's default CreationExtras.
package support;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityExtrasProducer implements Function0<Object> {
    public final ComponentActivity activity;

    public ActivityExtrasProducer(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
