// Stand-in for fragment-ktx's shrinker-merged producer lambdas of viewModels()/activityViewModels()
// (no artifact has this name). Store kinds give the activity's ViewModelStore, factory kinds the
// activity's default factory, owner kinds the fragment itself.
package support;

import androidx.fragment.app.Fragment;

import functions.Supplier;

public final class FragmentViewModelProducer implements Supplier {
    public final int kind;
    public final Fragment fragment;

    public FragmentViewModelProducer(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
            case 5:
            case 7:
            case 14:
            case 16:
            case 18:
                return fragment.requireActivity().getViewModelStore();
            case 4:
            case 6:
            case 8:
            case 15:
            case 17:
            case 19:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
