package app.player

import app.effects.EffectChannels

/** The source a player delegate is bound to (BasePlayerDelegate.bindSource): EffectChannels. */
typealias PlayerConfig = EffectChannels

/** The source a player delegate is bound to, as the Start presenter names it: EffectChannels. */
typealias PlaybackSource = EffectChannels
