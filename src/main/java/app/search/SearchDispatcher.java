/*
 * Packs many small callbacks into one class: the kind number picks which branch of a multi-branch
 * method runs, and primary and secondary hold the two captured objects that each body casts to its
 * own types. Every body casts without checks, so an instance works only for the methods whose
 * casts match the objects it was built with; a mismatch throws ClassCastException. Bodies cover
 * per-format entry lists for a track, render-item dispatch, event-store writes, animator cancel,
 * list-item clicks, window-inset padding and margins, and pull-to-refresh.
 */
package app.search;

import A4.O_2;
import A4.Q_2;
import A4.r0_2;
import A4.s0_2;

import L0.p_2;
import L0.q_2;

import M.N0_2;
import M.w_2;

import M5.D_2;
import M5.i0_2;

import N3.B2_2;

import N7.s_2;

import android.animation.Animator;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import app.epoxy.ModelBuilderLambda2;
import app.insets.ScreenHolder;
import app.player.state.PlayerScreenController;
import app.channel.db.CommonUtils;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.U_2;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k0.K_2;
import k0.V_2;
import k0.b0_2;
import k0.l0_2;
import k0.r_2;
import k0.t_2;

import n0.F_2;

import tv.evrodor.kartinatv.base.view.DimensionRecyclerView;
import tv.evrodor.kartinatv.player.view.PlayerMotionLayout;

import u0.x_2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.common.ToolbarPresenter;

public final class SearchDispatcher implements U_2, I.f_2, n0.n_2, n0.o_2, L0.n_2, q.i_2, c3.b_2, R3.d_2, R3.a_2, w_2, q0.j_2, R1.i_2, Y3.c_2, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selects the branch in b, d, h and invoke; every other method ignores it.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * Arguments come in the order primary, kind, secondary.
     */
    public SearchDispatcher(Object obj, int i6, Object obj2) {
        this.kind = i6;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public q0.k_2 a() {
        // Each call builds a new q0.a_2 and r0.d_2 and a new 10240-byte array, while the primary
        // byte array and the secondary Cache are shared by every result.
        return new q0.a_2((byte[]) this.primary, new r0.d_2((androidx.media3.datasource.cache.Cache) this.secondary, Long.MAX_VALUE, 20480), new byte[10240]);
    }

    @Override
    public final s0_2 b(int track, b0_2 formats, int[] trackAdaptiveSupport) {
        // Kind 13 wraps each format in a p_2 with a flag derived from a pixel-count limit; any
        // other kind wraps each format in an L0.m_2 carrying the secondary string.
        switch (this.kind) {
            case 13:
                L0.j_2 trackInfo2 = (L0.j_2) this.primary;
                int[] iArr = (int[]) this.secondary;
                r0_2 chunkList = q_2.j;
                // iArr must have an entry at track and trackAdaptiveSupport one per format, or the
                // indexing throws ArrayIndexOutOfBoundsException.
                int i = iArr[track];

                int iO = Integer.MAX_VALUE;
                int i3 = trackInfo2.i;
                int i6 = trackInfo2.j;
                // When trackInfo2.i or trackInfo2.j is Integer.MAX_VALUE, no limit is derived; iO
                // stays Integer.MAX_VALUE and every format is later flagged as within it.
                if (i3 != Integer.MAX_VALUE && i6 != Integer.MAX_VALUE) {
                    iO = Integer.MAX_VALUE;
                    for (int i9 = 0; i9 < formats.a; i9++) {
                        t_2 format = formats.d[i9];
                        int i10 = format.q;
                        int r = format.r;
                        // Formats with a zero or negative side are skipped and cannot set the
                        // limit.
                        if (i10 > 0 && r > 0) {
                            // The viewport sides are swapped when its orientation differs from the format's
                            int viewportWidth;
                            int viewportHeight;
                            // Example: with trackInfo2.k set, a 1080x1920 format against i3 = 1920
                            // and i6 = 1080 differs in orientation, so the point is fitted to 1080
                            // wide by 1920 high.
                            if (trackInfo2.k && (i10 > r) != (i3 > i6)) {
                                viewportWidth = i6;
                                viewportHeight = i3;
                            } else {
                                viewportWidth = i3;
                                viewportHeight = i6;
                            }
                            // Cross-multiplying compares the format's aspect ratio with the
                            // viewport's without dividing: a 1920x1080 format in a 1280x720
                            // viewport gives 1920*720 = 1080*1280 = 1382400, so the first branch
                            // runs and x is 1280.
                            int scaledWidth = i10 * viewportHeight;
                            int scaledHeight = r * viewportWidth;
                            Point pointO;
                            if (scaledWidth >= scaledHeight) {
                                pointO = new Point(viewportWidth, F_2.g(scaledHeight, i10));
                            } else {
                                pointO = new Point(F_2.g(scaledWidth, r), viewportHeight);
                            }
                            int i11 = format.q;
                            int i12 = format.r;
                            int i13 = i11 * i12;
                            // iO keeps the smallest width*height among formats that reach at least
                            // 98% of the point on both sides; with x = 1280 the width must be at
                            // least (int) 1254.4 = 1254.
                            if (i11 >= ((int) (pointO.x * 0.98f)) && i12 >= ((int) (pointO.y * 0.98f)) && i13 < iO) {
                                iO = i13;
                            }
                        }
                    }
                }
                B2_2.q(4, "initialCapacity");
                Object[] objArr = new Object[4];
                int i14 = 0;
                for (int i15 = 0; i15 < formats.a; i15++) {
                    t_2 format2 = formats.d[i15];
                    int selectedBitrate = format2.b();
                    // A format counts as within the limit when no limit exists, or when its b()
                    // value is not -1 and is at most iO; e.g. with iO = 2073600, a value of 921600
                    // is within the limit and -1 is not.
                    boolean zIsWithinMaxConstraints = iO == Integer.MAX_VALUE || (selectedBitrate != -1 && selectedBitrate <= iO);
                    p_2 selectionChunk = new p_2(track, formats, i15, trackInfo2, trackAdaptiveSupport[i15], i, zIsWithinMaxConstraints);
                    // Grows the backing array when it is full
                    if (objArr.length < i14 + 1) {
                        objArr = Arrays.copyOf(objArr, com.bumptech.glide.d_2.r(objArr.length, i14 + 1));
                    }
                    objArr[i14] = selectionChunk;
                    i14++;
                }
                // After the loop i14 equals formats.a, which is the number of filled slots passed
                // to Q_2.r together with objArr.
                return Q_2.r(i14, objArr);
            default:
                L0.j_2 trackInfo3 = (L0.j_2) this.primary;
                String str = (String) this.secondary;
                r0_2 chunkDefaults = q_2.j;
                O_2 emptyList = Q_2.B;

                B2_2.q(4, "initialCapacity");
                Object[] objArr2 = new Object[4];
                int length = 0;
                for (int i16 = 0; i16 < formats.a; i16++) {
                    // Unlike kind 13, this branch does no viewport check, and every entry gets the
                    // same secondary string.
                    L0.m_2 namedChunk = new L0.m_2(track, formats, i16, trackInfo3, trackAdaptiveSupport[i16], str);
                    if (objArr2.length < length + 1) {
                        objArr2 = Arrays.copyOf(objArr2, com.bumptech.glide.d_2.r(objArr2.length, length + 1));
                    }
                    objArr2[length] = namedChunk;
                    length++;
                }
                return Q_2.r(length, objArr2);
        }
    }

    @Override
    public void c(Object obj, r_2 flags) {
        x_2 renderer = (x_2) this.primary;
        V_2 requestParams = (V_2) this.secondary;
        u0.c_2 renderer2 = (u0.c_2) obj;

        // Builds a selection snapshot holding flags and, for each flag key, the item stored under
        // that key in renderer.E, then passes it with requestParams to the u0.c_2 given as obj.
        SparseArray sparseArray = renderer.E;
        i2.c_2 selectionSnapshot = new i2.c_2();
        selectionSnapshot.A = flags;
        SparseBooleanArray flagArray = flags.a;
        // The new SparseArray is sized to the flag count and filled with append in flag-index
        // order, keeping the same keys as renderer.E.
        SparseArray sparseArray2 = new SparseArray(flagArray.size());
        for (int i = 0; i < flagArray.size(); i++) {
            int iA = flags.a(i);
            u0.b_2 renderItem = (u0.b_2) sparseArray.get(iA);
            B2_2.r(renderItem);
            sparseArray2.append(iA, renderItem);
        }
        selectionSnapshot.B = sparseArray2;
        renderer2.k(requestParams, selectionSnapshot);
    }

    @Override
    public Object d() {
        switch (this.kind) {
            case 17:
                a3.j_2 uploader = (a3.j_2) this.primary;
                Iterable iterable = (Iterable) this.secondary;
                b3.k_2 eventDao = (b3.k_2) uploader.c;

                // Kind 17 deletes the event rows whose _id appears in the secondary iterable; an
                // empty iterable runs no statement at all.
                if (iterable.iterator().hasNext()) {
                    String strD = b3.k_2.K(iterable);

                    eventDao.a().compileStatement("DELETE FROM events WHERE _id in " + strD).execute();
                }
                return null;
            default:
                a3.j_2 uploader2 = (a3.j_2) this.primary;
                Map map = (Map) this.secondary;
                // Records every counted key as an invalid payload
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Each count is widened to long from the map's Integer value; a value that is
                    // not an Integer throws ClassCastException.
                    long count = ((Integer) entry.getValue()).intValue();
                    Y2.c_2 reason = Y2.c_2.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    b3.k_2 store = (b3.k_2) uploader2.i;
                    store.i(new u0.m_2(count, key, reason));
                }
                return null;
        }
    }

    @Override
    public Object e(R3.o_2 item) {
        a5.q_2 bundle = (a5.q_2) this.primary;
        String str = (String) this.secondary;

        // The removal holds bundle's monitor, so it is ordered with any other code synchronized on
        // bundle; the item is returned unchanged.
        synchronized (bundle) {
            bundle.b.remove(str);
        }
        return item;
    }

    @Override
    public void f() {
        Animator animator = (Animator) this.primary;
        a0.s0_2 operation = (a0.s0_2) this.secondary;
        B2_2.u(operation, "$operation");
        // end runs before the log, which prints only when the FragmentManager tag is loggable at
        // level 2 (Log.VERBOSE).
        animator.end();
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }

    @Override
    public Object g(q.h_2 completer) {
        D_2 futureSource = (D_2) this.primary;
        B2_2.u(futureSource, "$this_asListenableFuture");
        ((i0_2) futureSource).M(false, true, new ModelBuilderLambda2(completer, 1, futureSource));
        return this.secondary;
    }

    @Override
    public void h(EpoxyModel model, Object obj, View view, int i) {
        switch (this.kind) {
            case 0:
                SearchFragment2 searchFragment2 = (SearchFragment2) this.primary;
                String query = (String) this.secondary;
                B2_2.u(searchFragment2, "this$0");
                B2_2.u(query, "$it");
                // Kind 0 fills the search view with the clicked text; passing false sets the query
                // without submitting it.
                searchFragment2.getBinding().searchView.setQuery(query, false);
                return;
            default:
                D5.l_2 onClick = (D5.l_2) this.primary;
                List items = (List) this.secondary;
                B2_2.u(onClick, "$onClick");
                B2_2.u(items, "$items");
                // Any other kind calls onClick with the item at the clicked position i, so items
                // must hold at least i + 1 entries.
                onClick.invoke(items.get(i));
                return;
        }
    }

    @Override
    public void i(R3.o_2 item) {
        a5.g_2 activity = (a5.g_2) this.primary;
        Intent intent = (Intent) this.secondary;
        int i3 = a5.g_2.F;
        activity.a(intent);
    }

    @Override
    public void invoke(Object obj) {
        u0.c_2 renderer = (u0.c_2) obj;
        // kind picks which renderer method receives primary and secondary; kinds 2, 3, 4, 7, 9 and
        // 10 only dereference renderer, throwing NullPointerException if it is null, and any kind
        // not listed falls to the default call of renderer.g.
        switch (this.kind) {
            case 1:
                u0.b_2 renderItem = (u0.b_2) this.primary;
                k0.O_2 pending = (k0.O_2) this.secondary;
                renderer.S(renderItem, pending);
                return;
            case 2:
                renderer.getClass();
                return;
            case 3:
                renderer.getClass();
                return;
            case 4:
                renderer.getClass();
                return;
            case 5:
                u0.b_2 renderItem2 = (u0.b_2) this.primary;
                k0.i0_2 mode = (k0.i0_2) this.secondary;
                renderer.m(renderItem2, mode);
                return;
            case 7:
                renderer.getClass();
                return;
            case 8:
                u0.b_2 renderItem3 = (u0.b_2) this.primary;
                K_2 quality = (K_2) this.secondary;
                renderer.x(renderItem3, quality);
                return;
            case 9:
                renderer.getClass();
                return;
            case 10:
                renderer.getClass();
                return;
            case 11:
                u0.b_2 renderItem4 = (u0.b_2) this.primary;
                k0.f_2 options = (k0.f_2) this.secondary;
                renderer.l(renderItem4, options);
                return;
            default:
                u0.b_2 renderItem5 = (u0.b_2) this.primary;
                l0_2 metrics = (l0_2) this.secondary;
                renderer.g(renderItem5, metrics);
                int i = metrics.a;
                return;
        }
    }

    @Override
    public N0_2 y(View v, N0_2 insets) {
        p5.a_2 insetter = (p5.a_2) this.primary;
        p5.c_2 initialState = (p5.c_2) this.secondary;
        B2_2.u(insetter, "this$0");
        B2_2.u(initialState, "$initialState");
        new N0_2(insets);
        // insetter.d decides the return value: with a screen holder, insets when it is 0 and
        // N0_2.b otherwise; without one, N0_2.b for 1, a reduced copy for 2 and insets for any
        // other value.
        int i = insetter.d;
        ScreenHolder screenHolder = insetter.c;
        // With a screen holder the insets only update the player: the d() and a() values are
        // stored as a pair in the static com.bumptech.glide.c_2.i, d() is written into one
        // constraint of the motion layout's scene, and the list is refreshed; no padding or margin
        // is changed.
        if (screenHolder != null) {
            B2_2.t(v, "v");
            PlayerScreenController controller = (PlayerScreenController) screenHolder.primary;
            B2_2.u(controller, "this$0");
            com.bumptech.glide.c_2.i = new kotlin.Pair(insets.d(), insets.a());
            s_2 motionLayout = new s_2((PlayerMotionLayout) controller.getBinding().motionLayout);
            int iD = insets.d();
            w.C_2 scene = motionLayout.Q;
            // A null scene or a missing constraint set skips the constraint write.
            x.q_2 constraintSet = scene == null ? null : scene.b(2131362467);
            if (constraintSet != null) {
                constraintSet.j(2131362006).e.d = iD;
            }
            DimensionRecyclerView list2 = (DimensionRecyclerView) controller.getBinding().list;
            B2_2.t(list2, "list");
            CommonUtils.refresh(list2);
            if (i == 0) {
                return insets;
            }
        } else {
            B2_2.t(v, "v");
            if (Log.isLoggable("Insetter", 3)) {
                Log.d("Insetter", "applyInsetsToView. View: " + v + ". Insets: " + insets + ". State: " + initialState);
            }
            i0.b_2 insetsB = insetter.a.b(0);
            boolean z = insetter.e;
            // When all four sides of insetsB are zero, no padding side is handled and the view's
            // padding is left alone.
            if (!(insetsB.a == 0 && insetsB.b == 0 && insetsB.c == 0 && insetsB.d == 0)) {
                p5.b_2 dimensions = initialState.a;
                // Each handled side is the B2_2.i0 side value plus the padding from initialState,
                // not the current padding, so repeated dispatches do not stack; e.g. a top value
                // of 24 over an initial 8 gives 32. Sides that are not handled keep their current
                // padding.
                v.setPadding(insetsB.a == 0 ? v.getPaddingLeft() : B2_2.i0(insets, insetsB.a, z).a + dimensions.a, insetsB.b == 0 ? v.getPaddingTop() : B2_2.i0(insets, insetsB.b, z).b + dimensions.b, insetsB.c == 0 ? v.getPaddingRight() : B2_2.i0(insets, insetsB.c, z).c + dimensions.c, insetsB.d == 0 ? v.getPaddingBottom() : B2_2.i0(insets, insetsB.d, z).d + dimensions.d);
            }
            i0.b_2 insetsB2 = insetter.b.b(0);
            if (!(insetsB2.a == 0 && insetsB2.b == 0 && insetsB2.c == 0 && insetsB2.d == 0)) {
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                // Margins need MarginLayoutParams; any other LayoutParams type throws
                // IllegalArgumentException.
                if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                    throw new IllegalArgumentException("Margin window insets handling requested but View's LayoutParams do not extend MarginLayoutParams".toString());
                }
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                p5.b_2 dimensions2 = initialState.b;
                int i3 = insetsB2.a;
                int i6 = i3 == 0 ? marginLayoutParams.leftMargin : B2_2.i0(insets, i3, z).a + dimensions2.a;
                int i9 = insetsB2.b;
                int i10 = i9 == 0 ? marginLayoutParams.topMargin : B2_2.i0(insets, i9, z).b + dimensions2.b;
                int i11 = insetsB2.c;
                int i12 = i11 == 0 ? marginLayoutParams.rightMargin : B2_2.i0(insets, i11, z).c + dimensions2.c;
                int i13 = insetsB2.d;
                int i14 = i13 == 0 ? marginLayoutParams.bottomMargin : B2_2.i0(insets, i13, z).d + dimensions2.d;
                B2_2.t(layoutParams, "lp");
                // setLayoutParams runs only when some margin actually changes, so a dispatch that
                // changes nothing requests no layout.
                if (i6 != marginLayoutParams.leftMargin || i10 != marginLayoutParams.topMargin || i12 != marginLayoutParams.rightMargin || i14 != marginLayoutParams.bottomMargin) {
                    marginLayoutParams.setMargins(i6, i10, i12, i14);
                    v.setLayoutParams(layoutParams);
                    // Below API level 26 the parent is also asked to lay out again.
                    if (Build.VERSION.SDK_INT < 26) {
                        v.getParent().requestLayout();
                    }
                }
            }
            if (i != 1) {
                if (i != 2) {
                    return insets;
                }
                // Removes the handled insets before passing them on
                android.support.v4.media.session.F_2 insetsBuilder = new android.support.v4.media.session.F_2(insets);
                // The five calls use the same insets, insetter.a() and z, and differ only in the
                // type value passed.
                B2_2.a(insetsBuilder, 1, insets, insetter.a(), z);
                B2_2.a(insetsBuilder, 2, insets, insetter.a(), z);
                B2_2.a(insetsBuilder, 8, insets, insetter.a(), z);
                B2_2.a(insetsBuilder, 16, insets, insetter.a(), z);
                B2_2.a(insetsBuilder, 128, insets, insetter.a(), z);
                return insetsBuilder.C();
            }
        }
        return N0_2.b;
    }

    @Override
    public void onRefresh() {
        // Kind 23: a pull on the SwipeRefreshLayout (primary) is a forced refresh of its presenter
        // (secondary).
        ToolbarPresenter presenter = (ToolbarPresenter) this.secondary;
        presenter.refresh(true);
    }
}
