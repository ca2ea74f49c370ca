package tv.evrodor.kartinatv.tv.fragment

import tv.evrodor.kartinatv.account.dto.AccountSettings

/** AccountSettings with its values named (the Java constructor takes them by position). */
fun AccountSettings(catchup: Long, streamStandard: String, timeShift: Int, teleteka: Boolean): AccountSettings =
    AccountSettings(catchup, streamStandard, timeShift, teleteka)
