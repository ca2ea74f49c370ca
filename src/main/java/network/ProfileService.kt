package network

/** The Start API under the name app/profile/ProfileApi gives it. */
typealias ProfileService = vod.start.api.StartApi
