/*
 * Lazy initializer that creates a new ToolMenuAdapter for its LiveMenuFragment. For every type
 * value, each branch of the outer and inner switch builds the same adapter from the same fragment
 * and its context, so type does not change the result.
 */
package app.beauty;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ToolMenuAdapterProvider extends Lambda implements Function0 {
    public final int type;
    public final LiveMenuFragment fragment;


    public ToolMenuAdapterProvider(LiveMenuFragment fragment, int type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        LiveMenuFragment fragment = this.fragment;
        int type = this.type;
        switch (type) {
            case 0: {
                ToolMenuAdapter adapter;
                switch (type) {
                    case 0:
                        // requireContext throws before the fragment is attached, so the Lazy
                        // holding this provider must not be read earlier than that.
                        adapter = new ToolMenuAdapter(fragment, fragment.requireContext());
                        break;
                    default:
                        adapter = new ToolMenuAdapter(fragment, fragment.requireContext());
                        break;
                }
                return adapter;
            }
            default: {
                ToolMenuAdapter adapter;
                switch (type) {
                    case 0:
                        adapter = new ToolMenuAdapter(fragment, fragment.requireContext());
                        break;
                    default:
                        adapter = new ToolMenuAdapter(fragment, fragment.requireContext());
                        break;
                }
                return adapter;
            }
        }
    }
}
