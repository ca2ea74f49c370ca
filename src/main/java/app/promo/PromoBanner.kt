package app.promo

/**
 * A video service as a card of the services board (ui/vodlist's VodBoardListModel and
 * VodBoardGridModel) and the promo destination it opens: navId is the navigation destination, id
 * the card's numeric id, promo the service id handed to the destination.
 */
data class PromoBanner(
    @JvmField val navId: Int,
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val image: String?,
    @JvmField val description: String?,
    @JvmField val promo: String,
)
