package app.coroutines

import tv.evrodor.kartinatv.account.dto.Account
import tv.evrodor.kartinatv.account.dto.AccountSettings

/*
 * Names that AccountRepository uses, joined with the Java data classes of account/dto.
 */

/** The account with new settings and password; login, expiration, packet and security kept (mask 15). */
fun Account.copy(settings: AccountSettings, password: String): Account = Account.copy(this, settings, password, 15)

/** The account's stored settings from the four server settings. */
fun AccountSettings(catchup: Long, standard: String, timeShift: Int, teleteka: Boolean): AccountSettings =
    tv.evrodor.kartinatv.account.dto.AccountSettings(catchup, standard, timeShift, teleteka)
