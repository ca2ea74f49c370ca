package app.vod.presenter

/** The details screens' presenter base under the name the details builder imports. */
typealias DetailsPresenter = app.common.BaseBindingFragment
