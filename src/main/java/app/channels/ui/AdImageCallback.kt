package app.channels.ui

/**
 * The channel's ad loop tick (AdPolicyLoop hands on its counter): the TV presenter requests the
 * ad of that index.
 */
class AdImageCallback(
    private val presenter: EpgPlayerPresenter,
    private val kind: Int
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        presenter.onIndexChanged(index)
    }
}
