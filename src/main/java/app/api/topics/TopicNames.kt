package app.api.topics

import tv.evrodor.kartinatv.base.dto.VodService

/**
 * The topic list of TvRepository.fetchTopics (its body, a List<VodService>, typed Any there)
 * searched for one service (VodServiceResolver). In a package of its own, so that only the files
 * that import it see it beside the stdlib's find.
 */
fun Any.find(predicate: (VodService) -> Boolean): VodService? =
    (this as List<*>).filterIsInstance<VodService>().firstOrNull(predicate)
