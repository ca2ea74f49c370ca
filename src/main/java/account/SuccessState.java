/*
 * Auth state for a completed attempt, wrapping the Account; equality and hashing delegate entirely
 * to that account.
 */
package account;

import kotlin.jvm.internal.Intrinsics;
import tv.evrodor.kartinatv.account.dto.Account;

public final class SuccessState implements AuthState {
    public final Account account;

    public SuccessState(Account account) {
        // A null account throws here, so hashCode can call account.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(account, "account");
        this.account = account;
    }

    @Override
    public final String toString() {
        return "Success(account=" + this.account + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof SuccessState) && Intrinsics.areEqual(this.account, ((SuccessState) other).account);
    }

    @Override
    public final int hashCode() {
        return this.account.hashCode();
    }
}
