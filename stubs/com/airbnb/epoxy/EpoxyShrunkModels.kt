package com.airbnb.epoxy

import android.view.ViewParent

/*
 * Stand-ins for the shrunk Epoxy model names that the Kotlin card models extend (app/cards):
 * C_2 is EpoxyModel, D_2 EpoxyModelWithHolder and I_2 GeneratedModel, with their members under the
 * shrunk names. D_2 hands each real member on to its shrunk one: i getDefaultLayout, w
 * createNewHolder, t unbind, q onViewAttachedToWindow (x is its second bridge), f/v bind's bridges,
 * l id(long), c addTo (addInternalTo is the base addTo, that is controller.addInternal), d
 * addWithDebugValidation, u validateStateHasNotChangedSinceAdded; I_2's a and b are handlePreBind
 * and handlePostBind.
 */
typealias C_2<T> = EpoxyModel<T>

abstract class D_2<T : EpoxyHolder> : EpoxyModelWithHolder<T>() {

    abstract fun i(): Int

    abstract fun w(): T

    open fun t(holder: T) {}

    open fun q(holder: T) {}

    open fun x(holder: T) {}

    open fun f(holder: T) {}

    open fun v(holder: T) {}

    open fun c(controller: EpoxyController) {
        addInternalTo(controller)
    }

    open fun l(id: Long): C_2<T> {
        super.id(id)
        return this
    }

    fun addInternalTo(controller: EpoxyController) {
        super.addTo(controller)
    }

    fun d(controller: EpoxyController) {
        addWithDebugValidation(controller)
    }

    fun u(position: Int, descriptionOfChange: String) {
        validateStateHasNotChangedSinceAdded(descriptionOfChange, position)
    }

    override fun getDefaultLayout(): Int = i()

    override fun createNewHolder(parent: ViewParent): T = w()

    override fun unbind(holder: T) = t(holder)

    override fun onViewAttachedToWindow(holder: T) = q(holder)

    override fun addTo(controller: EpoxyController) = c(controller)

    override fun id(id: Long): EpoxyModel<T> = l(id)
}

interface I_2<T> : GeneratedModel<T> {

    fun a(holder: T, position: Int)

    fun b(position: Int, holder: T)

    override fun handlePreBind(holder: EpoxyViewHolder, model: T, position: Int) = a(model, position)

    override fun handlePostBind(model: T, position: Int) = b(position, model)
}
