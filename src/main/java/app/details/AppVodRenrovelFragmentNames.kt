package app.vod.renrovel.fragment

/** The renrovel list's presenter base under the name the details callbacks import. */
typealias RenrovelContentPresenter = app.favorites.ContentScreenBinder
