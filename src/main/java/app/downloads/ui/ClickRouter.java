/*
 * Turns a plain view click into one call on the list delegate's view model, picked by the kind
 * fixed at construction: 0 calls clearExpanded and every other value calls refreshSelection.
 */
package app.downloads.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ClickRouter implements View.OnClickListener {

    public final int kind;
    public final DownloadsListDelegate owner;

    public ClickRouter(DownloadsListDelegate owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Throws at click time when the delegate is null, before the view model is read.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.viewModel.clearExpanded();
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.viewModel.refreshSelection();
                return;
        }
    }
}
