/*
 * Click listener with three behaviours chosen by kind. Kinds 0 and 1 open a single-choice dialog
 * over server or standard strings and hand the pick to a StringChoiceListener. Kind 2, which the
 * two-argument constructor sets, finds a public method by name along the view's context chain, as
 * for an android:onClick attribute, and calls it by reflection. The callback and args fields hold
 * the value array and fragment for the dialog kinds, but cache the found Method and its Context
 * for kind 2, so the search runs only until a match is found.
 */
package app.menu.fragments;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import api.client.InteropUtils;
import app.collections.ContainerUtils;
import app.dialog.DialogBuilder;
import tv.evrodor.kartinatv.menu.fragment.SettingsFragment;

public final class ViewClickDispatcher
implements View.OnClickListener {
    public final int kind;
    /**
     * A View for kind 2; the label array shown in the dialog for kinds 0 and 1.
     */
    public final Object view;
    /**
     * The handler method name for kind 2; the currently stored value for kinds 0 and 1.
     */
    public final String method;
    /**
     * Not final: holds the value array for the dialog kinds, or the resolved Method once kind 2
     * has found it.
     */
    public Object callback;
    /**
     * Holds the fragment for the dialog kinds, or the Context that declares the Method for kind 2.
     */
    public Object args;

    /**
     * Always kind 2; callback and args start null, so the first click performs the lookup.
     */
    public ViewClickDispatcher(View view, String string) {
        this.kind = 2;
        this.view = view;
        this.method = string;
    }

    @Override
    public final void onClick(View view) {
        int n = this.kind;
        String string2 = this.method;
        Object object = this.view;
        switch (n) {
            case 0: {
                DialogBuilder serverBuilder = new DialogBuilder(view.getContext());
                serverBuilder.setTitle(2132017713);
                // Preselects the row whose value matches the current one; labels are shown, but
                // the values array is what StringChoiceListener saves.
                serverBuilder.setSingleChoiceItems((CharSequence[])((String[])object), ContainerUtils.indexOf((String[])this.callback, string2), new StringChoiceListener((String[])this.callback, (SettingsFragment)this.args, 0));
                serverBuilder.create().show();
                return;
            }
            case 1: {
                DialogBuilder standardBuilder = new DialogBuilder(view.getContext());
                standardBuilder.setTitle(2132017715);
                standardBuilder.setSingleChoiceItems((CharSequence[])((String[])object), ContainerUtils.indexOf((String[])this.callback, string2), new StringChoiceListener((String[])this.callback, (SettingsFragment)this.args, 1));
                standardBuilder.create().show();
                return;
            }
        }
        // Resolve the android:onClick handler once by walking the context chain
        lookup: {
            // Searches only while nothing is cached; once a method is found, later clicks go
            // straight to the invoke.
            if ((Method)this.callback == null) {
                View view2 = (View)object;
                Context context = view2.getContext();
                while (context != null) {
                    try {
                        // Restricted contexts are skipped, and getMethod finds only public
                        // methods, inherited ones included, that take one View.
                        if (!context.isRestricted()) {
                            Method method = context.getClass().getMethod(string2, View.class);
                            if (method != null) {
                                this.callback = method;
                                this.args = context;
                                break lookup;
                            }
                        }
                    } 
                    catch (NoSuchMethodException noSuchMethodException) {
                        // Not declared here; continue with the base context
                    }
                    // Unwraps one ContextWrapper per pass, such as a theme wrapper around an
                    // Activity, until a declaring context is found or a base that is not a wrapper
                    // ends the chain.
                    if (context instanceof ContextWrapper) {
                        context = ((ContextWrapper)context).getBaseContext();
                        continue;
                    }
                    context = null;
                }
                // Reached only when the chain ran out with no match; the view's resource entry
                // name is added to the message when the view has an id.
                int n2 = view2.getId();
                String string3;
                if (n2 != -1) {
                    string3 = " with id '" + view2.getContext().getResources().getResourceEntryName(n2) + "'";
                } else {
                    string3 = "";
                }
                throw new IllegalStateException(InteropUtils.newBuilderWithThree("Could not find method ", string2, "(View) in a parent or ancestor Context for android:onClick attribute defined on view ").append(view2.getClass()).append(string3).toString());
            }
        }
        // Invokes the method on the context that declared it, passing the clicked view rather than
        // the stored one.
        try {
            ((Method)this.callback).invoke((Context)this.args, view);
            return;
        } 
        catch (IllegalAccessException illegalAccessException) {
            // Failures are rethrown as IllegalStateException with the original exception as the
            // cause.
            throw new IllegalStateException("Could not execute non-public method for android:onClick", illegalAccessException);
        } 
        catch (InvocationTargetException invocationTargetException) {
            throw new IllegalStateException("Could not execute method for android:onClick", invocationTargetException);
        }
    }

    /**
     * Dialog constructor: the last argument is the kind, the values go to callback and the
     * fragment goes to args.
     */
    public ViewClickDispatcher(String[] stringArray, String[] stringArray2, String string, SettingsFragment settingsFragment, int n) {
        this.kind = n;
        this.view = stringArray;
        this.callback = stringArray2;
        this.method = string;
        this.args = settingsFragment;
    }
}
