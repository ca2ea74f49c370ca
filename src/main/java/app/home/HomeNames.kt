package app.home

import app.session.saveTntUserId
import tv.evrodor.kartinatv.base.dto.VodService
import tv.evrodor.kartinatv.home.dto.FavoritesBlock

// The home package's names for classes and steps declared under other names.

/** A favourites block of one service (service name and its items), as the favourites request returns them. */
typealias Promo = FavoritesBlock

/** Stores the premierone service's access id (the TntUserIdSaver block), in the caller's coroutine. */
suspend fun TntUserIdSaver(service: VodService) = saveTntUserId(service)
