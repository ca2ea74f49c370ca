package app.search;

import android.view.View;

import androidx.media3.datasource.AesCipherDataSink;
import androidx.media3.datasource.DataSink;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.ToolbarPresenter;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class backs many callbacks. In methods that switch on kind, kind picks the branch, and
 * primary and secondary hold that branch's two captured values, cast per method. The app builds
 * it as a model click listener (kind 0 and others), as the download cache's write sink factory
 * (kind 22) and as a list's pull-to-refresh listener (kind 23); the shrinker had merged library
 * lambdas (track selection, analytics, transport, the insetter's insets listener) into it too,
 * which stay with their libraries.
 */
public final class SearchDispatcher implements OnModelClickListener, DataSink.Factory, SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public SearchDispatcher(Object obj, int i6, Object obj2) {
        this.kind = i6;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public DataSink createDataSink() {
        // Every call allocates a new 10240-byte buffer, so separately returned instances share no
        // buffer.
        return new AesCipherDataSink((byte[]) this.primary, new CacheDataSink((Cache) this.secondary, Long.MAX_VALUE, 20480), new byte[10240]);
    }

    @Override
    public void onClick(EpoxyModel model, Object obj, View view, int i) {
        // Kind 0 copies the captured query into the search view. Any other kind passes the clicked
        // position's item to onClick.
        switch (this.kind) {
            case 0:
                SearchFragment2 searchFragment2 = (SearchFragment2) this.primary;
                String query = (String) this.secondary;
                Intrinsics.checkNotNullParameter(searchFragment2, "this$0");
                Intrinsics.checkNotNullParameter(query, "$it");
                searchFragment2.searchBinding().searchView.setQuery(query, false);
                return;
            default:
                Function1 onClick = (Function1) this.primary;
                List items = (List) this.secondary;
                Intrinsics.checkNotNullParameter(onClick, "$onClick");
                Intrinsics.checkNotNullParameter(items, "$items");
                // Position i must be a valid index into items.
                onClick.invoke(items.get(i));
                return;
        }
    }

    @Override
    public void onRefresh() {
        // Kind 23: a pull on the SwipeRefreshLayout (primary) is a forced refresh of its presenter
        // (secondary).
        ToolbarPresenter presenter = (ToolbarPresenter) this.secondary;
        presenter.refresh(true);
    }
}
