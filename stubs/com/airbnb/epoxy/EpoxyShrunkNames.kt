package com.airbnb.epoxy

/*
 * Stand-ins for shrunk Epoxy names that the Kotlin callers use (app/epoxy): v_2 is EpoxyController,
 * d0_2 WrappedEpoxyModelClickListener; on a model, m(id) is id(CharSequence), p() onMutation()
 * (the inlined generated setters' step), h the span-size override (spanSizeOverride).
 */
typealias v_2 = EpoxyController

typealias d0_2<T, V> = WrappedEpoxyModelClickListener<T, V>

fun <M : EpoxyModel<*>> M.m(id: CharSequence): M {
    id(id)
    return this
}

fun EpoxyModel<*>.p() = EpoxyModelAccess.onMutation(this)

var EpoxyModel<*>.h: EpoxyModel.SpanSizeOverrideCallback?
    get() = EpoxyModelAccess.spanSizeOverride(this)
    set(value) {
        spanSizeOverride(value)
    }

/** EpoxyRecyclerView (app/viewmodel/DispatchLambda kind 7). */
typealias G_2 = EpoxyRecyclerView

/** The UnboundedViewPool that EpoxyRecyclerView's createViewPool makes (internal class). */
fun X_2(): androidx.recyclerview.widget.RecyclerView.RecycledViewPool = ViewPools.unbounded()
