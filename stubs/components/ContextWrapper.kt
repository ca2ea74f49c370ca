package components

import android.content.Context
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Stand-in for a made-up library name (app/vod/ui's Ivi fragment bases): Hilt's
 * ViewComponentManager.FragmentContextWrapper, whose constructor is not public, as the bases
 * build it (as stubs/l5/l_2 does): a context wrapping the one
 * FragmentComponentManager.createContextWrapper builds for the fragment, so lookups reach Hilt's.
 */
class ContextWrapper private constructor(base: Context) : android.content.ContextWrapper(base) {
    constructor(context: Context?, fragment: Fragment) : this(FragmentComponentManager.createContextWrapper(context, fragment))
    constructor(inflater: LayoutInflater, fragment: Fragment) : this(FragmentComponentManager.createContextWrapper(inflater, fragment))
}
