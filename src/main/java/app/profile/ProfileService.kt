package app.profile

/** The Start API under the name repository/TvRepository gives it. */
typealias ProfileService = vod.start.api.StartApi
