/*
 * Provides a zero-argument function object that uses one stored index in one of two ways. It
 * either fetches an entry from a fragment's lookup or asks a sticky-header layout manager for a
 * scroll vector. Ids 0x00 through 0x10 all take the fragment path, and every other id takes the
 * layout-manager path, so owner's type must match id.
 */
package app.vod.ui

import app.fragment.FragmentExtensions
import androidx.fragment.app.Fragment
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import kotlin.jvm.internal.Lambda

// Shared body for several lambdas; [id] picks the branch.
class IndexedLambda(
    val index: Int,
    val id: Int,
    val owner: Any,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Owner is cast inside each branch, so a wrong owner type throws ClassCastException when
     * invoke runs, not at construction. Example: id 5 with a Fragment owner returns
     * lookupOf(owner).entryFor(index), while id 0x11 (17) needs a StickyHeaderLinearLayoutManager.
     */
    override fun invoke(): Any? = when (id) {
        0x00 -> FragmentExtensions.lookupOf(owner as Fragment).entryFor(index)
        0x01 -> FragmentExtensions.lookupOf(owner as Fragment).entryFor(index)
        0x02 -> FragmentExtensions.lookupOf(owner as Fragment).entryFor(index)
        0x03 -> FragmentExtensions.lookupOf(owner as Fragment).entryFor(index)
        0x04 -> FragmentExtensions.lookupOf(owner as Fragment).entryFor(index)
        0x05 -> FragmentExtensions.lookupOf(owner as Fragment).entryFor(index)
        0x06 -> FragmentExtensions.lookupOf(owner as Fragment).entryFor(index)
        0x07 -> FragmentExtensions.lookupOf(owner as Fragment).entryFor(index)
        0x08 -> FragmentExtensions.lookupOf(owner as Fragment).entryFor(index)
        0x09 -> FragmentExtensions.lookupOf(owner as Fragment).entryFor(index)
        0x0A -> FragmentExtensions.lookupOf(owner as Fragment).entryFor(index)
        0x0B -> FragmentExtensions.lookupOf(owner as Fragment).entryFor(index)
        0x0C -> FragmentExtensions.lookupOf(owner as Fragment).entryFor(index)
        0x0D -> FragmentExtensions.lookupOf(owner as Fragment).entryFor(index)
        0x0E -> FragmentExtensions.lookupOf(owner as Fragment).entryFor(index)
        0x0F -> FragmentExtensions.lookupOf(owner as Fragment).entryFor(index)
        // 0x10 (16) is the last fragment id, and anything above or below the listed range reaches
        // the layout-manager branch.
        0x10 -> FragmentExtensions.lookupOf(owner as Fragment).entryFor(index)
        else -> (owner as StickyHeaderLinearLayoutManager).computeScrollVectorForPosition(index)
    }
}
