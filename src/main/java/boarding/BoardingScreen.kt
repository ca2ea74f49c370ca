package boarding

/**
 * The boarding pages' screen as its enter button's listener sees it (AnimationClickListener kind 9,
 * in the main build while the screen itself waits for the login part): close() leaves the pages.
 */
interface BoardingScreen {
    fun close()
}
