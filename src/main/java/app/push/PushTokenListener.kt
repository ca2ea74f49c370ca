package app.push

import app.media.util.DispatchAdapter
import tasks.CompletionListener

/**
 * Receives the messaging token that PlayerActivity asks for on start: DispatchAdapter's task
 * listener stores it (or logs the failure).
 */
class PushTokenListener : CompletionListener by DispatchAdapter(0)
