package app.util

import app.channel.db.CommonUtils
import java.time.LocalDateTime

/** Epoch milliseconds as a local date-time (CommonUtils' date helper). */
fun epochMillisToDateTime(millis: Long): LocalDateTime = CommonUtils.epochMillisToDateTime(millis)

/** A local date-time as epoch milliseconds (CommonUtils' date helper). */
fun dateTimeToEpochMillis(dateTime: LocalDateTime): Long = CommonUtils.dateTimeToEpochMillis(dateTime)
