package app.player

import app.binding.ControlsBinding
import app.imageutils.ImageBindings
import app.vod.model.InfoCard

/** Shows the programme or item info in the player's info panel (ImageBindings.bindProgramItem). */
fun bindInfo(info: InfoCard, binding: ControlsBinding) {
    ImageBindings.bindProgramItem(info, binding)
}
