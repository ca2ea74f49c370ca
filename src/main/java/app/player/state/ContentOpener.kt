/*
 * Opens a content item from the player screen by routing to a destination chosen by providerId. It
 * first makes sure the side bar has one of three menu entries selected; if not, it selects the
 * first and pauses 300 ms. It then picks a navigation call by provider, or returns without
 * navigating when no navigation controller is available.
 */
package app.player.state

import app.media.ImageUrls
import app.navargs.IviDetailsDirections
import app.vod.VodNavigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.delay

internal suspend fun PlayerScreenController.contentOpener(
    providerId: String,
    url: String,
    filter: List<String>,
    contentType: String
) {
    val selectedItemId: Int = (this.binding.sideArea as BottomNavigationView).getSelectedItemId()
    val menuIds: Array<Int> = arrayOf(2131362187, 2131362719, 2131362527)
    // Navigation happens only after the 300 ms pause that follows this selection change.
    if (selectedItemId !in menuIds) {
        val menuId = 2131362187
        val bottomBarNav: BottomNavigationView = this.binding.sideArea as BottomNavigationView
        bottomBarNav.setSelectedItemId(menuId)
        delay(300L)
    }
    val nav = this.navController?.value ?: return
    when (providerId) {
        "startru" -> {
            VodNavigation.openUrlWithPromo(nav, url, false, providerId, null, false, 48)
        }
        "iviru" -> {
            // the content path is built from the last two path segments
            val secondLast: String = filter.getOrNull(filter.size - 2) ?: return
            val last: String = filter.getOrNull(filter.size - 1) ?: return
            val toWatchIviContent: String = secondLast + "/v7?id=" + last
            val dest = IviDetailsDirections(providerId, false, toWatchIviContent, null, false)
            val navOptions = ImageUrls.createDefaultStyle()
            nav.navigate(dest, navOptions)
        }
        "megogonet" -> {
            VodNavigation.openPromoCard(nav, url, providerId, false, 16)
        }
        else -> {
            // For contentType "movie" and url "42" this yields "/v3/movie/42/content".
            val toCatalog: String = "/v3/" + contentType + "/" + url + "/content"
            VodNavigation.openByUrl(nav, toCatalog, false, providerId, null, false, 112)
        }
    }
}
