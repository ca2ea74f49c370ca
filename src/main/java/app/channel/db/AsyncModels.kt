package app.channel.db

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import app.epoxy.withAsyncModels as buildAsyncModels

/** app.epoxy.withAsyncModels under the made-up package some Kotlin files import it from; hands on. */
fun EpoxyRecyclerView.withAsyncModels(buildModels: EpoxyController.() -> Unit) = buildAsyncModels(buildModels)
