package app.vod.mapper

import app.channel.db.CommonUtils
import tv.evrodor.kartinatv.base.dto.VodService

/** A video service as its services-board card (CommonUtils.toServiceItem). */
fun VodService.toServiceItem() = CommonUtils.toServiceItem(this)
