/*
 * Passes links and flag to localStore.fetchLinkedPage and returns its untyped result.
 */
package app.home

import tv.evrodor.kartinatv.base.dto.Links

suspend fun RequestLinksSuspend(repository: HomeRepository, links: Links, flag: Boolean): Any? {
    return repository.localStore.fetchLinkedPage(links, flag)
}
