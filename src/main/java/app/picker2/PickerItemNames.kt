package app.picker2

import app.ui.card.PickerItemModel

/*
 * The pickers' row setters under the builder names their buildModels use (the generated model's
 * title and selected fields).
 */

/** Sets the row's title. */
fun PickerItemModel.title(text: String?) {
    title = text
}

/** Marks the row as the current choice. */
fun PickerItemModel.selected(value: Boolean) {
    selected = value
}
