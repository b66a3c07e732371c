package app.loadstate;

import android.view.View;

import com.chad.library.adapter.base.loadState.trailing.DefaultTrailingLoadStateAdapter;
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both kinds behave the same: a click calls invokeFailRetry() on the adapter given at construction.
 */
public final class LoadStateRetryListener implements View.OnClickListener {
    public final int kind;
    public final TrailingLoadStateAdapter adapter;
    public LoadStateRetryListener(DefaultTrailingLoadStateAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }
    @Override
    public final void onClick(View view) {
        // Any kind other than 1 takes the first branch, so unknown kinds still call invokeFailRetry().
        switch (kind) {
            case 0:
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.invokeFailRetry();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                adapter.invokeFailRetry();
                break;
        }
    }
}
