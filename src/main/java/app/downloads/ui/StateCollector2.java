/*
 * Collects values from one of four list flows and rebuilds the downloads list after each one; the
 * kind fixed at construction tells which flow it serves and how to cast the value. Kind 0 also
 * swaps the menu icon by the loading flag, and kind 2 also shows or hides the page content; the
 * other kinds only rebuild.
 */
package app.downloads.ui;

import kotlin.jvm.internal.Intrinsics;

import android.widget.FrameLayout;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector2 implements FlowCollector {

    public final int kind;
    public final DownloadsListDelegate owner;

    public StateCollector2(CoroutineScope scope, DownloadsListDelegate owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                // The value must be a Boolean; a null fails with a NullPointerException on
                // unboxing.
                boolean loading = (Boolean) value;
                DownloadsListDelegate delegate = owner;
                delegate.getBinding().menu.setImageResource(
                        loading ? 2131230892 : 2131230893);
                delegate.updateList();
                return Unit.INSTANCE;
            }
            case 1: {
                List sections = (List) value;
                owner.updateList();
                return Unit.INSTANCE;
            }
            case 2: {
                Set items = (Set) value;
                DownloadsListDelegate delegate = owner;
                FrameLayout findRoot = (FrameLayout) delegate.getBinding().pageContent;
                Intrinsics.checkNotNullExpressionValue(findRoot, "getRoot(...)");
                // Visibility 8 is View.GONE and 0 is View.VISIBLE, so an empty set hides the page
                // content and any single item shows it.
                findRoot.setVisibility(items.isEmpty() ? 8 : 0);
                delegate.updateList();
                return Unit.INSTANCE;
            }
            default:
                Map containers = (Map) value;
                owner.updateList();
                return Unit.INSTANCE;
        }
    }
}
