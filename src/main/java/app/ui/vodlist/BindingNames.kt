package app.ui.vodlist

import tv.evrodor.databinding.FragmentListContentBinding

/** The list screen binding's list under the name VodListFragment reads. */
val FragmentListContentBinding.listView get() = list

/** The account view model's list effects (EffectsViewModel.scopedEffects), as VodListFragment binds them. */
val tv.evrodor.kartinatv.account.viewmodel.AccountViewModel.loadingState: app.effects.EffectChannels get() = scopedEffects
