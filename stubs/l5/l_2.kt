package l5

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager

/**
 * Hilt's ViewComponentManager.FragmentContextWrapper (constructor not public) under its shrunk
 * name: a context wrapping the one FragmentComponentManager.createContextWrapper builds for the
 * fragment, so lookups through it reach Hilt's wrapper.
 */
class l_2 private constructor(base: Context) : ContextWrapper(base) {
    constructor(context: Context?, fragment: Fragment) : this(FragmentComponentManager.createContextWrapper(context, fragment))
    constructor(inflater: LayoutInflater, fragment: Fragment) : this(FragmentComponentManager.createContextWrapper(inflater, fragment))
}
