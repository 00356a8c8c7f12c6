// Stand-in for the producer lambdas of the activity library's viewModels() (minified, no artifact has
// this name). Kind 1 gives the activity's ViewModelStore, any other kind its default factory.
package support;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelProducer implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityViewModelProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 1 ? activity.getViewModelStore() : activity.getDefaultViewModelProviderFactory();
    }
}
