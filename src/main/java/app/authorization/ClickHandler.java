/*
 * Forwards a button click to the AuthorizationView it was built with, either as a direct submit or
 * as a handleEvent call carrying a FlowMarkerB value. Both fields are final, so each button needs
 * its own instance with the matching kind.
 */
package app.authorization;

import account.FlowMarkerB;

import N3.B2_2;

import android.view.View;

/**
 * One listener serves three buttons: kind 0 submits, kind 1 sends FlowMarkerB.INSTANCE$1, and
 * any other kind sends FlowMarkerB.INSTANCE.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final AuthorizationView owner;

    public ClickHandler(AuthorizationView authorizationView, int i) {
        this.kind = i;
        this.owner = authorizationView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch returns right after its one call, so exactly one action runs per click.
        switch (this.kind) {
            case 0:
                AuthorizationView authorizationView = this.owner;
                B2_2.u(authorizationView, "this$0");
                authorizationView.submit();
                return;
            case 1:
                AuthorizationView authorizationView2 = this.owner;
                B2_2.u(authorizationView2, "this$0");
                authorizationView2.handleEvent(FlowMarkerB.INSTANCE$1);
                return;
            default:
                AuthorizationView authorizationView3 = this.owner;
                B2_2.u(authorizationView3, "this$0");
                authorizationView3.handleEvent(FlowMarkerB.INSTANCE);
                return;
        }
    }
}
